/*
 * Drives the second page of a job-opening form. The page covers where the job is located, how
 * candidates apply, what information is displayed and whether documents are allowed, and it writes
 * those answers into the EmployerJob held in JobOpeningPageTwoViewModel's employerJob LiveData.
 * Data comes in through that LiveData into setUpData. It goes back out through collectData, which
 * runs before saving on Next and before the unsaved-changes check on Back. A second view model,
 * ViewApplicantViewModel, loads an employer profile when a location is picked in the address-book
 * dialog, and its result refills the address fields. The dropdowns and radio-group listeners are
 * set up before the job is observed, so setting checked buttons in setUpData fires those
 * listeners.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageTwoBinding
import edu.dorledex.nsparc.mdes.enums.Country
import edu.dorledex.nsparc.mdes.enums.County
import edu.dorledex.nsparc.mdes.enums.InformationDisplay
import edu.dorledex.nsparc.mdes.enums.LocationType
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.extensions.nullableString
import edu.dorledex.nsparc.mdes.models.AssignedLocations
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.location.LocationsListAdapter
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Also acts as the LocationSelectInterface handed to each LocationsListAdapter, so a tap on a
 * saved location comes back to locationSelected.
 */
class JobOpeningPageTwoFragment : BaseFragment(),
    LocationSelectInterface {

    @Inject
    lateinit var viewModelFactory: JobOpeningPageTwoViewModelFactory
    private lateinit var viewModel: JobOpeningPageTwoViewModel
    private lateinit var binding: FragmentJobOpeningPageTwoBinding
    /**
     * Default shared preferences of the host activity, read by
     * ProfileUtil.getEmployerProfileLocation to list the saved address-book locations; stays null
     * if the fragment has no activity when the view is created.
     */
    var preferences: SharedPreferences? = null

    /**
     * Rebuilt on every tap of the address-book link and dismissed from locationSelected or its
     * back arrow.
     */
    var locationDialogInstance: Dialog? = null
    /**
     * Set to this fragment in onCreateView and passed to each adapter built by updateList.
     */
    private lateinit var locationInterfaceInstance: LocationSelectInterface

    @Inject
    lateinit var applicantViewModelFactory: ViewApplicantViewModelFactory
    /**
     * Used only to fetch a full employer profile for a location picked in the address book; its
     * result is observed in onViewCreated.
     */
    private lateinit var applicantViewModel: ViewApplicantViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobOpeningPageTwoViewModel::class.java)
        // Navigation, progress and error callbacks are plain lambdas assigned to the view model,
        // so it can drive this fragment's UI without holding the view.
        viewModel.openFragment = { fragment: Fragment -> navigateToFragment(fragment) }
        viewModel.showProgressDialog = {
            handleProgressDialogVisibility(it)
        }
        viewModel.setProgressDialogMessage = {
            progressDialog?.setMessage(resources.getString(it))
        }
        // Reads binding, which is only assigned in onCreateView, so this callback relies on errors
        // being reported after the view exists.
        viewModel.handleError = { SystemUtil.showSnackbar(binding.root, it.localizedMessage) }
        // The applicant view model gets the same navigation and progress wiring but no error
        // handler.
        applicantViewModel = ViewModelProviders.of(this, applicantViewModelFactory).get(ViewApplicantViewModel::class.java)
        applicantViewModel.openFragment = { fragment: Fragment -> navigateToFragment(fragment) }
        applicantViewModel.showProgressDialog = {
            handleProgressDialogVisibility(it)
        }
        applicantViewModel.setProgressDialogMessage = {
            progressDialog?.setMessage(resources.getString(it))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentJobOpeningPageTwoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Stored here so the adapters built later in updateList, including those built from the
        // timer thread, report selections back to this fragment.
        locationInterfaceInstance = this
        preferences = activity?.let { PreferenceManager.getDefaultSharedPreferences(it) }

        // Asks for the employer profile on every view creation; collectData later copies its
        // primary address into the job when the employer location is chosen.
        viewModel.retrieveEmployerProfile()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners and adapters must be in place before the employerJob observer below runs
        // setUpData, which checks radio buttons and fills dropdown text.
        initSameLocationAddressRadioGroupListener()
        initCandidateApplyingRadioGroupListener()
        initCountyDropdown()
        initUSStatesDropdown()
        initCountryDropdown()
        initInformationDropDown()
        initLocationTypeDropdown()

        binding.btnJobOpeningTwoBack.setOnClickListener {
            // isEveryChangeSaved first copies the current form into the job, so the comparison
            // covers edits made on this page; a confirmation dialog appears only when something
            // differs.
            if (!isEveryChangeSaved()) {
                val closeFunction = {
                    navigateToFragment(JobOpeningPageOneFragment())
                    Unit
                }
                showDialog(
                    R.string.dialog_alert_back_job_opening,
                    closeFunction
                )
            } else {
                navigateToFragment(JobOpeningPageOneFragment())
            }
        }

        binding.btnJobOpeningTwoNext.setOnClickListener {
            // The form is copied into the job before any checks, so the save below sends what is
            // on screen.
            collectData(viewModel.employerJob.value, viewModel.employerProfile.value)
            // When the location is also to be saved to the address book, it needs a non-empty name
            // that is not already used by any saved location.
            if (binding.cbSaveAddressBook.isChecked) {
                viewModel!!.dataValidation()
                if (binding.etJobOpeningTwoLocationName.text != null &&
                    binding.etJobOpeningTwoLocationName.text!!.isNotEmpty()
                ) {
                    val employerProfile = ProfileUtil.getEmployerProfileLocation(preferences)
                    val searchedList = employerProfile.assignedLocations?.filter {
                        // Exact, case-sensitive match: with a saved "Main Office", typing "Main
                        // Office" is rejected but "main office" passes.
                        it.name == binding.etJobOpeningTwoLocationName.text.toString()
                    }
                    if (!searchedList.isNullOrEmpty()) {
                        binding.tilJobOpeningTwoLocationName.error = getString(R.string.location_exist_already)
                    } else {
                        binding.tilJobOpeningTwoLocationName.error = null
                        if (activity != null) {
                            // Saving needs an activity; if the fragment is detached, nothing is
                            // saved and no error is shown.
                            viewModel.saveEmployerJob(activity!!)
                        }
                    }
                } else {
                    binding.tilJobOpeningTwoLocationName.error = getString(R.string.error_location_name_required)
                }
            } else if (activity != null) {
                // Without the address-book option, no name or duplicate checks apply.
                viewModel.saveEmployerJob(activity!!)
            }
        }

        // Requests the job, then refills the form every time the LiveData delivers a non-null job.
        viewModel.getEmployerJob()
        viewModel.employerJob.observe(viewLifecycleOwner, {
            if (it != null) {
                setUpData(it)
            }
        })

        binding.tvJobOpeningSelectAddressBook.setOnClickListener {
            // A new dialog is built on each tap, so its list and search box always start from the
            // current saved locations.
            locationDialogInstance = activity?.let { Dialog(it, R.style.DialogTheme) }
            locationDialogInstance?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            locationDialogInstance?.setContentView(R.layout.fragment_location_search)
            val back = locationDialogInstance?.findViewById<ImageView>(R.id.back)
            back?.setOnClickListener {
                locationDialogInstance?.dismiss()
            }

            val listView = locationDialogInstance?.findViewById<RecyclerView>(R.id.lv_locations)

            // Saved locations are read once per dialog; later searches filter this snapshot rather
            // than rereading preferences.
            val employerProfile = ProfileUtil.getEmployerProfileLocation(preferences)

            val locationList = employerProfile.assignedLocations
            val noLocationTextView = locationDialogInstance?.findViewById<TextView>(
                R.id.no_locations
            )
            // An empty or null list shows the "no locations" message and hides the list.
            if (!locationList.isNullOrEmpty()) {
                noLocationTextView?.visibility = View.GONE
                listView?.visibility = View.VISIBLE
                updateList(listView, employerProfile.assignedLocations)

            } else {
                noLocationTextView?.visibility = View.VISIBLE
                listView?.visibility = View.GONE
            }

            val searchLocation = locationDialogInstance?.findViewById<EditText>(
                R.id.et_search_location
            )

            searchLocation?.addTextChangedListener(object : TextWatcher {

                // Debounce: each edit cancels the pending timer and starts a fresh one, so
                // filtering runs only once typing pauses for DELAY milliseconds.
                private var timer: Timer = Timer()
                private val DELAY: Long = 2000

                override fun afterTextChanged(s: Editable) {
                    // A cancelled Timer cannot take new tasks, so a new one must be created before
                    // scheduling.
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Runs on the timer's background thread, which is why updateList
                                // hops to the UI thread. Matching is case-insensitive and by
                                // substring, so typing "lab" quickly and then pausing 2000 ms runs
                                // one filter, and it keeps "LAB OFFICE".
                                if (s.toString().isNotEmpty()) {
                                    updateList(
                                        listView,
                                        employerProfile.assignedLocations?.filter {
                                            it.name.uppercase()
                                                .contains(s.toString().uppercase())
                                        })
                                } else {
                                    // Clearing the search box restores the full list after the
                                    // same delay.
                                    updateList(
                                        listView,
                                        employerProfile.assignedLocations
                                    )
                                }
                            }
                        }, DELAY
                    )
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
            locationDialogInstance?.show()
        }

        // Fills the address fields from the employer location picked in the address book
        applicantViewModel.employerProfileResult.observe(viewLifecycleOwner, { profile ->
            binding.etJobOpeningTwoLineOne.setText(profile.primaryLineOne ?: "")
            // Missing address parts become empty text, so fields left over from an earlier entry
            // are cleared.
            binding.etJobOpeningTwoLineTwo.setText(profile.primaryLineTwo ?: "")
            binding.etJobOpeningTwoCity.setText(profile.primaryCity ?: "")
            binding.etJobOpeningTwoZip.setText(profile.primaryZipcode ?: "")
            // The province field is hidden whatever the profile's country is.
            binding.tilJobOpeningTwoProvince.visibility = View.GONE
            binding.etJobOpeningTwoProvince.visibility = View.GONE
            // The profile stores a country value, but the dropdown shows its lowerValue; matching
            // by value picks the text to show.
            Country.values().forEach {
                if (profile?.primaryCountry == it.value) {
                    binding.actvJobOpeningTwoCountry.setText(it.lowerValue, false)
                }
            }
            // State and county are set only for US addresses; for other countries their visibility
            // and text are left as they were.
            if (profile?.primaryCountry == Country.US.value) {
                binding.viewModel?.isCountryUSChosen = true
                binding.tilJobOpeningTwoState.visibility = View.VISIBLE
                binding.actvJobOpeningTwoState.setText(profile.primaryState?.display, false)
                // A county is shown and filled only for Mississippi; any other state hides it.
                if (profile.primaryState == USState.MISSISSIPPI) {
                    binding.tilJobOpeningTwoCounty.visibility = View.VISIBLE
                    binding.viewModel?.isMississippiStateChosen = true
                    binding.actvJobOpeningTwoCounty.setText(profile.primaryCounty?.toString(), false)
                } else {
                    binding.viewModel?.isMississippiStateChosen = false
                    binding.tilJobOpeningTwoCounty.visibility = View.GONE
                }
            }
        })

        // Shows the location name and type fields only while the address-book option is checked.
        binding.cbSaveAddressBook.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.llLocation.visibility = View.VISIBLE
            else
                binding.llLocation.visibility = View.GONE
        }
    }

    /**
     * Builds a fresh adapter for the given list and attaches it on the UI thread, because it is
     * also called from the search timer's thread. A null list gives an adapter with no locations,
     * and a null view makes every step a no-op.
     */
    internal fun updateList(listView: RecyclerView?, employerProfile: List<AssignedLocations>?) {
        activity?.runOnUiThread {
            val adapter = LocationsListAdapter()
            if (employerProfile != null) {
                adapter.locationList(employerProfile, locationInterfaceInstance)
            }
            // The divider is added only when none is attached yet, so repeated searches do not
            // stack dividers.
            if (listView?.itemDecorationCount == 0) {
                listView.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
            }
            listView?.layoutManager = LinearLayoutManager(activity)
            listView?.adapter = adapter
        }
    }

    /**
     * Choosing "other location" shows the address fields and clears the address-book checkbox and
     * name. Choosing the employer location hides them and also unchecks the box, so switching
     * choices always starts from an unsaved location.
     */
    private fun initSameLocationAddressRadioGroupListener() {
        binding.rgJobOpeningTwoLocation.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_job_opening_two_other_location) {
                binding.llJobOpeningTwoOtherLocation.visibility = View.VISIBLE
                viewModel?.isEmployerLocationChosen = false
                binding.cbSaveAddressBook.isChecked = false
                binding.etJobOpeningTwoLocationName.setText("")
                binding.llLocation.visibility = View.GONE
            } else {
                binding.cbSaveAddressBook.isChecked = false
                binding.llJobOpeningTwoOtherLocation.visibility = View.GONE
                viewModel?.isEmployerLocationChosen = true
            }
        }
    }

    /**
     * When candidates apply in the app, the external link field is hidden; otherwise it is shown
     * for an outside application link.
     */
    private fun initCandidateApplyingRadioGroupListener() {
        binding.rgJobOpeningTwoJobCandidateApplyingQuestion.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_job_opening_two_job_candidate_applying_yes) {
                binding.tilJobOpeningTwoExternalLink.visibility = View.GONE
                viewModel?.isMSWorksCandidateApplying = true
            } else {
                binding.tilJobOpeningTwoExternalLink.visibility = View.VISIBLE
                viewModel?.isMSWorksCandidateApplying = false
            }
        }
    }

    /**
     * The state list comes from a string array while the state is stored as a USState. The tapped
     * position is mapped with USState.get, so the array order and the enum order are expected to
     * line up.
     */
    private fun initUSStatesDropdown() {
        val USStates = resources.getStringArray(R.array.USState)
        val USStatesAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, USStates)
        binding.actvJobOpeningTwoState.setAdapter(USStatesAdapter)
        binding.actvJobOpeningTwoState.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                viewModel?.employerJob?.value?.otherLocationState = USState.get(position)
                if (USState.get(position) == USState.MISSISSIPPI) {
                    binding.tilJobOpeningTwoCounty.visibility = View.VISIBLE
                    viewModel?.isMississippiStateChosen = true
                } else {
                    binding.tilJobOpeningTwoCounty.visibility = View.GONE
                    viewModel?.isMississippiStateChosen = false
                }
                // Any county chosen for the previous state is cleared after every state pick.
                binding.tilJobOpeningTwoCounty.editText?.setText(null)
            }
    }

    private fun initCountyDropdown() {
        // ArrayAdapter shows each County by its toString; collectData later matches the text
        // against each county's title.
        val countiesAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, County.values())
        binding.actvJobOpeningTwoCounty.setAdapter(countiesAdapter)
    }

    private fun initCountryDropdown() {
        val countryAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            Country.values()
        )
        binding.actvJobOpeningTwoCountry.setAdapter(countryAdapter)
        // The handler treats position 0 as the US entry: it shows state and county and hides
        // province, and any other position does the reverse. All three fields are cleared
        // afterwards, so no value from the former country survives.
        binding.actvJobOpeningTwoCountry.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                if (position != 0) {
                    binding.tilJobOpeningTwoCounty.visibility = View.GONE
                    binding.tilJobOpeningTwoState.visibility = View.GONE
                    binding.tilJobOpeningTwoProvince.visibility = View.VISIBLE
                    viewModel.isCountryUSChosen = false
                } else {
                    binding.tilJobOpeningTwoCounty.visibility = View.VISIBLE
                    binding.tilJobOpeningTwoState.visibility = View.VISIBLE
                    binding.tilJobOpeningTwoProvince.visibility = View.GONE
                    viewModel.isCountryUSChosen = true
                }
                binding.tilJobOpeningTwoCounty.editText?.setText(null)
                binding.tilJobOpeningTwoState.editText?.setText(null)
                binding.tilJobOpeningTwoProvince.editText?.setText(null)
            }
    }

    private fun initLocationTypeDropdown() {
        // Display strings for location types, indexed by the tapped position.
        val locationType = resources.getStringArray(R.array.location_type_display)
        val locationTypeAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            LocationType.values()
        )
        binding.actvLocationType.setAdapter(locationTypeAdapter)

        // Pre-fills the type with the LocationType whose value equals the office string resource;
        // if none matches, the field stays blank.
        LocationType.values().forEach { locationTypeList ->
            if (getString(R.string.employer_location_office) == locationTypeList.value) {
                binding.actvLocationType.setText(locationTypeList.value, false)
            }
        }
        binding.actvLocationType.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selected = locationType[position]
            }
    }

    private fun initInformationDropDown() {
        // Items come from a string array; collectData maps the chosen text back to an
        // InformationDisplay by its display string.
        val informationList = resources.getStringArray(R.array.information_display)
        val informationAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            informationList
        )
        binding.actvJobOpeningTwoInformation.setAdapter(informationAdapter)
    }

    /**
     * Copies a job into the widgets. Checking a location radio button fires its group listener,
     * which unchecks the address-book box and clears the location name. That is why the
     * address-book state is restored last in this method.
     */
    private fun setUpData(employerJob: EmployerJob?) {
        // Location radio group
        if (employerJob?.useEmployerAddress == true) {
            binding.rbJobOpeningTwoEmployerLocation.isChecked = true
        } else {
            binding.rbJobOpeningTwoOtherLocation.isChecked = true
            // Other Locations
            binding.etJobOpeningTwoLineOne.setText(employerJob?.otherLocationLineOne)
            binding.etJobOpeningTwoLineTwo.setText(employerJob?.otherLocationLineTwo)
            binding.etJobOpeningTwoCity.setText(employerJob?.otherLocationCity)
            binding.etJobOpeningTwoZip.setText(employerJob?.otherLocationZipcode)
            // Country Selector
            Country.values().forEach {
                if (employerJob?.otherLocationCountry == it.value) {
                    binding.actvJobOpeningTwoCountry.setText(it.lowerValue, false)
                }
            }
            // Non-US addresses show the province field and hide state and county, matching the
            // country dropdown's own handling.
            if (employerJob?.otherLocationCountry == Country.US.value) {
                binding.viewModel?.isCountryUSChosen = true
                binding.tilJobOpeningTwoState.visibility = View.VISIBLE
                binding.actvJobOpeningTwoState.setText(employerJob?.otherLocationState?.display, false)
                if (employerJob?.otherLocationState == USState.MISSISSIPPI) {
                    binding.viewModel?.isMississippiStateChosen = true
                    binding.tilJobOpeningTwoCounty.visibility = View.VISIBLE
                    binding.actvJobOpeningTwoCounty.setText(employerJob?.otherLocationCounty?.toString(), false)
                } else {
                    binding.viewModel?.isMississippiStateChosen = false
                    binding.tilJobOpeningTwoCounty.visibility = View.GONE
                }
            } else {
                binding.viewModel?.isCountryUSChosen = false
                binding.tilJobOpeningTwoState.visibility = View.GONE
                binding.tilJobOpeningTwoCounty.visibility = View.GONE
                binding.tilJobOpeningTwoProvince.visibility = View.VISIBLE
                binding.etJobOpeningTwoProvince.setText(employerJob?.otherLocationProvince)
            }
        }

        // Public school radio group
        if (employerJob?.isEdJob == true) {
            binding.rbJobOpeningTwoPublicSchoolQuestionYes.isChecked = true
        } else if (employerJob?.isEdJob == false) {
            binding.rbJobOpeningTwoPublicSchoolQuestionNo.isChecked = true
        }
        // Candidate applying radio group
        if (employerJob?.allowOnlineApplications == true) {
            binding.rbJobOpeningTwoJobCandidateApplyingYes.isChecked = true
            viewModel.isMSWorksCandidateApplying = true
        } else {
            binding.rbJobOpeningTwoJobCandidateApplyingNo.isChecked = true
            viewModel.isMSWorksCandidateApplying = false
            // Shown explicitly because the listener only reveals the link field when the checked
            // button changes.
            binding.tilJobOpeningTwoExternalLink.visibility = View.VISIBLE
            binding.etJobOpeningTwoExternalLink.setText(employerJob?.externalLink)
        }
        // Information dropdown
        binding.actvJobOpeningTwoInformation.setText(employerJob?.informationDisplay?.display, false)
        // Allow document radio group
        if (employerJob?.allowDoc == true) {
            binding.rbJobOpeningTwoAllowDocumentYes.isChecked = true
        } else {
            binding.rbJobOpeningTwoAllowDocumentNo.isChecked = true
        }
        // Restores the address-book state after the radio listeners have reset it.
        if (employerJob != null && employerJob.isSaveAddressBookChecked) {
            binding.cbSaveAddressBook.isChecked = true
            binding.llLocation.visibility = View.VISIBLE
            binding.etJobOpeningTwoLocationName.setText(employerJob.employerName)
            binding.apply {
                if (employerJob.type == null) {
                    // A job with no type is given the office type string, which changes the job
                    // object itself.
                    employerJob.type = getString(R.string.employer_location_office)
                }
                LocationType.values().forEach {
                    if (employerJob.type == it.value) {
                        binding.actvLocationType.setText(it.value, false)
                    }
                }
            }
        } else {
            // Without the address-book option the name and type are still restored, but their
            // section stays hidden.
            binding.etJobOpeningTwoLocationName.setText(employerJob?.employerName)
            binding.apply {
                if (employerJob?.type == null && employerJob != null) {
                    employerJob.type = getString(R.string.employer_location_office)
                }
                LocationType.values().forEach {
                    if (employerJob?.type == it.value) {
                        binding.actvLocationType.setText(it.value, false)
                    }
                }
            }
            binding.llLocation.visibility = View.GONE
        }
    }


    /**
     * Writes the form back into the given job and changes it in place; a null job makes every
     * assignment a no-op. Callers pass the view model's current job and profile.
     */
    private fun collectData(employerJob: EmployerJob?, employerProfile: EmployerProfile?) {
        // Location radio group
        employerJob?.useEmployerAddress = binding.rbJobOpeningTwoEmployerLocation.isChecked
        // True only when the box is checked and the employer location is not chosen, so a leftover
        // check under the employer option is never saved.
        employerJob?.isSaveAddressBookChecked =
            binding.cbSaveAddressBook.isChecked && !binding.rbJobOpeningTwoEmployerLocation.isChecked

        if (!binding.rbJobOpeningTwoEmployerLocation.isChecked) {
            employerJob?.otherLocationLineOne = binding.etJobOpeningTwoLineOne.nullableString
            employerJob?.otherLocationLineTwo = binding.etJobOpeningTwoLineTwo.nullableString
            employerJob?.otherLocationCity = binding.etJobOpeningTwoCity.nullableString
            employerJob?.otherLocationZipcode = binding.etJobOpeningTwoZip.nullableString
            // The field is reset to null on each non-matching state and set on a match before
            // breaking. For text "Texas" the result is that state, and blank or unknown text
            // leaves null.
            for (state in USState.values()) {
                if (binding.tilJobOpeningTwoState.editText?.text.toString() == state.display) {
                    employerJob?.otherLocationState = state
                    break
                }
                employerJob?.otherLocationState = null
            }
            for (county in County.values()) {
                if (binding.tilJobOpeningTwoCounty.editText?.text.toString() == county.title) {
                    employerJob?.otherLocationCounty = county
                    break
                }
                employerJob?.otherLocationCounty = null
            }
            // Reverses setUpData's mapping: the shown lowerValue is turned back into the stored
            // country value.
            for (country in Country.values()) {
                if (binding.tilJobOpeningTwoCountry.editText?.text.toString() == country.lowerValue) {
                    employerJob?.otherLocationCountry = country.value
                    break
                }
                employerJob?.otherLocationCountry = null
            }
            employerJob?.otherLocationProvince = binding.etJobOpeningTwoProvince.nullableString

            // The name and type are saved only when the job is to be added to the address book.
            if (binding.cbSaveAddressBook.isChecked) {
                employerJob?.isSaveAddressBookChecked = true
                employerJob?.employerName = binding.etJobOpeningTwoLocationName.nullableString
                employerJob?.type = binding.actvLocationType.text.toString()
            }
        } else {
            // For the employer location, the profile's primary address is copied into the job's
            // other-location fields, so the job always carries an address. If the profile is still
            // null, every field becomes null.
            employerJob?.otherLocationLineOne = employerProfile?.primaryLineOne
            employerJob?.otherLocationLineTwo = employerProfile?.primaryLineTwo
            employerJob?.otherLocationCity = employerProfile?.primaryCity
            employerJob?.otherLocationZipcode = employerProfile?.primaryZipcode
            employerJob?.otherLocationState = employerProfile?.primaryState
            employerJob?.otherLocationCounty = employerProfile?.primaryCounty
            employerJob?.otherLocationCountry = employerProfile?.primaryCountry
            employerJob?.otherLocationProvince = employerProfile?.primaryProvence
        }
        // Public school radio group
        employerJob?.isEdJob = binding.rbJobOpeningTwoPublicSchoolQuestionYes.isChecked
        // Candidate applying radio group
        employerJob?.allowOnlineApplications = binding.rbJobOpeningTwoJobCandidateApplyingYes.isChecked
        employerJob?.externalLink = binding.etJobOpeningTwoExternalLink.nullableString
        // Information dropdown
        for (display in InformationDisplay.values()) {
            if (binding.tilJobOpeningTwoInformation.editText?.text.toString() == display.display) {
                employerJob?.informationDisplay = display

                break
            }
            employerJob?.informationDisplay = null
        }
        // Allow document radio group
        employerJob?.allowDoc = binding.rbJobOpeningTwoAllowDocumentYes.isChecked
    }

    /**
     * Has a side effect: the current form is written into the view model's job before the
     * comparison.
     */
    override fun isEveryChangeSaved(): Boolean {
        collectData(viewModel.employerJob.value, viewModel.employerProfile.value)
        return viewModel.isEveryChangeSaved()
    }

    /**
     * Closes the picker and loads that location's full profile by id. The employerProfileResult
     * observer then fills the address fields, and a null location is sent as the text "null".
     */
    override fun locationSelected(location: AssignedLocations?) {
        locationDialogInstance?.dismiss()
        val id = location?.id
        applicantViewModel.employerRetrieve("$id")
    }
}
