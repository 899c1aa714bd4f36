/*
 * Declares the view holder for the fragment_questions_display layout, which has a button bar, two
 * lists, a guideline and several text views including a question count and an edit label. Concrete
 * code supplies the resolved views to the constructor and implements setViewModel for a
 * JobOpeningsQuestionsDisplayViewModel. The inflate and bind factories all end in the base-class
 * helpers with this layout id, with or without an explicit binding component.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayViewModel;

/**
 * Callers reach the lists and labels through these final fields and not through findViewById.
 */
public abstract class FragmentQuestionsDisplayBinding extends ViewDataBinding {
  /**
   * The included button layout is exposed as its own binding object, with its views reached
   * through it.
   */
  @NonNull
  public final IncludeButtonsBinding bottomButtons;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llScreeningQuestions;

  @NonNull
  public final RecyclerView rvEditQuestions;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNumberOfQuestions;

  @NonNull
  public final TextView tvScreeningAddQuestions;

  @NonNull
  public final TextView tvScreeningTitle;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected JobOpeningsQuestionsDisplayViewModel mViewModel;

  /**
   * Each view field is assigned exactly once here, so every argument must already come from the
   * inflated hierarchy, and _localFieldCount sets the number of observable slots in the base
   * class.
   */
  protected FragmentQuestionsDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeButtonsBinding bottomButtons, Guideline guideline2,
      LinearLayout llScreeningQuestions, RecyclerView rvEditQuestions, RecyclerView rvQuestions,
      TextView tvEdit, TextView tvNumberOfQuestions, TextView tvScreeningAddQuestions,
      TextView tvScreeningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.guideline2 = guideline2;
    this.llScreeningQuestions = llScreeningQuestions;
    this.rvEditQuestions = rvEditQuestions;
    this.rvQuestions = rvQuestions;
    this.tvEdit = tvEdit;
    this.tvNumberOfQuestions = tvNumberOfQuestions;
    this.tvScreeningAddQuestions = tvScreeningAddQuestions;
    this.tvScreeningTitle = tvScreeningTitle;
  }

  /**
   * Implementations decide which views depend on the model and when they are refreshed.
   */
  public abstract void setViewModel(@Nullable JobOpeningsQuestionsDisplayViewModel viewModel);

  @Nullable
  public JobOpeningsQuestionsDisplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true; in either case the binding's
    // fields point into the new views.
    return ViewDataBinding.<FragmentQuestionsDisplayBinding>inflateInternal(inflater, R.layout.fragment_questions_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<FragmentQuestionsDisplayBinding>inflateInternal(inflater, R.layout.fragment_questions_display, null, false, component);
  }

  @NonNull
  public static FragmentQuestionsDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from fragment_questions_display;
    // the cast relies on that layout id.
    return (FragmentQuestionsDisplayBinding)bind(component, view, R.layout.fragment_questions_display);
  }
}
