/*
 * Lets a user pick an interview date and time for the applicant held by the hosting
 * ViewApplicantActivity, then sends them to ViewApplicantViewModel as a ParticipantStatusRequest.
 * onCreate injects the factory and connects the view model's navigation and progress-dialog
 * callbacks to this fragment. onCreateView, which runs after it, fills the fields from the
 * activity's applicantDetails, checks the fields on save and observes the update result. If the
 * update succeeds, the activity's shared details object is changed in place before the screen
 * moves to app details. Otherwise the screen returns to the view-applicant fragment.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.interview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.databinding.FragmentInterviewBinding
import edu.dorledex.nsparc.mdes.models.ParticipantStatusRequest
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory
import edu.dorledex.nsparc.mdes.util.SystemUtil
import javax.inject.Inject

class InterviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewApplicantViewModelFactory

    private lateinit var viewModel: ViewApplicantViewModel

    private var activityInstance: ViewApplicantActivity? = null

    private lateinit var binding: FragmentInterviewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before the view model is fetched below, because reading the
        // lateinit viewModelFactory before then throws.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val tempViewModel: ViewApplicantViewModel = ViewModelProviders
            .of(this, viewModelFactory)[ViewApplicantViewModel::class.java]
        // These callbacks let the view model drive navigation and the progress dialog. The message
        // arrives as a string resource id and is resolved through this fragment's resources.
        tempViewModel.setOpenFragment { fragmentToOpen -> navigateToFragment(fragmentToOpen) }
        tempViewModel.setShowProgressDialog { show -> handleProgressDialogVisibility(show) }
        tempViewModel.setSetProgressDialogMessage { messageString ->
            getProgressDialog()?.setMessage(resources.getString(messageString))
        }
        viewModel = tempViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInterviewBinding.inflate(inflater, container, false)
        // The cast throws if the fragment is hosted by any other activity. The reference is kept
        // so the click and observer lambdas can reach applicantDetails later.
        val actInstance = activity as ViewApplicantActivity
        activityInstance = actInstance

        binding.clInterviewDate.setOnClickListener {
            DialogUtil.showDatePickerWithNinetyDates(activity = actInstance, dateOpened = binding.tvInterviewDateValue)
        }
        binding.clInterviewTime.setOnClickListener {
            DialogUtil.displayTimePicker(activity = actInstance, textView = binding.tvInterviewTimeValue)
        }

        val registerParticipantDetailsInstance = actInstance.applicantDetails
        // The fields are prefilled only when a check-in date exists, so a stored time without a
        // date leaves both fields blank.
        if (registerParticipantDetailsInstance.dateCheckIn != null){
            binding.tvInterviewDateValue.text = SystemUtil.formatTheDateToMonthDateYear(registerParticipantDetailsInstance.dateCheckIn)
            binding.tvInterviewTimeValue.text = registerParticipantDetailsInstance.timeCheckIn
        }
        binding.btnSave.setOnClickListener {
            // All four empty and filled combinations are handled. Only the case where both fields
            // are filled sends a request, and each other case shows an error under every empty
            // field and hides the others.
            if(binding.tvInterviewDateValue.text.isNotEmpty()
                && binding.tvInterviewTimeValue.text.isNotEmpty()){
                val checkInDateString = binding.tvInterviewDateValue.text.toString()
                val timeCheckIn = binding.tvInterviewTimeValue.text.toString()

                val applicantDetails =  activityInstance!!.applicantDetails

                // The id is sent as a string, and the date goes from the displayed slash format to
                // the dashed one. result and dateResult (taken from dateReferral) are copied
                // unchanged from the current details.
                var participantStatusRequest = ParticipantStatusRequest(
                    id = applicantDetails.id.toString(),
                    result = applicantDetails.result,
                    dateCheckIn = formatDate(checkInDateString),
                    timeCheckIn = timeCheckIn,
                    dateResult = applicantDetails.dateReferral
                )

                viewModel.interviewDetailsUpdate(requestBody = participantStatusRequest)
                // Both errors are cleared once a request has been sent.
                binding.errorInterviewTime.visibility = View.GONE
                binding.errorInterviewDate.visibility = View.GONE
                }
            else if(binding.tvInterviewDateValue.text.isNotEmpty() && binding.tvInterviewTimeValue.text.isEmpty()){
                binding.errorInterviewTime.visibility = View.VISIBLE
                binding.errorInterviewDate.visibility = View.GONE
            }
            else if(binding.tvInterviewDateValue.text.isEmpty() && binding.tvInterviewTimeValue.text.isNotEmpty()){
                binding.errorInterviewDate.visibility = View.VISIBLE
                binding.errorInterviewTime.visibility = View.GONE
            }
            else if(binding.tvInterviewDateValue.text.isEmpty() && binding.tvInterviewTimeValue.text.isEmpty()){
                binding.errorInterviewTime.visibility = View.VISIBLE
                binding.errorInterviewDate.visibility = View.VISIBLE
            }

        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Any
        // value other than true, including null, takes the fallback path.
        viewModel.participantInterviewResult.observe(viewLifecycleOwner, {
            if (it == true){
                val applicantDetails =  activityInstance!!.applicantDetails
                // This stores the date in the same format that was sent in the request.
                applicantDetails.dateCheckIn = formatDate(binding.tvInterviewDateValue.text.toString())
                applicantDetails.timeCheckIn = binding.tvInterviewTimeValue.text.toString()
                activityInstance?.openAppDetails()}
            else{
                activityInstance?.openViewApplicantFragment()
            }
        })
        return binding.root
    }

    // Converts "MM/dd/yyyy" into "yyyy-MM-dd"
    private fun formatDate(dateString:String): String{
        // The string is split on slashes and its parts are reordered as they are, with no padding
        // or range check, so 1/2/Y becomes Y-1-2. Input with fewer than three parts throws
        // IndexOutOfBoundsException.
        val splitDate = dateString.split("/")
        val month = splitDate[0]
        val date = splitDate[1]
        val year = splitDate[2]
        return "$year-$month-$date"
    }
}
