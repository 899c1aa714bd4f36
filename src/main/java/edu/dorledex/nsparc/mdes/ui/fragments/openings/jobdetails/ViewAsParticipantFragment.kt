/*
 * Fills a read-only job layout from an employer job and an optional seeker-side Job. It draws
 * first from the arguments and again each time the view model publishes a retrieved job. onCreate
 * creates the view model and points its navigation and progress callbacks at the base fragment.
 * onCreateView then draws the argument job, subscribes, and asks for the latest version by id.
 * Each draw goes through showJob, which sets every text view, so a later result fully replaces the
 * earlier one.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory
import edu.dorledex.nsparc.mdes.util.SalaryAndWorkUtil
import javax.inject.Inject

/**
 * Shows an opening the way a job seeker reads it. The "Employer Job" argument is shown at once and
 * again once its current version is retrieved; "View Participant" is the same opening as a job
 * seeker's job, which the activity's map uses.
 */
class ViewAsParticipantFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewApplicantViewModelFactory
    private lateinit var viewModel: ViewApplicantViewModel
    private lateinit var root: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects viewModelFactory before it is used to create the view model below.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ViewApplicantViewModel::class.java)
        viewModel.openFragment = { fragment: Fragment -> navigateToFragment(fragment) }
        viewModel.showProgressDialog = { handleProgressDialogVisibility(it) }
        viewModel.setProgressDialogMessage = { progressDialog?.setMessage(resources.getString(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_view_as_participant, container, false)
        val employerJob = arguments?.getParcelable<EmployerJob>("Employer Job")
        // The Job argument is optional; it supplies the fallback employer name and the city and
        // state.
        val job = arguments?.getSerializable("View Participant") as Job?
        employerJob?.let { showJob(it, job) }
        // The view's lifecycle is used for observing, so results are drawn only while the view
        // exists, and a null value is ignored.
        viewModel.employerResult.observe(viewLifecycleOwner) { it?.let { showJob(it, job) } }
        // A job without an id is shown only from its argument, and no retrieval is requested.
        employerJob?.id?.let { viewModel.jobDetailsRetrieve(it) }
        return root
    }

    private fun showJob(employerJob: EmployerJob, job: Job?) {
        val context = requireContext()
        setText(R.id.tv_vp_job_title, employerJob.jobTitle)
        // The seeker-side employer name is used only when the employer job has none.
        setText(R.id.tv_vp_employer, employerJob.employerName ?: job?.employerName)
        setText(R.id.tv_vp_location, listOfNotNull(job?.city, job?.state).joinToString(", "))
        // Whichever pay bounds exist are joined with " - ", each with a dollar sign and two
        // decimals, so 12 and 15.5 give "$12.00 - $15.50". When wagesPer has display text, the
        // jd_per string and that text are appended, each after a space. With no bounds, the text
        // starts empty.
        setText(R.id.tv_vp_pay, listOfNotNull(employerJob.minimumPay, employerJob.maximumPay).joinToString(" - ") { "$%.2f".format(it) }
                + (employerJob.wagesPer?.display?.let { " " + getString(R.string.jd_per) + " " + it } ?: ""))
        setText(R.id.tv_vp_description, employerJob.jobDescription)
        setText(R.id.tv_vp_shifts, SalaryAndWorkUtil.shifts(context, employerJob))
        setText(R.id.tv_vp_work_days, SalaryAndWorkUtil.workDays(context, employerJob))
        // The endorsement and restriction texts are joined directly, with no separator added
        // between them.
        setText(R.id.tv_vp_endorsements, SalaryAndWorkUtil.endorsements(context, employerJob) +
                SalaryAndWorkUtil.allowedRestrictions(context, employerJob))
    }

    private fun setText(id: Int, text: String?) {
        // Every text is trimmed, and the non-null assertion throws if the layout lacks the id.
        root.findViewById<TextView>(id)!!.text = text?.trim()
    }
}
