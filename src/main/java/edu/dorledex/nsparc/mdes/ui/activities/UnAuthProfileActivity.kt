/*
 * Shows the participant profile fragment for the employer of a job passed in by the caller, and
 * works with the navigation drawer callbacks for users who are not signed in. The intent must
 * carry a serialized Job under the "employerId" key. Only that job's integer employerId is passed
 * on, as the fragment's argument under the same key.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.participant.ParticipantProfileFragment

class UnAuthProfileActivity : BaseTopLevelActivity(), NavDrawerAnonFragment.NavDrawerCallbacks {

    private val autoDisposable = AutoDisposable()
    private lateinit var binding: ActivityJobDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoDisposable.bindTo(lifecycle)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_details)
        title = getString(R.string.employer_profile_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)

        // The cast throws if the extra is missing or is not a Job.
        val job = intent.getSerializableExtra("employerId") as Job
        supportFragmentManager.beginTransaction().replace(R.id.container, ParticipantProfileFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("employerId", job.employerId)

                }
            }).commit()
    }

    /**
     * Back closes this activity directly and does not call the superclass.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Gives the base activity the dashboard entry as the navigation selection.
     */
    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }
}
