/*
 * Abstract data-binding type for list_degree_certificates that holds five text views describing
 * one degree. Its subclass resolves them by id and passes them to the constructor. The inflate and
 * bind overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.list_degree_certificates.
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

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for list_degree_certificates: one degree of a candidate.
 */
public abstract class ListDegreeCertificatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateCompleted;

  @NonNull
  public final TextView tvDegreeType;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSchoolLocation;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * All five parameters are TextViews, so passing them in the wrong order still compiles and casts
   * but fills the wrong fields. The subclass orders its array slots to match.
   */
  protected ListDegreeCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateCompleted,
      TextView tvDegreeType,
      TextView tvMajor,
      TextView tvSchoolLocation,
      TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateCompleted = tvDateCompleted;
    this.tvDegreeType = tvDegreeType;
    this.tvMajor = tvMajor;
    this.tvSchoolLocation = tvSchoolLocation;
    this.tvSchoolName = tvSchoolName;
  }

  @NonNull
  public static ListDegreeCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDegreeCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the view that parent's layout parameters
    // without adding it to the parent.
    return ViewDataBinding.<ListDegreeCertificatesBinding>inflateInternal(inflater, R.layout.list_degree_certificates, root, attachToRoot, component);
  }

  @NonNull
  public static ListDegreeCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDegreeCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDegreeCertificatesBinding>inflateInternal(inflater, R.layout.list_degree_certificates, null, false, component);
  }

  public static ListDegreeCertificatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDegreeCertificatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for this layout id to this type.
    return (ListDegreeCertificatesBinding)bind(component, view, R.layout.list_degree_certificates);
  }
}
