/*
 * Runs a three-step edit flow for one EmployerJob: edit, contact details, finish. Each step is a
 * fragment that replaces the container and is pushed onto the back stack under its own name. The
 * job is read from saved state when present and from the intent otherwise. employerEditJob is the
 * instance saved back on onSaveInstanceState, so recreation resumes with the edited values. Back
 * steps through the stack and asks before leaving from the first step.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.EditEmployerDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.EditEmployerFinishFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.EditEmployerFragment
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil

class EditEmployerActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    /**
     * Set once in onCreate. employerEditJob then points at this same object.
     */
    private var employerJob: EmployerJob? = null
    lateinit var employerEditJob: EmployerJob
    private val autoDisposable = AutoDisposable()
    private var binding: ActivityJobDetailsBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_details)

        // Hook up rx components
        autoDisposable.bindTo(lifecycle)

        title = getString(R.string.editing)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        employerJob = savedInstanceState?.getParcelable("Employer Job") ?: intent.getParcelableExtra("Employer Job")
        // The !! throws if neither the saved state nor the intent holds an "Employer Job", so a
        // launch must always supply that extra.
        employerEditJob = employerJob!!

        // After recreation the fragment manager restores the stacked steps itself. Opening the
        // first step again would push a duplicate.
        if (savedInstanceState == null) {
            openEditEmployerFragment()
        }
    }

    // A restored step reads the job as edited so far, not as the intent first gave it.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("Employer Job", employerEditJob)
    }

    fun openEditEmployerFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, EditEmployerFragment())
                .addToBackStack("Edit")
                .commit()
    }

    fun openEditEmployerDetailsFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, EditEmployerDetailsFragment())
                .addToBackStack("Contact")
                .commit()
    }

    /**
     * The flag travels to the finish step under the key "isFromContactsScreen", not under its
     * parameter name.
     */
    fun openEditEmployerFinishFragment(isFromConstants: Boolean) {
        //Finishing employer edits
        supportFragmentManager.beginTransaction().replace(R.id.container,
                EditEmployerFinishFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isFromContactsScreen", isFromConstants)
                    }
                }).addToBackStack("Finish").commit()
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

    override fun onBackPressed() {
        // For example, with Edit and Contact stacked the count is 2, so back pops to Edit. With
        // only Edit the count is 1, so the exit dialog shows and the container is never emptied.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else
            DialogUtil.showDialog(this, getString(R.string.dialog_exit))
    }
}
