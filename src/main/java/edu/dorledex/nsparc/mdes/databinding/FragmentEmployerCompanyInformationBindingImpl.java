/*
 * Binds the employer company-information form to its view model in both directions. Five text
 * fields and four radio buttons show the view model's observable values, and user edits flow back
 * through inverse listeners that write into those same observables. Each of the fourteen
 * observables owns one bit in mDirtyFlags, plus one bit for replacing the view model and one for a
 * full refresh. A change reaches onFieldChange, which sets its bit and asks for a rebind;
 * executeBindings then takes and clears the bits under the lock, re-reads only what is marked, and
 * pushes values and validation errors into the views. The save button's click is routed through a
 * single callback to the view model's saveCompanyInformation.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.extensions.FieldObservableString;
import edu.dorledex.nsparc.mdes.generated.callback.OnClickListener;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel;
import edu.dorledex.nsparc.mdes.validation.Validation;

public class FragmentEmployerCompanyInformationBindingImpl extends FragmentEmployerCompanyInformationBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Their slots 16 to 22 follow the bound views in slots 0 to 15, which is why
     * mapBindings is asked for 23 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor casts from bindings; if the
        // two disagree, the wrong view is handed to the superclass.
        sViewsWithIds.put(R.id.tv_editing_company_information_title, 16);
        sViewsWithIds.put(R.id.tv_editing_company_rehired_question, 17);
        sViewsWithIds.put(R.id.rg_editing_company_rehire, 18);
        sViewsWithIds.put(R.id.tv_editing_company_contractor_question, 19);
        sViewsWithIds.put(R.id.rg_editing_company_contractor, 20);
        sViewsWithIds.put(R.id.tv_naics, 21);
        sViewsWithIds.put(R.id.btn_editing_company_cancel, 22);
    }
    // views
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final TextInputEditText mboundView4;
    @NonNull
    private final TextInputEditText mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // two-way binding listeners, writing view input back to the view model
    private androidx.databinding.InverseBindingListener actvCompanySizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If either the view model or its employerCompanySize observable is null, the typed text
        // is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.employerCompanySize.get()
            //         is viewModel.employerCompanySize.set((java.lang.String) value)
            java.lang.String currentCompanySizeInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvCompanySize);
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            // Despite its name, this flag is true when the value checked is not null; it is reused
            // first for the view model and then for the observable.
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerCompanySize
            edu.dorledex.nsparc.mdes.extensions.FieldObservableString viewModelEmployerCompanySize = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerCompanySize = viewModel.getEmployerCompanySize();

                viewModelJavaLangObjectNull = (viewModelEmployerCompanySize) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the observable reports back through onFieldChange as local id 7,
                    // which sets bit 0x80 and schedules a rebind that writes the same text back.
                    // The library's setText adapter skips text equal to what is already shown,
                    // which keeps this round trip from looping.
                    viewModelEmployerCompanySize.set(((java.lang.String) (currentCompanySizeInput)));
                }
            }
        }
    };
    /**
     * Copies the industry field's text into viewModel.employerNaicsTitle on every text change. A
     * change in that observable comes back as local id 6 and bit 0x40.
     */
    private androidx.databinding.InverseBindingListener actvEditingCompanyNaicsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerNaicsTitle.get()
            //         is viewModel.employerNaicsTitle.set((java.lang.String) value)
            java.lang.String currentNaicsInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvEditingCompanyNaics);
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerNaicsTitle
            edu.dorledex.nsparc.mdes.extensions.FieldObservableString viewModelEmployerNaicsTitle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerNaicsTitle = viewModel.getEmployerNaicsTitle();

                viewModelJavaLangObjectNull = (viewModelEmployerNaicsTitle) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Skipped when the view model or its employerNaicsTitle observable is null, so
                    // the edit is then lost rather than queued.
                    viewModelEmployerNaicsTitle.set(((java.lang.String) (currentNaicsInput)));
                }
            }
        }
    };
    /**
     * Copies the slot-2 field's text into viewModel.employerName; that observable reports back as
     * local id 11 and bit 0x800.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerName.get()
            //         is viewModel.employerName.set((java.lang.String) value)
            java.lang.String currentNameInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerName
            edu.dorledex.nsparc.mdes.extensions.FieldObservableString viewModelEmployerName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerName = viewModel.getEmployerName();

                viewModelJavaLangObjectNull = (viewModelEmployerName) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmployerName.set(((java.lang.String) (currentNameInput)));
                }
            }
        }
    };
    /**
     * Copies the slot-4 field's text into viewModel.employerFein; that observable reports back as
     * local id 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerFein.get()
            //         is viewModel.employerFein.set((java.lang.String) value)
            java.lang.String currentFeinInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerFein
            edu.dorledex.nsparc.mdes.extensions.FieldObservableString viewModelEmployerFein = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerFein = viewModel.getEmployerFein();

                viewModelJavaLangObjectNull = (viewModelEmployerFein) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmployerFein.set(((java.lang.String) (currentFeinInput)));
                }
            }
        }
    };
    /**
     * Copies the slot-6 field's text into viewModel.employerEan; that observable reports back as
     * local id 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerEan.get()
            //         is viewModel.employerEan.set((java.lang.String) value)
            java.lang.String currentEanInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerEan
            edu.dorledex.nsparc.mdes.extensions.FieldObservableString viewModelEmployerEan = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerEan = viewModel.getEmployerEan();

                viewModelJavaLangObjectNull = (viewModelEmployerEan) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmployerEan.set(((java.lang.String) (currentEanInput)));
                }
            }
        }
    };
    /**
     * Runs when the contractor "No" button's checked state changes and copies that boolean into
     * viewModel.employerContractorNo. The Yes and No buttons each write their own separate
     * boolean, so both observables are set by their own button's listener and not reconciled here.
     */
    private androidx.databinding.InverseBindingListener rbEditCompanyContractorNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerContractorNo.get()
            //         is viewModel.employerContractorNo.set((java.lang.Boolean) value)
            boolean callbackArg_0 = rbEditCompanyContractorNo.isChecked();
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerContractorNo
            androidx.databinding.ObservableBoolean viewModelEmployerContractorNo = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerContractorNo = viewModel.getEmployerContractorNo();

                viewModelJavaLangObjectNull = (viewModelEmployerContractorNo) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The ObservableBoolean change comes back as local id 10, bit 0x400, and the
                    // rebind then calls setChecked with the same value.
                    viewModelEmployerContractorNo.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the contractor "Yes" button into viewModel.employerContractorYes, which reports back
     * as local id 13 and bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener rbEditCompanyContractorYesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerContractorYes.get()
            //         is viewModel.employerContractorYes.set((java.lang.Boolean) value)
            boolean callbackArg_0 = rbEditCompanyContractorYes.isChecked();
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerContractorYes
            androidx.databinding.ObservableBoolean viewModelEmployerContractorYes = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerContractorYes = viewModel.getEmployerContractorYes();

                viewModelJavaLangObjectNull = (viewModelEmployerContractorYes) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmployerContractorYes.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the rehire "No" button into viewModel.employerRehireNo, which reports back as local
     * id 12 and bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener rbEditCompanyRehireNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerRehireNo.get()
            //         is viewModel.employerRehireNo.set((java.lang.Boolean) value)
            boolean callbackArg_0 = rbEditCompanyRehireNo.isChecked();
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerRehireNo
            androidx.databinding.ObservableBoolean viewModelEmployerRehireNo = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerRehireNo = viewModel.getEmployerRehireNo();

                viewModelJavaLangObjectNull = (viewModelEmployerRehireNo) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmployerRehireNo.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the rehire "Yes" button into viewModel.employerRehireYes, which reports back as
     * local id 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener rbEditCompanyRehireYesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employerRehireYes.get()
            //         is viewModel.employerRehireYes.set((java.lang.Boolean) value)
            boolean callbackArg_0 = rbEditCompanyRehireYes.isChecked();
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employerRehireYes
            androidx.databinding.ObservableBoolean viewModelEmployerRehireYes = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployerRehireYes = viewModel.getEmployerRehireYes();

                viewModelJavaLangObjectNull = (viewModelEmployerRehireYes) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmployerRehireYes.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Bits 0x1 to 0x2000 mark the observables with local ids 0 to 13, in the same order as
     * onFieldChange. 0x4000 marks a new view model and 0x8000 asks for a full refresh that also
     * attaches listeners. The starting value of -1 is replaced by invalidateAll before the
     * constructor returns. Every read or write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 23-slot array. Tagged views land at their tag
     * index and id-only views land at the slots listed in sViewsWithIds.
     */
    public FragmentEmployerCompanyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEmployerCompanyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids, 0 to 13, that updateRegistration and
        // onFieldChange use; it has to match the highest id plus one.
        super(bindingComponent, root, 14
            , (AutoCompleteTextView) bindings[15]
            , (AutoCompleteTextView) bindings[12]
            , (Button) bindings[22]
            , (Button) bindings[13]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those views carry no
        // leftover binding tags.
        this.actvCompanySize.setTag(null);
        this.actvEditingCompanyNaics.setTag(null);
        this.btnEditingCompanySave.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.rbEditCompanyContractorNo.setTag(null);
        this.rbEditCompanyContractorYes.setTag(null);
        this.rbEditCompanyRehireNo.setTag(null);
        this.rbEditCompanyRehireYes.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tilEditingCompanyEan.setTag(null);
        this.tilEditingCompanyFein.setTag(null);
        this.tilEditingCompanyNaics.setTag(null);
        this.tilEditingCompanyName.setTag(null);
        this.tilEditingCompanySize.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new edu.dorledex.nsparc.mdes.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings as a full pass. That pass reads every observable,
        // registers for its changes and attaches every listener and the click callback.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8000 is part of every mask in
                // executeBindings, so this single bit is enough to run every block, and any bits
                // that were pending are covered as well.
                mDirtyFlags = 0x8000L;
        }
        // Defers the actual view updates to executeBindings instead of running them here.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings. This binding has no included
     * child bindings, so only its own flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the only one accepted and it sets the view model. Any other id, or a value
     * of the wrong type, is not stored: another id returns false and a wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, then marks 0x4000 so the next pass re-reads
     * all fourteen observables from it.
     */
    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The listeners and the click callback read mViewModel at the moment they run, so they
            // start using the new model as soon as it is stored, even before the rebind happens.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration, and returning true marks the change as one that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each local id always being registered with the same observable type,
        // as executeBindings does for ids 0 to 13.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmployerFeinValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelEmployerEanValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployerEan((edu.dorledex.nsparc.mdes.extensions.FieldObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelEmployerNaicsValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelEmployerRehireYes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmployerFein((edu.dorledex.nsparc.mdes.extensions.FieldObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelEmployerNaicsTitle((edu.dorledex.nsparc.mdes.extensions.FieldObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelEmployerCompanySize((edu.dorledex.nsparc.mdes.extensions.FieldObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelEmployerCompanySizeValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 9 :
                return onChangeViewModelEmployerNameValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 10 :
                return onChangeViewModelEmployerContractorNo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelEmployerName((edu.dorledex.nsparc.mdes.extensions.FieldObservableString) object, fieldId);
            case 12 :
                return onChangeViewModelEmployerRehireNo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelEmployerContractorYes((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Any id outside 0 to 13 is ignored and needs no rebind.
        return false;
    }
    /**
     * Each handler below follows the same rule: only fieldId 0, a change to the observable's whole
     * value, sets the bit and returns true. Any other property id is ignored and returns false.
     * Here local id 0, the FEIN validation status, maps to bit 0x1.
     */
    private boolean onChangeViewModelEmployerFeinValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerFeinValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, the EAN validation status, maps to bit 0x2.
     */
    private boolean onChangeViewModelEmployerEanValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerEanValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, the employerEan text, maps to bit 0x4.
     */
    private boolean onChangeViewModelEmployerEan(edu.dorledex.nsparc.mdes.extensions.FieldObservableString ViewModelEmployerEan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, the NAICS validation status, maps to bit 0x8.
     */
    private boolean onChangeViewModelEmployerNaicsValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerNaicsValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, the rehire "Yes" boolean, maps to bit 0x10.
     */
    private boolean onChangeViewModelEmployerRehireYes(androidx.databinding.ObservableBoolean ViewModelEmployerRehireYes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, the employerFein text, maps to bit 0x20.
     */
    private boolean onChangeViewModelEmployerFein(edu.dorledex.nsparc.mdes.extensions.FieldObservableString ViewModelEmployerFein, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, the employerNaicsTitle text, maps to bit 0x40.
     */
    private boolean onChangeViewModelEmployerNaicsTitle(edu.dorledex.nsparc.mdes.extensions.FieldObservableString ViewModelEmployerNaicsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, the employerCompanySize text, maps to bit 0x80.
     */
    private boolean onChangeViewModelEmployerCompanySize(edu.dorledex.nsparc.mdes.extensions.FieldObservableString ViewModelEmployerCompanySize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, the company-size validation status, maps to bit 0x100.
     */
    private boolean onChangeViewModelEmployerCompanySizeValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerCompanySizeValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, the name validation status, maps to bit 0x200.
     */
    private boolean onChangeViewModelEmployerNameValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerNameValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, the contractor "No" boolean, maps to bit 0x400.
     */
    private boolean onChangeViewModelEmployerContractorNo(androidx.databinding.ObservableBoolean ViewModelEmployerContractorNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, the employerName text, maps to bit 0x800.
     */
    private boolean onChangeViewModelEmployerName(edu.dorledex.nsparc.mdes.extensions.FieldObservableString ViewModelEmployerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, the rehire "No" boolean, maps to bit 0x1000.
     */
    private boolean onChangeViewModelEmployerRehireNo(androidx.databinding.ObservableBoolean ViewModelEmployerRehireNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, the contractor "Yes" boolean, maps to bit 0x2000.
     */
    private boolean onChangeViewModelEmployerContractorYes(androidx.databinding.ObservableBoolean ViewModelEmployerContractorYes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each value is read only when its own bit, the
     * new-model bit 0x4000 or the full-refresh bit 0x8000 is set, and the same mask then decides
     * whether that view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while this
            // pass runs sets a fresh bit and gets its own next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that every block in this pass sees the same view model, even
        // if setViewModel runs meanwhile.
        EmployerCompanyInformationViewModel viewModel = mViewModel;
        ObservableField<Validation> viewModelEmployerFeinValidationStatus = null;
        Validation viewModelEmployerFeinValidationStatusGet = null;
        ObservableField<Validation> viewModelEmployerEanValidationStatus = null;
        Validation viewModelEmployerEanValidationStatusGet = null;
        FieldObservableString viewModelEmployerEan = null;
        String viewModelEmployerEanGet = null;
        ObservableField<Validation> viewModelEmployerNaicsValidationStatus = null;
        Validation viewModelEmployerNaicsValidationStatusGet = null;
        ObservableBoolean viewModelEmployerRehireYes = null;
        boolean viewModelEmployerRehireYesGet = false;
        FieldObservableString viewModelEmployerFein = null;
        String viewModelEmployerFeinGet = null;
        FieldObservableString viewModelEmployerNaicsTitle = null;
        String viewModelEmployerNaicsTitleGet = null;
        FieldObservableString viewModelEmployerCompanySize = null;
        String viewModelEmployerCompanySizeGet = null;
        ObservableField<Validation> viewModelEmployerCompanySizeValidationStatus = null;
        Validation viewModelEmployerCompanySizeValidationStatusGet = null;
        ObservableField<Validation> viewModelEmployerNameValidationStatus = null;
        Validation viewModelEmployerNameValidationStatusGet = null;
        ObservableBoolean viewModelEmployerContractorNo = null;
        boolean viewModelEmployerContractorNoGet = false;
        FieldObservableString viewModelEmployerName = null;
        String viewModelEmployerNameGet = null;
        ObservableBoolean viewModelEmployerRehireNo = null;
        boolean viewModelEmployerRehireNoGet = false;
        ObservableBoolean viewModelEmployerContractorYes = null;
        boolean viewModelEmployerContractorYesGet = false;


        // Skips all reads when no bit is set; the locals then keep their null or false defaults,
        // but no view write below runs either.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is the FEIN status bit 0x1 plus 0x4000 and 0x8000. For example, a pass with
            // dirtyFlags 0x4000 matches every mask of this form, so all fourteen observables are
            // re-read from the new model.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerFeinValidationStatus
                        viewModelEmployerFeinValidationStatus = viewModel.getEmployerFeinValidationStatus();
                    }
                    // Moves the id-0 listener onto the observable just read, dropping the old one.
                    // With a null view model the observable is null, so the listener is removed
                    // and the value stays null.
                    updateRegistration(0, viewModelEmployerFeinValidationStatus);


                    // A null observable leaves the value null, which is then handed on to the
                    // validation-error adapter as is.
                    if (viewModelEmployerFeinValidationStatus != null) {
                        // read viewModel.employerFeinValidationStatus.get()
                        viewModelEmployerFeinValidationStatusGet = viewModelEmployerFeinValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerEanValidationStatus
                        viewModelEmployerEanValidationStatus = viewModel.getEmployerEanValidationStatus();
                    }
                    updateRegistration(1, viewModelEmployerEanValidationStatus);


                    if (viewModelEmployerEanValidationStatus != null) {
                        // read viewModel.employerEanValidationStatus.get()
                        viewModelEmployerEanValidationStatusGet = viewModelEmployerEanValidationStatus.get();
                    }
            }
            // Reads the EAN text for the slot-6 field; when the view model is null the field is
            // later set to null text.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerEan
                        viewModelEmployerEan = viewModel.getEmployerEan();
                    }
                    updateRegistration(2, viewModelEmployerEan);


                    if (viewModelEmployerEan != null) {
                        // read viewModel.employerEan.get()
                        viewModelEmployerEanGet = viewModelEmployerEan.get();
                    }

            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerNaicsValidationStatus
                        viewModelEmployerNaicsValidationStatus = viewModel.getEmployerNaicsValidationStatus();
                    }
                    updateRegistration(3, viewModelEmployerNaicsValidationStatus);


                    if (viewModelEmployerNaicsValidationStatus != null) {
                        // read viewModel.employerNaicsValidationStatus.get()
                        viewModelEmployerNaicsValidationStatusGet = viewModelEmployerNaicsValidationStatus.get();
                    }

            }
            // ObservableBoolean values default to false when the view model or the observable is
            // null, so the matching radio button is unchecked.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerRehireYes
                        viewModelEmployerRehireYes = viewModel.getEmployerRehireYes();
                    }
                    updateRegistration(4, viewModelEmployerRehireYes);


                    if (viewModelEmployerRehireYes != null) {
                        // read viewModel.employerRehireYes.get()
                        viewModelEmployerRehireYesGet = viewModelEmployerRehireYes.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerFein
                        viewModelEmployerFein = viewModel.getEmployerFein();
                    }
                    updateRegistration(5, viewModelEmployerFein);


                    if (viewModelEmployerFein != null) {
                        // read viewModel.employerFein.get()
                        viewModelEmployerFeinGet = viewModelEmployerFein.get();
                    }

            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerNaicsTitle
                        viewModelEmployerNaicsTitle = viewModel.getEmployerNaicsTitle();
                    }
                    updateRegistration(6, viewModelEmployerNaicsTitle);


                    if (viewModelEmployerNaicsTitle != null) {
                        // read viewModel.employerNaicsTitle.get()
                        viewModelEmployerNaicsTitleGet = viewModelEmployerNaicsTitle.get();
                    }

            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerCompanySize
                        viewModelEmployerCompanySize = viewModel.getEmployerCompanySize();
                    }
                    updateRegistration(7, viewModelEmployerCompanySize);


                    if (viewModelEmployerCompanySize != null) {
                        // read viewModel.employerCompanySize.get()
                        viewModelEmployerCompanySizeGet = viewModelEmployerCompanySize.get();
                    }

            }
            // The company-size validation status feeds the size layout's error further below.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerCompanySizeValidationStatus
                        viewModelEmployerCompanySizeValidationStatus = viewModel.getEmployerCompanySizeValidationStatus();
                    }
                    updateRegistration(8, viewModelEmployerCompanySizeValidationStatus);


                    if (viewModelEmployerCompanySizeValidationStatus != null) {
                        // read viewModel.employerCompanySizeValidationStatus.get()
                        viewModelEmployerCompanySizeValidationStatusGet = viewModelEmployerCompanySizeValidationStatus.get();
                    }

            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerNameValidationStatus
                        viewModelEmployerNameValidationStatus = viewModel.getEmployerNameValidationStatus();
                    }
                    updateRegistration(9, viewModelEmployerNameValidationStatus);


                    if (viewModelEmployerNameValidationStatus != null) {
                        // read viewModel.employerNameValidationStatus.get()
                        viewModelEmployerNameValidationStatusGet = viewModelEmployerNameValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerContractorNo
                        viewModelEmployerContractorNo = viewModel.getEmployerContractorNo();
                    }
                    updateRegistration(10, viewModelEmployerContractorNo);


                    if (viewModelEmployerContractorNo != null) {
                        // read viewModel.employerContractorNo.get()
                        viewModelEmployerContractorNoGet = viewModelEmployerContractorNo.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerName
                        viewModelEmployerName = viewModel.getEmployerName();
                    }
                    updateRegistration(11, viewModelEmployerName);


                    if (viewModelEmployerName != null) {
                        // read viewModel.employerName.get()
                        viewModelEmployerNameGet = viewModelEmployerName.get();
                    }

            }
            // 0xd000 is the rehire "No" bit 0x1000 plus 0x4000 and 0x8000, the same pattern as the
            // masks above written with the higher bit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerRehireNo
                        viewModelEmployerRehireNo = viewModel.getEmployerRehireNo();
                    }
                    updateRegistration(12, viewModelEmployerRehireNo);


                    if (viewModelEmployerRehireNo != null) {
                        // read viewModel.employerRehireNo.get()
                        viewModelEmployerRehireNoGet = viewModelEmployerRehireNo.get();
                    }
            }
            // 0xe000 is the contractor "Yes" bit 0x2000 plus 0x4000 and 0x8000.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerContractorYes
                        viewModelEmployerContractorYes = viewModel.getEmployerContractorYes();
                    }
                    updateRegistration(13, viewModelEmployerContractorYes);


                    if (viewModelEmployerContractorYes != null) {
                        // read viewModel.employerContractorYes.get()
                        viewModelEmployerContractorYesGet = viewModelEmployerContractorYes.get();
                    }
            }
        }

        // Writes the company-size text only when it was re-read in this pass; the same mask guards
        // both the read and the write.
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvCompanySize, viewModelEmployerCompanySizeGet);
        }
        // Only the full-refresh bit attaches the text watchers, the click callback and the checked
        // listeners. After the first pass from the constructor, a new view model does not reattach
        // them, and none is needed because they read mViewModel when they run.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Only the after-change slot is used: the inverse listener is notified and the three
            // text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvCompanySize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actvCompanySizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvEditingCompanyNaics, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actvEditingCompanyNaicsandroidTextAttrChanged);
            // The save click reaches _internalCallbackOnClick with source id 1.
            this.btnEditingCompanySave.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // The normal checked-change listener is null; only the inverse listener is attached,
            // so a check change only writes the boolean back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbEditCompanyContractorNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbEditCompanyContractorNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbEditCompanyContractorYes, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbEditCompanyContractorYesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbEditCompanyRehireNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbEditCompanyRehireNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbEditCompanyRehireYes, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbEditCompanyRehireYesandroidCheckedAttrChanged);
        }
        // Shows the industry title in the NAICS field.
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvEditingCompanyNaics, viewModelEmployerNaicsTitleGet);
        }
        // Shows employerName in the slot-2 field.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmployerNameGet);
        }
        // Shows employerFein in the slot-4 field.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmployerFeinGet);
        }
        // Shows employerEan in the slot-6 field.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEmployerEanGet);
        }
        // Checks or unchecks each radio button from its own boolean. The Yes and No values come
        // from separate observables, so nothing here forces exactly one of them to be checked.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEditCompanyContractorNo, viewModelEmployerContractorNoGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEditCompanyContractorYes, viewModelEmployerContractorYesGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEditCompanyRehireNo, viewModelEmployerRehireNoGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEditCompanyRehireYes, viewModelEmployerRehireYesGet);
        }
        // Passes each validation status, possibly null, to the project's setValidationError
        // adapter for its text input layout.
        if ((dirtyFlags & 0xc002L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilEditingCompanyEan, viewModelEmployerEanValidationStatusGet);
        }
        // The FEIN layout's error follows the status read under mask 0xc001.
        if ((dirtyFlags & 0xc001L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilEditingCompanyFein, viewModelEmployerFeinValidationStatusGet);
        }
        // The NAICS layout's error follows the status read under mask 0xc008.
        if ((dirtyFlags & 0xc008L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilEditingCompanyNaics, viewModelEmployerNaicsValidationStatusGet);
        }
        // The name layout's error follows the status read under mask 0xc200.
        if ((dirtyFlags & 0xc200L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilEditingCompanyName, viewModelEmployerNameValidationStatusGet);
        }
        // The company-size layout's error follows the status read under mask 0xc100.
        if ((dirtyFlags & 0xc100L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilEditingCompanySize, viewModelEmployerCompanySizeValidationStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel viewModel = mViewModel;
        // Handles the save click. sourceId is not checked because this binding creates only one
        // callback, source id 1. The view model is read once into a local, and with no view model
        // the click does nothing.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Saving works on whatever the view model's observables hold at that moment, which the
            // inverse listeners keep in step with the form as the user edits it.
            viewModel.saveCompanyInformation();
        }
    }
}
