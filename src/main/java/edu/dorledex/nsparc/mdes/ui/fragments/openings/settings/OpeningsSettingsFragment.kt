/*
 * Shows and edits the employer openings settings: the status filter, the date sorting and the
 * location. onViewCreated reads the saved search and sorting from the default shared preferences
 * and shows them. The filter and sort icons open dialog fragments that call back into
 * selectedSearchStatus and selectedDateSorting, which save the choice and then show it again.
 * Location is chosen in a plain Dialog built on the fly from the employer profile's assigned
 * locations, and the choice is kept in static fields on MyOpeningsActivity rather than in
 * preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.databinding.FragmentOpeningsSettingsBinding
import edu.dorledex.nsparc.mdes.enums.DateStatus
import edu.dorledex.nsparc.mdes.enums.JobSearchType
import edu.dorledex.nsparc.mdes.models.DateSorting
import edu.dorledex.nsparc.mdes.models.EmployerJobSearch
import edu.dorledex.nsparc.mdes.ui.activities.MyOpeningsActivity
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.ProfileUtil

class OpeningsSettingsFragment : Fragment(), SortByDateDialogFragment.OnDateSortingSelected,
    FilterDialogFragment.OnSearchStatusSelected {

    private lateinit var binding: FragmentOpeningsSettingsBinding
    /**
     * Assigned in onViewCreated; the dialog callbacks write through it, so reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpeningsSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Shows the saved state before any listener can change it.
        setUpSearchStatus(EmployerJobUtil.getEmployerJobSearch(sharedPreferences))
        setUpDateSorting(EmployerJobUtil.getDateSorting(sharedPreferences))


        binding.ivOpeningsSettingsFilter.setOnClickListener {
            showFilterDialogFragment()
        }

        binding.ivOpeningsSettingsSort.setOnClickListener {
            showSortByDateDialogFragment()
        }

        binding.llLocation.setOnClickListener {
            showLocationDialogFragment()
        }

        binding.ivLocation.setOnClickListener {
            showLocationDialogFragment()
        }


        // Restores the label from the activity-level selection so it survives this fragment being
        // recreated; when nothing was chosen, the layout's own text stays.
        if(MyOpeningsActivity.selectedLocationName.isNotEmpty()){
            binding.tvLocationValue.text = MyOpeningsActivity.selectedLocationName
        }

    }

    private fun showLocationDialogFragment(){
        val dialog = activity?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)

        // Only assignedLocations is used; it may be null, in which case the dialog offers just the
        // "Any" option.
        val volunteerProfile = ProfileUtil.getEmployerProfileLocation(PreferenceManager.getDefaultSharedPreferences(binding.root.context))

        val assignedLocations = volunteerProfile.assignedLocations


        dialog?.setContentView(R.layout.dialog_location_selection)


        //Radio group
        val locationRadioGroup = dialog?.findViewById<View>(R.id.rgLocation) as RadioGroup
        val btnSave =  dialog?.findViewById<View>(R.id.btnSave) as Button

        // "Any" is always the first option, and it is checked when the current label already reads
        // "Any".
        val defaultButton = RadioButton(activity)
        defaultButton.id = View.generateViewId()
        defaultButton.text = "Any"
        if(binding.tvLocationValue.text == "Any"){
            defaultButton.isChecked = true
        }

        locationRadioGroup.addView(defaultButton)

        assignedLocations?.forEach {
            val radioButton = RadioButton(activity)
            radioButton.id = View.generateViewId()
            radioButton.text = it.name

            // The option is pre-checked by comparing names with the shown label, so the dialog
            // reopens on the last choice.
            if(binding.tvLocationValue.text == it.name){
                radioButton.isChecked = true
            }

            locationRadioGroup.addView(radioButton)
        }

        btnSave.setOnClickListener {
            val selectedId = locationRadioGroup.checkedRadioButtonId

            val selectedButton = dialog!!.findViewById<View>(selectedId) as RadioButton

            binding.tvLocationValue.text = selectedButton.text
            MyOpeningsActivity.selectedLocationName = selectedButton.text.toString()
            // "Any" clears the id, and that is how no single location is selected.
            if(selectedButton.text.toString() == "Any"){
                MyOpeningsActivity.selectedLocationId = null
            }else{
                // The id is looked up by name and the first match wins, so with two locations both
                // named "North" the first one's id is stored.
                MyOpeningsActivity.selectedLocationId = assignedLocations?.filter { s -> s.name == selectedButton.text }?.get(0)?.id
            }

            dialog.dismiss()
        }

        dialog?.show()
    }

    override fun selectedDateSorting(dateSorting: DateSorting?) {
        EmployerJobUtil.updateDateSorting(sharedPreferences, dateSorting)
        setUpDateSorting(dateSorting)
    }

    override fun selectedSearchStatus(employerJobSearch: EmployerJobSearch) {
        // A chosen status means searching by that status, and no status means listing all openings
        // for the user. The username is then filled from the stored user token before saving.
        employerJobSearch.searchType =
            if (employerJobSearch.status != null)
                JobSearchType.BY_STATUS
            else JobSearchType.USERNAME_ALL

        employerJobSearch.username = AuthUtil.getUserToken(MSWorksApplication.context).username
        EmployerJobUtil.updateEmployerJobSearch(sharedPreferences, employerJobSearch)
        setUpSearchStatus(employerJobSearch)
    }

    private fun showFilterDialogFragment() {
        FilterDialogFragment(this).apply {
            show(this@OpeningsSettingsFragment.requireActivity().supportFragmentManager, "filterDialogFragment")
            // The dialog can only be closed through its own buttons, so the callback is the only
            // way a choice comes back.
            isCancelable = false
        }
    }

    private fun showSortByDateDialogFragment() {
        SortByDateDialogFragment(this).apply {
            show(this@OpeningsSettingsFragment.requireActivity().supportFragmentManager, "sortByDateDialogFragment")
            isCancelable = false
        }
    }

    private fun setUpSearchStatus(employerJobSearch: EmployerJobSearch) {
        // A null status shows the "show all" string instead of a status name.
        binding.tvOpeningsSettingsShowStatus.text = if (employerJobSearch.status != null)
            employerJobSearch.status?.display
        else
            getString(R.string.openings_settings_show_all)
    }

    private fun setUpDateSorting(dateSorting: DateSorting?) {

        var dateSortingStatus = ""

        // A null sorting falls to the else branch too.
        when(dateSorting?.dateStatus){

            // Both dates are needed. For example, the label reads "<display> <start>" followed by
            // a new line and "and <end>". When either date is null, the label keeps its previous
            // text.
            DateStatus.BETWEEN -> {
                if(dateSorting.startDate != null && dateSorting.endDate != null) {
                    dateSortingStatus =
                        "${dateSorting.dateStatus?.display} ${Formatter.EMPLOYER_DATE_FORMAT.format(dateSorting.startDate)}" +
                                "\nand ${Formatter.EMPLOYER_DATE_FORMAT.format(dateSorting.endDate)}"

                    binding.tvOpeningsSettingsShowSortingStatus.text = dateSortingStatus
                }
            }

            DateStatus.POSTED_ON -> {

                // A missing date likewise leaves the previous label unchanged.
                if(dateSorting.date != null ){
                    dateSortingStatus =
                        "${dateSorting.dateStatus?.display} ${Formatter.EMPLOYER_DATE_FORMAT.format(dateSorting.date)}"

                    binding.tvOpeningsSettingsShowSortingStatus.text = dateSortingStatus
                }

            }

            else ->  binding.tvOpeningsSettingsShowSortingStatus.text = dateSorting?.dateStatus?.display
        }


    }
}
