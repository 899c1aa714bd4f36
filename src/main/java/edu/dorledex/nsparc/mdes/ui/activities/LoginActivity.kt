/*
 * Login screen: it sets the login title and the menu navigation icon, and it inflates the login
 * options menu. The menu's help item opens a help overlay over the activity's content.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment
import edu.dorledex.nsparc.mdes.util.SystemUtil

class LoginActivity : BaseTopLevelActivity(), NavDrawerAnonFragment.NavDrawerCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        configToolbar()

    }

    /**
     * getActionBarToolbar can return null, so the menu icon is set only when a toolbar exists.
     */
    private fun configToolbar() {
        val actionBarToolbar = getActionBarToolbar()
        setTitle(R.string.title_fragment_login)

        if (actionBarToolbar != null) {
            actionBarToolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_login, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_user
    }

    /**
     * The help item loads the overlay into the root content view and consumes the event; every
     * other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_help) {
            SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content, 11)
            true
        } else super.onOptionsItemSelected(item)
    }
}
