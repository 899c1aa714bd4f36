/*
 * Declares the typed binding for the page-one job opening layout. It holds final public references
 * to the fifteen views, a bindable JobOpeningPageOneViewModel, and static factories that inflate
 * or bind that layout. The view references are assigned once in the constructor and cannot change
 * afterwards. How the view model reaches the views is left to the subclass that implements
 * setViewModel. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_job_opening_page_one layout. They differ only in parent, attach flag and binding
 * component.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneViewModel;

public abstract class FragmentJobOpeningPageOneBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView actvJobOpeningOneWorkKind;
    @NonNull
    public final Button btnJobOpeningOneCancel;
    @NonNull
    public final Button btnJobOpeningOneNext;
    @NonNull
    public final TextInputEditText etJobOpeningOneCloseDate;
    @NonNull
    public final TextInputEditText etJobOpeningOneJobTitle;
    @NonNull
    public final TextInputEditText etJobOpeningOneOpenDate;
    @NonNull
    public final TextInputEditText etJobOpeningOneOpeningsNumber;
    @NonNull
    public final TextInputEditText etJobOpeningOneReferralsNumber;
    @NonNull
    public final TextInputLayout tilJobOpeningOneCloseDate;
    @NonNull
    public final TextInputLayout tilJobOpeningOneJobTitle;
    @NonNull
    public final TextInputLayout tilJobOpeningOneOpenDate;
    @NonNull
    public final TextInputLayout tilJobOpeningOneOpeningsNumber;
    @NonNull
    public final TextInputLayout tilJobOpeningOneReferralsNumber;
    @NonNull
    public final TextInputLayout tilJobOpeningOneWorkKind;
    @NonNull
    public final TextView tvJobOpeningBasicInformationHeader;
    @Bindable
    protected JobOpeningPageOneViewModel mViewModel;

    protected FragmentJobOpeningPageOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView actvJobOpeningOneWorkKind
        , Button btnJobOpeningOneCancel
        , Button btnJobOpeningOneNext
        , TextInputEditText etJobOpeningOneCloseDate
        , TextInputEditText etJobOpeningOneJobTitle
        , TextInputEditText etJobOpeningOneOpenDate
        , TextInputEditText etJobOpeningOneOpeningsNumber
        , TextInputEditText etJobOpeningOneReferralsNumber
        , TextInputLayout tilJobOpeningOneCloseDate
        , TextInputLayout tilJobOpeningOneJobTitle
        , TextInputLayout tilJobOpeningOneOpenDate
        , TextInputLayout tilJobOpeningOneOpeningsNumber
        , TextInputLayout tilJobOpeningOneReferralsNumber
        , TextInputLayout tilJobOpeningOneWorkKind
        , TextView tvJobOpeningBasicInformationHeader
    ) {
        // _localFieldCount is the number of observable slots the subclass will register. The view
        // arguments are matched by position, so a subclass must pass them in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actvJobOpeningOneWorkKind = actvJobOpeningOneWorkKind;
        this.btnJobOpeningOneCancel = btnJobOpeningOneCancel;
        this.btnJobOpeningOneNext = btnJobOpeningOneNext;
        this.etJobOpeningOneCloseDate = etJobOpeningOneCloseDate;
        this.etJobOpeningOneJobTitle = etJobOpeningOneJobTitle;
        this.etJobOpeningOneOpenDate = etJobOpeningOneOpenDate;
        this.etJobOpeningOneOpeningsNumber = etJobOpeningOneOpeningsNumber;
        this.etJobOpeningOneReferralsNumber = etJobOpeningOneReferralsNumber;
        this.tilJobOpeningOneCloseDate = tilJobOpeningOneCloseDate;
        this.tilJobOpeningOneJobTitle = tilJobOpeningOneJobTitle;
        this.tilJobOpeningOneOpenDate = tilJobOpeningOneOpenDate;
        this.tilJobOpeningOneOpeningsNumber = tilJobOpeningOneOpeningsNumber;
        this.tilJobOpeningOneReferralsNumber = tilJobOpeningOneReferralsNumber;
        this.tilJobOpeningOneWorkKind = tilJobOpeningOneWorkKind;
        this.tvJobOpeningBasicInformationHeader = tvJobOpeningBasicInformationHeader;
    }

    public abstract void setViewModel(@Nullable JobOpeningPageOneViewModel viewModel);

    @Nullable
    public JobOpeningPageOneViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentJobOpeningPageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJobOpeningPageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent only supplies layout parameters,
        // and the inflated root is not added to it.
        return ViewDataBinding.<FragmentJobOpeningPageOneBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_one, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJobOpeningPageOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is created detached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJobOpeningPageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes parent to null and attachToRoot to false, so the component is the only choice left
        // to the caller.
        return ViewDataBinding.<FragmentJobOpeningPageOneBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_one, null, false, component);
    }

    public static FragmentJobOpeningPageOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJobOpeningPageOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_job_opening_page_one. The layout id
        // tells bind which binding class to construct for that view.
        return (FragmentJobOpeningPageOneBinding)bind(component, view, R.layout.fragment_job_opening_page_one);
    }
}
