/*
 * Runs step seven of creating or editing a job opening, which covers experience, education level
 * and CIP titles, driver license class and endorsements, minimum age, tools, relocation and the
 * online-apply flags. The view model's employerJob and onlineApplyingRequirement LiveData fill the
 * form through setUpData and setUpOnlineApplyingRequirements. collectData writes the form back
 * into those same objects before the skills screen, the back button or the next button uses them.
 * In create mode, Next hands the job to the view model. In edit mode it starts a chain of RxJava
 * calls (contact profile, then location profile, then job update), and each call starts only after
 * the previous one succeeds. Chosen CIPs are kept as two parallel view model lists, titles and Cip
 * objects, which fillCip redraws as deletable rows.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageSevenBinding
import edu.dorledex.nsparc.mdes.enums.EducationLevel
import edu.dorledex.nsparc.mdes.enums.LicenseClass
import edu.dorledex.nsparc.mdes.extensions.nullableInt
import edu.dorledex.nsparc.mdes.extensions.nullableString
import edu.dorledex.nsparc.mdes.extensions.showShortToast
import edu.dorledex.nsparc.mdes.models.AssignedLocations
import edu.dorledex.nsparc.mdes.models.Cip
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerTool
import edu.dorledex.nsparc.mdes.models.OnlineApplyingRequirement
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.activities.EmployerJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.CustomProgressDialog
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.JobOpeningPageSevenSkillsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixFragment
import edu.dorledex.nsparc.mdes.ui.views.OsocDeleteImageButton
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.CreateOpeningsUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

const val MONTHS_IN_YEAR = 12

/**
 * Same upper bound as the year picker's maxValue in showYearPicker.
 */
private const val MAX_EXPERIENCE_YEARS = 99

/**
 * Same upper bound as the month picker's maxValue, so a stored total splits back into at most 11
 * leftover months.
 */
private const val MAX_EXPERIENCE_MONTHS = 11

const val MIN_EXPERIENCE_YEARS = 0

const val MIN_EXPERIENCE_MONTHS = 0

/**
 * Holds the same value as the dropdown height literal set in initCipAutocomplete.
 */
private const val CIPS_DROPDOWN_HEIGHT = 900

/**
 * Holds the same value as the autocomplete threshold literal set in initCipAutocomplete.
 */
private const val CIPS_DROPDOWN_THRESHOLD = 3

class JobOpeningPageSevenFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any callback that touches binding works only after the view
     * exists.
     */
    private lateinit var binding: FragmentJobOpeningPageSevenBinding

    @Inject
    lateinit var viewModelFactory: JobOpeningPageSevenViewModelFactory

    private lateinit var viewModel: JobOpeningPageSevenViewModel

    /**
     * Every API subscription below is added here so that it is tied to this fragment's lifecycle
     * through bindTo in onCreateView.
     */
    private val autoDisposable = AutoDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the view model lookup below, because that lookup reads the
        // injected viewModelFactory.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobOpeningPageSevenViewModel::class.java)
        // The view model reports through these callbacks instead of holding the fragment.
        // showDropdown and hideSkills use binding, so they can only run after onCreateView.
        viewModel.showDialog = ::showValidationDialog
        viewModel.handleError = { throwable ->
            requireContext().showShortToast(CustomErrorHandler.handleError(throwable).localizedMessage)
        }
        viewModel.openFragment = ::navigateToFragment
        viewModel.showDropdown = {
            binding.actvJobOpeningSevenCips.showDropDown()
        }
        viewModel.hideSkills = {
            binding.cvJobOpeningSevenSkills.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner lets LiveData bound in the layout refresh the views, and the viewModel
        // variable gives layout expressions the same instance that this fragment uses.
        binding = FragmentJobOpeningPageSevenBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@JobOpeningPageSevenFragment
            viewModel = this@JobOpeningPageSevenFragment.viewModel
        }
        autoDisposable.bindTo(lifecycle)
        return binding.root
    }

    override fun onPause() {
        // The education dropdown is rebuilt here, in onStart and in onViewCreated; each call
        // replaces the adapter and item listener with new ones built from the string array.
        super.onPause()
        initEducationLevelDropDown()
    }

    override fun onStart() {
        super.onStart()
        initEducationLevelDropDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEducationLevelDropDown()
        initDriverLicenseRadioGroupListener()
        initDriverLicenseClassRadioGroupListener()
        initRelocationRequiredRadioGroupListener()
        binding.etJobOpeningSevenYears.setOnClickListener {
            showYearPicker()
        }
        binding.etJobOpeningSevenMonths.setOnClickListener {
            showMonthPicker()
        }
        initExperienceCardViewListener()
        initEducationCardViewListener()
        initDriverLicenseCardViewListener()
        // Before the skills screen opens, the current form input is written into the live job
        // objects so it is not lost. resultLauncher handles the skills that come back.
        binding.llJobOpeningSevenSkills.setOnClickListener {
            val employerJob = viewModel.employerJob.value
            val onlineApplyingRequirement = viewModel.onlineApplyingRequirement.value
            collectData(employerJob, onlineApplyingRequirement)

            resultLauncher.launch(
                Intent(
                    requireActivity(),
                    JobOpeningPageSevenSkillsActivity::class.java
                )
            )
        }
        binding.btnJobOpeningSevenBack.setOnClickListener {
            // isEveryChangeSaved first collects the form. If anything differs, navigation to page
            // six is passed to showDialog; otherwise it happens straight away.
            if (!isEveryChangeSaved()) {
                showDialog(
                    R.string.dialog_alert_back_job_opening,
                    { navigateToFragment(JobOpeningPageSixFragment()) }
                )
            } else {
                navigateToFragment(JobOpeningPageSixFragment())
            }
        }
        binding.btnJobOpeningSevenNext.setOnClickListener {
            val employerJob = viewModel.employerJob.value
            val onlineApplyingRequirement = viewModel.onlineApplyingRequirement.value
            collectData(employerJob, onlineApplyingRequirement)
            // With "degree preferred" ticked, Next goes ahead only when the CIP text field holds
            // non-blank text after trimming; otherwise the error stays on the input layout and
            // nothing is saved.
            if (binding.cbJobOpeningSevenEducationDegreePreferred.isChecked) {
                val collectedValue = binding.actvJobOpeningSevenCips.text.toString().trim()
                if (collectedValue.isEmpty()) {
                    binding.tilJobOpeningSevenTypesPreferred.error =
                        getString(R.string.page_seven_error_degree_certificate)
                } else {
                    binding.tilJobOpeningSevenTypesPreferred.error = null
                    navigateToNextScreen()
                }
            } else {
                binding.tilJobOpeningSevenTypesPreferred.error = null
                navigateToNextScreen()
            }
        }
        // Starts loading the job. Each emission refills the form, then clears isInitialSetUp so
        // that later refills may tick the "No" buttons for tools and relocation (see setUpData).
        viewModel.getEmployerJob()
        viewModel.employerJob.observe(viewLifecycleOwner) { job ->
            job?.let { setUpData(it) }
            job?.isInitialSetUp = false
            viewModel.hideSkillsIcon()
        }
        // A null requirements value leaves the online-apply checkboxes as they are.
        viewModel.onlineApplyingRequirement.observe(viewLifecycleOwner) { requirements ->
            requirements?.let {
                setUpOnlineApplyingRequirements(it)
            }
        }
        initCipAutocomplete()
        // Edit mode is detected by comparing the activity's header title with the edit title
        // string, and the Next button then reads as Submit.
        if ((activity as CreateOpeningActivity).headerTitle == getString(R.string.edit_title)) {
            binding.btnJobOpeningSevenNext.text = getString(R.string.btn_submit)
        }
    }

    /**
     * Navigates to the next screen based on the current activity
     */
    private fun navigateToNextScreen() {
        //since we are reusing page 7 for both edit and create screens, we need to determine if we are on the edit screen or not
        val activity: CreateOpeningActivity = activity as CreateOpeningActivity
        val isEditOpening = activity.title == getString(R.string.edit_title)
        //check if the activity is on edit mode
        if (isEditOpening) {
            // In edit mode the job that gets sent is the one rebuilt from preferences after
            // validation, not the live employerJob.
            if (viewModel.isEditDataValid(activity)) {
                val employerJob = viewModel.getEmployerDetailsFromPreferences()
                updateJobOpenings(activity, employerJob)
            }
            //Not in edit mode,meaning we are on create mode
        } else {
            // Create mode hands the save to the view model, and only while the fragment is still
            // attached to an activity.
            this@JobOpeningPageSevenFragment.activity?.let { viewModel.saveEmployerJob(it) }
        }
    }

    /**
     * Saves the edited job opening, first saving the contact and/or location when enabled
     */
    fun updateJobOpenings(activity: Activity, employerValue: EmployerJob) {
        val context = activity as Context
        // If the user is not authenticated, the method returns without showing progress or any
        // message.
        if (AuthUtil.isAuthenticated(context)) {
            // The progress dialog stays up for the whole chain and is hidden either by the first
            // failing call or by the final success in updateApi.
            CustomProgressDialog.showProgress(context)
            employerValue.locationId = PreferenceUtils.getLocationId(context)
            employerValue.employerUsername = AuthUtil.getUserToken(this.context).getUsername()
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val employerProfileBasedOnLocation =
                ProfileUtil.getEmployerProfileBasedOnLocation(sharedPreferences)
            // Keeps only the assigned locations whose id matches the job's location id, so the
            // result may be empty, or null when the profile has no list.
            val assignedLocationsList =
                ProfileUtil.getEmployerProfileLocation(sharedPreferences).assignedLocations
                    ?.filter { it.id == employerValue.locationId }
            when {
                employerValue.isSaveContactEnabled && employerValue.isSaveAddressBookChecked -> {
                    saveContactAndAddressBookChecked(
                        employerValue,
                        assignedLocationsList,
                        employerProfileBasedOnLocation
                    )
                }
                employerValue.isSaveContactEnabled && !employerValue.isSaveAddressBookChecked -> {
                    saveContactsApiCall(employerValue, assignedLocationsList)
                }
                !employerValue.isSaveContactEnabled && employerValue.isSaveAddressBookChecked -> {
                    saveLocationApiCall(employerValue, employerProfileBasedOnLocation)
                }
                else -> {
                    updateApi(employerValue)
                }
            }
        }
    }

    /**
     * Saves contact information
     * If successful, it moves on to saving the location
     */
    private fun saveContactAndAddressBookChecked(
        employerJob: EmployerJob,
        assignedLocationsList: List<AssignedLocations>?,
        employerProfileFromCache: EmployerProfile
    ) {
        val requestEmployerProfile =
            CreateOpeningsUtil.createEmployerUserProfile(employerJob, assignedLocationsList)
        // When getApi() returns null, the whole chain is skipped and disposable stays null, so
        // nothing is added at the end.
        val disposable = SpurmobileSecureClient.getApi()
            ?.createEmployerUserProfile(
                requestEmployerProfile,
                AuthUtil.getAuthToken(activity)
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Only a successful contact save moves on to the location save. An error hides
                // progress, shows a snackbar, and stops the chain.
                saveLocationApiCall(employerJob, employerProfileFromCache)
            }, { throwable ->
                CustomProgressDialog.hideProgress()
                SystemUtil.showSnackbar(
                    activity?.findViewById(android.R.id.content),
                    CustomErrorHandler.handleError(throwable).localizedMessage
                )
            })
        disposable?.let { autoDisposable.add(it) }
    }

    /**
     * Saves user's location, if successful, updates API
     */
    private fun saveLocationApiCall(
        employerJob: EmployerJob,
        employerProfileFromCache: EmployerProfile
    ) {
        val requestEmployerProfile =
            CreateOpeningsUtil.requestEmployerProfile(employerJob, employerProfileFromCache)
        val disposable = SpurmobileSecureClient.getApi()
            ?.createEmployerProfile(
                requestEmployerProfile,
                AuthUtil.getAuthToken(activity)
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Only a successful location save moves on to the job update.
                updateApi(employerJob)
            }, { throwable ->
                CustomProgressDialog.hideProgress()
                SystemUtil.showSnackbar(
                    activity?.findViewById(android.R.id.content),
                    CustomErrorHandler.handleError(throwable).localizedMessage
                )
            })
        disposable?.let { autoDisposable.add(it) }
    }

    /**
     * Saves the contact person, if successful, updates API
     */
    private fun saveContactsApiCall(
        employerJob: EmployerJob,
        assignedLocationsList: List<AssignedLocations>?
    ) {
        val requestEmployerProfile =
            CreateOpeningsUtil.createEmployerUserProfile(employerJob, assignedLocationsList)
        val disposable = SpurmobileSecureClient.getApi()
            ?.createEmployerUserProfile(
                requestEmployerProfile,
                AuthUtil.getAuthToken(MSWorksApplication.context)
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Only a successful contact save moves on to the job update.
                updateApi(employerJob)
            }, { throwable ->
                CustomProgressDialog.hideProgress()
                SystemUtil.showSnackbar(
                    activity?.findViewById(android.R.id.content),
                    CustomErrorHandler.handleError(throwable).localizedMessage
                )
            })
        disposable?.let { autoDisposable.add(it) }
    }

    /**
     * Updates the job opening with the given request body and opens its details screen
     */
    private fun updateApi(requestBody: EmployerJob) {
        // This is the last step of every edit chain. On success it opens the details screen with
        // the returned job and finishes the editor activity.
        val disposable = SpurmobileSecureClient.getApi()!!
            .jobOpeningsUpdate(requestBody, AuthUtil.getAuthToken(activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CustomProgressDialog.hideProgress()
                val intent = Intent(context, EmployerJobDetailsActivity::class.java)
                // results is cast to Parcelable?, so a null result is passed as null, and a result
                // that is not Parcelable throws ClassCastException.
                intent.putExtra(
                    "employer job",
                    it.results as Parcelable?
                )
                startActivity(intent)
                activity?.finish()
            }, { throwable ->
                CustomProgressDialog.hideProgress()
                SystemUtil.showSnackbar(
                    activity?.findViewById(android.R.id.content),
                    CustomErrorHandler.handleError(throwable).localizedMessage
                )
            })
        autoDisposable.add(disposable)
    }

    private fun initCipAutocomplete() {
        // The height is in pixels. The threshold means suggestions appear only once at least 3
        // characters are typed.
        binding.actvJobOpeningSevenCips.dropDownHeight = 900
        binding.actvJobOpeningSevenCips.threshold = 3
        binding.actvJobOpeningSevenCips.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit searches again with the whole field text as majorTitle. This includes the
            // setText("") after a selection, which searches with an empty title.
            override fun afterTextChanged(s: Editable?) {
                viewModel.cipSearch.majorTitle = s.toString()
                viewModel.searchCip()
            }
        })

        // Each new list of titles replaces the adapter, so suggestions always show the latest
        // search result.
        viewModel.cipTitles.observe(viewLifecycleOwner) {
            val cipAdapter = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_dropdown_item_1line, it)
            binding.actvJobOpeningSevenCips.setAdapter(cipAdapter)
        }

        binding.actvJobOpeningSevenCips.setOnItemClickListener { parent, _, position, _ ->
            val selectedValue = parent.adapter.getItem(position) as String
            // A title already chosen is ignored, so neither list gets a duplicate, but the field
            // is still cleared below.
            if (!viewModel.chosenCipTitles.contains(selectedValue)) {
                viewModel.chosenCipTitles.add(selectedValue)
                // The title's index in the full titles list is used as an index into viewModel.cip,
                // so the titles list and the cip list must stay in the same order for the matching
                // Cip to be added.
                val cipIndex = viewModel.cipTitles.value?.indexOf(selectedValue) ?: -1
                // If the title is not found, indexOf gives -1 and getOrNull returns null, so only
                // the title is recorded and no Cip is added.
                viewModel.cip.value?.getOrNull(cipIndex)?.let {
                    viewModel.chosenCips.add(it)
                }
                fillCip(binding.cipCodesContainer, viewModel.chosenCipTitles)
            }
            // Clears the typed text so the next search starts from an empty field.
            binding.actvJobOpeningSevenCips.setText("")
        }
    }

    /**
     * Shows more details about job openings years of experience
     */
    private fun initExperienceCardViewListener() {
        // Switches between GONE and VISIBLE. A section that is INVISIBLE counts as open and gets
        // collapsed. The arrow icon follows the new state.
        binding.llJobOpeningSevenExperienceFolded.setOnClickListener {
            if (binding.llJobOpeningSevenExperience.visibility == View.GONE) {
                binding.llJobOpeningSevenExperience.visibility = View.VISIBLE
                binding.btnJobOpeningSevenExperienceArrow.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            } else {
                binding.llJobOpeningSevenExperience.visibility = View.GONE
                binding.btnJobOpeningSevenExperienceArrow.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            }
        }
    }

    /**
     * Shows more details about job openings education level
     */
    private fun initEducationCardViewListener() {
        // Same fold toggle as the experience section, applied to the education section and its
        // arrow.
        binding.llJobOpeningSevenEducationFolded.setOnClickListener {
            if (binding.llJobOpeningSevenEducation.visibility == View.GONE) {
                binding.llJobOpeningSevenEducation.visibility = View.VISIBLE
                binding.btnJobOpeningSevenEducationArrow.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            } else {
                binding.llJobOpeningSevenEducation.visibility = View.GONE
                binding.btnJobOpeningSevenEducationArrow.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            }
        }
    }

    /**
     * Shows more details about job openings driver license requirement
     */
    private fun initDriverLicenseCardViewListener() {
        // Same fold toggle again, for the driver license section.
        binding.llJobOpeningSevenDriverLicenseFolded.setOnClickListener {
            if (binding.llJobOpeningSevenDriverLicense.visibility == View.GONE) {
                binding.llJobOpeningSevenDriverLicense.visibility = View.VISIBLE
                binding.btnJobOpeningSevenDriverLicenseArrow.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            } else {
                binding.llJobOpeningSevenDriverLicense.visibility = View.GONE
                binding.btnJobOpeningSevenDriverLicenseArrow.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            }
        }
    }

    /**
     * Sets up the education level dropdown
     */
    private fun initEducationLevelDropDown() {
        // The order of the string array must match EducationLevel positions, because the item
        // listener compares the clicked index against those positions.
        val educationLevel = resources.getStringArray(R.array.education_level)
        val educationLevelAdapter =
            ArrayAdapter<String>(requireActivity(), android.R.layout.simple_dropdown_item_1line, educationLevel)
        binding.actvJobOpeningSevenEducationLevel.setAdapter(educationLevelAdapter)
        /**
         * if the user selects:
         *      -Any Education Level
         *      -Some High School
         *      -High School Diploma/GED
         *      -Some College
         * We do not show the following views as they are not necessary
         */
        binding.actvJobOpeningSevenEducationLevel.setOnItemClickListener { _, _, position, _ ->
            if (position != EducationLevel.ANY_EDUCATION_LEVEL.position
                && position != EducationLevel.SOME_HIGH_SCHOOL.position
                && position != EducationLevel.HIGH_SCHOOL_DIPLOMA_GED.position
                && position != EducationLevel.SOME_COLLEGE.position) {
                binding.cvJobOpeningSevenEducationDegreeType.visibility = View.VISIBLE
                binding.cvJobOpeningSevenEducationDegreeTypeContainer.visibility = View.VISIBLE
                binding.cbJobOpeningSevenEducationDegreePreferred.visibility = View.VISIBLE
            } else {
                binding.cvJobOpeningSevenEducationDegreeType.visibility = View.GONE
                binding.cvJobOpeningSevenEducationDegreeTypeContainer.visibility = View.GONE
                binding.cbJobOpeningSevenEducationDegreePreferred.visibility = View.GONE
            }
            // Any selection, even picking the same level again, empties both chosen CIP lists and
            // redraws an empty row list.
            viewModel.chosenCips.clear()
            viewModel.chosenCipTitles.clear()
            fillCip(binding.cipCodesContainer, viewModel.chosenCipTitles)
        }
    }

    /**
     * Driver License Radio group listener
     * If Yes:
     *      -Driver License Class Text will show along with its radio group
     *      -Driver License Class Required (Online Apply) will show
     * If No:
     *      -Driver License Class Text will not show along with its radio group
     *      -Driver License Class Required (Online Apply) will not show
     */
    private fun initDriverLicenseRadioGroupListener() {
        // This listener also fires when setUpData checks a button in code, so restored data sets
        // visibility and the flag too. Any id other than Yes, including -1 after the check is
        // cleared, hides the class views.
        binding.rgJobOpeningSevenDriverLicensePreferred.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_job_opening_seven_driver_license_preferred_yes) {
                binding.tvJobOpeningSevenClass.visibility = View.VISIBLE
                binding.rgJobOpeningSevenClass.visibility = View.VISIBLE
                binding.cbJobOpeningSevenDriverLicenseClass.visibility = View.VISIBLE
                viewModel.isDriverLicensePreferred = true
            } else {
                binding.tvJobOpeningSevenClass.visibility = View.GONE
                binding.rgJobOpeningSevenClass.visibility = View.GONE
                binding.cbJobOpeningSevenDriverLicenseClass.visibility = View.GONE
                viewModel.isDriverLicensePreferred = false
            }
        }
    }

    /**
     * Driver License Class Radio group listener
     * If Class R is selected:
     *      -License Endorsement Code Requirement will not show along with its checkbox group
     *      -License Restriction Code Requirement will not show along with its checkbox group
     * Any other class is selected:
     *      -License Endorsement Code Requirement will show along with its checkbox group
     *      -License Restriction Code Requirement will show along with its checkbox group
     */
    private fun initDriverLicenseClassRadioGroupListener() {
        // Hiding the endorsement and restriction groups for class R leaves their checkboxes as
        // they are, and collectData still copies them into the job.
        binding.rgJobOpeningSevenClass.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_job_opening_seven_class_r) {
                binding.tvJobOpeningSevenRequiredEndorsements.visibility = View.GONE
                binding.llJobOpeningSevenRequiredEndorsements.visibility = View.GONE
                binding.tvJobOpeningSevenAllowedRestrictions.visibility = View.GONE
                binding.llJobOpeningSevenAllowedRestrictions.visibility = View.GONE
            } else {
                binding.tvJobOpeningSevenRequiredEndorsements.visibility = View.VISIBLE
                binding.llJobOpeningSevenRequiredEndorsements.visibility = View.VISIBLE
                binding.tvJobOpeningSevenAllowedRestrictions.visibility = View.VISIBLE
                binding.llJobOpeningSevenAllowedRestrictions.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Relocation Required Radiogroup listener
     * If Yes is chosen:
     *      -Job Opening Willing To Assist With Relocation Expenses will be shown
     *      -Relocation Assistance radiogroup will be shown
     * If No is chosen:
     *      -Job Opening Willing To Assist With Relocation Expenses will be hidden
     *      -Relocation Assistance radiogroup will be hidden
     */
    private fun initRelocationRequiredRadioGroupListener() {
        // Only the Yes button shows the assistance question. The No button, or no choice, hides
        // it, but the assistance buttons stay checked.
        binding.rgJobOpeningSevenRelocation.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_job_opening_seven_relocation_yes) {
                binding.tvJobOpeningSevenRelocationAssistance.visibility = View.VISIBLE
                binding.rgJobOpeningSevenRelocationAssistance.visibility = View.VISIBLE
            } else {
                binding.tvJobOpeningSevenRelocationAssistance.visibility = View.GONE
                binding.rgJobOpeningSevenRelocationAssistance.visibility = View.GONE
            }
        }
    }

    /**
     * Will show number picker dialog
     * When okay is clicked, will set picker value inside the field
     */
    private fun showYearPicker() {
        // The picker always starts at 0 rather than the current field value. OK writes the number
        // as text, and Cancel leaves the field alone.
        val numberPickerYears = NumberPicker(context)
        numberPickerYears.minValue = 0
        numberPickerYears.maxValue = 99
        val dialogLayout = this.context?.let { FrameLayout(it) }
        dialogLayout?.addView(
            numberPickerYears, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        AlertDialog.Builder(context).setView(dialogLayout)
            .setPositiveButton(R.string.dialog_alert_okay) { dialog, which ->
                binding.etJobOpeningSevenYears.setText(numberPickerYears.value.toString())
            }
            .setNegativeButton(R.string.btn_cancel, null).show()
    }

    /**
     * Will show number picker dialog
     * When okay is clicked, will set picker value inside the field
     */
    private fun showMonthPicker() {
        // A range of 0 to 11 keeps months below a full year, so years * 12 + months never overlaps
        // the next year's values.
        val numberPickerMonths = NumberPicker(context)
        numberPickerMonths.minValue = 0
        numberPickerMonths.maxValue = 11
        val dialogLayout = this.context?.let { FrameLayout(it) }
        dialogLayout?.addView(
            numberPickerMonths, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        AlertDialog.Builder(context).setView(dialogLayout)
            .setPositiveButton(R.string.dialog_alert_okay) { dialog, which ->
                binding.etJobOpeningSevenMonths.setText(numberPickerMonths.value.toString())
            }
            .setNegativeButton(R.string.btn_cancel, null).show()
    }
    /**
     * activity result launcher that navigates to the create skills screen
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { data ->
            if (data.resultCode == Activity.RESULT_OK) {
                // A JSON list of EmployerTool under "objectSkillsKey"; a missing or blank string
                // becomes an empty list.
                val objectSkills = data.data?.extras?.getString("objectSkillsKey")
                val objectSkillsEmployer: List<EmployerTool> = if (!objectSkills.isNullOrBlank()) {
                    GsonBuilder().create().fromJson<List<EmployerTool>>(
                        objectSkills,
                        object :
                            TypeToken<List<EmployerTool>>() {}.type
                    )
                } else {
                    emptyList()
                }
                val selectedSkills = data.data?.extras?.getString("selectedSkillsKey") ?: ""
                // Gson fills an untyped ArrayList. The cast to ArrayList<String> below is
                // unchecked, so the elements are strings only when the JSON array held strings.
                val selections: ArrayList<Any> = if (selectedSkills.isNotBlank()) {
                    GsonBuilder().create().fromJson<ArrayList<Any>>(
                        selectedSkills,
                        ArrayList::class.java
                    )
                } else {
                    ArrayList()
                }
                viewModel.saveSkills(objectSkillsEmployer, selections as ArrayList<String>)
                // A missing extras bundle gives null and a missing key gives false; both count as
                // false through isApply == true.
                val isApply = data.data?.extras?.getBoolean("isApplyOnlineKey")
                val onlineApplyingRequirement = viewModel.onlineApplyingRequirement.value
                // Requirements are updated only when they have already loaded; otherwise the
                // apply-online flag from the skills screen is dropped.
                if (onlineApplyingRequirement != null) {
                    onlineApplyingRequirement.isSkillRequired = isApply == true
                }
                if (onlineApplyingRequirement != null) {
                    viewModel.updateOnlineApplyingRequirement(onlineApplyingRequirement)
                }
            }
        }

    override fun isEveryChangeSaved(): Boolean {
        val employerJob = viewModel.employerJob.value
        val onlineApplyingRequirement = viewModel.onlineApplyingRequirement.value
        // The form is copied into the live objects first, so the view model compares what is on
        // screen now.
        collectData(employerJob, onlineApplyingRequirement)
        return viewModel.isEveryChangeSaved()
    }

    /**
     * Changes both objects in place, without posting new LiveData values. Fields whose radio group
     * has no choice keep their previous values, except reqsRelocate.
     */
    private fun collectData(employerJob: EmployerJob?, onlineApplyingRequirement: OnlineApplyingRequirement?) {
        if (employerJob!= null) {
            employerJob.employerUsername = AuthUtil.getUserToken(context).getUsername()
            // total experience in months; stays empty only when both fields are empty
            val yearsInMonths = binding.etJobOpeningSevenYears.nullableInt?.times(12)
            // For example, 2 years and 5 months give 2 * 12 + 5 = 29 months; an empty field counts
            // as 0 when the other one is filled.
            val months = binding.etJobOpeningSevenMonths.nullableInt
            employerJob.monthsExpReq = if (yearsInMonths == null && months == null) null else (yearsInMonths ?: 0) + (months ?: 0)
            viewModel.isYearsFieldChecked = binding.cbJobOpeningSevenExperienceRequiredOnline.isChecked
            // Maps the shown text back to an EducationLevel. The result depends on getByDisplay
            // for text it does not recognise.
            employerJob.reqsEduLevel =
                EducationLevel.getByDisplay(binding.actvJobOpeningSevenEducationLevel.text.toString())
            viewModel.isEducationLevelChecked = binding.cbJobOpeningSevenEducationLevelRequiredOnline.isChecked
            // Assigns the same list object, so later changes to chosenCips also show in
            // employerJob.cips.
            employerJob.cips = viewModel.chosenCips
            // With neither Yes nor No checked, needDriversLicense keeps its earlier value.
            if (binding.rgJobOpeningSevenDriverLicensePreferred.checkedRadioButtonId != -1) {
                employerJob.needDriversLicense =
                    binding.rbJobOpeningSevenDriverLicensePreferredYes.isChecked
            }
            viewModel.isDriverLicenseChecked = binding.cbJobOpeningSevenDriverLicensePreferred.isChecked
            // If no class button is checked, reqDLClass is left unchanged.
            when {
                binding.rbJobOpeningSevenClassR.isChecked -> {
                    employerJob.reqDLClass = LicenseClass.R.licenseClass
                }
                binding.rbJobOpeningSevenClassA.isChecked -> {
                    employerJob.reqDLClass = LicenseClass.A.licenseClass
                }
                binding.rbJobOpeningSevenClassB.isChecked -> {
                    employerJob.reqDLClass = LicenseClass.B.licenseClass
                }
                binding.rbJobOpeningSevenClassC.isChecked -> {
                    employerJob.reqDLClass = LicenseClass.C.licenseClass
                }
                binding.rbJobOpeningSevenClassD.isChecked -> {
                    employerJob.reqDLClass = LicenseClass.D.licenseClass
                }
            }
            // These are written even when the groups are hidden for class R or when no license is
            // needed.
            employerJob.reqEndrH = binding.cbJobOpeningSevenHHazmat.isChecked
            employerJob.reqEndrN = binding.cbJobOpeningSevenNTank.isChecked
            employerJob.reqEndrP = binding.cbJobOpeningSevenPPassenger.isChecked
            employerJob.reqEndrT = binding.cbJobOpeningSevenTDoubles.isChecked
            employerJob.reqEndrX = binding.cbJobOpeningSevenXHazmat.isChecked
            employerJob.allowRestK = binding.cbJobOpeningSevenKNo.isChecked
            employerJob.allowRestS = binding.cbJobOpeningSevenSSchool.isChecked
            employerJob.minimumAge = binding.etJobOpeningSevenMinAge.nullableInt
            if (binding.rgJobOpeningSevenTools.checkedRadioButtonId != -1) {
                employerJob.reqsTools =
                    binding.rbJobOpeningSevenToolsYes.isChecked
            }
            // "selected" records that the tools question was answered. setUpData restores the
            // tools buttons only when this marker is set.
            employerJob.isOwnToolsSelected =
                if (binding.rgJobOpeningSevenTools.checkedRadioButtonId == -1) {
                    null
                } else {
                    "selected"
                }
            val relocationSelected =
                binding.rgJobOpeningSevenRelocation.checkedRadioButtonId != -1
            // This is false when nothing is chosen. relocateAssist is written only for a Yes
            // answer and otherwise keeps its old value.
            employerJob.reqsRelocate = binding.rbJobOpeningSevenRelocationYes.isChecked
            if (relocationSelected && employerJob.reqsRelocate == true) {
                employerJob.relocateAssist =
                    binding.rbJobOpeningSevenRelocationAssistanceYes.isChecked
            }
            employerJob.isRelocationRequiredSelected =
                if (binding.rgJobOpeningSevenRelocation.checkedRadioButtonId == -1) {
                    null
                } else {
                    "selected"
                }
            employerJob.reqEduDesc = binding.etJobOpeningSevenAdditionalRequirements.nullableString
        }
        onlineApplyingRequirement?.let {
            it.isExperienceRequired = binding.cbJobOpeningSevenExperienceRequiredOnline.isChecked
            it.isEducationLevelRequired =
                binding.cbJobOpeningSevenEducationLevelRequiredOnline.isChecked
            it.isEducationDegreeRequired =
                binding.cbJobOpeningSevenEducationDegreePreferred.isChecked
            it.isDriverLicenseRequired = binding.cbJobOpeningSevenDriverLicensePreferred.isChecked
            it.isDriverLicenseClassRequired =
                binding.cbJobOpeningSevenDriverLicenseClass.isChecked
        }
    }

    /**
     * Splits the stored months total back into the two fields. For example, 29 gives 29 / 12 = 2
     * years and 29 % 12 = 5 months.
     */
    private fun setUpData(employerJob: EmployerJob) {
        employerJob.monthsExpReq?.let { monthsExpReq ->
            val years = monthsExpReq / 12
            binding.etJobOpeningSevenYears.setText(years.toString())
        }
        employerJob.monthsExpReq?.let { monthsExpReq ->
            val months = monthsExpReq % 12
            binding.etJobOpeningSevenMonths.setText(months.toString())
        }
        // Passing false as the filter argument sets the text without filtering or opening the
        // dropdown.
        binding.actvJobOpeningSevenEducationLevel.setText(employerJob.reqsEduLevel?.display, false)
        // A null level passes all four checks, so the degree views are shown. This method never
        // hides them.
        if (employerJob.reqsEduLevel != EducationLevel.ANY_EDUCATION_LEVEL
            && employerJob.reqsEduLevel != EducationLevel.SOME_HIGH_SCHOOL
            && employerJob.reqsEduLevel != EducationLevel.HIGH_SCHOOL_DIPLOMA_GED
            && employerJob.reqsEduLevel != EducationLevel.SOME_COLLEGE
        ) {
            binding.cvJobOpeningSevenEducationDegreeType.visibility = View.VISIBLE
            binding.cvJobOpeningSevenEducationDegreeTypeContainer.visibility = View.VISIBLE
            binding.cbJobOpeningSevenEducationDegreePreferred.visibility = View.VISIBLE
        }
        // Shares the job's own list as chosenCips, so deletions made here change the job's cips as
        // well.
        employerJob.cips?.let { viewModel.chosenCips = it as MutableList<Cip> }
        // Titles are added only when missing and non-null, so repeated emissions do not duplicate
        // rows.
        employerJob.cips?.forEach {
            if (!viewModel.chosenCipTitles.contains(it.majorTitle)) {
                it.majorTitle?.let { title -> viewModel.chosenCipTitles.add(title) }
            }
        }
        fillCip(binding.cipCodesContainer, viewModel.chosenCipTitles)
        // A null needDriversLicense leaves both buttons unchecked. Checking a button fires the
        // radio group listener, which also sets the class views' visibility.
        if (employerJob.needDriversLicense == true) {
            binding.rbJobOpeningSevenDriverLicensePreferredYes.isChecked = true
            setLicenseClass(employerJob = employerJob)
            setEndorsements(employerJob = employerJob)
        } else if (employerJob.needDriversLicense == false) {
            binding.rbJobOpeningSevenDriverLicensePreferredNo.isChecked = true
        }
        employerJob.minimumAge?.let { minimumAge ->
            binding.etJobOpeningSevenMinAge.setText(minimumAge.toString())
        }
        // On the first fill, a false value does not tick No, because isInitialSetUp is still true.
        // Later fills, after the observer has cleared it, do tick No.
        if (employerJob.isOwnToolsSelected.isNullOrEmpty().not()) {
            if (employerJob.reqsTools == true) {
                binding.rbJobOpeningSevenToolsYes.isChecked = true
            } else if (employerJob.reqsTools == false && employerJob.isInitialSetUp.not()) {
                binding.rbJobOpeningSevenToolsNo.isChecked = true
            }
        }
        if (employerJob.isRelocationRequiredSelected.isNullOrEmpty().not()) {
            if (employerJob.reqsRelocate == true) {
                binding.rbJobOpeningSevenRelocationYes.isChecked = true
            } else if (employerJob.reqsRelocate == false && employerJob.isInitialSetUp.not()) {
                binding.rbJobOpeningSevenRelocationNo.isChecked = true
            }
            if (employerJob.relocateAssist == true) {
                binding.rbJobOpeningSevenRelocationAssistanceYes.isChecked = true
            } else if (employerJob.relocateAssist == false) {
                binding.rbJobOpeningSevenRelocationAssistanceNo.isChecked = true
            }
        }
        binding.etJobOpeningSevenAdditionalRequirements.setText(employerJob.reqEduDesc)
    }

    /**
     * A reqDLClass that matches none of the five classes leaves the class group as it is.
     */
    private fun setLicenseClass(employerJob: EmployerJob) {
        if (employerJob.needDriversLicense == true) {
            binding.rbJobOpeningSevenDriverLicensePreferredYes.isChecked = true
            when (employerJob.reqDLClass) {
                LicenseClass.R.licenseClass -> {
                    binding.rbJobOpeningSevenClassR.isChecked = true
                }
                LicenseClass.A.licenseClass -> {
                    binding.rbJobOpeningSevenClassA.isChecked = true
                }
                LicenseClass.B.licenseClass -> {
                    binding.rbJobOpeningSevenClassB.isChecked = true
                }
                LicenseClass.C.licenseClass -> {
                    binding.rbJobOpeningSevenClassC.isChecked = true
                }
                LicenseClass.D.licenseClass -> {
                    binding.rbJobOpeningSevenClassD.isChecked = true
                }
            }
        }
    }

    private fun setEndorsements(employerJob: EmployerJob?) {
        // Skipped for class R. A null job passes the check, and every box is then unchecked
        // because the null comparisons are false.
        if (employerJob?.reqDLClass != LicenseClass.R.licenseClass) { //if there are endorsements
            binding.cbJobOpeningSevenHHazmat.isChecked = employerJob?.reqEndrH == true
            binding.cbJobOpeningSevenNTank.isChecked = employerJob?.reqEndrN == true
            binding.cbJobOpeningSevenPPassenger.isChecked = employerJob?.reqEndrP == true
            binding.cbJobOpeningSevenTDoubles.isChecked = employerJob?.reqEndrT == true
            binding.cbJobOpeningSevenXHazmat.isChecked = employerJob?.reqEndrX == true
            binding.cbJobOpeningSevenKNo.isChecked = employerJob?.allowRestK == true
            binding.cbJobOpeningSevenSSchool.isChecked = employerJob?.allowRestS == true
        }
    }

    private fun setUpOnlineApplyingRequirements(onlineApplyingRequirement: OnlineApplyingRequirement) {
        binding.cbJobOpeningSevenExperienceRequiredOnline.isChecked =
            onlineApplyingRequirement.isExperienceRequired
        binding.cbJobOpeningSevenEducationLevelRequiredOnline.isChecked =
            onlineApplyingRequirement.isEducationLevelRequired
        binding.cbJobOpeningSevenEducationDegreePreferred.isChecked =
            onlineApplyingRequirement.isEducationDegreeRequired
        binding.cbJobOpeningSevenDriverLicensePreferred.isChecked =
            onlineApplyingRequirement.isDriverLicenseRequired
        binding.cbJobOpeningSevenDriverLicenseClass.isChecked =
            onlineApplyingRequirement.isDriverLicenseClassRequired
    }

    /**
     * The OK button only dismisses the dialog.
     */
    private fun showValidationDialog(@StringRes message: Int) {
        AlertDialog.Builder(activity)
            .setTitle(getString(R.string.dialog_alert_title))
            .setMessage(getString(message))
            .setPositiveButton(getString(R.string.dialog_alert_okay)) { _, _ -> }.show()
    }

    private fun fillCip(view: View, cips: List<String>?) {
        val inflater: LayoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Callers pass either the container itself or the ViewGroup from clickToDelete.
        // findViewById also matches the view it is called on, so this returns the container.
        val layout = view.findViewById<LinearLayout>(R.id.cip_codes_container)!!
        layout.removeAllViews()
        if (cips != null) {
            for (string in cips) {
                // With attachToRoot true, inflate returns the container rather than the new row,
                // so item is the container too.
                val item: View = inflater.inflate(R.layout.layout_osoc, layout, true) //attach to root
                // This finds the first button that still has the osoc_delete id. Earlier rows lose
                // that id at the generateViewId lines, so the match is always the row just
                // inflated. The same holds for each_osoc below.
                val button = view.findViewById<OsocDeleteImageButton>(R.id.osoc_delete)!!
                button.setOnClickListener(clickToDelete(button, layout))
                val deleteAbleOsoc = item.findViewById<TextView>(R.id.each_osoc)!!
                button.setOsoc(string)
                button.id = View.generateViewId()
                deleteAbleOsoc.text = string
                deleteAbleOsoc.id = View.generateViewId()
            }
        }
    }

    /**
     * Removes the first matching title and every Cip with that majorTitle, then redraws. The two
     * lists therefore stay in step by title, not by index.
     */
    private fun clickToDelete(button: OsocDeleteImageButton, viewGroup: ViewGroup): View.OnClickListener {

        return View.OnClickListener {
            viewModel.chosenCipTitles.remove(button.getOsoc())
            viewModel.chosenCips.removeIf { it.majorTitle == button.getOsoc() }
            fillCip(viewGroup, viewModel.chosenCipTitles)
        }
    }
}
