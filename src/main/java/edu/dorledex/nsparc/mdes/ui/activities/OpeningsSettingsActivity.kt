package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.MenuItem
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.OpeningsSettingsFragment

/**
 * Hosts [OpeningsSettingsFragment], where the my-openings filter, date sorting and location are
 * chosen. The choices are saved as they are made, so going back returns to the refreshed list.
 */
class OpeningsSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.title_activity_openings_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment manager restores the fragment itself after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OpeningsSettingsFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
