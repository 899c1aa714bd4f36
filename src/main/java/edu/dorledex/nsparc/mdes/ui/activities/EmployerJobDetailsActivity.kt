/*
 * Container for EmployerJobDetailsFragment. onCreate reads the job from the intent and forwards it
 * as the fragment's "employer job" argument. The activity also inflates a job-details menu whose
 * feedback and help items open a dialog fragment and a help overlay.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.ui.fragments.FeedbackFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.EmployerJobDetailsFragment
import edu.dorledex.nsparc.mdes.util.SystemUtil

/**
 * This activity serves as the container for [EmployerJobDetailsFragment].
 */
class EmployerJobDetailsActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    private var binding: ActivityJobDetailsBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_details)

        title = getString(R.string.job_details_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        // This key is lowercase "employer job", unlike the "Employer Job" key read by the clone
        // and edit activities. Bundle keys are case-sensitive, so callers must use this exact
        // spelling.
        val employerJob = intent.getParcelableExtra<EmployerJob>("employer job")
        fragmentOpening(employerJob)
    }

    /**
     * Replaces whatever sits in the container without a back stack entry. Calling it again swaps
     * in a fresh details fragment for the given job. A null job is passed through as-is.
     */
    fun fragmentOpening(employerJob: EmployerJob?) {
        supportFragmentManager.beginTransaction().replace(R.id.container,
                EmployerJobDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("employer job", employerJob)
                    }
                }).commit()
    }



    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_job_details, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true so the selection stops here. Any other id falls through to the
        // superclass.
        return when (item.itemId) {
            R.id.action_send_feedback -> {
                // Shown as a dialog fragment tagged "FeedbackFragment" through the support
                // fragment manager.
                FeedbackFragment.newInstance().show(supportFragmentManager, "FeedbackFragment")
                true
            }
            R.id.action_help -> {
                // The overlay is attached over the whole content view (android.R.id.content)
                // through the support fragment manager.
                SystemUtil.loadHelpOverlay(supportFragmentManager, android.R.id.content, 12)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
