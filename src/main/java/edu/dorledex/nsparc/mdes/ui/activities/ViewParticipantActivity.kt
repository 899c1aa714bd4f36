/*
 * Shows a job as a participant would see it. It reads an optional EmployerJob Parcelable and a Job
 * Serializable from the launching intent and hands both, under the same keys, to
 * ViewAsParticipantFragment in the container. The Job is also kept in participantResponse so the
 * map menu action can forward it to the map activity.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.ViewAsParticipantFragment

class ViewParticipantActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {

    private lateinit var binding: ActivityJobDetailsBinding

    private val autoDisposable = AutoDisposable()

    /**
     * An empty Job until onCreate replaces it with the intent extra.
     */
    var participantResponse = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_details)
        // Ties the disposable container to this activity's lifecycle.
        autoDisposable.bindTo(lifecycle)

        title = getString(R.string.view_as_participant)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)

        // The employer job is cast to a nullable type, so a missing extra becomes null and is
        // passed on as is. The participant cast is non-null, so a missing or wrongly typed "View
        // Participant" extra throws here.
        val employerJob = intent.getParcelableExtra("Employer Job") as EmployerJob?
        participantResponse = intent.getSerializableExtra("View Participant") as Job

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ViewAsParticipantFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Employer Job", employerJob)
                    putSerializable("View Participant", participantResponse)
                }
            })
            .commit()
    }

    // region Create Options Menu
    // ---------------------------------------------------------------------------------------------

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the menu that holds the map action handled below.
        menuInflater.inflate(R.menu.fragment_view_participants, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the map item starts anything, sending the participant Job under "Job Details".
        // Every item, map included, still goes on to super.
        if (id == R.id.action_map) {
            Intent(this, AuthJobDetailsMapViewActivity::class.java).apply {
                putExtra("Job Details", participantResponse)
            }.also { startActivity(it) }
        }

        // Returns whatever the base class reports, even after the map activity has been launched.
        return super.onOptionsItemSelected(item)
    }

    // ---------------------------------------------------------------------------------------------
    // endregion

    // region Nav drawer event handling
    // ---------------------------------------------------------------------------------------------

    override fun getCurrentNavSelection() = R.id.nav_dashboard

    // ---------------------------------------------------------------------------------------------
    // endregion

}
