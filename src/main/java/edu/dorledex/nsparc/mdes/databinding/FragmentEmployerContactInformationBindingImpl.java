/*
 * Keeps an employer contact-information form in step with an EmployerContactInformationViewModel.
 * It shows 27 observable Validation states as errors on matching TextInputLayouts and two-way
 * binds the text of two confirm-email inputs. Observable changes and setViewModel only set bits in
 * the shared mDirtyFlags word under a lock and then request a rebind. executeBindings later takes
 * and clears that word, re-reads just the flagged values, refreshes its observable registrations
 * and pushes the results to the views. Edits in the two inputs flow back through inverse binding
 * listeners into view model setters, and the constructor's call to invalidateAll makes the first
 * pass bind everything.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.BR;
import edu.dorledex.nsparc.mdes.R;

/**
 * Concrete binding for the contact-information layout. The base
 * FragmentEmployerContactInformationBinding holds the view fields such as swipeRefreshLayout and
 * the til layouts, plus mViewModel, all of which this class reads and writes. ViewDataBinding
 * above it supplies mapBindings, updateRegistration, requestRebind and the scheduling that ends in
 * executeBindings.
 */
public class FragmentEmployerContactInformationBindingImpl extends FragmentEmployerContactInformationBinding  {

    /**
     * Null because the layout has no included layouts whose bindings this class must build;
     * mapBindings takes it as the include description.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the array that mapBindings fills. Views found by these ids
     * carry no binding expressions and land in slots 30 to 52, after the tagged, bound views in
     * slots 0 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots here run from 30 through 52 without gaps, so 52 is the highest index in the
        // whole array, which is why the public constructor asks mapBindings for 53 entries. Any
        // change to these numbers must be matched by the casts in the private constructor and by
        // that size.
        sViewsWithIds.put(R.id.tv_contact_information_location_address_title, 30);
        sViewsWithIds.put(R.id.actv_contact_information_state, 31);
        sViewsWithIds.put(R.id.actv_contact_information_county, 32);
        sViewsWithIds.put(R.id.actv_contact_information_country, 33);
        // The province layout in slot 34, like the mailing province layout in slot 46 a few
        // entries down, is only handed to the base constructor; executeBindings binds no
        // validation status to either of them.
        sViewsWithIds.put(R.id.til_contact_information_province, 34);
        sViewsWithIds.put(R.id.et_province, 35);
        sViewsWithIds.put(R.id.tv_contact_information_address_question, 36);
        // The radio group and its two buttons in slots 37 to 39 only reach the base constructor.
        // This class attaches no checked-state binding or listener to them.
        sViewsWithIds.put(R.id.rg_edit_contact_same_mailing_address, 37);
        sViewsWithIds.put(R.id.rb_edit_contact_same_address_yes, 38);
        sViewsWithIds.put(R.id.rb_edit_contact_same_address_no, 39);
        sViewsWithIds.put(R.id.dvdr_edit_contact_location_address, 40);
        sViewsWithIds.put(R.id.ll_contact_information_mailing_address, 41);
        sViewsWithIds.put(R.id.tv_contact_information_mailing_address, 42);
        sViewsWithIds.put(R.id.actv_contact_information_mailing_state, 43);
        sViewsWithIds.put(R.id.actv_contact_information_mailing_county, 44);
        sViewsWithIds.put(R.id.actv_contact_information_mailing_country, 45);
        sViewsWithIds.put(R.id.til_contact_information_mailing_province, 46);
        sViewsWithIds.put(R.id.dvdr_edit_contact_mailing_address, 47);
        sViewsWithIds.put(R.id.tv_contact_information_business, 48);
        sViewsWithIds.put(R.id.dvdr_edit_contact_business_contact_information, 49);
        sViewsWithIds.put(R.id.tv_contact_information_person, 50);
        // The cancel and save buttons in slots 51 and 52 get no click listeners from this class;
        // they are only passed on to the base constructor.
        sViewsWithIds.put(R.id.btn_contact_information_cancel, 51);
        sViewsWithIds.put(R.id.btn_contact_information_save, 52);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    /**
     * mboundView19 and mboundView28 are the two inputs in slots 19 and 28 that have no base-class
     * field. Their text is bound in both directions to the confirm email and confirm contact email
     * strings, through setText in executeBindings and through the inverse listeners below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on mboundView19 whenever the
        // user changes its text. It reads the current text as a String and hands it to the view
        // model, which carries the edit from the view back into the model.
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.setEmployerConfirmEmailAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is copied into a local first, so the null test and the setter call below
            // see the same reference even if setViewModel runs on another thread in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound yet, the edit is simply dropped. The text stays in the view
            // but reaches no model until a view model is set, and the next rebind then overwrites
            // it with the model's value.
            if (viewModelJavaLangObjectNull) {

                // The view model itself is never passed to updateRegistration, so this write marks
                // no dirty bit in this binding and does not cause setText to run back on the same
                // input.
                viewModel.setEmployerConfirmEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Counterpart of the listener above for mboundView28. executeBindings installs it with
     * setTextWatcher when bit 28 is set, and from then on it fires on each text change in that
     * input.
     */
    private androidx.databinding.InverseBindingListener mboundView28androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mboundView28's text and forwards it to setEmployerConfirmContactEmailAddress. The
        // steps match the mboundView19 listener, including the local copy of mViewModel.
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.setEmployerConfirmContactEmailAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no view model is set, the typed value is discarded in the same way as for the
            // confirm email input.
            if (viewModelJavaLangObjectNull) {

                // The value is forwarded exactly as typed, and an empty field arrives as an empty
                // string. No trimming or validation happens here; whatever checks exist must
                // happen in the view model.
                viewModel.setEmployerConfirmContactEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks the root view and fills a
     * 53-slot array. Views tagged for binding go to slots 0 to 29 by their tag number, and views
     * listed in sViewsWithIds go to slots 30 to 52.
     */
    public FragmentEmployerContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the array produced by mapBindings can be unpacked into final fields by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into views. The order of the casts passed to super has to match the
     * base class's parameter list, and each index has to match the slot mapBindings used.
     */
    private FragmentEmployerContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 passed to the base class is the number of local observable slots. It matches the
        // localFieldId values 0 to 26 handled in onFieldChange and the ids used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 27
            , (android.widget.AutoCompleteTextView) bindings[33]
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[45]
            , (android.widget.AutoCompleteTextView) bindings[44]
            , (android.widget.AutoCompleteTextView) bindings[43]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioGroup) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            );
        // Slot 19 holds the confirm email input; this class keeps its own reference because no
        // base-class field names it.
        this.mboundView19 = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // later code that reads view tags sees null instead.
        this.mboundView19.setTag(null);
        // Slot 28 holds the confirm contact email input, stored here for the same reason as slot
        // 19.
        this.mboundView28 = (com.google.android.material.textfield.TextInputEditText) bindings[28];
        this.mboundView28.setTag(null);
        // swipeRefreshLayout comes from slot 0, the root of the layout. Its tag is cleared like
        // those of the other bound views before setRootTag stores this binding on the root.
        this.swipeRefreshLayout.setTag(null);
        // The TextInputLayouts cleared from here on are the ones that each receive a validation
        // status in executeBindings. Views reached only through sViewsWithIds carried no binding
        // tag and are not touched.
        this.tilContactInformationCity.setTag(null);
        this.tilContactInformationConfirmContactEmail.setTag(null);
        this.tilContactInformationConfirmEmail.setTag(null);
        this.tilContactInformationContactEmail.setTag(null);
        this.tilContactInformationContactExt.setTag(null);
        this.tilContactInformationContactName.setTag(null);
        this.tilContactInformationContactPhoneNumber.setTag(null);
        this.tilContactInformationContactTitle.setTag(null);
        this.tilContactInformationCountry.setTag(null);
        this.tilContactInformationCounty.setTag(null);
        this.tilContactInformationEmail.setTag(null);
        this.tilContactInformationExt.setTag(null);
        this.tilContactInformationFaxNumber.setTag(null);
        this.tilContactInformationLineOne.setTag(null);
        this.tilContactInformationLineTwo.setTag(null);
        this.tilContactInformationMailingCity.setTag(null);
        this.tilContactInformationMailingCountry.setTag(null);
        this.tilContactInformationMailingCounty.setTag(null);
        this.tilContactInformationMailingLineOne.setTag(null);
        this.tilContactInformationMailingLineTwo.setTag(null);
        this.tilContactInformationMailingState.setTag(null);
        this.tilContactInformationMailingZip.setTag(null);
        this.tilContactInformationPhoneNumber.setTag(null);
        this.tilContactInformationPreferredText.setTag(null);
        this.tilContactInformationState.setTag(null);
        this.tilContactInformationWebsite.setTag(null);
        this.tilContactInformationZip.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        // It runs after the tags are cleared because those cleared tags were only needed during
        // mapping.
        setRootTag(root);
        // mDirtyFlags starts as -1L, so hasPendingBindings already reports true. This call
        // replaces that value with the full-rebind bit and schedules the first pass, which reads
        // every value and installs the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR. Pending single-field bits are dropped,
                // which is harmless because bit 28 alone already selects every block.
                mDirtyFlags = 0x10000000L;
        }
        // Called outside the lock, so the scheduling done by the base class never runs while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that the setters and change handlers use, so a
            // bit being written on another thread is either seen whole or not at all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setViewModel reports through notifyPropertyChanged, so both paths
        // refer to the one view model variable.
        if (6 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 6; null passes through and clears the view model.
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationViewModel) variable);
        }
        else {
            // Any other id is ignored without error, and the false result tells the caller that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationViewModel ViewModel) {
        // The field is written before the dirty bit is set. A pass that sees bit 27 therefore also
        // sees the new reference when it copies mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 is set in every mask from 0x18000001 to 0x1c000000. A new view model
            // therefore re-reads all 27 validation statuses and both confirm-email texts, but it
            // does not reinstall the text watchers, because that block tests bit 28 alone.
            mDirtyFlags |= 0x8000000L;
        }
        // Tells observers of this binding that variable 6 changed. The binding is itself
        // observable through its base class.
        notifyPropertyChanged(6);
        // Schedules executeBindings. If no view model is set, that pass clears the two texts and
        // hands null statuses to every layout.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change in the location zip status arrives here as localFieldId 4 and is
        // routed to its own handler, which sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever holding the ObservableField
                // registered from getEmployerExtValidationStatus.
                return onChangeViewModelEmployerExtValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelEmployerPhoneNumberValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployerContactTitleValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelEmployerMailingStateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelEmployerLocationZipValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 5 :
                return onChangeViewModelEmployerPreferredTextMessageNumberValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 6 :
                return onChangeViewModelEmployerContactNameValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 7 :
                return onChangeViewModelEmployerLocationLineTwoValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 8 :
                return onChangeViewModelEmployerMailingZipValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 9 :
                return onChangeViewModelEmployerWebSiteValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 10 :
                return onChangeViewModelEmployerContactPhoneNumberValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 11 :
                return onChangeViewModelEmployerLocationCountyValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 12 :
                return onChangeViewModelEmployerEmailAddressValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 13 :
                return onChangeViewModelEmployerLocationCountryValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 14 :
                return onChangeViewModelEmployerContactEmailValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 15 :
                return onChangeViewModelEmployerFaxNumberValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 16 :
                return onChangeViewModelEmployerMailingLineTwoValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 17 :
                return onChangeViewModelEmployerMailingCityValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 18 :
                return onChangeViewModelEmployerContactExtValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 19 :
                return onChangeViewModelEmployerConfirmContactEmailAddressValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 20 :
                return onChangeViewModelEmployerMailingCountyValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 21 :
                return onChangeViewModelEmployerMailingLineOneValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 22 :
                return onChangeViewModelEmployerConfirmEmailAddressValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 23 :
                return onChangeViewModelEmployerMailingCountryValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 24 :
                return onChangeViewModelEmployerLocationCityValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 25 :
                return onChangeViewModelEmployerLocationStateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 26 :
                return onChangeViewModelEmployerLocationLineOneValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        // Ids outside 0 to 26 cannot occur with the 27 slots given to the base constructor.
        // Returning false means no rebind is scheduled.
        return false;
    }
    /**
     * Handles a change in the extension status observable. The ObservableField argument is not
     * read here; executeBindings fetches the value itself on the next pass.
     */
    private boolean onChangeViewModelEmployerExtValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerExtValidationStatus, int fieldId) {
        // ObservableField reports a new value with BR._all. Any other field id reaching this
        // handler is ignored, and false means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only bit 0, so the next pass takes just the block with mask 0x18000001.
                    // It refreshes tilContactInformationExt and skips the other 26 layouts.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule executeBindings. This handler never
            // calls requestRebind directly.
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the phone number status in slot 1. It sets 0x2, which selects the blocks
     * with mask 0x18000002 in both halves of executeBindings.
     */
    private boolean onChangeViewModelEmployerPhoneNumberValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerPhoneNumberValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Contact title status, slot 2. It sets 0x4, read by the 0x18000004 blocks, which update
     * tilContactInformationContactTitle.
     */
    private boolean onChangeViewModelEmployerContactTitleValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerContactTitleValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mailing state status, slot 3. Bit 0x8 pairs with tilContactInformationMailingState.
     */
    private boolean onChangeViewModelEmployerMailingStateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerMailingStateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Location zip status, slot 4. After only this change, executeBindings sees dirtyFlags 0x10.
     * The zip blocks test 0x18000010, and 0x10 & 0x18000010 = 0x10, so they run, while every other
     * mask yields 0.
     */
    private boolean onChangeViewModelEmployerLocationZipValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerLocationZipValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Preferred text message number status, slot 5. It sets 0x20, and the next pass updates
     * tilContactInformationPreferredText.
     */
    private boolean onChangeViewModelEmployerPreferredTextMessageNumberValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerPreferredTextMessageNumberValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Contact name status, slot 6. It sets 0x40, tested by the 0x18000040 blocks.
     */
    private boolean onChangeViewModelEmployerContactNameValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerContactNameValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Location line two status, slot 7. It sets 0x80, which reaches tilContactInformationLineTwo.
     */
    private boolean onChangeViewModelEmployerLocationLineTwoValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerLocationLineTwoValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerMailingZipValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerMailingZipValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerWebSiteValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerWebSiteValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerContactPhoneNumberValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerContactPhoneNumberValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerLocationCountyValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerLocationCountyValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email address status, slot 12. Bit 0x1000 corresponds to 1 shifted left by 12, the same
     * relation every handler here keeps between slot number and bit.
     */
    private boolean onChangeViewModelEmployerEmailAddressValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerEmailAddressValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerLocationCountryValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerLocationCountryValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerContactEmailValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerContactEmailValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerFaxNumberValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerFaxNumberValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerMailingLineTwoValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerMailingLineTwoValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerMailingCityValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerMailingCityValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerContactExtValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerContactExtValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Confirm contact email status, slot 19, with bit 0x80000. This marks only the error display.
     * The confirm contact email text itself has no observable slot and no bit of its own.
     */
    private boolean onChangeViewModelEmployerConfirmContactEmailAddressValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerConfirmContactEmailAddressValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerMailingCountyValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerMailingCountyValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerMailingLineOneValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerMailingLineOneValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Confirm email status, slot 22, with bit 0x400000, read by the 0x18400000 blocks for
     * tilContactInformationConfirmEmail.
     */
    private boolean onChangeViewModelEmployerConfirmEmailAddressValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerConfirmEmailAddressValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerMailingCountryValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerMailingCountryValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Location city status, slot 24. Bit 0x1000000 combined with 0x18000000 gives the mask
     * 0x19000000 used for the city layout.
     */
    private boolean onChangeViewModelEmployerLocationCityValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerLocationCityValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Location state status, slot 25. Bit 0x2000000 combined with 0x18000000 gives 0x1a000000.
     */
    private boolean onChangeViewModelEmployerLocationStateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerLocationStateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Location line one status, slot 26, the highest observable slot. Bit 0x4000000 combined with
     * 0x18000000 gives 0x1c000000. Bits 27 and 28 are left for the view model and the full rebind.
     */
    private boolean onChangeViewModelEmployerLocationLineOneValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmployerLocationLineOneValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The highest bit any change handler sets is 0x4000000. A new observable would
                    // need a bit above 28, and a matching rise in the 27 passed to the base
                    // constructor.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds this pass's snapshot of the flags, so every later test works on one consistent
        // value.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while this
            // pass runs sets a new bit in the fresh word and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here is also what makes hasPendingBindings report false once a
            // pass has started.
            mDirtyFlags = 0;
        }
        // Each local starts as null, which is also its final value when the view model or its
        // observable is missing. In that case null is what reaches setValidationError or setText.
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerExtValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerPhoneNumberValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerContactTitleValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerMailingStateValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerLocationZipValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerContactNameValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerWebSiteValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerContactPhoneNumberValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerLocationCountyValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerEmailAddressValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerLocationCountryValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerContactEmailValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerFaxNumberValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerMailingLineTwoValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerMailingCityValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerContactExtValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerConfirmContactEmailAddressValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerMailingCountyValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerMailingLineOneValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerConfirmEmailAddressValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerMailingCountryValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerLocationCityValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerLocationStateValidationStatus = null;
        // Plain strings, not observables. They come from direct getters on the view model and can
        // only be refreshed when bit 27 or bit 28 is set.
        java.lang.String employerConfirmContactEmailAddress = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerLocationCityValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerConfirmContactEmailAddressValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerConfirmEmailAddressValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerContactEmailValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerContactExtValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerContactPhoneNumberValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerLocationCountryValidationStatusGetValue = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerLocationLineTwoValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerLocationCountyValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerEmailAddressValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerContactNameValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerContactTitleValidationStatusGetValue = null;
        java.lang.String employerConfirmEmailAddress = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerMailingCityValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerLocationLineTwoValidationStatusGetValue = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerLocationLineOneValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerFaxNumberValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerExtValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerMailingCountryValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerMailingCountyValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerMailingLineOneValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerMailingLineTwoValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerLocationStateValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerWebSiteValidationStatusGetValue = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerMailingZipValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerMailingStateValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerLocationZipValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerLocationLineOneValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerMailingZipValidationStatusGetValue = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmployerPreferredTextMessageNumberValidationStatus = null;
        // mViewModel is read once. Every getter call in this pass then uses the same object, even
        // if setViewModel swaps it meanwhile; that swap sets bit 27 and leads to another pass.
        edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationViewModel viewModel = mViewModel;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerPreferredTextMessageNumberValidationStatusGetValue = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmployerPhoneNumberValidationStatusGetValue = null;

        // 0x1fffffff covers bits 0 to 28. The read section is skipped only when nothing at all is
        // dirty, which happens when a requested pass finds the flags already consumed.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Ext status block. 0x18000001 is bit 28 plus bit 27 plus bit 0, so it runs on a full
            // rebind, a new view model, or a change in this observable. For example dirtyFlags
            // 0x8000000 gives 0x8000000 & 0x18000001 = 0x8000000, which is not zero.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    // Without a view model the observable stays null, so the registration below is
                    // cleared and the error value stays null.
                    if (viewModel != null) {
                        // read viewModel.employerExtValidationStatus
                        viewModelEmployerExtValidationStatus = viewModel.getEmployerExtValidationStatus();
                    }
                    // Points slot 0 at the current observable. If the view model returned a
                    // different ObservableField than last time, the listener moves to the new one;
                    // with null, slot 0 stops listening, so a replaced observable no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelEmployerExtValidationStatus);


                    // The registration is updated before get() is called, so a value set after
                    // this read still sets bit 0 and causes another pass.
                    if (viewModelEmployerExtValidationStatus != null) {
                        // read viewModel.employerExtValidationStatus.getValue()
                        viewModelEmployerExtValidationStatusGetValue = viewModelEmployerExtValidationStatus.get();
                    }
            }
            // Phone number status block with mask 0x18000002. It follows the same read, register
            // and get steps as the ext block, using slot 1.
            if ((dirtyFlags & 0x18000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerPhoneNumberValidationStatus
                        viewModelEmployerPhoneNumberValidationStatus = viewModel.getEmployerPhoneNumberValidationStatus();
                    }
                    updateRegistration(1, viewModelEmployerPhoneNumberValidationStatus);


                    if (viewModelEmployerPhoneNumberValidationStatus != null) {
                        // read viewModel.employerPhoneNumberValidationStatus.getValue()
                        viewModelEmployerPhoneNumberValidationStatusGetValue = viewModelEmployerPhoneNumberValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerContactTitleValidationStatus
                        viewModelEmployerContactTitleValidationStatus = viewModel.getEmployerContactTitleValidationStatus();
                    }
                    updateRegistration(2, viewModelEmployerContactTitleValidationStatus);


                    if (viewModelEmployerContactTitleValidationStatus != null) {
                        // read viewModel.employerContactTitleValidationStatus.getValue()
                        viewModelEmployerContactTitleValidationStatusGetValue = viewModelEmployerContactTitleValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerMailingStateValidationStatus
                        viewModelEmployerMailingStateValidationStatus = viewModel.getEmployerMailingStateValidationStatus();
                    }
                    updateRegistration(3, viewModelEmployerMailingStateValidationStatus);


                    if (viewModelEmployerMailingStateValidationStatus != null) {
                        // read viewModel.employerMailingStateValidationStatus.getValue()
                        viewModelEmployerMailingStateValidationStatusGetValue = viewModelEmployerMailingStateValidationStatus.get();
                    }
            }
            // Location zip block with mask 0x18000010 and slot 4. Its value is applied near the
            // end to tilContactInformationZip.
            if ((dirtyFlags & 0x18000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerLocationZipValidationStatus
                        viewModelEmployerLocationZipValidationStatus = viewModel.getEmployerLocationZipValidationStatus();
                    }
                    updateRegistration(4, viewModelEmployerLocationZipValidationStatus);


                    if (viewModelEmployerLocationZipValidationStatus != null) {
                        // read viewModel.employerLocationZipValidationStatus.getValue()
                        viewModelEmployerLocationZipValidationStatusGetValue = viewModelEmployerLocationZipValidationStatus.get();
                    }
            }
            // The two confirm-email strings are read only when bit 27 or 28 is set. A later change
            // to either string inside the view model sets no bit here and does not reach the
            // inputs until the view model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x18000000L) != 0) {

                    // Both getters run together because they share one condition; with a null view
                    // model both strings remain null.
                    if (viewModel != null) {
                        // read viewModel.getEmployerConfirmContactEmailAddress()
                        employerConfirmContactEmailAddress = viewModel.getEmployerConfirmContactEmailAddress();
                        // read viewModel.getEmployerConfirmEmailAddress()
                        employerConfirmEmailAddress = viewModel.getEmployerConfirmEmailAddress();
                    }
            }
            // Preferred text message number block. Slot 5 is registered here, even though its
            // declaration order differs from the other locals.
            if ((dirtyFlags & 0x18000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerPreferredTextMessageNumberValidationStatus
                        viewModelEmployerPreferredTextMessageNumberValidationStatus = viewModel.getEmployerPreferredTextMessageNumberValidationStatus();
                    }
                    updateRegistration(5, viewModelEmployerPreferredTextMessageNumberValidationStatus);


                    if (viewModelEmployerPreferredTextMessageNumberValidationStatus != null) {
                        // read viewModel.employerPreferredTextMessageNumberValidationStatus.getValue()
                        viewModelEmployerPreferredTextMessageNumberValidationStatusGetValue = viewModelEmployerPreferredTextMessageNumberValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerContactNameValidationStatus
                        viewModelEmployerContactNameValidationStatus = viewModel.getEmployerContactNameValidationStatus();
                    }
                    updateRegistration(6, viewModelEmployerContactNameValidationStatus);


                    if (viewModelEmployerContactNameValidationStatus != null) {
                        // read viewModel.employerContactNameValidationStatus.getValue()
                        viewModelEmployerContactNameValidationStatusGetValue = viewModelEmployerContactNameValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerLocationLineTwoValidationStatus
                        viewModelEmployerLocationLineTwoValidationStatus = viewModel.getEmployerLocationLineTwoValidationStatus();
                    }
                    updateRegistration(7, viewModelEmployerLocationLineTwoValidationStatus);


                    if (viewModelEmployerLocationLineTwoValidationStatus != null) {
                        // read viewModel.employerLocationLineTwoValidationStatus.getValue()
                        viewModelEmployerLocationLineTwoValidationStatusGetValue = viewModelEmployerLocationLineTwoValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerMailingZipValidationStatus
                        viewModelEmployerMailingZipValidationStatus = viewModel.getEmployerMailingZipValidationStatus();
                    }
                    updateRegistration(8, viewModelEmployerMailingZipValidationStatus);


                    if (viewModelEmployerMailingZipValidationStatus != null) {
                        // read viewModel.employerMailingZipValidationStatus.getValue()
                        viewModelEmployerMailingZipValidationStatusGetValue = viewModelEmployerMailingZipValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerWebSiteValidationStatus
                        viewModelEmployerWebSiteValidationStatus = viewModel.getEmployerWebSiteValidationStatus();
                    }
                    updateRegistration(9, viewModelEmployerWebSiteValidationStatus);


                    if (viewModelEmployerWebSiteValidationStatus != null) {
                        // read viewModel.employerWebSiteValidationStatus.getValue()
                        viewModelEmployerWebSiteValidationStatusGetValue = viewModelEmployerWebSiteValidationStatus.get();
                    }
            }
            // Contact phone number block with mask 0x18000400 and slot 10, applied to
            // tilContactInformationContactPhoneNumber.
            if ((dirtyFlags & 0x18000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerContactPhoneNumberValidationStatus
                        viewModelEmployerContactPhoneNumberValidationStatus = viewModel.getEmployerContactPhoneNumberValidationStatus();
                    }
                    updateRegistration(10, viewModelEmployerContactPhoneNumberValidationStatus);


                    if (viewModelEmployerContactPhoneNumberValidationStatus != null) {
                        // read viewModel.employerContactPhoneNumberValidationStatus.getValue()
                        viewModelEmployerContactPhoneNumberValidationStatusGetValue = viewModelEmployerContactPhoneNumberValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerLocationCountyValidationStatus
                        viewModelEmployerLocationCountyValidationStatus = viewModel.getEmployerLocationCountyValidationStatus();
                    }
                    updateRegistration(11, viewModelEmployerLocationCountyValidationStatus);


                    if (viewModelEmployerLocationCountyValidationStatus != null) {
                        // read viewModel.employerLocationCountyValidationStatus.getValue()
                        viewModelEmployerLocationCountyValidationStatusGetValue = viewModelEmployerLocationCountyValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerEmailAddressValidationStatus
                        viewModelEmployerEmailAddressValidationStatus = viewModel.getEmployerEmailAddressValidationStatus();
                    }
                    updateRegistration(12, viewModelEmployerEmailAddressValidationStatus);


                    if (viewModelEmployerEmailAddressValidationStatus != null) {
                        // read viewModel.employerEmailAddressValidationStatus.getValue()
                        viewModelEmployerEmailAddressValidationStatusGetValue = viewModelEmployerEmailAddressValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerLocationCountryValidationStatus
                        viewModelEmployerLocationCountryValidationStatus = viewModel.getEmployerLocationCountryValidationStatus();
                    }
                    updateRegistration(13, viewModelEmployerLocationCountryValidationStatus);


                    if (viewModelEmployerLocationCountryValidationStatus != null) {
                        // read viewModel.employerLocationCountryValidationStatus.getValue()
                        viewModelEmployerLocationCountryValidationStatusGetValue = viewModelEmployerLocationCountryValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerContactEmailValidationStatus
                        viewModelEmployerContactEmailValidationStatus = viewModel.getEmployerContactEmailValidationStatus();
                    }
                    updateRegistration(14, viewModelEmployerContactEmailValidationStatus);


                    if (viewModelEmployerContactEmailValidationStatus != null) {
                        // read viewModel.employerContactEmailValidationStatus.getValue()
                        viewModelEmployerContactEmailValidationStatusGetValue = viewModelEmployerContactEmailValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerFaxNumberValidationStatus
                        viewModelEmployerFaxNumberValidationStatus = viewModel.getEmployerFaxNumberValidationStatus();
                    }
                    updateRegistration(15, viewModelEmployerFaxNumberValidationStatus);


                    if (viewModelEmployerFaxNumberValidationStatus != null) {
                        // read viewModel.employerFaxNumberValidationStatus.getValue()
                        viewModelEmployerFaxNumberValidationStatusGetValue = viewModelEmployerFaxNumberValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerMailingLineTwoValidationStatus
                        viewModelEmployerMailingLineTwoValidationStatus = viewModel.getEmployerMailingLineTwoValidationStatus();
                    }
                    updateRegistration(16, viewModelEmployerMailingLineTwoValidationStatus);


                    if (viewModelEmployerMailingLineTwoValidationStatus != null) {
                        // read viewModel.employerMailingLineTwoValidationStatus.getValue()
                        viewModelEmployerMailingLineTwoValidationStatusGetValue = viewModelEmployerMailingLineTwoValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerMailingCityValidationStatus
                        viewModelEmployerMailingCityValidationStatus = viewModel.getEmployerMailingCityValidationStatus();
                    }
                    updateRegistration(17, viewModelEmployerMailingCityValidationStatus);


                    if (viewModelEmployerMailingCityValidationStatus != null) {
                        // read viewModel.employerMailingCityValidationStatus.getValue()
                        viewModelEmployerMailingCityValidationStatusGetValue = viewModelEmployerMailingCityValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerContactExtValidationStatus
                        viewModelEmployerContactExtValidationStatus = viewModel.getEmployerContactExtValidationStatus();
                    }
                    updateRegistration(18, viewModelEmployerContactExtValidationStatus);


                    if (viewModelEmployerContactExtValidationStatus != null) {
                        // read viewModel.employerContactExtValidationStatus.getValue()
                        viewModelEmployerContactExtValidationStatusGetValue = viewModelEmployerContactExtValidationStatus.get();
                    }
            }
            // Confirm contact email status block with mask 0x18080000 and slot 19. Only the error
            // state is refreshed here; the text belongs to the 0x18000000 block.
            if ((dirtyFlags & 0x18080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerConfirmContactEmailAddressValidationStatus
                        viewModelEmployerConfirmContactEmailAddressValidationStatus = viewModel.getEmployerConfirmContactEmailAddressValidationStatus();
                    }
                    updateRegistration(19, viewModelEmployerConfirmContactEmailAddressValidationStatus);


                    if (viewModelEmployerConfirmContactEmailAddressValidationStatus != null) {
                        // read viewModel.employerConfirmContactEmailAddressValidationStatus.getValue()
                        viewModelEmployerConfirmContactEmailAddressValidationStatusGetValue = viewModelEmployerConfirmContactEmailAddressValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerMailingCountyValidationStatus
                        viewModelEmployerMailingCountyValidationStatus = viewModel.getEmployerMailingCountyValidationStatus();
                    }
                    updateRegistration(20, viewModelEmployerMailingCountyValidationStatus);


                    if (viewModelEmployerMailingCountyValidationStatus != null) {
                        // read viewModel.employerMailingCountyValidationStatus.getValue()
                        viewModelEmployerMailingCountyValidationStatusGetValue = viewModelEmployerMailingCountyValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerMailingLineOneValidationStatus
                        viewModelEmployerMailingLineOneValidationStatus = viewModel.getEmployerMailingLineOneValidationStatus();
                    }
                    updateRegistration(21, viewModelEmployerMailingLineOneValidationStatus);


                    if (viewModelEmployerMailingLineOneValidationStatus != null) {
                        // read viewModel.employerMailingLineOneValidationStatus.getValue()
                        viewModelEmployerMailingLineOneValidationStatusGetValue = viewModelEmployerMailingLineOneValidationStatus.get();
                    }
            }
            // Confirm email status block with mask 0x18400000 and slot 22.
            if ((dirtyFlags & 0x18400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerConfirmEmailAddressValidationStatus
                        viewModelEmployerConfirmEmailAddressValidationStatus = viewModel.getEmployerConfirmEmailAddressValidationStatus();
                    }
                    updateRegistration(22, viewModelEmployerConfirmEmailAddressValidationStatus);


                    if (viewModelEmployerConfirmEmailAddressValidationStatus != null) {
                        // read viewModel.employerConfirmEmailAddressValidationStatus.getValue()
                        viewModelEmployerConfirmEmailAddressValidationStatusGetValue = viewModelEmployerConfirmEmailAddressValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerMailingCountryValidationStatus
                        viewModelEmployerMailingCountryValidationStatus = viewModel.getEmployerMailingCountryValidationStatus();
                    }
                    updateRegistration(23, viewModelEmployerMailingCountryValidationStatus);


                    if (viewModelEmployerMailingCountryValidationStatus != null) {
                        // read viewModel.employerMailingCountryValidationStatus.getValue()
                        viewModelEmployerMailingCountryValidationStatusGetValue = viewModelEmployerMailingCountryValidationStatus.get();
                    }
            }
            // From here on the field bit reaches into the top hex digit. 0x19000000 is 0x18000000
            // plus the city bit 0x1000000, so a city-only change gives dirtyFlags 0x1000000 &
            // 0x19000000 = 0x1000000.
            if ((dirtyFlags & 0x19000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerLocationCityValidationStatus
                        viewModelEmployerLocationCityValidationStatus = viewModel.getEmployerLocationCityValidationStatus();
                    }
                    updateRegistration(24, viewModelEmployerLocationCityValidationStatus);


                    if (viewModelEmployerLocationCityValidationStatus != null) {
                        // read viewModel.employerLocationCityValidationStatus.getValue()
                        viewModelEmployerLocationCityValidationStatusGetValue = viewModelEmployerLocationCityValidationStatus.get();
                    }
            }
            // Location state block. 0x1a000000 is 0x18000000 plus bit 25 (0x2000000).
            if ((dirtyFlags & 0x1a000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerLocationStateValidationStatus
                        viewModelEmployerLocationStateValidationStatus = viewModel.getEmployerLocationStateValidationStatus();
                    }
                    updateRegistration(25, viewModelEmployerLocationStateValidationStatus);


                    if (viewModelEmployerLocationStateValidationStatus != null) {
                        // read viewModel.employerLocationStateValidationStatus.getValue()
                        viewModelEmployerLocationStateValidationStatusGetValue = viewModelEmployerLocationStateValidationStatus.get();
                    }
            }
            // Location line one block. 0x1c000000 is 0x18000000 plus bit 26 (0x4000000), the last
            // observable slot.
            if ((dirtyFlags & 0x1c000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employerLocationLineOneValidationStatus
                        viewModelEmployerLocationLineOneValidationStatus = viewModel.getEmployerLocationLineOneValidationStatus();
                    }
                    // Registering slot 26 completes the 27 registrations. Each slot from 0 to 26
                    // is registered in exactly one block above.
                    updateRegistration(26, viewModelEmployerLocationLineOneValidationStatus);


                    if (viewModelEmployerLocationLineOneValidationStatus != null) {
                        // read viewModel.employerLocationLineOneValidationStatus.getValue()
                        viewModelEmployerLocationLineOneValidationStatusGetValue = viewModelEmployerLocationLineOneValidationStatus.get();
                    }
            }
        }
        // Writes the two texts under the same condition used to read them, so the strings are
        // never pushed to the views without being fetched first.
        if ((dirtyFlags & 0x18000000L) != 0) {

            // The library adapter returns early when the new text matches what the view already
            // shows. That keeps the cursor in place and stops a refresh from feeding back through
            // the watcher as a new edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, employerConfirmEmailAddress);
            // A null string clears the confirm contact email input, which happens whenever the
            // view model has been set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, employerConfirmContactEmailAddress);
        }
        // The watchers depend only on the listener fields, which never change, so they are
        // installed only on a full rebind (bit 28) and not on each view model swap.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // The adapter replaces any watcher it added to this view earlier, so a repeated full
            // rebind does not stack watchers. Only the after-change listener is passed; the before
            // and on callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView28, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
        }
        // From here each layout gets its status under the same mask that read it above. When the
        // mask is set but the view model or observable is missing, the value passed is null.
        if ((dirtyFlags & 0x19000000L) != 0) {

            // Location city status goes to tilContactInformationCity. How a null or failed
            // Validation is displayed is decided inside setValidationError.
            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationCity, viewModelEmployerLocationCityValidationStatusGetValue);
        }
        // Confirm contact email status goes to tilContactInformationConfirmContactEmail, driven by
        // slot 19 and bit 0x80000.
        if ((dirtyFlags & 0x18080000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationConfirmContactEmail, viewModelEmployerConfirmContactEmailAddressValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationConfirmEmail, viewModelEmployerConfirmEmailAddressValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationContactEmail, viewModelEmployerContactEmailValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationContactExt, viewModelEmployerContactExtValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationContactName, viewModelEmployerContactNameValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationContactPhoneNumber, viewModelEmployerContactPhoneNumberValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationContactTitle, viewModelEmployerContactTitleValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationCountry, viewModelEmployerLocationCountryValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationCounty, viewModelEmployerLocationCountyValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationEmail, viewModelEmployerEmailAddressValidationStatusGetValue);
        }
        // Ext status goes to tilContactInformationExt under mask 0x18000001, the same mask that
        // read it in the first block.
        if ((dirtyFlags & 0x18000001L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationExt, viewModelEmployerExtValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationFaxNumber, viewModelEmployerFaxNumberValidationStatusGetValue);
        }
        // Location line one status goes to tilContactInformationLineOne under mask 0x1c000000.
        if ((dirtyFlags & 0x1c000000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationLineOne, viewModelEmployerLocationLineOneValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationLineTwo, viewModelEmployerLocationLineTwoValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationMailingCity, viewModelEmployerMailingCityValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationMailingCountry, viewModelEmployerMailingCountryValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationMailingCounty, viewModelEmployerMailingCountyValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationMailingLineOne, viewModelEmployerMailingLineOneValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationMailingLineTwo, viewModelEmployerMailingLineTwoValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationMailingState, viewModelEmployerMailingStateValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationMailingZip, viewModelEmployerMailingZipValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationPhoneNumber, viewModelEmployerPhoneNumberValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationPreferredText, viewModelEmployerPreferredTextMessageNumberValidationStatusGetValue);
        }
        // Location state status goes to tilContactInformationState under mask 0x1a000000.
        if ((dirtyFlags & 0x1a000000L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationState, viewModelEmployerLocationStateValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationWebsite, viewModelEmployerWebSiteValidationStatusGetValue);
        }
        // Location zip status goes to tilContactInformationZip, the last of the 27
        // setValidationError calls; the province layouts receive none.
        if ((dirtyFlags & 0x18000010L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilContactInformationZip, viewModelEmployerLocationZipValidationStatusGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.employerExtValidationStatus
        flag 1 (0x2L): viewModel.employerPhoneNumberValidationStatus
        flag 2 (0x4L): viewModel.employerContactTitleValidationStatus
        flag 3 (0x8L): viewModel.employerMailingStateValidationStatus
        flag 4 (0x10L): viewModel.employerLocationZipValidationStatus
        flag 5 (0x20L): viewModel.employerPreferredTextMessageNumberValidationStatus
        flag 6 (0x40L): viewModel.employerContactNameValidationStatus
        flag 7 (0x80L): viewModel.employerLocationLineTwoValidationStatus
        flag 8 (0x100L): viewModel.employerMailingZipValidationStatus
        flag 9 (0x200L): viewModel.employerWebSiteValidationStatus
        flag 10 (0x400L): viewModel.employerContactPhoneNumberValidationStatus
        flag 11 (0x800L): viewModel.employerLocationCountyValidationStatus
        flag 12 (0x1000L): viewModel.employerEmailAddressValidationStatus
        flag 13 (0x2000L): viewModel.employerLocationCountryValidationStatus
        flag 14 (0x4000L): viewModel.employerContactEmailValidationStatus
        flag 15 (0x8000L): viewModel.employerFaxNumberValidationStatus
        flag 16 (0x10000L): viewModel.employerMailingLineTwoValidationStatus
        flag 17 (0x20000L): viewModel.employerMailingCityValidationStatus
        flag 18 (0x40000L): viewModel.employerContactExtValidationStatus
        flag 19 (0x80000L): viewModel.employerConfirmContactEmailAddressValidationStatus
        flag 20 (0x100000L): viewModel.employerMailingCountyValidationStatus
        flag 21 (0x200000L): viewModel.employerMailingLineOneValidationStatus
        flag 22 (0x400000L): viewModel.employerConfirmEmailAddressValidationStatus
        flag 23 (0x800000L): viewModel.employerMailingCountryValidationStatus
        flag 24 (0x1000000L): viewModel.employerLocationCityValidationStatus
        flag 25 (0x2000000L): viewModel.employerLocationStateValidationStatus
        flag 26 (0x4000000L): viewModel.employerLocationLineOneValidationStatus
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): full rebind
    flag mapping end*/
}
