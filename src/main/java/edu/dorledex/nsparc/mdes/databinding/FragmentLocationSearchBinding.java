/*
 * Declares the data-binding class for the fragment_location_search layout, exposing six views as
 * fields and no bindable variables. Every static factory reduces to either
 * ViewDataBinding.inflateInternal or bind with this layout id, passing DataBindingUtil's default
 * component when the caller gives none. The concrete binding for the layout fills the fields
 * through the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final RelativeLayout llButtons;

  @NonNull
  public final RecyclerView lvLocations;

  @NonNull
  public final TextView noLocations;

  @NonNull
  public final TextView title;

  protected FragmentLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText etSearchLocation, RelativeLayout llButtons,
      RecyclerView lvLocations, TextView noLocations, TextView title) {
    // The base class receives the binding component, root and number of observed local fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSearchLocation = etSearchLocation;
    this.llButtons = llButtons;
    this.lvLocations = lvLocations;
    this.noLocations = noLocations;
    this.title = title;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, null, false, component);
  }

  public static FragmentLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_location_search, since bind resolves
    // the binding by that layout id.
    return (FragmentLocationSearchBinding)bind(component, view, R.layout.fragment_location_search);
  }
}
