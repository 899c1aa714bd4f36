/*
 * Declares the page-six-style binding type for fragment_job_opening_page_three: public final
 * fields for each of its views, a bindable view-model field, and static inflate and bind entry
 * points. A subclass supplies setViewModel and calls the constructor with the views it has
 * located. The shorter inflate and bind overloads fill in the default binding component and
 * forward to the longer ones, which end in ViewDataBinding's inflateInternal or bind.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeViewModel;

public abstract class FragmentJobOpeningPageThreeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView actvJobOpeningThreeWagesPer;
    @NonNull
    public final android.widget.Button btnJobOpeningThreeBack;
    @NonNull
    public final android.widget.Button btnJobOpeningThreeNext;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etJobOpeningThreeJobDescription;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etJobOpeningThreeMaxPay;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etJobOpeningThreeMinPay;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeJobDescription;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeMaxPay;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeMinPay;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeWagesPer;
    @NonNull
    public final android.widget.TextView tvJobOpeningThreeBasicInformationHeader;
    @Bindable
    protected JobOpeningPageThreeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable-field listener slots the base class reserves.
     * The view arguments are stored exactly as given, in this parameter order, which callers must
     * follow.
     */
    protected FragmentJobOpeningPageThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView actvJobOpeningThreeWagesPer
        , android.widget.Button btnJobOpeningThreeBack
        , android.widget.Button btnJobOpeningThreeNext
        , com.google.android.material.textfield.TextInputEditText etJobOpeningThreeJobDescription
        , com.google.android.material.textfield.TextInputEditText etJobOpeningThreeMaxPay
        , com.google.android.material.textfield.TextInputEditText etJobOpeningThreeMinPay
        , com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeJobDescription
        , com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeMaxPay
        , com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeMinPay
        , com.google.android.material.textfield.TextInputLayout tilJobOpeningThreeWagesPer
        , android.widget.TextView tvJobOpeningThreeBasicInformationHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvJobOpeningThreeWagesPer = actvJobOpeningThreeWagesPer;
        this.btnJobOpeningThreeBack = btnJobOpeningThreeBack;
        this.btnJobOpeningThreeNext = btnJobOpeningThreeNext;
        this.etJobOpeningThreeJobDescription = etJobOpeningThreeJobDescription;
        this.etJobOpeningThreeMaxPay = etJobOpeningThreeMaxPay;
        this.etJobOpeningThreeMinPay = etJobOpeningThreeMinPay;
        this.tilJobOpeningThreeJobDescription = tilJobOpeningThreeJobDescription;
        this.tilJobOpeningThreeMaxPay = tilJobOpeningThreeMaxPay;
        this.tilJobOpeningThreeMinPay = tilJobOpeningThreeMinPay;
        this.tilJobOpeningThreeWagesPer = tilJobOpeningThreeWagesPer;
        this.tvJobOpeningThreeBasicInformationHeader = tvJobOpeningThreeBasicInformationHeader;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views refresh on the next pass
     * rather than at once.
     */
    public abstract void setViewModel(@Nullable JobOpeningPageThreeViewModel viewModel);

    @Nullable
    public JobOpeningPageThreeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJobOpeningPageThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJobOpeningPageThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // The component is passed through untyped; inflateInternal inflates the layout by its id
        // and returns the binding for it.
        return ViewDataBinding.<FragmentJobOpeningPageThreeBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_three, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJobOpeningPageThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJobOpeningPageThreeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentJobOpeningPageThreeBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_three, null, false, component);
    }

    @NonNull
    public static FragmentJobOpeningPageThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJobOpeningPageThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_job_opening_page_three; the layout id
        // tells the base class which binding to build.
        return (FragmentJobOpeningPageThreeBinding)bind(component, view, R.layout.fragment_job_opening_page_three);
    }
}
