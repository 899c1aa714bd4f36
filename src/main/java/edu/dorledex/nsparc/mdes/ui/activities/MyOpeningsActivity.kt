/*
 * Shows an employer's list of openings, held by a fragment that is looked up from the layout, and
 * lets the user search it, open settings and create openings. The search keyword is kept in shared
 * preferences. It is read to fill the search box and written when the keyboard's search action
 * fires, after which the list fragment is asked to refresh. The list also refreshes on every
 * resume, so coming back from the settings or create screens reloads it. The chosen location's
 * name and id are copied from preferences into companion fields on creation.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.databinding.ActivityMyOpeningsBinding
import edu.dorledex.nsparc.mdes.ui.fragments.FeedbackFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings.OpeningsListFragment
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

class MyOpeningsActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {

    /**
     * These fields belong to the class, not to an instance, so every instance of this activity and
     * any other code share them until the process ends.
     */
    companion object {
        var selectedLocationName = ""
        var selectedLocationId: Long? = null
    }

    private lateinit var binding: ActivityMyOpeningsBinding
    private lateinit var openingsListFragment: OpeningsListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_openings)

        title = getString(R.string.title_activity_my_openings)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)

        // The cast throws at startup if the container holds no fragment or one of another type.
        // The field must be set here before the search listener or onResume use it.
        openingsListFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as OpeningsListFragment

        binding.actionSettings.setOnClickListener { startActivity(Intent(this, OpeningsSettingsActivity::class.java)) }

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)

        val userRole = ProfileUtil.getUserRole(sharedPrefs)

        // The role is compared ignoring case. View-only users get the create button hidden, though
        // it still takes its layout space, and no click handler is attached to it.
        if (userRole.equals("EMPLOYER_VIEW_ONLY", true)) {
            binding.actionCreateOpenings.visibility = View.INVISIBLE
        } else {
            binding.actionCreateOpenings.setOnClickListener { startActivity(Intent(this, CreateOpeningActivity::class.java)) }
        }

        binding.jobSearch.setText(EmployerJobUtil.getSearchKeyword(sharedPrefs))
        // Only the search action is consumed by returning true. Any other editor action returns
        // false, so it gets its default handling.
        binding.jobSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchText = binding.jobSearch.text.toString()
                    EmployerJobUtil.updateSearchKeyword(sharedPrefs, searchText)
                    openingsListFragment.refreshOpenings()
                    true
                }
                else -> false
            }
        }

        // If the stored name is missing or empty, the companion field keeps whatever an earlier
        // instance left in it rather than being cleared.
        selectedLocationName = sharedPrefs.getString(PrefKey.LOCATION_SELECTED, "")?.takeIf { it.isNotEmpty() } ?: selectedLocationName
        selectedLocationId = PreferenceUtils.getLocationId(this)

    }

    /**
     * This runs after onCreate and also when returning from another screen, so the list refreshes
     * when first shown and after every return.
     */
    override fun onResume() {
        super.onResume()

        // re-fresh openings
        openingsListFragment.refreshOpenings()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.my_openings_menu, menu)
        // The refresh entry is hidden because refreshing already happens on resume and on search.
        menu?.findItem(R.id.action_refresh_openings)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                // Places the help overlay over the activity's root content view.
                SystemUtil.loadHelpOverlay(supportFragmentManager, android.R.id.content, 12)
                true
            }
            R.id.action_send_feedback -> {
                // The feedback dialog is tagged with the fragment's simple class name.
                FeedbackFragment.newInstance()
                    .show(supportFragmentManager, FeedbackFragment::class.java.simpleName)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Gives the base activity the manage-openings entry as this screen's navigation selection.
     */
    override fun getCurrentNavSelection(): Int = R.id.nav_manage_openings
}
