/*
 * Runs the whole applicant-viewing flow in one activity. It swaps fragments in a single container
 * and shows or hides the toolbar, the search widget and the details header to suit each screen.
 * The activity title also records which screen is showing, and both the header back button and the
 * system back key read it to choose the next screen. Details goes back to the list, while status,
 * interview and screening score go back to details. The last applicant opened in details is kept
 * in applicantDetails so those later screens can rebuild the details screen.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityViewApplicantBinding
import edu.dorledex.nsparc.mdes.models.ApplicantRequest
import edu.dorledex.nsparc.mdes.models.ApplicantsList
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.details.ViewApplicantDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.interview.InterviewFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.screeningscore.ScreeningScoreFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.search.ViewApplicantSearchFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.status.ApplicationStatusFragment

class ViewApplicantActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {

    lateinit var binding: ActivityViewApplicantBinding
    /**
     * True only while the search screen is showing. onBackPressed tests it first because opening
     * search leaves the title unchanged.
     */
    private var isFromSearchFilter = false
    /**
     * Starts as an applicant made of empty strings, zeros, null and empty lists, so openAppDetails
     * has a value to read before any applicant is chosen. openViewApplicantDetailsFragment
     * replaces it.
     */
    var applicantDetails: ApplicantsList = ApplicantsList("", 0L, 0L, "", "", null,
        "", 0L, "", "", null, listOf(), listOf(), "", "", "")
    var searchDetails: ApplicantRequest = ApplicantRequest("", "", "", null, null, null, null, "", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_applicant)

        title = getString(R.string.title_view_applicant)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)

        // Opens the list screen first, which also sets the search flag, the visibility state and
        // the title.
        openViewApplicantFragment()

        // The search type is reset to employer each time the activity is created.
        searchDetails.searchType = "BY_EMPLOYER"

        binding.actionSettings.setOnClickListener {
            openViewSearchFragment()
        }

        // The current screen is identified by the activity title
        binding.back.setOnClickListener {
            // With the status title showing, the first test fails and the second matches, so
            // details is rebuilt from applicantDetails. On the list screen neither test matches
            // and the tap does nothing.
            if (title == getString(R.string.title_va_details))
                openViewApplicantFragment() else if (title == getString(R.string.title_va_status) ||
                (title == getString(R.string.interview_date_and_time_title)) ||
                (title == getString(R.string.screening_score_title)))
                openAppDetails()
        }
    }

    fun openViewSearchFragment() {
        isFromSearchFilter = true
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, ViewApplicantSearchFragment())
            .commit()
        // The search screen hides the toolbar, the search widget and the details header, leaving
        // only the fragment's own views.
        toolbar?.visibility = GONE
        binding.jobSearchWidget.visibility = GONE

        binding.rlViewDetails.visibility = GONE
    }

    fun openViewApplicantFragment() {
        isFromSearchFilter = false
        toolbar?.visibility = VISIBLE
        binding.jobSearchWidget.visibility = VISIBLE
        binding.rlViewDetails.visibility = GONE
        title = getString(R.string.title_view_applicant)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, ViewApplicantFragment())
            .commit()
    }

    /**
     * Stores the applicant before building the fragment so that status, interview and score can
     * return to the same applicant through openAppDetails. The applicant travels as a Parcelable
     * under the key "Applicant Details", which the screening score screen also uses.
     */
    fun openViewApplicantDetailsFragment(applicantDetails: ApplicantsList) {
        this.applicantDetails = applicantDetails
        toolbar?.visibility = GONE
        binding.jobSearchWidget.visibility = GONE
        binding.rlViewDetails.visibility = VISIBLE
        title = getString(R.string.title_va_details)
        // The details header shows the title itself, because the toolbar that would normally show
        // it is hidden.
        binding.tvTitle.text = getString(R.string.title_va_details)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, ViewApplicantDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Applicant Details", applicantDetails)
                }
            })
            .commit()
    }

    fun openAppDetails() {
        openViewApplicantDetailsFragment(applicantDetails)
    }

    fun openApplicationStatusFragment() {
        toolbar?.visibility = GONE
        binding.jobSearchWidget.visibility = GONE
        binding.rlViewDetails.visibility = VISIBLE
        title = getString(R.string.title_va_status)
        binding.tvTitle.text = getString(R.string.title_va_status)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, ApplicationStatusFragment())
            .commit()
    }

    /**
     * Unlike the details method, this does not update applicantDetails. Going back therefore
     * reopens whichever applicant was last stored, not the one passed here.
     */
    fun openApplicationScreeningScoreFragment(applicantDetails: ApplicantsList) {
        toolbar?.visibility = GONE
        binding.jobSearchWidget.visibility = GONE
        binding.rlViewDetails.visibility = VISIBLE
        title = getString(R.string.screening_score_title)
        binding.tvTitle.text = getString(R.string.screening_score_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, ScreeningScoreFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Applicant Details", applicantDetails)
                }
            })
            .commit()
    }

    fun openInterviewFragment() {
        toolbar?.visibility = GONE
        binding.jobSearchWidget.visibility = GONE
        binding.rlViewDetails.visibility = VISIBLE
        title = getString(R.string.interview_date_and_time_title)
        binding.tvTitle.text = getString(R.string.interview_date_and_time_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, InterviewFragment())
            .commit()
    }

    /**
     * The search flag is tested before the title because the search screen keeps the list title,
     * and without it back would fall through to finish. For example, on the interview screen the
     * title matches the interview string, so back reopens details instead of closing the activity.
     */
    override fun onBackPressed() {
        if (isFromSearchFilter)
            openViewApplicantFragment() else if (title == getString(R.string.title_va_details))
            openViewApplicantFragment() else if (title == getString(R.string.title_va_status) ||
            title == getString(R.string.interview_date_and_time_title) ||
            title == getString(R.string.screening_score_title))
            openAppDetails() else
            finish()
    }

    /**
     * Reports the view-applicant entry as this activity's navigation selection.
     */
    override fun getCurrentNavSelection() = R.id.nav_view_applicant

}
