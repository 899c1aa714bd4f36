/*
 * Declares the view holder for the fragment_questions layout, a question form with a question-type
 * dropdown, a question box, a correct-answer box and four incorrect-answer boxes, a yes/no grade
 * choice and an included button bar, each exposed as a final field. A concrete subclass resolves
 * the views and passes them to the constructor, and it also implements setViewModel. The static
 * inflate and bind factories all end in the base-class helpers with the same layout id, so callers
 * get the same field set whichever entry point they use. The bound JobOpeningQuestionsOneViewModel
 * is held in mViewModel and read back through getViewModel.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneViewModel;

/**
 * Abstract so the layout-specific rebinding logic lives in the subclass, while callers depend only
 * on the view fields and the view-model accessors declared here.
 */
public abstract class FragmentQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvQuestionType;

  /**
   * Binding of the included button layout rather than a plain view, so its own views are reached
   * through this object and it is rebound together with this binding.
   */
  @NonNull
  public final IncludeButtonsBinding bottomButtons;

  @NonNull
  public final TextInputEditText etCorrectAnswer;

  @NonNull
  public final TextInputEditText etIncorrectAnswer1;

  @NonNull
  public final TextInputEditText etIncorrectAnswer2;

  @NonNull
  public final TextInputEditText etIncorrectAnswer3;

  @NonNull
  public final TextInputEditText etIncorrectAnswer4;

  @NonNull
  public final TextInputEditText etQuestion;

  @NonNull
  public final TextInputLayout quesQuestionType;

  @NonNull
  public final RadioButton rbGradeNo;

  @NonNull
  public final RadioButton rbGradeYes;

  @NonNull
  public final RadioGroup rgGrade;

  @NonNull
  public final TextView tvGradeQuestion;

  @NonNull
  public final TextInputLayout tvIncorrectAnswer;

  @NonNull
  public final TextInputLayout tvIncorrectAnswer2;

  @NonNull
  public final TextInputLayout tvIncorrectAnswer3;

  @NonNull
  public final TextInputLayout tvIncorrectAnswer4;

  @NonNull
  public final TextView tvOpeningQuestions;

  @NonNull
  public final TextInputLayout tvQuestionCorrectAnswer;

  @NonNull
  public final TextInputLayout tvQuestionTimeWork;

  /**
   * Written only by setViewModel in the subclass; the base class and getViewModel read it, and it
   * stays null until a model is set.
   */
  @Bindable
  protected JobOpeningQuestionsOneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking, and every view argument must already be resolved from the inflated hierarchy,
   * because the fields are final and are assigned once here.
   */
  protected FragmentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvQuestionType, IncludeButtonsBinding bottomButtons,
      TextInputEditText etCorrectAnswer, TextInputEditText etIncorrectAnswer1,
      TextInputEditText etIncorrectAnswer2, TextInputEditText etIncorrectAnswer3,
      TextInputEditText etIncorrectAnswer4, TextInputEditText etQuestion,
      TextInputLayout quesQuestionType, RadioButton rbGradeNo, RadioButton rbGradeYes,
      RadioGroup rgGrade, TextView tvGradeQuestion, TextInputLayout tvIncorrectAnswer,
      TextInputLayout tvIncorrectAnswer2, TextInputLayout tvIncorrectAnswer3,
      TextInputLayout tvIncorrectAnswer4, TextView tvOpeningQuestions,
      TextInputLayout tvQuestionCorrectAnswer, TextInputLayout tvQuestionTimeWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvQuestionType = actvQuestionType;
    this.bottomButtons = bottomButtons;
    this.etCorrectAnswer = etCorrectAnswer;
    this.etIncorrectAnswer1 = etIncorrectAnswer1;
    this.etIncorrectAnswer2 = etIncorrectAnswer2;
    this.etIncorrectAnswer3 = etIncorrectAnswer3;
    this.etIncorrectAnswer4 = etIncorrectAnswer4;
    this.etQuestion = etQuestion;
    this.quesQuestionType = quesQuestionType;
    this.rbGradeNo = rbGradeNo;
    this.rbGradeYes = rbGradeYes;
    this.rgGrade = rgGrade;
    this.tvGradeQuestion = tvGradeQuestion;
    this.tvIncorrectAnswer = tvIncorrectAnswer;
    this.tvIncorrectAnswer2 = tvIncorrectAnswer2;
    this.tvIncorrectAnswer3 = tvIncorrectAnswer3;
    this.tvIncorrectAnswer4 = tvIncorrectAnswer4;
    this.tvOpeningQuestions = tvOpeningQuestions;
    this.tvQuestionCorrectAnswer = tvQuestionCorrectAnswer;
    this.tvQuestionTimeWork = tvQuestionTimeWork;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; passing null is allowed
   * by the annotation and leaves the form with no model to read from.
   */
  public abstract void setViewModel(@Nullable JobOpeningQuestionsOneViewModel viewModel);

  @Nullable
  public JobOpeningQuestionsOneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that fills in the process-wide default binding component, which is null
   * unless one was installed through DataBindingUtil.
   */
  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_questions under root, attaching the result only when attachToRoot
    // is true, and returns the binding whose fields point into the new hierarchy.
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view's layout parameters from the XML are not
    // resolved against a container, so the caller must add the view to a parent itself.
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, null, false, component);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id on this view; the cast assumes the view
    // really came from fragment_questions.
    return (FragmentQuestionsBinding)bind(component, view, R.layout.fragment_questions);
  }
}
