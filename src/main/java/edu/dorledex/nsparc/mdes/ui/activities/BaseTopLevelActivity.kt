/*
 * Gives top-level screens a shared toolbar and navigation drawer, and keeps the drawer fragment
 * matched to the user's sign-in state. onCreate reads that state, wires the toolbar button to open
 * the drawer, and either adds a signed-in or anonymous drawer fragment or finds the one restored
 * after recreation. onResume swaps the fragment when the sign-in state differs from the value read
 * in onCreate. Location permission answers are written to default shared preferences and passed to
 * an optional listener.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.ui.LocationPermissionListener
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.LOCATION_PERMISSION_REQUEST_CODE

/**
 * A base activity for top-level activities that includes a navigation drawer and an action bar.
 * All such activities should subclass this -- this class contains the default action bar setup
 * along with children of [NavDrawerFragment].
 */
open class BaseTopLevelActivity : BaseActivity() {

    var drawerLayout: DrawerLayout? = null
    private var navDrawerFragment: NavDrawerFragment? = null
    var toolbar: Toolbar? = null
    /**
     * Sign-in state as read in onCreate; onResume compares the current state against this value.
     */
    private var authenticated: Boolean = false

    /**
     * Set by subclasses that react to a fine location grant; while it is null, a grant is only
     * recorded in preferences.
     */
    protected var locationPermissionListener: LocationPermissionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authenticated = AuthUtil.isAuthenticated(this)

        drawerLayout = findViewById(R.id.drawer_layout)

        // Runs only if getActionBarToolbar has already found the toolbar; otherwise the navigation
        // button is not wired here.
        if (toolbar != null) {
            if (supportActionBar != null) {
                supportActionBar!!.setHomeButtonEnabled(true)
            }
            toolbar!!.setNavigationOnClickListener { drawerLayout?.openDrawer(GravityCompat.START) }
        }

        // On first creation a drawer fragment is added. After recreation the fragment manager has
        // already restored one, so it is looked up rather than adding a second copy.
        if (savedInstanceState == null) {
            navDrawerFragment = if (AuthUtil.isAuthenticated(this)) {
                NavDrawerAuthFragment()
            } else { NavDrawerAnonFragment() }
            supportFragmentManager.beginTransaction()
                .add(R.id.navigation_drawer_container, navDrawerFragment!!)
                .commit()
        } else {
            navDrawerFragment = supportFragmentManager
                .findFragmentById(R.id.navigation_drawer_container) as? NavDrawerFragment
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        getActionBarToolbar()
    }

    protected fun getActionBarToolbar(): Toolbar? {
        // Caches the toolbar, so the lookup and action bar setup happen once and later calls
        // return the same view.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar)
            if (toolbar != null) {
                setSupportActionBar(toolbar)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setHomeButtonEnabled(true)
            }
        }
        return toolbar
    }

    override fun onResume() {
        super.onResume()

        // Signing in or out on another screen swaps the drawer on return, and replace removes the
        // old fragment from the container.
        if (authenticated != AuthUtil.isAuthenticated(this)) {
            navDrawerFragment = if (AuthUtil.isAuthenticated(this)) {
                NavDrawerAuthFragment()
            } else { NavDrawerAnonFragment() }

            supportFragmentManager.beginTransaction()
                .replace(R.id.navigation_drawer_container, navDrawerFragment!!)
                .commit()
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press and closes. Only a closed or missing drawer lets the
        // activity handle back.
        if (navDrawerFragment != null && navDrawerFragment!!.isOpen) {
            navDrawerFragment!!.closeDrawer()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Only the location permission request is handled; results for any other code are ignored here.
            LOCATION_PERMISSION_REQUEST_CODE -> for ((i, permission) in permissions.withIndex()) {
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                    // Record that the location permission request has been answered
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putBoolean("locationPermissionDenied", true).apply()

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (locationPermissionListener != null) {
                            locationPermissionListener!!.onLocationPermissionGranted()
                        }
                    }
                }
            }
        }
    }
}
