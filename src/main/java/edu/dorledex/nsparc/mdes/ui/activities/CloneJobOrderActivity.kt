/*
 * Hosts one CloneJobOrderFragment and hands it the EmployerJob that came in the launching intent
 * under the "Employer Job" key. onCreate sets the shared job-details layout, binds the
 * AutoDisposable to the activity lifecycle, and then replaces the container's fragment. It does
 * this on every creation, including recreation. Back presses never pop or finish here; they open
 * the exit confirmation dialog instead.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.CloneJobOrderFragment
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil

class CloneJobOrderActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {

    private val autoDisposable = AutoDisposable()
    private var binding: ActivityJobDetailsBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_details)

        // Hook up rx components
        autoDisposable.bindTo(lifecycle)

        title = getString(R.string.create_opening)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)

        // The extra may be missing. In that case the null job is put into the fragment's arguments
        // unchanged.
        val employerJob: EmployerJob? = intent.getParcelableExtra("Employer Job")

        supportFragmentManager.beginTransaction().replace(R.id.container, CloneJobOrderFragment().apply {
            arguments = Bundle().apply {
                putParcelable("Employer Job", employerJob)
            }
        }).commit()
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

    override fun onBackPressed() {
        DialogUtil.showDialog(this, getString(R.string.dialog_exit))
    }
}
