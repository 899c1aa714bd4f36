/*
 * Shows a candidate search list that reloads whenever the keyword or the filter changes. The
 * search parameters live in the shared searchDetails object. onCreate sets the search type, takes
 * a job order id from an optional Job extra, and shows the list fragment. Typing is debounced
 * through a Timer, and each reload replaces the list fragment on the UI thread. The filter bottom
 * sheet can instead ask the current fragment to refetch.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityViewApplicantBinding
import edu.dorledex.nsparc.mdes.models.CandidateRequest
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.CandidateSearchFilterFragment
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.CandidateSearchFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import java.util.Timer
import java.util.TimerTask

class CandidateSearchActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {

    private lateinit var binding: ActivityViewApplicantBinding

    /**
     * Public and mutable: onCreate and the keyword watcher write searchType, jobOrderId, keyword
     * and page on this one instance.
     */
    var searchDetails = CandidateRequest(
        "", "","","","","",0,"","","",1,
    )
    var jobResponse: Job? = null
    private var isFromSearchFilter = false
    private var timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_view_applicant)
        title = getString(R.string.candiate_search_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)

        searchDetails.searchType = "BY_ALL_PARAMETERS"
        binding.jobSearch.hint = getString(R.string.job_title_keyword)

        // The Job extra is optional. When present, its jobSourceId is turned into text and stored
        // as jobOrderId.
        jobResponse = intent.getSerializableExtra("View Participant") as Job?
        if(jobResponse != null) {
            searchDetails.jobOrderId = jobResponse!!.jobSourceId.toString()
        }

        openCandidateFragment()

        binding.actionSettings.setOnClickListener {
            openCandidateFilterFragment()
        }

        binding.jobSearch.addTextChangedListener(object : TextWatcher {
            private val DELAY = 2000L // milliseconds

            override fun beforeTextChanged(s: CharSequence, start:Int, count:Int, after:Int) {}
            override fun onTextChanged(s: CharSequence, start:Int, before:Int, count:Int) {}
            override fun afterTextChanged(s: Editable) {
                // A cancelled Timer cannot schedule again, so each edit cancels the pending search
                // and makes a new Timer. Typing five letters within two seconds runs one search,
                // two seconds after the last key.
                timer.cancel()
                timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        // Runs on the Timer's background thread; openCandidateFragment moves the
                        // UI work onto the main thread.
                        override fun run() {
                            // Cleared text resets the keyword to empty and reloads, rather than
                            // keeping the previous keyword. A new keyword starts from page 1.
                            searchDetails.page = 1
                            if(s.toString().isNotEmpty()) {
                                searchDetails.keyword = s.toString()
                                openCandidateFragment()
                            } else {
                                searchDetails.keyword = ""
                                openCandidateFragment()
                            }
                        }
                    },
                    DELAY
                )
            }
        })
    }

    private fun openCandidateFilterFragment() {
        val bottomSheetFragment = CandidateSearchFilterFragment()
        bottomSheetFragment.show(supportFragmentManager,bottomSheetFragment.TAG)
    }

    fun openCandidateFragment() {
        // Called from the Timer thread as well as the main thread, so every view and fragment
        // change is posted to the UI thread. commitAllowingStateLoss lets the replace go through
        // even if the search fires after the activity's state was saved.
        runOnUiThread{
            isFromSearchFilter = false
            toolbar?.visibility = View.VISIBLE
            binding.jobSearchWidget.visibility = View.VISIBLE
            title = getString(R.string.candiate_search_title)
            toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, CandidateSearchFragment()).commitAllowingStateLoss()
        }
    }

    fun updateCandidateSearchFilter() {
        // Requires the container to hold a CandidateSearchFragment, because the cast is not
        // nullable.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as CandidateSearchFragment
        fragment.fetchCandidatesList()
    }

    override fun onBackPressed() {
        if(jobResponse != null)
            finish()
    }

    override fun onDestroy() {
        // Cancelling here stops a pending keyword search from running after the activity is
        // destroyed.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Returns the candidate search menu id as this screen's navigation selection.
     */
    override fun getCurrentNavSelection(): Int {
        return R.id.nav_candidate_search
    }
}
