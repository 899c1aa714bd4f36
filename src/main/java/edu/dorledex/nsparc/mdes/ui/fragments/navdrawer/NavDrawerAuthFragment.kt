/*
 * Builds the signed-in navigation drawer, showing an employer menu or a participant menu depending
 * on whether the stored user token carries the employer role. onCreateView inflates the binding
 * and calls setupViews, which hides the other role's rows, collects the visible rows into navItems
 * in a fixed order, wires their clicks and highlights the row the host reports as current.
 * onActivityCreated finds the host's drawer layout and attaches an ActionBarDrawerToggle, and
 * onResume refreshes the text of navItems[0] from stored preferences. A click closes the drawer if
 * its row is already current, shows the about or feedback dialog, or goes through the host's
 * unsaved-changes check before starting the target activity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.navdrawer

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.databinding.FragmentNavDrawerAuthBinding
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.ParticipantProfile
import edu.dorledex.nsparc.mdes.models.Roles
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchActivity
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity
import edu.dorledex.nsparc.mdes.ui.activities.EmployerProfileEditActivity
import edu.dorledex.nsparc.mdes.ui.activities.JobCenterListActivity
import edu.dorledex.nsparc.mdes.ui.activities.JobFairsActivity
import edu.dorledex.nsparc.mdes.ui.activities.JobFavoriteListActivity
import edu.dorledex.nsparc.mdes.ui.activities.JobSearchListActivity
import edu.dorledex.nsparc.mdes.ui.activities.JobViteActivity
import edu.dorledex.nsparc.mdes.ui.activities.LocationSelectionActivity
import edu.dorledex.nsparc.mdes.ui.activities.MyOpeningsActivity
import edu.dorledex.nsparc.mdes.ui.activities.ProfileActivity
import edu.dorledex.nsparc.mdes.ui.activities.ReferralSearchListActivity
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity
import edu.dorledex.nsparc.mdes.ui.fragments.AboutFragment
import edu.dorledex.nsparc.mdes.ui.fragments.FeedbackFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.ProfileUtil

import kotlin.jvm.JvmStatic

class NavDrawerAuthFragment : NavDrawerFragment(), View.OnClickListener {
    /**
     * Holds the host activity only when it implements NavDrawerCallbacks; it is null otherwise and
     * is cleared again in onDetach.
     */
    private var callbacks: NavDrawerCallbacks? = null
    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Order matters: setupViews puts the role's first row at index 0 (navEmployerName or navUser),
     * and onResume overwrites that row's text.
     */
    var navItems: MutableList<TextView> = ArrayList()
    /**
     * onResume does not read this field; it asks AuthUtil.isEmployer on its own.
     */
    private var isEmployer: Boolean = false
    private var binding: FragmentNavDrawerAuthBinding? = null
    private var preferences: SharedPreferences? = null
    private var employerProfile: EmployerProfile? = null
    private var profile: ParticipantProfile? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNavDrawerAuthBinding.inflate(inflater, container, false)
        // Read by onResume, which runs after onCreateView, so the preferences are in place before
        // they are used.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Must run after the binding is set, because setupViews does all its row work inside
        // binding?.let and would collect nothing with a null binding.
        setupViews()
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement NavDrawerCallbacks makes this cast throw, leaving
            // callbacks null; every click then only closes the drawer and no row is highlighted.
            // onAttach runs before onCreateView, so setupViews sees the result.
            callbacks = activity as NavDrawerCallbacks
        } catch (e: Exception) {
            callbacks = null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets onOptionsItemSelected receive the action bar taps that the toggle handles.
        setHasOptionsMenu(true)

        // The drawer layout belongs to the host's layout. If it is absent, no toggle is created
        // and the later drawer calls on the safe-call path do nothing.
        drawerLayout = requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)

        drawerLayout?.let {
            it.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START)
            drawerToggle = object : ActionBarDrawerToggle(
                    activity,
                    drawerLayout,
                    R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close) {
                // Both overrides only call through to the toggle's own behaviour.
                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                }
            }

            // Posted so the indicator is synced after the drawer finishes its current layout pass
            // and shows the actual open or closed state.
            it.post {
                drawerToggle!!.syncState()
            }
            // Lets the toggle's icon follow drawer slides; onDestroyView removes it again because
            // the drawer layout outlives this view.
            drawerLayout?.addDrawerListener(drawerToggle!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: a participant profile with firstName "Ann" and lastName "Lee" gives "Ann Lee".
        // Kotlin's nullable string concatenation turns a missing name into the text "null".
        val isEmployer = AuthUtil.isEmployer(context)
        if (!isEmployer) {
            profile = ProfileUtil.getProfileFromMemory(preferences)
            if (profile != null) {
                // This index is the participant user row only when setupViews also took the
                // participant branch; with an empty navItems the lookup throws.
                navItems[0].text = profile?.firstName + " " + profile?.lastName
            }
        } else {
            employerProfile = ProfileUtil.getEmployerProfileFromMemory(preferences)
            // For employers the first row shows the stored selected location, or an empty string
            // when none was saved.
            val location = preferences?.getString(PrefKey.LOCATION_SELECTED, "")
            navItems[0].text = location
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        drawerToggle?.let { drawerLayout?.removeDrawerListener(it) }
        // Clearing prevents a recreated view from appending its rows after the old ones, which
        // would leave index 0 pointing at a discarded view.
        navItems.clear()
        this.binding = null
    }

    override fun onDetach() {
        super.onDetach()
        this.callbacks = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home-button tap that opens or closes the drawer; any other item
        // falls through to the default handling.
        return drawerToggle?.onOptionsItemSelected(item) == true ||
                super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle's indicator matches the new configuration.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onClick(view: View) {
        // Example: if the host reports R.id.nav_job_search and that row is tapped, the drawer
        // closes and nothing is relaunched. About and feedback follow this rule as well.
        if (this.callbacks?.getCurrentNavSelection() == view.id || callbacks == null) {
            drawerLayout?.closeDrawers()
        } else {
            when (view.id) {
                R.id.nav_about -> {
                    AboutFragment.newInstance().show(
                            requireActivity().supportFragmentManager, "AboutFragment")
                    AnalyticsUtil.sendUIEvent(requireActivity(),
                            AnalyticsEvents.UI_INTERACTION.eventName,
                            "menu_item", "menu_click_about", null, javaClass.simpleName)
                }

                R.id.nav_feedback -> {
                    FeedbackFragment.newInstance().show(
                            requireActivity().supportFragmentManager, "FeedbackFragment")
                    AnalyticsUtil.sendUIEvent(requireActivity(),
                            AnalyticsEvents.UI_INTERACTION.eventName,
                            "menu_item", "menu_click_feedback", null, javaClass.simpleName)
                }

                else -> checkActivity(view)
            }
        }
    }

    /**
     * While the host is one of the two editing activities, navigation waits for its
     * unsaved-changes check, and handleClick runs only from the callback passed to it. Other hosts
     * navigate at once.
     */
    private fun checkActivity(v: View) {
        if (activity is CreateOpeningActivity) {
            (activity as CreateOpeningActivity).checkContainsUnsavedChanges {
                handleClick(v)
            }
        } else if (activity is EmployerProfileEditActivity) {
            (activity as EmployerProfileEditActivity).checkContainsUnsavedChanges {
                handleClick(v)
            }
        } else {
            handleClick(v)
        }
    }

    /**
     * Each branch closes the drawer before starting its activity, and some branches also log an
     * analytics event. Rows for both roles can map to the same screen, such as nav_home and
     * nav_dashboard. An id not listed here does nothing.
     */
    private fun handleClick(v: View) {
        when (v.id) {
            R.id.nav_home, R.id.nav_dashboard -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, DashboardActivity::class.java)))
                AnalyticsUtil.sendUIEvent(requireActivity(),
                        AnalyticsEvents.UI_INTERACTION.eventName,
                        "menu_item", "menu_click_home", null, javaClass.simpleName)
            }

            R.id.nav_user, R.id.nav_my_profile -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, ProfileActivity::class.java)))
                AnalyticsUtil.sendUIEvent(requireActivity(),
                        AnalyticsEvents.UI_INTERACTION.eventName,
                        "menu_item", "menu_click_profile", null, javaClass.simpleName)
            }

            // Logout leaves the drawer open; the confirmation dialog decides what happens next.
            R.id.nav_logout -> showLogOutDialog()

            R.id.nav_job_search -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, JobSearchListActivity::class.java)))
                AnalyticsUtil.sendUIEvent(requireActivity(),
                        AnalyticsEvents.UI_INTERACTION.eventName,
                        "menu_item", "dashboard_click_jobsearch", null, javaClass.simpleName)
            }

            R.id.nav_job_referral -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, ReferralSearchListActivity::class.java)))
                AnalyticsUtil.sendUIEvent(requireActivity(),
                        AnalyticsEvents.UI_INTERACTION.eventName,
                        "menu_item", "job_details_click_apply", null, javaClass.simpleName)
            }

            R.id.nav_favorite_jobs -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, JobFavoriteListActivity::class.java)))
                AnalyticsUtil.sendUIEvent(requireActivity(),
                        AnalyticsEvents.UI_INTERACTION.eventName,
                        "menu_item", "menu_click_job_favorites", null, javaClass.simpleName)
            }

            R.id.nav_job_centers -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, JobCenterListActivity::class.java)))
                AnalyticsUtil.sendUIEvent(requireActivity(),
                        AnalyticsEvents.UI_INTERACTION.eventName,
                        "menu_item", "menu_click_job_centers", null, javaClass.simpleName)
            }

            R.id.nav_manage_openings -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, MyOpeningsActivity::class.java)))
            }

            R.id.nav_change_location -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, LocationSelectionActivity::class.java)))
            }

            R.id.nav_view_applicant -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, ViewApplicantActivity::class.java)))
                AnalyticsUtil.sendUIEvent(requireActivity(),
                        AnalyticsEvents.UI_INTERACTION.eventName,
                        "menu_item", "menu_click_view_applicant", null, javaClass.simpleName)
            }

            R.id.nav_candidate_search -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, CandidateSearchActivity::class.java)))
            }

            R.id.nav_job_vite -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, JobViteActivity::class.java)))
            }

            R.id.nav_job_fair, R.id.participant_nav_job_fair -> {
                drawerLayout?.closeDrawers()
                startActivity((Intent(activity, JobFairsActivity::class.java)))
            }
        }
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. The layout must contain
     * btn_yes and btn_no, because each forced Button cast throws when the lookup yields null.
     */
    fun showLogOutDialog() {
        val dialog = activity?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_logout)

        val yesBtn = dialog?.findViewById<Button>(R.id.btn_yes) as Button
        yesBtn.setOnClickListener {
            dialog?.dismiss()
            // The dialog is dismissed before logging out, and only then is the analytics event
            // sent.
            AuthUtil.logout(this.activity)
            AnalyticsUtil.sendUIEvent(requireActivity(),
                    AnalyticsEvents.UI_INTERACTION.eventName,
                    "ui_interaction", "menu_clicked_logout", null, javaClass.simpleName)
        }

        val noBtn = dialog?.findViewById<Button>(R.id.btn_no) as Button
        noBtn.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    override fun closeDrawer() {
        drawerLayout?.closeDrawers()
    }

    override fun isOpen(): Boolean {
        // Requires onActivityCreated to have found the drawer layout, because the forced non-null
        // access throws otherwise.
        return drawerLayout!!.isDrawerOpen(GravityCompat.START)
    }


    /**
     * Implemented by the host to report the view id of the row for the screen it shows; this id
     * drives both the highlight and the close-only click case.
     */
    interface NavDrawerCallbacks {
        fun getCurrentNavSelection(): Int
    }

    private fun setupViews() {
        isEmployer = false
        // The user counts as an employer if any role in the token equals ROLE_EMPLOYER. A missing
        // token or null roles leaves the participant menu.
        if (AuthUtil.getUserToken(requireContext()) != null) {
            AuthUtil.getUserToken(requireContext()).run {
                this.roles?.let {
                    for (authorities in it) {
                        if (authorities.role == Roles.ROLE_EMPLOYER) {
                            isEmployer = true
                        }
                    }
                }
            }
        }
        // Each branch hides the other role's rows and their dividers, then collects only its own
        // visible rows, so hidden rows never get a click listener.
        binding?.let {
            if (isEmployer) {
                it.navUser.visibility = View.GONE
                it.navDashboard.visibility = View.GONE
                it.navJobSearch.visibility = View.GONE
                it.navJobReferral.visibility = View.GONE
                it.navFavoriteJobs.visibility = View.GONE
                it.navJobCenters.visibility = View.GONE
                it.dividerProfile.divider.visibility = View.GONE
                it.dividerDashboard.divider.visibility = View.GONE
                it.dividerJovSearch.divider.visibility = View.GONE
                it.dividerMyApplications.divider.visibility = View.GONE
                it.dividerFavoriteJobs.divider.visibility = View.GONE
                it.dividerJovCenters.divider.visibility = View.GONE
                it.navViewApplicant.visibility = View.VISIBLE
                it.dividerViewApplicant.divider.visibility = View.VISIBLE
                it.participantNavJobFair.visibility = View.GONE
                it.participantDividerJobFair.divider.visibility = View.GONE
                it.navChangeLocation.visibility = View.VISIBLE
                it.ivProfile.visibility = View.VISIBLE

                // Collected first so this row sits at index 0 and receives the location in
                // onResume. Employers end up with twelve rows, the shared ones included.
                it.navEmployerName.let { nav -> navItems.add(nav) }
                it.navHome.let { nav -> navItems.add(nav) }
                it.navMyProfile.let { nav -> navItems.add(nav) }
                it.navCandidateSearch.let { nav -> navItems.add(nav) }
                it.navManageOpenings.let { nav -> navItems.add(nav) }
                it.navViewApplicant.let { nav -> navItems.add(nav) }
                it.navJobVite.let { nav -> navItems.add(nav) }
                it.navJobFair.let { nav -> navItems.add(nav) }
                it.navChangeLocation.let { nav -> navItems.add(nav) }
            } else {
                it.navEmployerName.visibility = View.GONE
                it.navHome.visibility = View.GONE
                it.navMyProfile.visibility = View.GONE
                it.navCandidateSearch.visibility = View.GONE
                it.navManageOpenings.visibility = View.GONE
                it.dividerEmployerName.divider.visibility = View.GONE
                it.dividerEmployerDashboard.divider.visibility = View.GONE
                it.dividerEmployerProfile.divider.visibility = View.GONE
                it.dividerCandidateSearch.divider.visibility = View.GONE
                it.dividerManageOpenings.divider.visibility = View.GONE
                it.navViewApplicant.visibility = View.GONE
                it.dividerViewApplicant.divider.visibility = View.GONE
                it.navJobVite.visibility = View.GONE
                it.dividerJobVite.divider.visibility = View.GONE
                it.navJobFair.visibility = View.GONE
                it.dividerJobFair.divider.visibility = View.GONE
                it.navChangeLocation.visibility = View.GONE
                it.ivProfile.visibility = View.GONE

                // Collected first so this row sits at index 0 and receives the participant's name
                // in onResume. Participants end up with ten rows.
                it.navUser.let { nav -> navItems.add(nav) }
                it.navDashboard.let { nav -> navItems.add(nav) }
                it.navJobSearch.let { nav -> navItems.add(nav) }
                it.navJobReferral.let { nav -> navItems.add(nav) }
                it.navFavoriteJobs.let { nav -> navItems.add(nav) }
                it.navJobCenters.let { nav -> navItems.add(nav) }
                it.participantNavJobFair.let { nav -> navItems.add(nav) }
            }

            // About, feedback and logout are shared and are always appended last, after the
            // role-specific rows.
            it.navAbout.let { nav -> navItems.add(nav) }
            it.navFeedback.let { nav -> navItems.add(nav) }
            it.navLogout.let { nav -> navItems.add(nav) }
        }
        navItems.forEach {
            it.setOnClickListener(this)
        }

        navItems.forEach {
            // Example: if the host returns R.id.nav_job_centers, only that row gets the
            // medium_blue background. This happens once per view creation and is never reset.
            if (callbacks != null && it.id == callbacks!!.getCurrentNavSelection()) {
                it.setBackgroundColor(resources.getColor(R.color.medium_blue, requireContext().theme))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NavDrawerAuthFragment {
            return NavDrawerAuthFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
