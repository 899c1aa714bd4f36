/*
 * Declares the views of the job-opening page-two form and the bindable JobOpeningPageTwoViewModel,
 * plus static factories that inflate or bind fragment_job_opening_page_two. The form's views fall
 * into groups: AutoCompleteTextView pickers and TextInputEditText fields, each inside a
 * TextInputLayout; a location RadioGroup plus three more yes/no RadioGroups; a CheckBox; and back
 * and next Buttons. The view model lives in mViewModel and is set through the abstract
 * setViewModel of the generated subclass, then read back through getViewModel. Factory overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoViewModel;

/**
 * Abstract binding for the job-opening page-two layout: every view with an id, plus the bindable
 * view model. FragmentJobOpeningPageTwoBindingImpl passes the views in the order of these fields.
 */
public abstract class FragmentJobOpeningPageTwoBinding extends ViewDataBinding {
    /**
     * An AutoCompleteTextView offers suggestions from an adapter that other code sets, yet it
     * still accepts free text. A typed value may therefore match no suggestion and must be checked
     * before use; the same holds for the other actv fields.
     */
    @NonNull
    public final AutoCompleteTextView actvJobOpeningTwoCountry;
    @NonNull
    public final AutoCompleteTextView actvJobOpeningTwoCounty;
    @NonNull
    public final AutoCompleteTextView actvJobOpeningTwoInformation;
    @NonNull
    public final AutoCompleteTextView actvJobOpeningTwoState;
    /**
     * Like the other pickers, this field has no adapter set anywhere in this class.
     */
    @NonNull
    public final AutoCompleteTextView actvLocationType;
    /**
     * The binding attaches no click listener to the back or next button; the code that owns the
     * binding must set them.
     */
    @NonNull
    public final Button btnJobOpeningTwoBack;
    @NonNull
    public final Button btnJobOpeningTwoNext;
    /**
     * Read its state with isChecked(); nothing in this class links it to the view model.
     */
    @NonNull
    public final CheckBox cbSaveAddressBook;
    /**
     * The TextInputEditText fields are plain views in this class: getText() returns whatever was
     * typed, possibly empty, and the binding applies no trimming or validation.
     */
    @NonNull
    public final TextInputEditText etJobOpeningTwoCity;
    @NonNull
    public final TextInputEditText etJobOpeningTwoExternalLink;
    @NonNull
    public final TextInputEditText etJobOpeningTwoLineOne;
    @NonNull
    public final TextInputEditText etJobOpeningTwoLineTwo;
    @NonNull
    public final TextInputEditText etJobOpeningTwoLocationName;
    @NonNull
    public final TextInputEditText etJobOpeningTwoProvince;
    @NonNull
    public final TextInputEditText etJobOpeningTwoZip;
    /**
     * As a LinearLayout group, it lets a single visibility change show or hide all its children at
     * once.
     */
    @NonNull
    public final LinearLayout llJobOpeningTwoOtherLocation;
    @NonNull
    public final LinearLayout llLocation;
    /**
     * Field names come from view ids, so this TextInputLayout lacks the til prefix its siblings
     * carry.
     */
    @NonNull
    public final TextInputLayout locationType;
    /**
     * RadioButtons in the same RadioGroup are mutually exclusive, and checking one unchecks the
     * others in that group.
     */
    @NonNull
    public final RadioButton rbJobOpeningTwoAllowDocumentNo;
    @NonNull
    public final RadioButton rbJobOpeningTwoAllowDocumentYes;
    @NonNull
    public final RadioButton rbJobOpeningTwoEmployerLocation;
    @NonNull
    public final RadioButton rbJobOpeningTwoJobCandidateApplyingNo;
    @NonNull
    public final RadioButton rbJobOpeningTwoJobCandidateApplyingYes;
    @NonNull
    public final RadioButton rbJobOpeningTwoOtherLocation;
    @NonNull
    public final RadioButton rbJobOpeningTwoPublicSchoolQuestionNo;
    @NonNull
    public final RadioButton rbJobOpeningTwoPublicSchoolQuestionYes;
    /**
     * getCheckedRadioButtonId() on these groups returns -1 until one of their buttons is checked,
     * so an unanswered question reads as -1, not as No.
     */
    @NonNull
    public final RadioGroup rgJobOpeningTwoAllowDocumentQuestion;
    @NonNull
    public final RadioGroup rgJobOpeningTwoJobCandidateApplyingQuestion;
    @NonNull
    public final RadioGroup rgJobOpeningTwoLocation;
    @NonNull
    public final RadioGroup rgJobOpeningTwoPublicSchoolQuestion;
    /**
     * setError on a TextInputLayout shows a message under its field and setError(null) clears it,
     * which makes these layouts the place to report per-field validation.
     */
    @NonNull
    public final TextInputLayout tilJobOpeningTwoCity;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoCountry;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoCounty;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoExternalLink;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoInformation;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoLineOne;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoLineTwo;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoLocationName;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoProvince;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoState;
    @NonNull
    public final TextInputLayout tilJobOpeningTwoZip;
    /**
     * TextViews for the address-book link, question labels and section headers; this class sets
     * none of their text.
     */
    @NonNull
    public final TextView tvJobOpeningSelectAddressBook;
    @NonNull
    public final TextView tvJobOpeningTwoAllowDocumentQuestion;
    @NonNull
    public final TextView tvJobOpeningTwoBasicInformationHeader;
    @NonNull
    public final TextView tvJobOpeningTwoJobCandidateApplyingQuestion;
    @NonNull
    public final TextView tvJobOpeningTwoJobLocation;
    @NonNull
    public final TextView tvJobOpeningTwoPublicSchoolQuestion;
    @NonNull
    public final TextView tvJobOpeningTwoWorkLocationHeader;
    @Bindable
    protected JobOpeningPageTwoViewModel mViewModel;

    /**
     * Forty-eight views arrive positionally. Neighbouring parameters often share a type (for
     * example eleven TextInputLayouts), so a wrong argument order would compile yet cross-wire
     * fields; the order must match the field list exactly.
     */
    protected FragmentJobOpeningPageTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView actvJobOpeningTwoCountry
        , AutoCompleteTextView actvJobOpeningTwoCounty
        , AutoCompleteTextView actvJobOpeningTwoInformation
        , AutoCompleteTextView actvJobOpeningTwoState
        , AutoCompleteTextView actvLocationType
        , Button btnJobOpeningTwoBack
        , Button btnJobOpeningTwoNext
        , CheckBox cbSaveAddressBook
        , TextInputEditText etJobOpeningTwoCity
        , TextInputEditText etJobOpeningTwoExternalLink
        , TextInputEditText etJobOpeningTwoLineOne
        , TextInputEditText etJobOpeningTwoLineTwo
        , TextInputEditText etJobOpeningTwoLocationName
        , TextInputEditText etJobOpeningTwoProvince
        , TextInputEditText etJobOpeningTwoZip
        , LinearLayout llJobOpeningTwoOtherLocation
        , LinearLayout llLocation
        , TextInputLayout locationType
        , RadioButton rbJobOpeningTwoAllowDocumentNo
        , RadioButton rbJobOpeningTwoAllowDocumentYes
        , RadioButton rbJobOpeningTwoEmployerLocation
        , RadioButton rbJobOpeningTwoJobCandidateApplyingNo
        , RadioButton rbJobOpeningTwoJobCandidateApplyingYes
        , RadioButton rbJobOpeningTwoOtherLocation
        , RadioButton rbJobOpeningTwoPublicSchoolQuestionNo
        , RadioButton rbJobOpeningTwoPublicSchoolQuestionYes
        , RadioGroup rgJobOpeningTwoAllowDocumentQuestion
        , RadioGroup rgJobOpeningTwoJobCandidateApplyingQuestion
        , RadioGroup rgJobOpeningTwoLocation
        , RadioGroup rgJobOpeningTwoPublicSchoolQuestion
        , TextInputLayout tilJobOpeningTwoCity
        , TextInputLayout tilJobOpeningTwoCountry
        , TextInputLayout tilJobOpeningTwoCounty
        , TextInputLayout tilJobOpeningTwoExternalLink
        , TextInputLayout tilJobOpeningTwoInformation
        , TextInputLayout tilJobOpeningTwoLineOne
        , TextInputLayout tilJobOpeningTwoLineTwo
        , TextInputLayout tilJobOpeningTwoLocationName
        , TextInputLayout tilJobOpeningTwoProvince
        , TextInputLayout tilJobOpeningTwoState
        , TextInputLayout tilJobOpeningTwoZip
        , TextView tvJobOpeningSelectAddressBook
        , TextView tvJobOpeningTwoAllowDocumentQuestion
        , TextView tvJobOpeningTwoBasicInformationHeader
        , TextView tvJobOpeningTwoJobCandidateApplyingQuestion
        , TextView tvJobOpeningTwoJobLocation
        , TextView tvJobOpeningTwoPublicSchoolQuestion
        , TextView tvJobOpeningTwoWorkLocationHeader
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actvJobOpeningTwoCountry = actvJobOpeningTwoCountry;
        this.actvJobOpeningTwoCounty = actvJobOpeningTwoCounty;
        this.actvJobOpeningTwoInformation = actvJobOpeningTwoInformation;
        this.actvJobOpeningTwoState = actvJobOpeningTwoState;
        this.actvLocationType = actvLocationType;
        this.btnJobOpeningTwoBack = btnJobOpeningTwoBack;
        this.btnJobOpeningTwoNext = btnJobOpeningTwoNext;
        this.cbSaveAddressBook = cbSaveAddressBook;
        this.etJobOpeningTwoCity = etJobOpeningTwoCity;
        this.etJobOpeningTwoExternalLink = etJobOpeningTwoExternalLink;
        this.etJobOpeningTwoLineOne = etJobOpeningTwoLineOne;
        this.etJobOpeningTwoLineTwo = etJobOpeningTwoLineTwo;
        this.etJobOpeningTwoLocationName = etJobOpeningTwoLocationName;
        this.etJobOpeningTwoProvince = etJobOpeningTwoProvince;
        this.etJobOpeningTwoZip = etJobOpeningTwoZip;
        this.llJobOpeningTwoOtherLocation = llJobOpeningTwoOtherLocation;
        this.llLocation = llLocation;
        this.locationType = locationType;
        this.rbJobOpeningTwoAllowDocumentNo = rbJobOpeningTwoAllowDocumentNo;
        this.rbJobOpeningTwoAllowDocumentYes = rbJobOpeningTwoAllowDocumentYes;
        this.rbJobOpeningTwoEmployerLocation = rbJobOpeningTwoEmployerLocation;
        this.rbJobOpeningTwoJobCandidateApplyingNo = rbJobOpeningTwoJobCandidateApplyingNo;
        this.rbJobOpeningTwoJobCandidateApplyingYes = rbJobOpeningTwoJobCandidateApplyingYes;
        this.rbJobOpeningTwoOtherLocation = rbJobOpeningTwoOtherLocation;
        this.rbJobOpeningTwoPublicSchoolQuestionNo = rbJobOpeningTwoPublicSchoolQuestionNo;
        this.rbJobOpeningTwoPublicSchoolQuestionYes = rbJobOpeningTwoPublicSchoolQuestionYes;
        this.rgJobOpeningTwoAllowDocumentQuestion = rgJobOpeningTwoAllowDocumentQuestion;
        this.rgJobOpeningTwoJobCandidateApplyingQuestion = rgJobOpeningTwoJobCandidateApplyingQuestion;
        this.rgJobOpeningTwoLocation = rgJobOpeningTwoLocation;
        this.rgJobOpeningTwoPublicSchoolQuestion = rgJobOpeningTwoPublicSchoolQuestion;
        this.tilJobOpeningTwoCity = tilJobOpeningTwoCity;
        this.tilJobOpeningTwoCountry = tilJobOpeningTwoCountry;
        this.tilJobOpeningTwoCounty = tilJobOpeningTwoCounty;
        this.tilJobOpeningTwoExternalLink = tilJobOpeningTwoExternalLink;
        this.tilJobOpeningTwoInformation = tilJobOpeningTwoInformation;
        this.tilJobOpeningTwoLineOne = tilJobOpeningTwoLineOne;
        this.tilJobOpeningTwoLineTwo = tilJobOpeningTwoLineTwo;
        this.tilJobOpeningTwoLocationName = tilJobOpeningTwoLocationName;
        this.tilJobOpeningTwoProvince = tilJobOpeningTwoProvince;
        this.tilJobOpeningTwoState = tilJobOpeningTwoState;
        this.tilJobOpeningTwoZip = tilJobOpeningTwoZip;
        this.tvJobOpeningSelectAddressBook = tvJobOpeningSelectAddressBook;
        this.tvJobOpeningTwoAllowDocumentQuestion = tvJobOpeningTwoAllowDocumentQuestion;
        this.tvJobOpeningTwoBasicInformationHeader = tvJobOpeningTwoBasicInformationHeader;
        this.tvJobOpeningTwoJobCandidateApplyingQuestion = tvJobOpeningTwoJobCandidateApplyingQuestion;
        this.tvJobOpeningTwoJobLocation = tvJobOpeningTwoJobLocation;
        this.tvJobOpeningTwoPublicSchoolQuestion = tvJobOpeningTwoPublicSchoolQuestion;
        this.tvJobOpeningTwoWorkLocationHeader = tvJobOpeningTwoWorkLocationHeader;
    }

    public abstract void setViewModel(@Nullable JobOpeningPageTwoViewModel viewModel);

    @Nullable
    public JobOpeningPageTwoViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentJobOpeningPageTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJobOpeningPageTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater rules apply: with attachToRoot true the layout is added to root, and with
        // false root only lends layout parameters. A fragment's onCreateView normally passes its
        // container with false and lets the fragment manager attach the view.
        return ViewDataBinding.<FragmentJobOpeningPageTwoBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_two, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJobOpeningPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJobOpeningPageTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<FragmentJobOpeningPageTwoBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_two, null, false, component);
    }

    public static FragmentJobOpeningPageTwoBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJobOpeningPageTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the inflated root of fragment_job_opening_page_two for the cast to hold.
        return (FragmentJobOpeningPageTwoBinding)bind(component, view, R.layout.fragment_job_opening_page_two);
    }
}
