/*
 * Shows a dialog of radio buttons for picking one job order status to filter openings by. On view
 * creation it loads the saved search from the default shared preferences through EmployerJobUtil
 * and checks the button that matches its status. Each change of selection updates that in-memory
 * search object. On confirm the object goes to the callback and the dialog closes; nothing here
 * writes it back to preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentFilterDialogBinding
import edu.dorledex.nsparc.mdes.enums.JobOrderStatus
import edu.dorledex.nsparc.mdes.models.EmployerJobSearch
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil

/**
 * The callback has a default of null, so Kotlin also generates a no-argument constructor, which
 * the fragment manager needs when it re-creates the dialog.
 */
class FilterDialogFragment(private var onSearchStatusSelected: OnSearchStatusSelected? = null) :
    DialogFragment() {

    interface OnSearchStatusSelected {
        fun selectedSearchStatus(employerJobSearch: EmployerJobSearch)
    }

    private lateinit var binding: FragmentFilterDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before the dialog window is built, so the style takes
        // effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
        // A dialog that the system re-creates gets no callback, so the screen that showed it is
        // found again in the same fragment manager.
        onSearchStatusSelected = onSearchStatusSelected
            ?: parentFragmentManager.fragments.filterIsInstance<OnSearchStatusSelected>().firstOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val employerJobSearch: EmployerJobSearch = EmployerJobUtil.getEmployerJobSearch(sharedPref)

        // Runs before the change listener is attached, so checking the saved button here does not
        // write to the search object.
        setUpData(employerJobSearch.status)

        // Any id not listed, such as the show-all button, sets the status to null. This matches
        // setUpData, which shows null as show-all.
        binding.rgOpeningsSettingsFilterByStatus.setOnCheckedChangeListener { _, id: Int ->
            when(id) {
                R.id.rb_openings_settings_filter_open -> employerJobSearch.status = JobOrderStatus.OPEN
                R.id.rb_openings_settings_filter_referred -> employerJobSearch.status = JobOrderStatus.REFERRED
                R.id.rb_openings_settings_filter_hold -> employerJobSearch.status = JobOrderStatus.HOLD
                R.id.rb_openings_settings_filter_placed -> employerJobSearch.status = JobOrderStatus.PLACED
                R.id.rb_openings_settings_filter_pending -> employerJobSearch.status = JobOrderStatus.PENDING
                R.id.rb_openings_settings_filter_closed -> employerJobSearch.status = JobOrderStatus.CLOSED
                else -> employerJobSearch.status = null
            }
        }

        binding.btnOpeningsSettingsFilterConfirm.setOnClickListener{
            // If no callback was passed in or found, confirming only dismisses, and the choice is
            // lost.
            onSearchStatusSelected?.selectedSearchStatus(employerJobSearch)
            dismiss() //Hide dialog
        }
    }

    /**
     * A null status falls to the else branch and checks show-all.
     */
    private fun setUpData(employerJobOrderStatus: JobOrderStatus?) {
        when(employerJobOrderStatus) {
            JobOrderStatus.OPEN -> binding.rbOpeningsSettingsFilterOpen.isChecked = true
            JobOrderStatus.REFERRED -> binding.rbOpeningsSettingsFilterReferred.isChecked = true
            JobOrderStatus.HOLD -> binding.rbOpeningsSettingsFilterHold.isChecked = true
            JobOrderStatus.PLACED -> binding.rbOpeningsSettingsFilterPlaced.isChecked = true
            JobOrderStatus.PENDING -> binding.rbOpeningsSettingsFilterPending.isChecked = true
            JobOrderStatus.CLOSED -> binding.rbOpeningsSettingsFilterClosed.isChecked = true
            else -> binding.rbOpeningsSettingsFilterShowAll.isChecked = true
        }
    }
}
