/*
 * Lets an employer pick one of their assigned office or independent franchise locations, then
 * reopens the app on the dashboard. The spinner is filled from the employer profile stored in
 * shared preferences. Pressing continue saves the chosen name and id, builds an
 * EmployerProfileRequest and passes it to JobVitesViewModel. When the view model publishes
 * employerResult, the stored profile is updated for that location and DashboardActivity replaces
 * the current task.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.location

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.databinding.FragmentLocationSelectionBinding
import edu.dorledex.nsparc.mdes.models.AssignedLocations
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModelFactory
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil

import javax.inject.Inject

class LocationSelectionFragment : BaseFragment() {

    private lateinit var binding: FragmentLocationSelectionBinding
    private var preferences: SharedPreferences? = null
    private lateinit var viewModel: JobVitesViewModel
    @Inject
    lateinit var viewModelFactory: JobVitesViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before ViewModelProviders reads viewModelFactory below, because
        // reading the lateinit field earlier throws UninitializedPropertyAccessException.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Instantiate the view model, passing the viewModelFactory to it to inject the repository
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobVitesViewModel::class.java)

        // Callbacks the view model uses for navigation and the progress dialog
        viewModel.openFragment = {
            navigateToFragment(it)
        }

        // Lets the view model show or hide the base fragment's progress dialog, and the next
        // callback sets the dialog's message from a string resource id.
        viewModel.showProgressDialog = { handleProgressDialogVisibility(it) }

        viewModel.setProgressDialogMessage = {
            progressDialog?.setMessage(resources.getString(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLocationSelectionBinding.inflate(inflater, container, false)
        preferences = PreferenceManager.getDefaultSharedPreferences(binding.root.context)

        val employerProfileLocation =
            ProfileUtil.getEmployerProfileLocation(preferences)

        // The spinner and the continue listener are set up only when the profile has at least one
        // assigned location. Otherwise the button gets no listener here, but the result observer
        // below is still registered.
        if (employerProfileLocation?.assignedLocations != null && employerProfileLocation.assignedLocations!!.isNotEmpty()) {

            val binding2 = binding
            // Only office and independent franchise locations can be selected
            val serverResponseHere = employerProfileLocation.assignedLocations
                ?.filter { it.type == "OFFICE" || it.type == "FRANCHISE_INDEPENDENT" }

            updateTheSpinnerWithAssignedLocations(serverResponseHere)

            binding2.btnContinue.setOnClickListener {
                // Nothing is saved or requested while the spinner has no selected item.
                if (binding2.locationSpinner.selectedItem != null) {
                    val selectedLocation = binding2.locationSpinner.selectedItem.toString()

                    PreferenceUtils.saveStringData(
                        binding2.root.context,
                        PrefKey.LOCATION_SELECTED,
                        selectedLocation
                    )

                    // Matches the chosen name back to the filtered locations, and when names
                    // repeat the id of the first match is stored.
                    val locationID = serverResponseHere?.filter { it.name == selectedLocation }

                    if (locationID != null) {
                        PreferenceUtils.saveData(binding2.root.context, PrefKey.LOCATION_SELECTED_ID, locationID[0].id)
                    }

                    // Reads back the id just saved: null if the fragment has no activity, and 0L
                    // if PreferenceUtils.getLocationId returns null.
                    val locationId: Long? = activity?.let {
                        PreferenceUtils.getLocationId(it) ?: 0L
                    }

                    val locationRequest = EmployerProfileRequest(
                        employerUsername = AuthUtil.getUserToken(requireContext()).username,
                        locationId = locationId
                    )

                    viewModel.employerDetails(locationRequest)
                }
            }
        }

        // Tied to the view lifecycle, so observation stops when the view is destroyed. Each
        // emitted model first refreshes the stored profile, then opens the dashboard.
        viewModel.employerResult.observe(viewLifecycleOwner) { model ->
            ProfileUtil.updateEmployerProfileBasedOnLocation(preferences, model)
            val homeIntent = Intent(activity, DashboardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK starts DashboardActivity in a fresh task with all
            // earlier activities removed, so Back cannot return to this screen.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(homeIntent)
            activity?.finish()
        }
        return binding.root
    }

    /**
     * Maps each location to its name, keeping order, and shows those names in the spinner using
     * the platform's one-line dropdown row.
     */
    private fun updateTheSpinnerWithAssignedLocations( assignedLocationsList: List<AssignedLocations>?) {
        val locationNamesList = mutableListOf<String?>()
        assignedLocationsList?.let {
            for (locations in assignedLocationsList) {
                locationNamesList.add(locations.name)
            }
        }

        // With no names, the spinner's adapter is left unchanged.
        if (locationNamesList.isNotEmpty()) {
            val adapter =
                ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_dropdown_item_1line,
                    locationNamesList
                )
            binding.locationSpinner.setAdapter(adapter)
        }
    }
}
