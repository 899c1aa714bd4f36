/*
 * Shows a bottom sheet for editing candidate search filters, which are read from and written back
 * to the searchDetails request of the host CandidateSearchActivity. onCreate loads every Osoc row
 * before any view exists, so the OSOC adapter can be filled once the layout is inflated.
 * onViewCreated wires the buttons, fills the adapters and then restores the earlier choices.
 * Distance spinner position 1 switches the form between a county dropdown and a zip code field. On
 * save, the filters go into the shared request, paging resets and the activity is asked to
 * refresh.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.j256.ormlite.android.apptools.OpenHelperManager
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.database.DatabaseHelper
import edu.dorledex.nsparc.mdes.databinding.FragmentCandidateSearchFilterBinding
import edu.dorledex.nsparc.mdes.enums.CandidateSearchFilterDistance
import edu.dorledex.nsparc.mdes.enums.County
import edu.dorledex.nsparc.mdes.enums.EducationLevel
import edu.dorledex.nsparc.mdes.enums.LoggedInWithInEnum
import edu.dorledex.nsparc.mdes.models.Osoc
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchActivity

class CandidateSearchFilterFragment : BottomSheetDialogFragment() {

    /**
     * Not read anywhere in this class.
     */
    val TAG = "CandidateSearchFilterFragment"
    private lateinit var binding: FragmentCandidateSearchFilterBinding
    lateinit var osocList: List<Osoc>

    /**
     * Finds the bottom sheet container as the parent of this fragment's view, so the sheet opens
     * fully expanded rather than in its default state.
     */
    override fun onStart() {
        super.onStart()
        (requireView().parent as View).let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole table is queried before releaseHelper is called, which keeps the helper's get
        // and release calls paired.
        osocList =
            OpenHelperManager.getHelper(activity, DatabaseHelper::class.java).osocDao
                .queryForAll()
        OpenHelperManager.releaseHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCandidateSearchFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            saveButton.setOnClickListener {
                saveFilterResults()
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }

            // Both adapters must be set before setPrevSelection runs, because it selects positions
            // in the county spinner and matches typed text against osocList.
            initOSOCSpinner()
            initCountyDropdown()
            setPrevSelection()

            distanceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 1 is the "In county" entry, so the county dropdown replaces the zip
                    // code field, matching the branch in saveFilterResults.
                    if (position == 1) {
                        countyLayout.visibility = View.VISIBLE
                        zipCodeEt.visibility = View.GONE
                    } else {
                        countyLayout.visibility = View.GONE
                        zipCodeEt.visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

            // Picking a suggestion hides the soft keyboard; a failure here is only printed and
            // does not stop the selection.
            prevOsocAtv.setOnItemClickListener { parent, view, position, id ->
                try {
                    val inputManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(prevOsocAtv.windowToken, 0)

                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Writes either a county match or a zip code with a range, never both. For example, "In
     * county" with a chosen county sets centerZipcode to "", countyMatch to that county's text and
     * range to 0.
     */
    private fun saveFilterResults() {
        binding.apply {
            val zipCode = zipCodeEt.text
            val eduLevel = educationLevelSpinner.selectedItem.toString()
            val loggedInWithIn = loggedInWithinSpinner.selectedItem.toString()
            val prevOsoc = prevOsocAtv.text.toString()
            (activity as CandidateSearchActivity).let {
                val req = it.searchDetails
                if (binding.distanceSpinner.selectedItemPosition == 1) { // user selected "In county" from dropdown
                    req.centerZipcode = ""
                    req.countyMatch = countySpinner.selectedItem.toString()
                    req.range = 0
                } else {
                    req.centerZipcode = zipCode.toString()
                    req.countyMatch = ""
                    // The range comes from the displayed distance text, which getDisplayByRange
                    // maps back when the filters are restored.
                    req.range =
                        CandidateSearchFilterDistance.getByValue(distanceSpinner.selectedItem.toString())
                }
                // Stores the enum name rather than its display text, or null if no level matches;
                // setPrevSelection turns it back with valueOf(...).display.
                req.educationLevel = EducationLevel.getByDisplay(eduLevel)?.name
                req.previousOsoc = prevOsoc
                req.lastLogin = LoggedInWithInEnum.getByValue(loggedInWithIn)
                // Resets to the first page so a changed filter does not continue from an old page
                // offset.
                req.page = 1
                it.updateCandidateSearchFilter()
            }
        }

    }


    private fun initOSOCSpinner() {
        val adapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_list_item_1, osocList
        ) // shows each Osoc object as text through its toString method
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.prevOsocAtv.setAdapter(adapter)
    }

    private fun initCountyDropdown() {
        ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            County.values()
        ).apply {
            setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
            binding.countySpinner.adapter = this
        }
    }

    private fun setPrevSelection() {
        (activity as CandidateSearchActivity).let { searchActivityContext ->
            val request = searchActivityContext.searchDetails
            binding.zipCodeEt.setText(request.centerZipcode)
            request.previousOsoc?.let { prevOSOC ->
                val osoc = osocList.find { osoc -> osoc.title == prevOSOC }
                // If the saved text matches no loaded Osoc title, the field is left blank rather
                // than showing the free text.
                binding.prevOsocAtv.setText(osoc?.title ?: "")
            }
            request.educationLevel?.let { eduLevel ->
                if (eduLevel.isNotEmpty()) {
                    // Finds the position of the level's display text in the same string array that
                    // the spinner shows.
                    binding.educationLevelSpinner.setSelection(resources.getStringArray(R.array.education_level_spinner_items)
                        .indexOf(EducationLevel.valueOf(eduLevel).display))
                }

            }
            // An empty lastLogin leaves the spinner at its default; otherwise the stored value is
            // mapped back to its display text.
            request.lastLogin.takeIf { it.isNotEmpty() }?.let { lastLogin ->
                binding.loggedInWithinSpinner.setSelection(
                    resources.getStringArray(R.array.logged_in_within_spinner_items).indexOf(
                        LoggedInWithInEnum.getDisplayValByDays(lastLogin)
                    )
                )

            }

            // A non-empty countyMatch restores county mode; first throws if no County title equals
            // countyMatch.
            request.countyMatch.takeIf { req -> req?.isNotEmpty() == true }?.run {
                binding.countyLayout.visibility = View.VISIBLE
                binding.zipCodeEt.visibility = View.GONE
                binding.countySpinner.setSelection(County.values()
                    .withIndex()
                    .first { (index, value) -> request.countyMatch == value.title }.index)
                binding.distanceSpinner.setSelection(1)
            } ?: run {
                binding.countyLayout.visibility = View.GONE
                binding.zipCodeEt.visibility = View.VISIBLE
                binding.distanceSpinner.setSelection(
                    resources.getStringArray(R.array.distance_spinner_items).indexOf(
                        CandidateSearchFilterDistance.getDisplayByRange(request.range)
                    )
                )
            }

        }
    }
}
