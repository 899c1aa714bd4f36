/*
 * Inflates the account registration form and binds its thirteen child views: edit texts, a
 * spinner, a checkbox, two text views and a button. inflate always inflates without attaching,
 * adds the root to parent only on request, and then calls bind. bind looks the views up in
 * alphabetical order of id and stops at the first one that is absent. The result holds final
 * public fields that bind has checked to be non-null.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialEditText confirmPassword;

  @NonNull
  public final Button createAccount;

  @NonNull
  public final MaterialEditText dateOfBirth;

  @NonNull
  public final MaterialEditText firstName;

  /**
   * This field holds the edit text found under R.id.id. It is separate from the local int id that
   * bind uses to track the current lookup.
   */
  @NonNull
  public final MaterialEditText id;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final MaterialEditText middleInitial;

  @NonNull
  public final MaterialEditText password;

  @NonNull
  public final TextView passwordPolicy;

  @NonNull
  public final TextView registerMessage;

  @NonNull
  public final MaterialEditText securityAnswer;

  /**
   * Declared as a spinner, so the layout view with this id must be an AppCompatSpinner, or bind
   * fails on the cast.
   */
  @NonNull
  public final AppCompatSpinner securityQuestion;

  @NonNull
  public final CheckBox showPassword;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentRegisterAccountBinding(@NonNull ScrollView rootView,
      @NonNull MaterialEditText confirmPassword, @NonNull Button createAccount,
      @NonNull MaterialEditText dateOfBirth, @NonNull MaterialEditText firstName,
      @NonNull MaterialEditText id, @NonNull MaterialEditText lastName,
      @NonNull MaterialEditText middleInitial, @NonNull MaterialEditText password,
      @NonNull TextView passwordPolicy, @NonNull TextView registerMessage,
      @NonNull MaterialEditText securityAnswer, @NonNull AppCompatSpinner securityQuestion,
      @NonNull CheckBox showPassword) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.createAccount = createAccount;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.id = id;
    this.lastName = lastName;
    this.middleInitial = middleInitial;
    this.password = password;
    this.passwordPolicy = passwordPolicy;
    this.registerMessage = registerMessage;
    this.securityAnswer = securityAnswer;
    this.securityQuestion = securityQuestion;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root is returned. A true flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_password;
      MaterialEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.create_account;
      Button createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      MaterialEditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.first_name;
      MaterialEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      // The local for this view is named id_ because id is already the int that records which
      // lookup is in progress.
      id = R.id.id;
      MaterialEditText id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.last_name;
      MaterialEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.middle_initial;
      MaterialEditText middleInitial = ViewBindings.findChildViewById(rootView, id);
      if (middleInitial == null) {
        break missingId;
      }

      id = R.id.password;
      MaterialEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_policy;
      TextView passwordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicy == null) {
        break missingId;
      }

      id = R.id.register_message;
      TextView registerMessage = ViewBindings.findChildViewById(rootView, id);
      if (registerMessage == null) {
        break missingId;
      }

      id = R.id.security_answer;
      MaterialEditText securityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (securityAnswer == null) {
        break missingId;
      }

      id = R.id.security_question;
      AppCompatSpinner securityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestion == null) {
        break missingId;
      }

      id = R.id.show_password;
      CheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order, not the lookup order.
      return new FragmentRegisterAccountBinding((ScrollView) rootView, confirmPassword,
          createAccount, dateOfBirth, firstName, id_, lastName, middleInitial, password,
          passwordPolicy, registerMessage, securityAnswer, securityQuestion, showPassword);
    }
    // id holds the first missing view's id, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
