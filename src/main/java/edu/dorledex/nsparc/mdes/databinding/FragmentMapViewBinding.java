/*
 * Abstract data-binding type for fragment_map_view that exposes the load-more Button and the
 * navigation ImageView, which its subclass supplies. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads delegate to ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.fragment_map_view.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * Data-binding base type for fragment_map_view: the map fragment with id map, the load-more button and the recentre button.
 */
public abstract class FragmentMapViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final ImageView navigation;

  /**
   * Each view is stored once in a final field. _localFieldCount is the number of observed fields
   * the subclass tracks, and FragmentMapViewBindingImpl passes 0.
   */
  protected FragmentMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnLoadMore,
      @NonNull ImageView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadMore = btnLoadMore;
    this.navigation = navigation;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and binds it. It adds the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, null, false, component);
  }

  public static FragmentMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the generic result to
    // this type.
    return (FragmentMapViewBinding)bind(component, view, R.layout.fragment_map_view);
  }
}
