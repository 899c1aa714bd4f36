/*
 * Drives the eighth page of the job-opening flow inside CreateOpeningActivity, wiring a view model
 * to buttons for going back, submitting and moving on to the questions pages. onCreate injects the
 * factory, builds the view model and hands it callbacks for finishing the activity, the progress
 * dialog and error toasts. onViewCreated then attaches the button listeners to the binding
 * inflated in onCreateView.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageEightBinding
import edu.dorledex.nsparc.mdes.extensions.showShortToast
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneFragment
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_EIGHT

import javax.inject.Inject

class JobOpeningPageEightFragment : BaseFragment() {
    private lateinit var viewModel : JobOpeningPageEightViewModel
    private lateinit var binding : FragmentJobOpeningPageEightBinding

    @Inject
    lateinit var viewModelFactory : JobOpeningPageEightViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the factory is read, since reading an unset lateinit property
        // throws.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobOpeningPageEightViewModel::class.java)

        viewModel.let {
            it.setFinishActivity { activity?.finish() }
            it.setShowProgressDialog { show -> (handleProgressDialogVisibility(show)) }
            it.setSetProgressDialogMessage { msg -> progressDialog?.setMessage(resources.getString(msg)) }
            // Errors are passed through CustomErrorHandler.handleError and their localized message
            // is shown as a short toast.
            it.setHandleError { t -> requireContext().showShortToast(CustomErrorHandler.handleError(t).localizedMessage) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentJobOpeningPageEightBinding.inflate(inflater, container, false)
        // Lets LiveData-bound views in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnJobOpeningEightBack.setOnClickListener {
            // With unsaved changes, going back to page seven happens only through the lambda
            // passed to showDialog.
            if (!isEveryChangeSaved()) {
                showDialog(R.string.dialog_alert_back_job_opening) { navigateToFragment(JobOpeningPageSevenFragment()) }
            } else {
                navigateToFragment(JobOpeningPageSevenFragment())
            }
        }

        // Throws ClassCastException if the host activity is not a CreateOpeningActivity.
        val openingActivity = activity as CreateOpeningActivity

        binding.btnJobOpeningEightSubmit.setOnClickListener {
            viewModel.saveEmployerJob(openingActivity)
        }

        binding.btnJobOpeningEightYes.setOnClickListener {
            // Records this page on the activity before opening the first questions page.
            openingActivity.setLastUpdatedFragment(EMPLOYER_JOB_PAGE_EIGHT)
            navigateToFragment(JobOpeningQuestionsOneFragment())
        }
    }
}
