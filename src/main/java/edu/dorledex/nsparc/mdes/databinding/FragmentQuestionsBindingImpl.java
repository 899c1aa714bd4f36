/*
 * Binds the question form to its view model by showing a validation state on six text-input
 * layouts and keeping the included button bar in sync. mapBindings fills one array of 21 slots:
 * the root at 0, six tagged layouts at 1 to 6, the include at 7 and id-looked-up views at 8 to 20.
 * Each of the seven observed sources sets a bit in mDirtyFlags when it changes (the view model
 * sets its own bit, and the initial pass a full-refresh bit), and requestRebind later runs
 * executeBindings. That method takes and clears the flags under the lock, re-registers only the
 * observables whose bit is set and pushes their current values into the matching layouts.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.R;

/**
 * Holds the dirty-flag state and the observer registrations that the abstract parent leaves to its
 * subclass.
 */
public class FragmentQuestionsBindingImpl extends FragmentQuestionsBinding {

    /**
     * Describes the one included layout: include_buttons, placed inside slot 0 and stored at
     * binding index 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of binding slots and must match the array size passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_buttons"},
            new int[] {7},
            new int[] {R.layout.include_buttons});
        // Views found by resource id receive indexes 8 to 20, after the tagged views (1 to 6) and
        // the include (7), so none of them collides with another.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_opening_questions, 8);
        sViewsWithIds.put(R.id.ques_question_type, 9);
        sViewsWithIds.put(R.id.actv_question_type, 10);
        sViewsWithIds.put(R.id.et_question, 11);
        sViewsWithIds.put(R.id.et_correct_answer, 12);
        sViewsWithIds.put(R.id.tv_grade_question, 13);
        sViewsWithIds.put(R.id.rg_grade, 14);
        sViewsWithIds.put(R.id.rb_grade_no, 15);
        sViewsWithIds.put(R.id.rb_grade_yes, 16);
        sViewsWithIds.put(R.id.et_incorrect_answer_1, 17);
        sViewsWithIds.put(R.id.et_incorrect_answer_2, 18);
        sViewsWithIds.put(R.id.et_incorrect_answer_3, 19);
        sViewsWithIds.put(R.id.et_incorrect_answer_4, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 21-entry array that the private constructor
     * unpacks by index.
     */
    public FragmentQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves observable slots 0 to 6, which are the localFieldId values handled in
        // onFieldChange; the casts depend on the index layout fixed in the static block, so a view
        // at index 3 must be a TextInputLayout.
        super(bindingComponent, root, 7
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (IncludeButtonsBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Registers the include as a child binding so that its lifecycle and pending work follow
        // this binding.
        setContainedBinding(this.bottomButtons);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and on the six bound layouts are used only to locate them during
        // mapping and are cleared afterwards.
        this.mboundView0.setTag(null);
        this.tvIncorrectAnswer.setTag(null);
        this.tvIncorrectAnswer2.setTag(null);
        this.tvIncorrectAnswer3.setTag(null);
        this.tvIncorrectAnswer4.setTag(null);
        this.tvQuestionCorrectAnswer.setTag(null);
        this.tvQuestionTimeWork.setTag(null);
        // Stores this binding on the root view, which is what lets a later bind call on the same
        // view find it again.
        setRootTag(root);
        // Forces a first full pass, so the layouts show the initial validation state before any
        // observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the full-refresh bit, which is part of every mask tested in
                // executeBindings, so the next pass reads all six sources; it replaces any bits
                // set earlier rather than adding to them.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        bottomButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work either from this binding's flags or from the included bindings, because
     * executeBindings also flushes the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set the model by its variable id; 6 is the only id this layout accepts,
     * and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is part of all six masks in executeBindings, so a new model makes
            // every validation source be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the property with id 6 changed, the same id handled
        // in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include so that its lifecycle-aware bindings observe the same
        // owner.
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, for example slot 4 is the third
     * incorrect answer; a true return marks the binding dirty and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCorrectAnswerValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelInCorrectAnswer1ValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelInCorrectAnswer4ValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelInCorrectAnswer3ValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 5 :
                return onChangeBottomButtons((IncludeButtonsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelInCorrectAnswer2ValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        // Slots outside 0 to 6 never cause a rebind.
        return false;
    }
    private boolean onChangeViewModelCorrectAnswerValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelCorrectAnswerValidationStatus, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what an ObservableField
        // reports on set; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // Flag 0 (0x1) selects only the correct-answer block, together with its layout
                // update, on the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInCorrectAnswer1ValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelInCorrectAnswer1ValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInCorrectAnswer4ValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelInCorrectAnswer4ValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelQuestionValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInCorrectAnswer3ValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelInCorrectAnswer3ValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which is not part of the 0x1df mask, so a change here does not reread
     * any model value; the include is refreshed through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeBottomButtons(IncludeButtonsBinding BottomButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInCorrectAnswer2ValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelInCorrectAnswer2ValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneViewModel viewModel = mViewModel;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelCorrectAnswerValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelInCorrectAnswer1ValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelInCorrectAnswer4ValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelInCorrectAnswer4ValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelQuestionValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelQuestionValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelInCorrectAnswer3ValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelCorrectAnswerValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelInCorrectAnswer3ValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelInCorrectAnswer1ValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelInCorrectAnswer2ValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelInCorrectAnswer2ValidationStatusGet = null;

        // 0x1df covers flags 0 to 4 and 6 to 8; the model-reading section is skipped only when the
        // sole change came from the include.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x181 is flag 0, the model and the full refresh together; for example, a change only
            // to the third incorrect answer (0x10) fails this test and passes the 0x190 test
            // below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctAnswerValidationStatus
                        viewModelCorrectAnswerValidationStatus = viewModel.getCorrectAnswerValidationStatus();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when the
                    // model is null, so that a replaced model's fields stop triggering rebinds.
                    updateRegistration(0, viewModelCorrectAnswerValidationStatus);


                    // With no model or no observable, the value stays null and null is passed to
                    // the layout below.
                    if (viewModelCorrectAnswerValidationStatus != null) {
                        // read viewModel.correctAnswerValidationStatus.get()
                        viewModelCorrectAnswerValidationStatusGet = viewModelCorrectAnswerValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inCorrectAnswer1ValidationStatus
                        viewModelInCorrectAnswer1ValidationStatus = viewModel.getInCorrectAnswer1ValidationStatus();
                    }
                    updateRegistration(1, viewModelInCorrectAnswer1ValidationStatus);


                    if (viewModelInCorrectAnswer1ValidationStatus != null) {
                        // read viewModel.inCorrectAnswer1ValidationStatus.get()
                        viewModelInCorrectAnswer1ValidationStatusGet = viewModelInCorrectAnswer1ValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inCorrectAnswer4ValidationStatus
                        viewModelInCorrectAnswer4ValidationStatus = viewModel.getInCorrectAnswer4ValidationStatus();
                    }
                    updateRegistration(2, viewModelInCorrectAnswer4ValidationStatus);


                    if (viewModelInCorrectAnswer4ValidationStatus != null) {
                        // read viewModel.inCorrectAnswer4ValidationStatus.get()
                        viewModelInCorrectAnswer4ValidationStatusGet = viewModelInCorrectAnswer4ValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionValidationStatus
                        viewModelQuestionValidationStatus = viewModel.getQuestionValidationStatus();
                    }
                    updateRegistration(3, viewModelQuestionValidationStatus);


                    if (viewModelQuestionValidationStatus != null) {
                        // read viewModel.questionValidationStatus.get()
                        viewModelQuestionValidationStatusGet = viewModelQuestionValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inCorrectAnswer3ValidationStatus
                        viewModelInCorrectAnswer3ValidationStatus = viewModel.getInCorrectAnswer3ValidationStatus();
                    }
                    updateRegistration(4, viewModelInCorrectAnswer3ValidationStatus);


                    if (viewModelInCorrectAnswer3ValidationStatus != null) {
                        // read viewModel.inCorrectAnswer3ValidationStatus.get()
                        viewModelInCorrectAnswer3ValidationStatusGet = viewModelInCorrectAnswer3ValidationStatus.get();
                    }
            }
            // Flag 6 (0x40) belongs to the second incorrect answer, so this block uses mask 0x1c0
            // and registration slot 6; slot 5 is kept for the include.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inCorrectAnswer2ValidationStatus
                        viewModelInCorrectAnswer2ValidationStatus = viewModel.getInCorrectAnswer2ValidationStatus();
                    }
                    updateRegistration(6, viewModelInCorrectAnswer2ValidationStatus);


                    if (viewModelInCorrectAnswer2ValidationStatus != null) {
                        // read viewModel.inCorrectAnswer2ValidationStatus.get()
                        viewModelInCorrectAnswer2ValidationStatusGet = viewModelInCorrectAnswer2ValidationStatus.get();
                    }
            }
        }
        // Each layout is updated only when its own bit, the model bit or the full-refresh bit is
        // set, using the masks from the reading section, so the value passed to it was read in
        // this same pass.
        if ((dirtyFlags & 0x182L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tvIncorrectAnswer, viewModelInCorrectAnswer1ValidationStatusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tvIncorrectAnswer2, viewModelInCorrectAnswer2ValidationStatusGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tvIncorrectAnswer3, viewModelInCorrectAnswer3ValidationStatusGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tvIncorrectAnswer4, viewModelInCorrectAnswer4ValidationStatusGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The correct-answer status drives tvQuestionCorrectAnswer, and the question status
            // drives tvQuestionTimeWork just below.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tvQuestionCorrectAnswer, viewModelCorrectAnswerValidationStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tvQuestionTimeWork, viewModelQuestionValidationStatusGet);
        }
        // Flushes the included button binding last, after this layout's own updates, whether or
        // not any bit was set here.
        executeBindingsOn(bottomButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.correctAnswerValidationStatus
        flag 1 (0x2L): viewModel.inCorrectAnswer1ValidationStatus
        flag 2 (0x4L): viewModel.inCorrectAnswer4ValidationStatus
        flag 3 (0x8L): viewModel.questionValidationStatus
        flag 4 (0x10L): viewModel.inCorrectAnswer3ValidationStatus
        flag 5 (0x20L): bottomButtons
        flag 6 (0x40L): viewModel.inCorrectAnswer2ValidationStatus
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
