/*
 * Lets the user view and change an applicant's result status with a radio group, then save it.
 * onCreate injects the factory, builds the shared view model and gives it callbacks for navigation
 * and the progress dialog. onCreateView inflates the binding, keeps the hosting activity,
 * pre-checks the radio button matching applicantDetails.result and wires the save button. Saving
 * writes the chosen status code into the activity's applicantDetails, sends it through the view
 * model, and the participantStatusResult observer then routes to app details on true or back to
 * the applicant view otherwise. The host must be a ViewApplicantActivity, because the code casts
 * to it.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentVaApplicantStatusBinding
import edu.dorledex.nsparc.mdes.models.ParticipantStatusRequest
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory

import javax.inject.Inject

class ApplicationStatusFragment : BaseFragment() {

    // region Private Fields

    private lateinit var binding: FragmentVaApplicantStatusBinding
    private var activityInstance: ViewApplicantActivity? = null

    // endregion Private Fields

    // region Injected Fields

    @Inject
    lateinit var viewModelFactory: ViewApplicantViewModelFactory
    private lateinit var viewModel: ViewApplicantViewModel

    // endregion Injected Fields

    // region Lifecycle Callbacks

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so viewModelFactory is set before the view model is
        // requested below.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ViewApplicantViewModel::class.java)
            .also {

                // The view model calls these lambdas to drive UI it cannot touch itself, and each
                // one captures this fragment.
                it.openFragment = { fragment ->
                    navigateToFragment(fragment)
                }

                it.showProgressDialog = { flag ->
                    handleProgressDialogVisibility(flag)
                }

                // The message is set only when a progress dialog exists; otherwise the resource id
                // is dropped.
                it.setProgressDialogMessage = { resId ->
                    progressDialog?.apply { setMessage(resources.getString(resId)) }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVaApplicantStatusBinding.inflate(inflater, container, false)

        // The cast throws if the host is another activity, so the field is non-null from here on.
        activityInstance = activity as ViewApplicantActivity

        initializeRadioButtons()
        initializeTheSaveFunctionality()

        return binding.root
    }

    // endregion Lifecycle Callbacks

    // region Private Methods

    private fun initializeRadioButtons() {

        // A null result or an unknown code leaves every button unchecked; the codes mirror
        // getSelectedRadioButtonValue, for example "UN_RESULTED" checks status_pending.
        activityInstance?.applicantDetails?.result?.let { status ->

            when (status) {
                "NO_SHOW" -> binding.statusNoShow.isChecked = true

                "NOT_QUALIFIED" -> binding.statusNotQualified.isChecked = true

                "REFUSED_REFERRAL" -> binding.statusRefusedReferral.isChecked = true

                "UN_RESULTED" -> binding.statusPending.isChecked = true

                "HIRED" -> binding.statusHired.isChecked = true

                "REFUSED_OFFER" -> binding.statusRefusedOffer.isChecked = true

                "CANCELED" -> binding.statusCanceled.isChecked = true

                "NOT_HIRED" -> binding.statusNotHired.isChecked = true

                "FILLED_BY_EMPLOYER" -> binding.statusFilledByEmployer.isChecked = true
            }
        }
    }

    private fun initializeTheSaveFunctionality() {

        binding.btnSave.setOnClickListener {

            (activity as ViewApplicantActivity).applicantDetails.apply {

                // The shared applicantDetails is changed before the request is sent, so the
                // activity holds the new status even if the update fails; it is "" when nothing is
                // checked.
                result = getSelectedRadioButtonValue()

                val request = ParticipantStatusRequest(
                    id.toString(), result, dateCheckIn,
                    timeCheckIn, dateReferral
                )

                viewModel.applicantStatusUpdate(request)
            }
        }

        // Tied to viewLifecycleOwner, so a new observer is added each time the view is created and
        // removed when it is destroyed.
        viewModel.participantStatusResult.observe(viewLifecycleOwner) { result ->

            if (result) {

                activityInstance?.openAppDetails()

            } else {
                activityInstance?.openViewApplicantFragment()
            }
        }
    }

    private fun getSelectedRadioButtonValue(): String {

        // checkedRadioButtonId is -1 when nothing is selected, which falls through to "".
        return when (binding.rgApplicationStatus.checkedRadioButtonId) {
            R.id.status_canceled -> "CANCELED"

            R.id.status_filled_by_employer -> "FILLED_BY_EMPLOYER"

            R.id.status_hired -> "HIRED"

            R.id.status_no_show -> "NO_SHOW"

            R.id.status_not_hired -> "NOT_HIRED"

            R.id.status_not_qualified -> "NOT_QUALIFIED"

            R.id.status_pending -> "UN_RESULTED"

            R.id.status_refused_offer -> "REFUSED_OFFER"

            R.id.status_refused_referral -> "REFUSED_REFERRAL"

            else -> ""
        }
    }

    // endregion Private Methods
}
