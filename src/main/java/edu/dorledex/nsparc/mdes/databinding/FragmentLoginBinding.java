/*
 * Declares the data-binding class for the fragment_login layout, exposing its buttons, input
 * fields, container and text views as public fields, plus one bindable LoginViewModel variable.
 * The protected constructor stores the views that a concrete subclass resolves. The static inflate
 * and bind overloads all pass the fragment_login layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given. Callers supply the model through the
 * abstract setViewModel and read it back through getViewModel.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginCreateAccount;

  @NonNull
  public final Button btnLoginForgotPassword;

  @NonNull
  public final Button btnLoginLogIn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputLayout etLoginPassword;

  @NonNull
  public final TextInputEditText etLoginUsername;

  @NonNull
  public final TextInputLayout tilLoginUsername;

  @NonNull
  public final TextView tvLoginDontHaveAccount;

  @NonNull
  public final TextView tvLoginEmployers;

  @NonNull
  public final TextView tvLoginJobSeekers;

  @NonNull
  public final TextView tvLoginTitle;

  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginCreateAccount, Button btnLoginForgotPassword, Button btnLoginLogIn,
      ConstraintLayout constraintLayout, TextInputLayout etLoginPassword,
      TextInputEditText etLoginUsername, TextInputLayout tilLoginUsername,
      TextView tvLoginDontHaveAccount, TextView tvLoginEmployers, TextView tvLoginJobSeekers,
      TextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCreateAccount = btnLoginCreateAccount;
    this.btnLoginForgotPassword = btnLoginForgotPassword;
    this.btnLoginLogIn = btnLoginLogIn;
    this.constraintLayout = constraintLayout;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.tilLoginUsername = tilLoginUsername;
    this.tvLoginDontHaveAccount = tvLoginDontHaveAccount;
    this.tvLoginEmployers = tvLoginEmployers;
    this.tvLoginJobSeekers = tvLoginJobSeekers;
    this.tvLoginTitle = tvLoginTitle;
  }

  /**
   * Abstract here, so every concrete binding for fragment_login must define how the model is
   * stored.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is inflated without a parent and never attached, so
    // its XML layout parameters are not applied until it is added somewhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login, since bind resolves the binding
    // by that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
