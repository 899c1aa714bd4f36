/*
 * Exposes the three id-bearing views of fragment_job_vite, namely a RecyclerView, a
 * SwipeRefreshLayout and a TextView, together with static inflate and bind entry points. Every
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_job_vite. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The runtime-chosen subclass fills the final fields once
 * through the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for fragment_job_vite: the pull-to-refresh list of JobVites and its empty message.
 */
public abstract class FragmentJobViteBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows no rows until the caller sets both a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView rvJobVites;

  /**
   * After each refresh the caller must call setRefreshing(false), or the progress indicator keeps
   * spinning.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Nothing in this class shows or hides it; the caller switches its visibility against the list.
   */
  @NonNull
  public final TextView tvNoRecords;

  /**
   * Views arrive positionally in field order, and a wrong order fails only at the cast in the
   * subclass.
   */
  protected FragmentJobViteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJobVites,
      SwipeRefreshLayout swipeContainer,
      TextView tvNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobVites = rvJobVites;
    this.swipeContainer = swipeContainer;
    this.tvNoRecords = tvNoRecords;
  }

  @NonNull
  public static FragmentJobViteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobViteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; fragments usually pass their container
    // with false.
    return ViewDataBinding.<FragmentJobViteBinding>inflateInternal(inflater, R.layout.fragment_job_vite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobViteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobViteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentJobViteBinding>inflateInternal(inflater, R.layout.fragment_job_vite, null, false, component);
  }

  public static FragmentJobViteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobViteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the inflated root of fragment_job_vite for the cast to hold.
    return (FragmentJobViteBinding)bind(component, view, R.layout.fragment_job_vite);
  }
}
