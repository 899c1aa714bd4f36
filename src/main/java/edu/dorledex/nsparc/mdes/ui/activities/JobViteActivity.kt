/*
 * Hosts the job-vite screens by swapping list, details and search fragments into one container,
 * and uses the window title to record which screen is showing. The list shows the search widget,
 * details shows its own header bar, and search hides both. Back presses, from the header button or
 * the system, read that title: on the list they close the activity, and on any other screen they
 * return to the list. When details open, the chosen job vite and employer profile are kept in
 * fields.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityViewApplicantBinding
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.JobViteRequest
import edu.dorledex.nsparc.mdes.models.JobVitesList
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteSearchFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils

class JobViteActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    /**
     * Assigned in onCreate before any open* call, since every one of those methods changes views
     * through it.
     */
    lateinit var binding: ActivityViewApplicantBinding

    /**
     * Set by openJobViteDetails and later passed to the search fragment as its "Employer Profile"
     * argument; it is null until details have been opened.
     */
    var employerProfile: EmployerProfile? = null
    var jobVites: JobVitesList? = null
    /**
     * Built in onCreate; for employers its locationId is overwritten from the stored preferences.
     */
    var searchDetails: JobViteRequest? = null

    private val SEARCH_PARAMETER = "BY_ALL_PARAMETERS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_view_applicant)
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_menu_white_24dp)
        }

        // Default request: search by all parameters for the logged-in user's username, with the
        // text filters empty, two nullable fields null and a 0L value; it requires a stored user
        // token, because a null one throws here.
        searchDetails = JobViteRequest(
            SEARCH_PARAMETER,AuthUtil.getUserToken(this)!!.username,"","","",
            null, null,"","","","",0L)
        if(AuthUtil.isEmployer(this)){
            searchDetails?.locationId = PreferenceUtils.getLocationId(this)
        }

        // The list is the first screen, and opening it also sets the title that back handling
        // compares against.
        openJobViteListFragment()

        // Same title routing as onBackPressed: the list title finishes the activity, while the
        // details title or any other title, such as search, returns to the list.
        binding.back.setOnClickListener {
            when (title) {
                getString(R.string.title_job_vites) -> {
                    finish()
                }
                getString(R.string.jv_details_title) -> {
                    openJobViteListFragment()
                }
                else -> {
                    openJobViteListFragment()
                }
            }
        }

        // The settings action opens search in this activity rather than a new one.
        binding.actionSettings.setOnClickListener {
            openSearchFragment()
        }
    }

    /**
     * Each call builds a new list fragment and adds no back stack entry, so back navigation relies
     * only on the title set here.
     */
    fun openJobViteListFragment(){
        toolbar?.let {
            it.visibility = View.VISIBLE
        }

        binding.jobSearchWidget.apply {
            visibility = View.VISIBLE
        }
        binding.rlViewDetails.apply {
            visibility = View.GONE
        }
        title = getString(R.string.title_job_vites)
        binding.tvTitle.text = getString(R.string.title_job_vites)

        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, JobViteListFragment()).commit()
    }

    /**
     * Stores the selection in fields so a later search can reuse employerProfile, then passes both
     * objects to a new details fragment as parcelables under these string keys.
     */
    fun openJobViteDetails(jobVitesList: JobVitesList,employerProfile: EmployerProfile?){
        jobVites = jobVitesList
        this.employerProfile = employerProfile

        toolbar?.let {
            it.visibility = View.GONE
        }

        binding.jobSearchWidget.apply {
            visibility = View.GONE
        }
        binding.rlViewDetails.apply {
            visibility = View.VISIBLE
        }
        title = getString(R.string.jv_details_title)
        binding.tvTitle.text = getString(R.string.jv_details_title)

        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        }

        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, JobViteDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("Job Vite Details",jobVitesList)
                putParcelable("Employer Profile", employerProfile)
            }
        }).commit()
    }

    /**
     * Sets the search title, which matches neither branch in the back handlers, so back from
     * search falls into else and reopens the list.
     */
    fun openSearchFragment(){
        employerProfile = employerProfile
        toolbar?.let {
            it.visibility = View.GONE
        }

        binding.jobSearchWidget.apply {
            visibility = View.GONE
        }

        binding.rlViewDetails.apply {
            visibility = View.GONE
        }

        title = getString(R.string.jv_search_title)

        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        }

        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, JobViteSearchFragment().apply {
            arguments = Bundle().apply {
                putParcelable("Employer Profile", employerProfile)
            }
        }).commit()
    }


    /**
     * Mirrors the header back button: only the list title finishes the activity.
     */
    override fun onBackPressed() {
        when (title) {
            getString(R.string.title_job_vites) -> {
                finish()
            }
            getString(R.string.jv_details_title) -> {
                openJobViteListFragment()
            }
            else -> {
                openJobViteListFragment()
            }
        }
    }

    /**
     * Returns the job-vite drawer item id as this screen's current nav selection.
     */
    override fun getCurrentNavSelection(): Int {
        return R.id.nav_job_vite
    }
}
