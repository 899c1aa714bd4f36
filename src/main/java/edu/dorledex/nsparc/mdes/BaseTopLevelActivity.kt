/*
 * Base activity for top-level screens: it wires a toolbar to open a navigation drawer, hosts a
 * drawer fragment chosen by sign-in state, and forwards fine-location permission results to a
 * listener. onCreate records the auth state. On first creation it adds either the authenticated or
 * the anonymous drawer fragment; after recreation it reuses the restored one. onResume compares
 * the recorded state with the current one and swaps the fragment when they differ. setContentView
 * and getActionBarToolbar share the toolbar and drawerLayout fields, so the toolbar is looked up
 * and installed as the action bar once. Back presses close an open drawer before falling through
 * to normal navigation.
 */
package edu.dorledex.nsparc.mdes

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerAnonFragment
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.LOCATION_PERMISSION_REQUEST_CODE

open class BaseTopLevelActivity : BaseActivity() {

    /**
     * Kept so onBackPressed can close the drawer; after recreation it is looked up from the
     * container rather than created again.
     */
    private var navDrawerFragment: NavDrawerFragment? = null
    private var toolbar: Toolbar? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Subclasses set this to be told when fine location is granted; while it is null, results are
     * only recorded.
     */
    protected var locationPermissionListener: LocationPermissionListener? = null

    /**
     * The auth state at the time the drawer fragment was last chosen; onResume compares the
     * current state against it.
     */
    private var authenticated: Boolean = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authenticated = AuthUtil.isAuthenticated(this)

        drawerLayout = findViewById(R.id.drawer_layout)
        if (toolbar != null) {
            if (supportActionBar != null) {
                supportActionBar!!.setHomeButtonEnabled(true)
            }
            toolbar!!.setNavigationOnClickListener {
                drawerLayout?.openDrawer(GravityCompat.START)
            }
        }

        // On recreation the fragment manager restores the existing drawer fragment, so adding
        // another here would put a second one in the container.
        if (savedInstanceState == null) {
            // Create the nav drawer fragment, selecting anon if not authenticated
            navDrawerFragment = if (AuthUtil.isAuthenticated(this)) NavDrawerAuthFragment() else NavDrawerAnonFragment()
            supportFragmentManager.beginTransaction().add(R.id.navigation_drawer_container, navDrawerFragment!!).commit()
        } else {
            // The safe cast leaves the field null if the container holds some other fragment, and
            // back presses then skip the drawer check.
            navDrawerFragment = supportFragmentManager.findFragmentById(R.id.navigation_drawer_container) as? NavDrawerFragment
        }
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        // Runs after the layout is inflated, since the toolbar view exists only from then on.
        getActionBarToolbar()
        drawerLayout = findViewById(R.id.drawer_layout)
        toolbar?.setNavigationOnClickListener {
            drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // For example, signing in on another screen and returning turns isAuthenticated from false
        // to true, so the anonymous drawer is swapped for the authenticated one.
        if (authenticated != AuthUtil.isAuthenticated(this)) {
            // Auth state has changed, so replace fragment
            authenticated = AuthUtil.isAuthenticated(this)
            navDrawerFragment = if (authenticated) NavDrawerAuthFragment() else NavDrawerAnonFragment()
            // replace rather than add, so the old drawer fragment is removed from the container.
            supportFragmentManager.beginTransaction().replace(R.id.navigation_drawer_container, navDrawerFragment!!).commit()
        }
    }

    override fun onBackPressed() {
        // Close drawer if open, otherwise go "back" like normal
        navDrawerFragment?.let {
            if (it.isOpen()) {
                navDrawerFragment!!.closeDrawer()
                return
            }
        }
        super.onBackPressed()
    }

    protected fun getActionBarToolbar(): Toolbar? {
        // Looks the toolbar up only while none is cached, so once found it is installed as the
        // support action bar a single time. A layout without R.id.toolbar leaves it null, and the
        // lookup is tried again on the next call.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar)
            toolbar?.let {
                setSupportActionBar(it)
                // supportActionBar is non-null here because setSupportActionBar was just given a
                // toolbar.
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setHomeButtonEnabled(true)
            }
        }
        return toolbar
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for the location permission request are handled; grantResults lines up with
        // permissions by index.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            permissions.forEachIndexed { index, permission ->
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("locationPermissionDenied", true).apply()
                    // Only a granted result notifies the listener; a denial produces no callback.
                    if (grantResults[index] == PERMISSION_GRANTED) {
                        locationPermissionListener?.onLocationPermissionGranted()
                    }
                }
            }
        }
    }
}
