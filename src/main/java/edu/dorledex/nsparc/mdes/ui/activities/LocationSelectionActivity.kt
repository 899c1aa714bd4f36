/*
 * Shows the location picker in its own activity. It sets the select-location title, hides the
 * toolbar and places a location selection fragment into the container. Back closes the activity,
 * and the change-location drawer item is returned as the current selection.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsBinding
import edu.dorledex.nsparc.mdes.ui.fragments.location.LocationSelectionFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment

class LocationSelectionActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    private lateinit var binding: ActivityJobDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_job_details)

        title = getString(R.string.select_location)
        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        }
        toolbar?.let {
            it.visibility = View.GONE
        }

        // The fragment replaces whatever is in the container and adds no back stack entry.
        supportFragmentManager.beginTransaction().replace(R.id.container, LocationSelectionFragment()).commit()

    }

    /**
     * Finishes straight away, because this screen has no fragment back stack to pop.
     */
    override fun onBackPressed() {
        finish()
    }
    override fun getCurrentNavSelection(): Int {
        return R.id.nav_change_location
    }
}
