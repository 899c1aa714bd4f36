/*
 * Binds an employer address-editing layout to a view model so that each of seven address inputs
 * shows that view model's current validation state. The constructor maps the inflated view tree
 * into one array, hands most views to the parent binding and keeps four layouts itself. Every
 * entry point (setting the view model, a field change, a full invalidation) only sets bits in a
 * shared dirty-flag word under a lock and requests a rebind. executeBindings then takes and clears
 * that word, re-reads only the validation fields whose bits are set, re-registers listeners on
 * them and passes each value to the matching input layout's validation-error adapter.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.BR;
import edu.dorledex.nsparc.mdes.R;

public class FragmentEmployerEVerifyInformationBindingImpl extends FragmentEmployerEVerifyInformationBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 8 to 21 hold views found by id;
     * slots 0 to 7 hold the tagged views that bindings write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with a fixed index, so the constructor casts must match these
        // indices exactly. For example, bindings[15] is cast to AutoCompleteTextView because
        // actv_state is stored at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_editing_e_verify_information, 8);
        sViewsWithIds.put(R.id.insert_location_address, 9);
        sViewsWithIds.put(R.id.insert_mailing_address, 10);
        sViewsWithIds.put(R.id.lineOne, 11);
        sViewsWithIds.put(R.id.line_two, 12);
        sViewsWithIds.put(R.id.city, 13);
        sViewsWithIds.put(R.id.zip_code, 14);
        sViewsWithIds.put(R.id.actv_state, 15);
        sViewsWithIds.put(R.id.actv_county, 16);
        sViewsWithIds.put(R.id.actv_country, 17);
        sViewsWithIds.put(R.id.til_province, 18);
        sViewsWithIds.put(R.id.et_province, 19);
        sViewsWithIds.put(R.id.btn_editing_company_cancel, 20);
        sViewsWithIds.put(R.id.btn_editing_company_save, 21);
    }
    /**
     * Root view at slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Layout at slot 2; executeBindings sets its error from the line-two validation status.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout tilBoundTwo;
    /**
     * Layout at slot 3, driven by the city validation status.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout tilBoundThree;
    /**
     * Layout at slot 4, driven by the zip validation status.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout tilBoundFour;

    /**
     * Public entry point. mapBindings walks the root and fills an array of 22 views, one per index
     * 0 to 21, which the private constructor then unpacks.
     */
    public FragmentEmployerEVerifyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEmployerEVerifyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable local field ids. onFieldChange and
        // updateRegistration use ids 0 through 6, so the count must grow if another observed field
        // is added.
        super(bindingComponent, root, 7
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            );
        // Tagged views have their tags cleared after capture, so the tag lookup is not repeated.
        // The same applies to the parent's tilCountry, tilCounty, tilInformationState and
        // tilLineOne below.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tilBoundTwo = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.tilBoundTwo.setTag(null);
        this.tilBoundThree = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.tilBoundThree.setTag(null);
        this.tilBoundFour = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.tilBoundFour.setTag(null);
        this.tilCountry.setTag(null);
        this.tilCounty.setTag(null);
        this.tilInformationState.setTag(null);
        this.tilLineOne.setTag(null);
        // The root tag must be set before invalidateAll, so the first rebind can find this binding
        // from its view.
        setRootTag(root);
        // Schedules the first full bind. Until then no view shows any validation state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so callers can tell the variable
        // was not taken.
        boolean variableSet = true;
        // 6 is the generated id of the "viewModel" variable
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationViewModel ViewModel) {
        // Sets bit 7. Each per-field mask in executeBindings includes 0x80, so swapping the view
        // model re-reads all seven statuses and moves listeners onto the new view model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineOneValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelStateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelZipValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelLineTwoValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 5 :
                return onChangeViewModelCountyValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 6 :
                return onChangeViewModelCityValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineOneValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelLineOneValidationStatus, int fieldId) {
        // Only a BR._all notification marks bit 0 dirty and returns true. Any other property id is
        // ignored and returns false, so no rebind follows from it. The six handlers below follow
        // the same rule for bits 1 through 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelCountryValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelStateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelZipValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineTwoValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelLineTwoValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountyValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelCountyValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelCityValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelLineOneValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelLineOneValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelLineTwoValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelLineTwoValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelCityValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelCityValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelCountyValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelCountyValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelStateValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelStateValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelZipValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelZipValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelCountryValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelCountryValidationStatusGet = null;

        // 0x1ff covers all nine flag bits. If none are set, nothing is read and no layout is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Bit 0 (field change), bit 7 (new view model) or bit 8 (full invalidate) each reach
            // this branch. Worked example: after setViewModel the flags are 0x80, and 0x80 & 0x181
            // = 0x80, so the branch runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model the field stays null. That null is still registered and
                    // later passed to the adapter, so the error state is driven by null.
                    if (viewModel != null) {
                        // read viewModel.lineOneValidationStatus
                        viewModelLineOneValidationStatus = viewModel.getLineOneValidationStatus();
                    }
                    // Attaches this binding's listener to the current observable under local id 0,
                    // so its later changes arrive at onFieldChange case 0. This must happen on
                    // every re-read, or a replaced field would stop notifying.
                    updateRegistration(0, viewModelLineOneValidationStatus);


                    // Reads the current Validation value only when the observable exists;
                    // otherwise the value handed to the layout stays null.
                    if (viewModelLineOneValidationStatus != null) {
                        // read viewModel.lineOneValidationStatus.get()
                        viewModelLineOneValidationStatusGet = viewModelLineOneValidationStatus.get();
                    }
            }
            // Mask 0x182 selects the country bit plus the view-model and invalidate bits. The same
            // pattern follows for state 0x184, zip 0x188, line two 0x190, county 0x1a0 and city
            // 0x1c0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryValidationStatus
                        viewModelCountryValidationStatus = viewModel.getCountryValidationStatus();
                    }
                    updateRegistration(1, viewModelCountryValidationStatus);


                    if (viewModelCountryValidationStatus != null) {
                        // read viewModel.countryValidationStatus.get()
                        viewModelCountryValidationStatusGet = viewModelCountryValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateValidationStatus
                        viewModelStateValidationStatus = viewModel.getStateValidationStatus();
                    }
                    updateRegistration(2, viewModelStateValidationStatus);


                    if (viewModelStateValidationStatus != null) {
                        // read viewModel.stateValidationStatus.get()
                        viewModelStateValidationStatusGet = viewModelStateValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipValidationStatus
                        viewModelZipValidationStatus = viewModel.getZipValidationStatus();
                    }
                    updateRegistration(3, viewModelZipValidationStatus);


                    if (viewModelZipValidationStatus != null) {
                        // read viewModel.zipValidationStatus.get()
                        viewModelZipValidationStatusGet = viewModelZipValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineTwoValidationStatus
                        viewModelLineTwoValidationStatus = viewModel.getLineTwoValidationStatus();
                    }
                    updateRegistration(4, viewModelLineTwoValidationStatus);


                    if (viewModelLineTwoValidationStatus != null) {
                        // read viewModel.lineTwoValidationStatus.get()
                        viewModelLineTwoValidationStatusGet = viewModelLineTwoValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countyValidationStatus
                        viewModelCountyValidationStatus = viewModel.getCountyValidationStatus();
                    }
                    updateRegistration(5, viewModelCountyValidationStatus);


                    if (viewModelCountyValidationStatus != null) {
                        // read viewModel.countyValidationStatus.get()
                        viewModelCountyValidationStatusGet = viewModelCountyValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityValidationStatus
                        viewModelCityValidationStatus = viewModel.getCityValidationStatus();
                    }
                    updateRegistration(6, viewModelCityValidationStatus);


                    if (viewModelCityValidationStatus != null) {
                        // read viewModel.cityValidationStatus.get()
                        viewModelCityValidationStatusGet = viewModelCityValidationStatus.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so a layout is updated only when its value
        // was freshly read. Example: a lone zip change leaves flags at 0x8, which passes only the
        // 0x188 checks, so only tilBoundFour is updated.
        if ((dirtyFlags & 0x190L) != 0) {

            // Line-two status goes to tilBoundTwo, a layout held only by this class. The adapter
            // receives null whenever the view model or field is absent.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilBoundTwo, viewModelLineTwoValidationStatusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // City status drives tilBoundThree.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilBoundThree, viewModelCityValidationStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Zip status drives tilBoundFour.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilBoundFour, viewModelZipValidationStatusGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The remaining four layouts are parent fields bound from the slots passed to super.
            // Country goes to tilCountry (slot 7).
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilCountry, viewModelCountryValidationStatusGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // County status drives tilCounty (slot 6).
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilCounty, viewModelCountyValidationStatusGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // State status drives tilInformationState (slot 5).
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilInformationState, viewModelStateValidationStatusGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Line-one status drives tilLineOne (slot 1).
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilLineOne, viewModelLineOneValidationStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lineOneValidationStatus
        flag 1 (0x2L): viewModel.countryValidationStatus
        flag 2 (0x4L): viewModel.stateValidationStatus
        flag 3 (0x8L): viewModel.zipValidationStatus
        flag 4 (0x10L): viewModel.lineTwoValidationStatus
        flag 5 (0x20L): viewModel.countyValidationStatus
        flag 6 (0x40L): viewModel.cityValidationStatus
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
