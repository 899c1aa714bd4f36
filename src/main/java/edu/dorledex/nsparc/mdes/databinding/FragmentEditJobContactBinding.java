/*
 * Holds typed references to the views of the edit-job contact layout: six EditTexts, a TextView
 * error label and a caption for each, one more TextView, and the included button bar. It declares
 * no bound values and no setters, so nothing here moves text into or out of the fields; callers
 * read and write the EditTexts directly. The static inflate and bind methods build an instance
 * from the layout resource or from a view that is already inflated. A subclass fills the fields
 * through the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentEditJobContactBinding extends ViewDataBinding {
  /**
   * Binding object for the included button layout rather than a plain view; its own fields expose
   * the buttons.
   */
  @NonNull
  public final IncludeButtonsBinding bottomButtons;

  @NonNull
  public final TextView errorAlternatePhone;

  @NonNull
  public final TextView errorContactName;

  @NonNull
  public final TextView errorEmailAddress;

  @NonNull
  public final TextView errorExt;

  @NonNull
  public final TextView errorPhoneNumber;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final EditText etAlternativePhoneNumber;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etExt;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvAlternativePhNumber;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDirectorWeldingOperations;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order the subclass passes them. Two EditText or two TextView arguments
   * swapped would still compile and leave fields pointing at the wrong views, so the order must
   * match the subclass's casts.
   */
  protected FragmentEditJobContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeButtonsBinding bottomButtons, TextView errorAlternatePhone,
      TextView errorContactName, TextView errorEmailAddress, TextView errorExt,
      TextView errorPhoneNumber, TextView errorTitle, EditText etAlternativePhoneNumber,
      EditText etContactName, EditText etEmailAddress, EditText etExt, EditText etPhoneNumber,
      EditText etTitle, TextView tvAlternativePhNumber, TextView tvContactName,
      TextView tvDirectorWeldingOperations, TextView tvEmailAddress, TextView tvExt,
      TextView tvPhoneNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.errorAlternatePhone = errorAlternatePhone;
    this.errorContactName = errorContactName;
    this.errorEmailAddress = errorEmailAddress;
    this.errorExt = errorExt;
    this.errorPhoneNumber = errorPhoneNumber;
    this.errorTitle = errorTitle;
    this.etAlternativePhoneNumber = etAlternativePhoneNumber;
    this.etContactName = etContactName;
    this.etEmailAddress = etEmailAddress;
    this.etExt = etExt;
    this.etPhoneNumber = etPhoneNumber;
    this.etTitle = etTitle;
    this.tvAlternativePhNumber = tvAlternativePhNumber;
    this.tvContactName = tvContactName;
    this.tvDirectorWeldingOperations = tvDirectorWeldingOperations;
    this.tvEmailAddress = tvEmailAddress;
    this.tvExt = tvExt;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. The new layout is attached to root only when attachToRoot
   * is true; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the layout id fixes which layout resource is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentEditJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditJobContactBinding>inflateInternal(inflater, R.layout.fragment_edit_job_contact, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentEditJobContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditJobContactBinding>inflateInternal(inflater, R.layout.fragment_edit_job_contact, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the contact layout, using the default binding component.
   */
  public static FragmentEditJobContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditJobContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentEditJobContactBinding)bind(bindingComponent, view, R.layout.fragment_edit_job_contact);
  }
}
