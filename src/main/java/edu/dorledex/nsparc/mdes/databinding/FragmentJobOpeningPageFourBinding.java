/*
 * Abstract binding for the page-four job-opening layout: it holds a final reference to each view
 * in the layout and the currently bound view model. The static inflate overloads inflate
 * fragment_job_opening_page_four and return its binding. The bind overloads attach a binding to a
 * view already inflated from that layout. The overloads not marked deprecated fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take a component. A
 * subclass has to supply setViewModel and call the protected constructor with every view in the
 * listed order.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourViewModel;

public abstract class FragmentJobOpeningPageFourBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJobOpeningFourBack;

  @NonNull
  public final Button btnJobOpeningFourNext;

  @NonNull
  public final CheckBox cbSaveContact;

  @NonNull
  public final TextInputEditText etContactFirstName;

  @NonNull
  public final TextInputEditText etContactLastName;

  @NonNull
  public final TextInputEditText etJobOpeningFourAlternativePhoneNumber;

  @NonNull
  public final TextInputEditText etJobOpeningFourContactName;

  @NonNull
  public final TextInputEditText etJobOpeningFourEmail;

  @NonNull
  public final TextInputEditText etJobOpeningFourExt;

  @NonNull
  public final TextInputEditText etJobOpeningFourPhoneNumber;

  @NonNull
  public final TextInputEditText etJobOpeningFourTitle;

  @NonNull
  public final LinearLayout llSaveContact;

  @NonNull
  public final RadioButton rbJobOpeningFourCallQuestionNo;

  @NonNull
  public final RadioButton rbJobOpeningFourCallQuestionYes;

  @NonNull
  public final RadioButton rbJobOpeningFourTipsQuestionNo;

  @NonNull
  public final RadioButton rbJobOpeningFourTipsQuestionYes;

  @NonNull
  public final RadioGroup rgJobOpeningFourCallQuestion;

  @NonNull
  public final RadioGroup rgJobOpeningFourTipsQuestion;

  @NonNull
  public final TextInputLayout tilContactFirstName;

  @NonNull
  public final TextInputLayout tilContactLastName;

  @NonNull
  public final TextInputLayout tilJobOpeningFourAlternativePhoneNumber;

  @NonNull
  public final TextInputLayout tilJobOpeningFourContactName;

  @NonNull
  public final TextInputLayout tilJobOpeningFourEmail;

  @NonNull
  public final TextInputLayout tilJobOpeningFourExt;

  @NonNull
  public final TextInputLayout tilJobOpeningFourPhoneNumber;

  @NonNull
  public final TextInputLayout tilJobOpeningFourTitle;

  @NonNull
  public final TextView tvErrorContactSave;

  @NonNull
  public final TextView tvJobOpeningFourBasicInformationHeader;

  @NonNull
  public final TextView tvJobOpeningFourCallQuestion;

  @NonNull
  public final TextView tvJobOpeningFourSelectContact;

  @NonNull
  public final TextView tvJobOpeningFourTipsQuestion;

  /**
   * Protected so a subclass's setViewModel can write it. It is null until a model is set, and
   * getViewModel returns it as it is.
   */
  @Bindable
  protected JobOpeningPageFourViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to the parent class. The views are taken positionally, and many share a type (eleven
   * TextInputEditText, eight TextInputLayout), so a caller that swaps two of them still compiles
   * but wires the wrong views.
   */
  protected FragmentJobOpeningPageFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJobOpeningFourBack, Button btnJobOpeningFourNext, CheckBox cbSaveContact,
      TextInputEditText etContactFirstName, TextInputEditText etContactLastName,
      TextInputEditText etJobOpeningFourAlternativePhoneNumber, TextInputEditText etJobOpeningFourContactName,
      TextInputEditText etJobOpeningFourEmail, TextInputEditText etJobOpeningFourExt,
      TextInputEditText etJobOpeningFourPhoneNumber, TextInputEditText etJobOpeningFourTitle,
      LinearLayout llSaveContact, RadioButton rbJobOpeningFourCallQuestionNo,
      RadioButton rbJobOpeningFourCallQuestionYes, RadioButton rbJobOpeningFourTipsQuestionNo,
      RadioButton rbJobOpeningFourTipsQuestionYes, RadioGroup rgJobOpeningFourCallQuestion,
      RadioGroup rgJobOpeningFourTipsQuestion, TextInputLayout tilContactFirstName,
      TextInputLayout tilContactLastName, TextInputLayout tilJobOpeningFourAlternativePhoneNumber,
      TextInputLayout tilJobOpeningFourContactName, TextInputLayout tilJobOpeningFourEmail,
      TextInputLayout tilJobOpeningFourExt, TextInputLayout tilJobOpeningFourPhoneNumber,
      TextInputLayout tilJobOpeningFourTitle, TextView tvErrorContactSave,
      TextView tvJobOpeningFourBasicInformationHeader, TextView tvJobOpeningFourCallQuestion,
      TextView tvJobOpeningFourSelectContact, TextView tvJobOpeningFourTipsQuestion) {
    // The parent class is initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJobOpeningFourBack = btnJobOpeningFourBack;
    this.btnJobOpeningFourNext = btnJobOpeningFourNext;
    this.cbSaveContact = cbSaveContact;
    this.etContactFirstName = etContactFirstName;
    this.etContactLastName = etContactLastName;
    this.etJobOpeningFourAlternativePhoneNumber = etJobOpeningFourAlternativePhoneNumber;
    this.etJobOpeningFourContactName = etJobOpeningFourContactName;
    this.etJobOpeningFourEmail = etJobOpeningFourEmail;
    this.etJobOpeningFourExt = etJobOpeningFourExt;
    this.etJobOpeningFourPhoneNumber = etJobOpeningFourPhoneNumber;
    this.etJobOpeningFourTitle = etJobOpeningFourTitle;
    this.llSaveContact = llSaveContact;
    this.rbJobOpeningFourCallQuestionNo = rbJobOpeningFourCallQuestionNo;
    this.rbJobOpeningFourCallQuestionYes = rbJobOpeningFourCallQuestionYes;
    this.rbJobOpeningFourTipsQuestionNo = rbJobOpeningFourTipsQuestionNo;
    this.rbJobOpeningFourTipsQuestionYes = rbJobOpeningFourTipsQuestionYes;
    this.rgJobOpeningFourCallQuestion = rgJobOpeningFourCallQuestion;
    this.rgJobOpeningFourTipsQuestion = rgJobOpeningFourTipsQuestion;
    this.tilContactFirstName = tilContactFirstName;
    this.tilContactLastName = tilContactLastName;
    this.tilJobOpeningFourAlternativePhoneNumber = tilJobOpeningFourAlternativePhoneNumber;
    this.tilJobOpeningFourContactName = tilJobOpeningFourContactName;
    this.tilJobOpeningFourEmail = tilJobOpeningFourEmail;
    this.tilJobOpeningFourExt = tilJobOpeningFourExt;
    this.tilJobOpeningFourPhoneNumber = tilJobOpeningFourPhoneNumber;
    this.tilJobOpeningFourTitle = tilJobOpeningFourTitle;
    this.tvErrorContactSave = tvErrorContactSave;
    this.tvJobOpeningFourBasicInformationHeader = tvJobOpeningFourBasicInformationHeader;
    this.tvJobOpeningFourCallQuestion = tvJobOpeningFourCallQuestion;
    this.tvJobOpeningFourSelectContact = tvJobOpeningFourSelectContact;
    this.tvJobOpeningFourTipsQuestion = tvJobOpeningFourTipsQuestion;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable JobOpeningPageFourViewModel viewModel);

  @Nullable
  public JobOpeningPageFourViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentJobOpeningPageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to the parent;
    // with false the parent is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentJobOpeningPageFourBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobOpeningPageFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the result is a detached view hierarchy.
    return ViewDataBinding.<FragmentJobOpeningPageFourBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_four, null, false, component);
  }

  public static FragmentJobOpeningPageFourBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobOpeningPageFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_job_opening_page_four, whose layout id
    // is passed here.
    return (FragmentJobOpeningPageFourBinding)bind(component, view, R.layout.fragment_job_opening_page_four);
  }
}
