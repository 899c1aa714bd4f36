package edu.dorledex.nsparc.mdes.ui.fragments.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The owner must assign every lateinit callback before the view model uses it, or
 * UninitializedPropertyAccessException is thrown.
 */
abstract class BaseViewModel : ViewModel() {

    /** Handles any errors. */
    lateinit var handleError: (t: Throwable) -> Unit
    /** Handles progress dialog's visibility. */
    lateinit var showProgressDialog: (isEnabled: Boolean) -> Unit
    /** Handles progress dialog's message. */
    lateinit var setProgressDialogMessage: (message: Int) -> Unit
    /** Handles fragment opening needs of the user. */
    lateinit var openFragment: (fragment: Fragment) -> Unit
    /** Handles finishing needs of the user. */
    lateinit var finishActivity: () -> Unit

    val disposables = CompositeDisposable()

    // Setter forms for the Kotlin callers that write setX { } (Java callers get the same names
    // from the properties).
    @JvmName("setHandleErrorFn") fun setHandleError(f: (t: Throwable) -> Unit) { handleError = f }
    @JvmName("setShowProgressDialogFn") fun setShowProgressDialog(f: (isEnabled: Boolean) -> Unit) { showProgressDialog = f }
    @JvmName("setSetProgressDialogMessageFn") fun setSetProgressDialogMessage(f: (message: Int) -> Unit) { setProgressDialogMessage = f }
    @JvmName("setOpenFragmentFn") fun setOpenFragment(f: (fragment: Fragment) -> Unit) { openFragment = f }
    @JvmName("setFinishActivityFn") fun setFinishActivity(f: () -> Unit) { finishActivity = f }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, this CompositeDisposable also disposes anything added later immediately.
        disposables.dispose()
    }
}
