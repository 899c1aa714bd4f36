/*
 * Declares the typed data-binding holder for the openings list layout: a SwipeRefreshLayout root
 * with a RecyclerView and an empty-state TextView, plus a bindable view-model variable. The static
 * inflate and bind overloads each pass the layout id and a binding component on to the library,
 * which creates the concrete implementation. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings.OpeningsListViewModel;

public abstract class FragmentOpeningsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyOpenings;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMyOpeningsEmpty;

  /**
   * Holds the view model last passed to setViewModel, and null until then; getViewModel returns
   * this field as is.
   */
  @Bindable
  protected OpeningsListViewModel mViewModel;

  protected FragmentOpeningsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyOpenings, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvMyOpeningsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyOpenings = rvMyOpenings;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMyOpeningsEmpty = tvMyOpeningsEmpty;
  }

  /**
   * Left abstract so that the concrete binding decides what happens when the view model is set.
   */
  public abstract void setViewModel(@Nullable OpeningsListViewModel viewModel);

  @Nullable
  public OpeningsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpeningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths create the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpeningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_openings_list and returns the binding the library
    // creates for it, cast to this type.
    return ViewDataBinding.<FragmentOpeningsListBinding>inflateInternal(inflater, R.layout.fragment_openings_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpeningsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpeningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentOpeningsListBinding>inflateInternal(inflater, R.layout.fragment_openings_list, null, false, component);
  }

  @NonNull
  public static FragmentOpeningsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpeningsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the library returning a binding for this
    // layout id.
    return (FragmentOpeningsListBinding)bind(component, view, R.layout.fragment_openings_list);
  }
}
