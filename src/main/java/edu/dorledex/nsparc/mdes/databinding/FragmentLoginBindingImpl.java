/*
 * Binds the login form to a LoginViewModel in both directions. Four observables are read from the
 * view model: the user name, the password and a validation state for each. executeBindings pushes
 * them into the edit texts and the error display of the layouts. The two InverseBindingListeners
 * write typed text back into the user name and password fields, and the log-in button calls
 * login(). Changes reach the view through onFieldChange, which marks dirty bits that
 * executeBindings reads to decide which views to refresh. Every read of mViewModel and its fields
 * checks for null first.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.extensions.FieldObservableString;
import edu.dorledex.nsparc.mdes.generated.callback.OnClickListener;
import edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModel;
import edu.dorledex.nsparc.mdes.validation.Validation;

/**
 * Concrete binding for fragment_login: the user name and password fields are bound both ways to
 * the view model, their layouts show its validation states, and the log-in button calls login().
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views 0 to 5 carry binding tags in the layout and are found that way: 0 is the
        // ScrollView root, 1 and 3 are TextInputLayouts, 2 and 4 are edit texts, and 5 is the
        // log-in button.
        sIncludes = null;
        // Views 0 to 5 are found by their binding tags; 6 to 12 only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.tv_login_title, 7);
        sViewsWithIds.put(R.id.tv_login_job_seekers, 8);
        sViewsWithIds.put(R.id.btn_login_forgot_password, 9);
        sViewsWithIds.put(R.id.tv_login_dont_have_account, 10);
        sViewsWithIds.put(R.id.btn_login_create_account, 11);
        sViewsWithIds.put(R.id.tv_login_employers, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // two-way binding listeners, writing view input back to the view model
    private androidx.databinding.InverseBindingListener etLoginUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginUsername);
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            edu.dorledex.nsparc.mdes.extensions.FieldObservableString viewModelUserName = null;

            // Without a view model, or without its userName field, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserName = viewModel.getUserName();

                viewModelJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Setting the field notifies local field 2, which sets bit 0x4 and rebinds.
                    // The text written back then matches the view's, and
                    // TextViewBindingAdapter.setText leaves an unchanged text alone, so the loop
                    // stops after one pass.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            edu.dorledex.nsparc.mdes.extensions.FieldObservableString viewModelPassword = null;

            // The text is written only when both the view model and its password field are
            // present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();

                viewModelJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelJavaLangObjectNull) {
                    // This change comes back through local field 3 as bit 0x8, and the edit text
                    // is then set to the same text.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 0x1 to 0x8 are the observed fields with local ids 0 to 3, 0x10 marks a new view model and
     * 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the 6 tagged views plus the 7 views listed in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables that can be registered, one per local field id, 0 to 3.
        // This must match the cases of onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags on the tagged views and records this binding on the root.
        this.btnLoginLogIn.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginUsername.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tilLoginUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new edu.dorledex.nsparc.mdes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings includes. A full pass
                // therefore re-reads all four observables and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (edu.dorledex.nsparc.mdes.BR.viewModel == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModel ViewModel) {
        // The reference is stored before the flag is set. A pass started after the flag is set
        // therefore sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is included in the masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes
            // all four observables be read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the binding that the viewModel property itself changed, then
        // schedules the pass.
        notifyPropertyChanged(edu.dorledex.nsparc.mdes.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration in executeBindings: 0 and 1 are the
        // validation states, and 2 and 3 are the user name and password texts. An unknown id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNameValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((edu.dorledex.nsparc.mdes.extensions.FieldObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((edu.dorledex.nsparc.mdes.extensions.FieldObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNameValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelUserNameValidationStatus, int fieldId) {
        // Only a change notified as BR._all counts. Any other field id leaves the flags unchanged
        // and returns false.
        if (fieldId == edu.dorledex.nsparc.mdes.BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes executeBindings read the user name validation state again and
                    // update the user name layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelPasswordValidationStatus, int fieldId) {
        if (fieldId == edu.dorledex.nsparc.mdes.BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes executeBindings read the password validation state again and
                    // update the password layout's error.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(edu.dorledex.nsparc.mdes.extensions.FieldObservableString ViewModelUserName, int fieldId) {
        if (fieldId == edu.dorledex.nsparc.mdes.BR._all) {
            synchronized(this) {
                    // Bit 0x4 makes executeBindings read the user name again and set the user name
                    // edit text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(edu.dorledex.nsparc.mdes.extensions.FieldObservableString ViewModelPassword, int fieldId) {
        if (fieldId == edu.dorledex.nsparc.mdes.BR._all) {
            synchronized(this) {
                    // Bit 0x8 makes executeBindings read the password again and set the edit text
                    // in slot 4.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ObservableField<Validation> viewModelUserNameValidationStatus = null;
        Validation viewModelUserNameValidationStatusGet = null;
        ObservableField<Validation> viewModelPasswordValidationStatus = null;
        Validation viewModelPasswordValidationStatusGet = null;
        FieldObservableString viewModelUserName = null;
        String viewModelUserNameGet = null;
        FieldObservableString viewModelPassword = null;
        String viewModelPasswordGet = null;

        // 0x3f covers every bit, so any pending change reaches the reads below. Each group uses
        // its own bit together with 0x10 (new view model) and 0x20 (full rebind). For example, 0x8
        // alone matches only 0x38, so just the password is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userNameValidationStatus
                        viewModelUserNameValidationStatus = viewModel.getUserNameValidationStatus();
                    }
                    // Registers the current validation field at local id 0, replacing the previous
                    // one. With a null view model a null is registered and the earlier one is
                    // dropped, so a replaced view model stops driving this view.
                    updateRegistration(0, viewModelUserNameValidationStatus);
                    if (viewModelUserNameValidationStatus != null) {
                        // read viewModel.userNameValidationStatus.get()
                        viewModelUserNameValidationStatusGet = viewModelUserNameValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordValidationStatus
                        viewModelPasswordValidationStatus = viewModel.getPasswordValidationStatus();
                    }
                    // Registers at local id 1; its changes come back as bit 0x2.
                    updateRegistration(1, viewModelPasswordValidationStatus);
                    if (viewModelPasswordValidationStatus != null) {
                        // read viewModel.passwordValidationStatus.get()
                        viewModelPasswordValidationStatusGet = viewModelPasswordValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Registers at local id 2; its changes come back as bit 0x4. That includes
                    // those caused by the inverse listener above.
                    updateRegistration(2, viewModelUserName);
                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registers at local id 3; its changes come back as bit 0x8.
                    updateRegistration(3, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind.
            this.btnLoginLogIn.setOnClickListener(mCallback1);
            // Adds a text watcher whose only job is to call the inverse listener after each
            // change. It is attached once per full rebind, not on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null validation state is passed through when there is no view model. The error
            // display then reflects null rather than the previous state.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.etLoginPassword, viewModelPasswordValidationStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With a null view model or field the text is set to null. A pass with no view model
            // therefore empties the user name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Shows the password text. Because the edit text watches its own changes, this also
            // calls the inverse listener, which stores the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applies the user name validation state to its layout. It runs on bit 0x1, 0x10 or
            // 0x20.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilLoginUsername, viewModelUserNameValidationStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.login();
        }
    }
}
