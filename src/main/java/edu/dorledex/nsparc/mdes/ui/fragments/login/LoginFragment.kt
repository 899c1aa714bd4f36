/*
 * Connects a login view model to Android UI side effects. In onCreate the fragment injects its
 * factory, gets the view model and assigns the callback lambdas that the view model calls:
 * progress dialog, token and role storage, navigation, toasts and errors. onCreateView binds the
 * layout to that view model, and onViewCreated sets up the HTML text and button listeners. After
 * login, employers are sent to location selection or to the dashboard depending on how many
 * locations are assigned to them; every other user goes straight to the dashboard.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.databinding.FragmentLoginBinding
import edu.dorledex.nsparc.mdes.extensions.showLongToast
import edu.dorledex.nsparc.mdes.extensions.showShortToast
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity
import edu.dorledex.nsparc.mdes.ui.activities.LocationSelectionActivity
import edu.dorledex.nsparc.mdes.ui.activities.RegisterActivity
import edu.dorledex.nsparc.mdes.ui.activities.ResetPasswordActivity
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import javax.inject.Inject

class LoginFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory
    private lateinit var viewModel: LoginViewModel
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: FragmentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it can outlive a configuration change.
        // Each onCreate reassigns the callbacks below, so they capture the current fragment and
        // its context.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        viewModel.showProgressDialog = {
            handleProgressDialogVisibility(it)
        }
        viewModel.setProgressDialogMessage = {
            progressDialog?.setMessage(resources.getString(it))
        }
        viewModel.setUserToken = {
            AuthUtil.setUserToken(context, it)
        }
        viewModel.setAuthUserToken = {
            AuthUtil.login(context, it)
        }
        viewModel.setRole = {
            AuthUtil.setRoleIsEmployer(context, it)
        }
        // Routing examples: three locations open location selection; one OFFICE location is saved
        // and then the dashboard opens; no locations open the dashboard with nothing saved. If the
        // context or preferences are null, no screen is opened.
        viewModel.openDashboardActivity = {
            if (AuthUtil.isEmployer(context)) {
                val preferences = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
                preferences?.let {
                    val employer = ProfileUtil.getEmployerProfileFromMemory(it)
                    // Employers with several locations pick one first; a single office location is selected automatically
                    if (employer.assignedLocations?.size ?: 0 > 1) {
                        startLocationSelectionActivity()
                    } else {
                        // A null location list fails this check, so it falls through to the
                        // dashboard just like an empty one.
                        if (employer.assignedLocations?.size == 1) {
                            val locationType = employer.assignedLocations?.get(0)?.type
                            // Only these two location types are stored automatically (name and id);
                            // any other single location opens the dashboard with nothing saved. A
                            // missing name is saved as an empty string.
                            if (locationType == "OFFICE" || locationType == "FRANCHISE_INDEPENDENT") {
                                context?.let {
                                    PreferenceUtils.saveStringData(
                                        it, PrefKey.LOCATION_SELECTED,
                                        employer.assignedLocations?.get(0)?.name ?: ""
                                    )
                                    // A missing id is stored as 0L, in the same way that a missing
                                    // name is stored as an empty string.
                                    PreferenceUtils.saveData(it, PrefKey.LOCATION_SELECTED_ID, employer.assignedLocations?.get(0)?.id ?: 0L)
                                }
                            }
                        }
                        startDashboardActivity()
                    }

                }

            } else {
                startDashboardActivity()
            }
        }

        // The view model passes a string resource id, which is resolved here. The toast is skipped
        // when the fragment is detached and the context is null.
        viewModel.showToast = { message ->
            context?.let { it.showLongToast(resources.getString(message)) }
        }
        // The dialog is dismissed before the toast so that a failed request does not leave the
        // spinner showing. CustomErrorHandler turns the raw error into the message that is
        // displayed.
        viewModel.handleError = { error ->
            handleProgressDialogVisibility(false)
            context?.let { it.showShortToast(CustomErrorHandler.handleError(error).localizedMessage) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned only here, so configTextViews and configButtons must not run before
        // onCreateView; onViewCreated guarantees that order.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions update
        // the views.
        binding.lifecycleOwner = this
        // viewModel was set in onCreate, which always runs before onCreateView, so the binding
        // receives an initialized instance.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configTextViews()
        configButtons()
    }

    /**
     * Each call with true shows a new indeterminate, cancelable dialog with empty title and
     * message and stores it in progressDialog. The message is filled in later by
     * setProgressDialogMessage.
     */
    private fun handleProgressDialogVisibility(enable: Boolean) {
        if (enable) {
            progressDialog = ProgressDialog.show(context, "", "", true, true)
        } else {
            // The reference is kept after dismissal, so a later setProgressDialogMessage call acts
            // on the dismissed dialog until a new one is shown.
            progressDialog?.dismiss()
        }
    }

    private fun configTextViews() {
        binding.tvLoginJobSeekers.text =
            HtmlCompat.fromHtml(getString(R.string.login_job_seekers), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Only the employer text gets LinkMovementMethod, so links in its HTML respond to taps;
        // the job-seeker text is rendered without it.
        binding.tvLoginEmployers.apply {
            text =
                HtmlCompat.fromHtml(getString(R.string.login_employers), HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun configButtons() {
        binding.btnLoginForgotPassword.setOnClickListener {
            startResetPasswordActivity()
        }
        binding.btnLoginCreateAccount.setOnClickListener {
            startRegisterActivity()
        }
    }

    private fun startRegisterActivity() {
        val intent = Intent(activity, RegisterActivity::class.java)
        intent.putExtra("extraType", 0)
        startActivity(intent)
    }

    private fun startResetPasswordActivity() {
        val intent = Intent(activity, ResetPasswordActivity::class.java)
        startActivity(intent)
    }

    private fun startDashboardActivity() {
        val intent = Intent(activity, DashboardActivity::class.java)
        // CLEAR_TOP removes activities above an existing dashboard instance in its task, and
        // NEW_TASK starts it as a task root where applicable.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun startLocationSelectionActivity() {
        val intent = Intent(activity, LocationSelectionActivity::class.java)
        // Uses the same flags as the dashboard start, so location selection replaces the login
        // flow in the same way.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    companion object {

        /**
         * Takes no arguments and sets none, so the fragment depends on nothing from a Bundle.
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
