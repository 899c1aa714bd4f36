/*
 * Hosts the employer profile editor as three tabs (company, contact, E-Verify), each shown as a
 * fragment in fragmentContainerView. A tab click goes from a navigateTo method, which checks the
 * current fragment's isEveryChangeSaved, to a handle method that restyles the three buttons and
 * swaps in a new fragment. The back press goes through the same unsaved-changes check. The code
 * expects the container to always hold a BaseFragment.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityEmployerProfileEditBinding
import edu.dorledex.nsparc.mdes.extensions.replaceFragment
import edu.dorledex.nsparc.mdes.extensions.showAlertDialog
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationFragment

class EmployerProfileEditActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    /**
     * Set in onCreate, before any listener or styling method reads it.
     */
    private lateinit var binding: ActivityEmployerProfileEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_profile_edit)
        title = getString(R.string.title_activity_profile)

        // Initialize navigation tabs
        setCompanyInformationTabPressed()
        // Each tab button routes to its navigateTo method, which guards against losing unsaved
        // edits before switching.
        binding.btnEditCompanyInformation.setOnClickListener {
            navigateToCompanyInformationTab()
        }
        binding.btnEditContactInformation.setOnClickListener {
            navigateToContactInformationTab()
        }
        binding.btnEditEVerifyInformation.setOnClickListener {
            navigateToEVerifyInformationTab()
        }
    }

    /**
     * Back navigation only proceeds after the unsaved-changes check, either straight away or from
     * the leave-page alert.
     */
    override fun onBackPressed() {
        checkContainsUnsavedChanges {
            super.onBackPressed()
        }
    }

    /**
     * This screen marks the dashboard entry as selected in the navigation drawer.
     */
    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

    // Profile navigation
    private fun navigateToCompanyInformationTab() {
        // The cast throws if the container is empty or holds a fragment that is not a
        // BaseFragment.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as BaseFragment
        // Only acts when another tab is showing, so tapping the already-active Company tab does
        // nothing.
        if (currentFragment is EmployerContactInformationFragment || currentFragment is EmployerEVerifyInformationFragment) {
            if (!currentFragment.isEveryChangeSaved()) {
                // Unsaved edits turn the switch into the action passed to the leave-page alert
                // rather than an immediate call.
                showAlertDialog(R.string.dialog_alert_leave_page_message) { handleCompanyInformationTab() }
            } else {
                handleCompanyInformationTab()
            }
        }
    }
    private  fun navigateToContactInformationTab() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as BaseFragment
        if (currentFragment is EmployerCompanyInformationFragment || currentFragment is EmployerEVerifyInformationFragment) {
            if (!currentFragment.isEveryChangeSaved()) {
                showAlertDialog(R.string.dialog_alert_leave_page_message) { handleContactInformationTab() }
            } else {
                handleContactInformationTab()
            }
        }
    }
    private  fun navigateToEVerifyInformationTab() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as BaseFragment
        if (currentFragment is EmployerCompanyInformationFragment || currentFragment is EmployerContactInformationFragment) {
            if (!currentFragment.isEveryChangeSaved()) {
                showAlertDialog(R.string.dialog_alert_leave_page_message) { handleEverifyTab() }
            } else {
                handleEverifyTab()
            }
        }
    }
    /**
     * Clears the other two tabs' highlight before setting this one, so exactly one button looks
     * pressed. Then it shows a new fragment instance, so edits in the old fragment are not carried
     * over.
     */
    private fun handleCompanyInformationTab() {
        setEverifyInformationTabUnpressed()
        setContactInformationTabUnpressed()
        setCompanyInformationTabPressed()
        replaceFragment(EmployerCompanyInformationFragment())
    }
    private fun  handleContactInformationTab() {
        setCompanyInformationTabUnpressed()
        setEverifyInformationTabUnpressed()
        setContactInformationTabPressed()
        replaceFragment(EmployerContactInformationFragment())
    }
    private  fun handleEverifyTab() {
        setCompanyInformationTabUnpressed()
        setContactInformationTabUnpressed()
        setEverifyInformationTabPressed()
        replaceFragment(EmployerEVerifyInformationFragment())
    }


    //Current Navigation Style

    private fun setCompanyInformationTabPressed(){
        // Pressed style is white text on the primary colour; the matching Unpressed methods swap
        // the two colours.
        binding.btnEditCompanyInformation.setTextColor(getColor(R.color.opaque_white))
        binding.btnEditCompanyInformation.setBackgroundColor(getColor(R.color.color_primary))
    }

    private fun setContactInformationTabPressed(){
        binding.btnEditContactInformation.setTextColor(getColor(R.color.opaque_white))
        binding.btnEditContactInformation.setBackgroundColor(getColor(R.color.color_primary))

    }

    private fun setEverifyInformationTabPressed(){
        binding.btnEditEVerifyInformation.setTextColor(getColor(R.color.opaque_white))
        binding.btnEditEVerifyInformation.setBackgroundColor(getColor(R.color.color_primary))
    }

    private fun setCompanyInformationTabUnpressed(){
        binding.btnEditCompanyInformation.setTextColor(getColor(R.color.color_primary))
        binding.btnEditCompanyInformation.setBackgroundColor(getColor(R.color.opaque_white))
    }

    private fun setContactInformationTabUnpressed(){
        binding.btnEditContactInformation.setTextColor(getColor(R.color.color_primary))
        binding.btnEditContactInformation.setBackgroundColor(getColor(R.color.opaque_white))
    }

    private fun setEverifyInformationTabUnpressed(){
        binding.btnEditEVerifyInformation.setTextColor(getColor(R.color.color_primary))
        binding.btnEditEVerifyInformation.setBackgroundColor(getColor(R.color.opaque_white))
    }

    // Check for unsaved changes
    fun checkContainsUnsavedChanges(doOnLeaving: () -> Unit) {
        // Unlike the tab methods, this checks whatever BaseFragment is showing, with no type test.
        // It runs doOnLeaving directly when everything is saved, otherwise from the leave-page
        // alert.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as BaseFragment
        if (!currentFragment.isEveryChangeSaved()) {
            showAlertDialog(R.string.dialog_alert_leave_page_message) { doOnLeaving() }
        } else {
            doOnLeaving()
        }
    }
}
