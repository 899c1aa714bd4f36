/*
 * Runs the fourth page of creating a job opening, covering whether tips and interview calls are
 * wanted and who the contact is, and can fill the contact from a searchable dialog of stored
 * employer profiles. onCreate hooks the view model's callbacks to navigation, progress and
 * snackbar handling, and onCreateView binds the layout, adds the listeners and starts the profile
 * request. onViewCreated observes the employer job: setUpData copies it into the form and
 * collectData writes the form back before a save or a saved-state check. Contact field edits drive
 * the host CreateOpeningActivity's saveDialogNeedToShow and dialogShowed flags, and the code casts
 * activity to that class, so it must host this fragment.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageFourBinding
import edu.dorledex.nsparc.mdes.extensions.getNullableString
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeFragment
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.SystemUtil
import edu.dorledex.nsparc.mdes.ui.views.PhoneMaskTextWatcher
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Implements ContactsSelectInterface so the contacts list adapter can call contactSelected on this
 * fragment when a profile is tapped.
 */
class JobOpeningPageFourFragment : BaseFragment(), ContactsSelectInterface {
    @Inject
    lateinit var viewModelFactory: JobOpeningPageFourViewModelFactory

    private lateinit var viewModel: JobOpeningPageFourViewModel
    private lateinit var binding: FragmentJobOpeningPageFourBinding
    private lateinit var activityInstance: CreateOpeningActivity
    private lateinit var locationInterfaceInstance: ContactsSelectInterface
    /**
     * A new Dialog is built on every tap of the select-contact text; it is kept here so
     * contactSelected can dismiss whichever one is open.
     */
    var locationDialogInstance: Dialog? = null // Location Popup Dialog instance

    /**
     * Latest profile list copied from employerProfileResult by the observer; it stays null until
     * the first result arrives, and checkForSaveContact then skips its duplicate-name check.
     */
    var employerProfileList: List<EmployerProfile>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before ViewModelProviders.of reads viewModelFactory, because
        // reading the unset lateinit would throw.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        val jobOpeningPageFourViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(JobOpeningPageFourViewModel::class.java)
        jobOpeningPageFourViewModel.openFragment = ::navigateToFragment
        jobOpeningPageFourViewModel.showProgressDialog = ::handleProgressDialogVisibility
        jobOpeningPageFourViewModel.setProgressDialogMessage = {
            progressDialog?.setMessage(resources.getString(it))
        }
        // handleError reads binding, which is only assigned in onCreateView, so the view model
        // must not report errors before the view exists.
        jobOpeningPageFourViewModel.handleError = { SystemUtil.showSnackbar(binding.root, it.localizedMessage) }
        viewModel = jobOpeningPageFourViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobOpeningPageFourBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Assigned before the listeners are set up because updateList hands
        // locationInterfaceInstance to each new adapter, and reading it earlier would throw.
        locationInterfaceInstance = this
        initialiseListeners()
        // The request starts before the observer is attached; LiveData gives the latest value to
        // an observer once it becomes active, so an early result still reaches
        // employerProfileList.
        viewModel.retrieveEmployerProfile()
        attachObservers()
        return binding.root
    }

    private fun attachObservers() {
        viewModel.employerProfileResult.observe(viewLifecycleOwner, { it ->
            employerProfileList = it.resultsList
        })
    }

    private fun initialiseListeners() {
        // One watcher serves all six contact fields and re-reads every field on each change, so it
        // does not matter which field fired.
        binding.etJobOpeningFourContactName.addTextChangedListener(textWatcher)
        binding.etJobOpeningFourTitle.addTextChangedListener(textWatcher)
        binding.etJobOpeningFourPhoneNumber.addTextChangedListener(textWatcher)
        binding.etJobOpeningFourExt.addTextChangedListener(textWatcher)
        binding.etJobOpeningFourAlternativePhoneNumber.addTextChangedListener(textWatcher)
        binding.etJobOpeningFourEmail.addTextChangedListener(textWatcher)

        binding.rgJobOpeningFourTipsQuestion.setOnCheckedChangeListener { _, _ ->
            (activity as CreateOpeningActivity).saveDialogNeedToShow = true
        }
        binding.rgJobOpeningFourTipsQuestion.setOnCheckedChangeListener { _, _ ->
            (activity as CreateOpeningActivity).saveDialogNeedToShow = true
        }

        // Both flags are reset whenever the view is built; the text watcher and the tips radio
        // listener set them again on later edits, including the setText calls in setUpData.
        activityInstance = activity as CreateOpeningActivity
        activityInstance.saveDialogNeedToShow = false
        activityInstance.dialogShowed = false

        binding.tvJobOpeningFourSelectContact.setOnClickListener {
            // If the fragment has no activity, the dialog stays null and every later safe call in
            // this handler does nothing, so no dialog appears.
            locationDialogInstance = activity?.let { it1 -> Dialog(it1, R.style.DialogTheme) }
            locationDialogInstance?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            locationDialogInstance?.setContentView(R.layout.fragment_location_search)

            val dialogCancel: ImageView? = locationDialogInstance?.findViewById(R.id.back)
            dialogCancel?.setOnClickListener {
                locationDialogInstance?.dismiss()
            }
            // The list is read once per dialog opening, and the search below filters this
            // snapshot, not later results.
            val resultsList = viewModel.employerProfileResult.value?.resultsList
            val lv_locations: RecyclerView? = locationDialogInstance?.findViewById(R.id.lv_locations)

            // A null or empty list shows the no_locations text and hides the RecyclerView; the
            // search field is still wired, but filtering a null snapshot yields null.
            if (resultsList != null && resultsList.size > 0) {
                val no_locations: TextView? = locationDialogInstance?.findViewById(R.id.no_locations)
                no_locations?.setVisibility(View.GONE)
                lv_locations?.setVisibility(View.VISIBLE)
                updateList(lv_locations, resultsList)

            } else {
                val no_locations: TextView? = locationDialogInstance?.findViewById(R.id.no_locations)
                no_locations?.setVisibility(View.VISIBLE)
                lv_locations?.setVisibility(View.GONE)
            }
            //search in the dialog
            val locationSearchEditText: EditText? = locationDialogInstance?.findViewById(R.id.et_search_location)
            //search if there is a match
            locationSearchEditText?.addTextChangedListener(object : TextWatcher {
                // Debounce: each change cancels the pending Timer and schedules a new one, so the
                // filter runs only 2000 ms after the last keystroke. Typing "a" then "b" quickly
                // cancels the "a" task and filters once for "ab".
                private var timer = Timer()
                private val DELAY: Long = 2000 // Milliseconds

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    timer.cancel()
                    timer = Timer()
                    // The TimerTask runs on the Timer's own background thread, which is why
                    // updateList switches to the UI thread before touching the RecyclerView.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            if (s.toString().length > 0) {
                                val searchText = s.toString()
                                // Case-insensitive substring match on either name; for example
                                // "jo" matches first name "John" and also last name "Major", since
                                // "MAJOR" contains "JO". A null name never matches.
                                val filteredList = resultsList?.filter {
                                    (it.firstName?.uppercase()?.contains(searchText.uppercase()) == true)
                                            || (it.lastName?.uppercase()?.contains(searchText.uppercase()) == true)
                                }
                                updateList(lv_locations, filteredList)
                            } else {
                                // Clearing the search box restores the whole snapshot taken when
                                // the dialog opened.
                                updateList(lv_locations, resultsList)
                            }

                        }

                    }, DELAY)
                }
            })
            locationDialogInstance?.show()
        }

        // The checkbox only shows or hides the first and last name block; collectData and
        // checkForSaveContact read isChecked themselves.
        binding.cbSaveContact.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llSaveContact.visibility = View.VISIBLE
            } else {
                binding.llSaveContact.visibility = View.GONE
            }
        }
    }

    /**
     * A fresh ContactsListAdapter is built on every call, so each search replaces the whole list.
     * With a null list, locationList is never called and the adapter gets no items.
     */
    fun updateList(listView: RecyclerView?, employerProfile: List<EmployerProfile>?) {
        // If the fragment is detached when the timer fires, activity is null and the update is
        // dropped.
        activity?.runOnUiThread {

            val listAdapter = ContactsListAdapter()
            employerProfile?.let {
                listAdapter.locationList(it, locationInterfaceInstance)
            }
            // The same RecyclerView is refilled on every search, so the divider is only added
            // while it has no decorations, which stops dividers stacking.
            if (listView != null && listView.itemDecorationCount == 0) {
                listView.addItemDecoration(DividerItemDecoration(activity, LinearLayout.VERTICAL))
            }
            listView?.layoutManager = LinearLayoutManager(activity)
            listView?.adapter = listAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initStaffCallRadioGroupListener()
        setMasks()

        // isEveryChangeSaved copies the form into the job before comparing; if anything is
        // unsaved, the user confirms in a dialog before going back to page three.
        binding.btnJobOpeningFourBack.setOnClickListener {
            if (!isEveryChangeSaved()) {
                showDialog(R.string.dialog_alert_back_job_opening) {
                    navigateToFragment(JobOpeningPageThreeFragment())
                }
            } else {
                navigateToFragment(JobOpeningPageThreeFragment())
            }
        }
        // collectData runs first so the job holds the current form. An empty contact name skips
        // the phone check; a filled name requires a phone number, and the error shows on its
        // TextInputLayout.
        binding.btnJobOpeningFourNext.setOnClickListener {
            collectData(viewModel.employerJob.value)
            val jobName: String? = binding.etJobOpeningFourContactName.text.toString()
            val phoneNumber: String? = binding.etJobOpeningFourPhoneNumber.text.toString()
            if (jobName!!.isEmpty()) {
                checkForSaveContact()
            } else {
                if (phoneNumber!!.isEmpty()) {
                    binding.tilJobOpeningFourPhoneNumber.setError(getString(R.string.err_edit_contact_information_phone_required))
                } else {
                    checkForSaveContact()
                }
            }

        }

        // Every value that employerJob emits refills the form, which also sets off the text
        // watcher and radio listeners that change the save-dialog flags.
        viewModel.getEmployerJob()
        viewModel.employerJob.observe(viewLifecycleOwner, {
            it?.let {
                setUpData(it)
            }
        })
    }

    /**
     * When save contact is checked, both name fields must be filled, and a case-sensitive exact
     * match against a stored profile blocks the save. An existing "Ann"/"Lee" stops "Ann"/"Lee"
     * but not "ann"/"Lee".
     */
    private fun checkForSaveContact() {

        if (binding.cbSaveContact.isChecked()) {
            // Called before the checks below; its return value is not used here.
            binding.viewModel?.dataValidation()
            val firstName: Editable? = binding.etContactFirstName.text
            val lastName: Editable? = binding.etContactLastName.text
            if (firstName != null && firstName.length > 0) {
                if (lastName != null && lastName.length > 0) {
                    // A null or empty profile list skips the duplicate check, so the save goes
                    // ahead.
                    if(!employerProfileList.isNullOrEmpty()) {
                        val firstLastName = employerProfileList!!.filter {
                            it.firstName.equals(firstName.toString()) && it.lastName.equals(lastName.toString())
                        }
                        if (firstLastName.isNotEmpty()) {
                            binding.tvErrorContactSave.visibility = View.VISIBLE
                            binding.tvErrorContactSave.text =
                                getString(R.string.contact_error_first_last_name_exist)
                            return
                        }
                    }
                    binding.tvErrorContactSave.visibility = View.GONE
                    // saveEmployerJob needs the activity; if the fragment is detached, nothing is
                    // saved.
                    activity?.let {
                        binding.viewModel?.saveEmployerJob(it)
                    }
                } else {
                    binding.tvErrorContactSave.visibility = View.VISIBLE
                    binding.tvErrorContactSave.text = getString(R.string.contacts_error)
                }
            } else {
                binding.tvErrorContactSave.visibility = View.VISIBLE
                binding.tvErrorContactSave.text = getString(R.string.contacts_error)
            }
        } else {
            activity?.let {
                binding.viewModel?.saveEmployerJob(it)
            }
        }
    }

    /**
     * Applies the Next button's name and phone rule but calls saveEmployerJob directly, without
     * any of the save-contact checks.
     */
    private fun validateAndSave() {
        val jobName: String? = binding.etJobOpeningFourContactName.text.toString()
        val phoneNumber: String? = binding.etJobOpeningFourPhoneNumber.text.toString()
        if (jobName!!.isEmpty()) {
            activity?.let {
                binding.viewModel?.saveEmployerJob(it)
            }
        } else {
            if (phoneNumber!!.isEmpty()) {
                binding.tilJobOpeningFourPhoneNumber.setError(getString(R.string.err_edit_contact_information_phone_required))
            } else {
                activity?.let {
                    binding.viewModel?.saveEmployerJob(it)
                }
            }
        }

    }

    /**
     * collectData changes the view model's job object in place, so the comparison that follows
     * sees what is on screen now.
     */
    override fun isEveryChangeSaved(): Boolean {
        collectData(viewModel.employerJob.value)
        return viewModel.isEveryChangeSaved()
    }

    /**
     * Only the yes button marks the staff call as required and adds asterisks; any other id,
     * including -1 when the group is cleared, counts as no.
     */
    private fun initStaffCallRadioGroupListener() {
        binding.rgJobOpeningFourCallQuestion.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_job_opening_four_call_question_yes) {
                viewModel.isStaffCallRequired = true
                setHintWithAsterisk()
            } else {
                viewModel.isStaffCallRequired = false
                setHintWithoutAsterisk()
            }
        }
    }

    private fun setMasks() {
        // The mask watchers run alongside the shared textWatcher on the same fields, so one edit
        // fires both.
        binding.tilJobOpeningFourPhoneNumber.editText?.addTextChangedListener(PhoneMaskTextWatcher())
        binding.tilJobOpeningFourAlternativePhoneNumber.editText?.addTextChangedListener(PhoneMaskTextWatcher())
    }

    private fun setHintWithAsterisk() {
        // Html.fromHtml turns the font tag into a red asterisk after the label text.
        binding.tilJobOpeningFourPhoneNumber.hint =
                Html.fromHtml("${getString(R.string.job_opening_four_phone_number)} <font color='#FF0000'>*</font>")
        binding.tilJobOpeningFourContactName.hint =
                Html.fromHtml("${getString(R.string.job_opening_four_contact_name)} <font color='#FF0000'>*</font>")
    }

    private fun setHintWithoutAsterisk() {
        binding.tilJobOpeningFourPhoneNumber.hint = getString(R.string.job_opening_four_phone_number)
        binding.tilJobOpeningFourContactName.hint = getString(R.string.job_opening_four_contact_name)
    }

    /**
     * Radio answers are written only when a button in the group is checked, so an unanswered
     * question keeps the job's earlier value. Names are copied only when save contact is checked,
     * with null turned into ""; otherwise the job's names are left as they were.
     */
    private fun collectData(employerJob: EmployerJob?) {
        employerJob?.let {
            if (binding.rgJobOpeningFourTipsQuestion.checkedRadioButtonId != -1) {
                it.recvTips = binding.rbJobOpeningFourTipsQuestionYes.isChecked
            }
            if (binding.rgJobOpeningFourCallQuestion.checkedRadioButtonId != -1) {
                it.callForInterview = binding.rbJobOpeningFourCallQuestionYes.isChecked
            }
            it.contactName = binding.etJobOpeningFourContactName.getNullableString()
            it.contactTitle = binding.etJobOpeningFourTitle.getNullableString()
            it.contactPhoneNumber = binding.etJobOpeningFourPhoneNumber.getNullableString()
            it.contactExt = binding.etJobOpeningFourExt.getNullableString()
            it.contactAlternativePhoneNumber =
                binding.etJobOpeningFourAlternativePhoneNumber.getNullableString()
            it.contactEmailAddress = binding.etJobOpeningFourEmail.getNullableString()

            if (binding.cbSaveContact.isChecked()) {
                it.firstName =  binding.etContactFirstName.getNullableString() ?: ""
                it.lastName = binding.etContactLastName.getNullableString() ?: ""
                it.isSaveContactEnabled = true
            } else {
                it.isSaveContactEnabled = false
            }
        }
    }

    /**
     * The reverse of collectData: a null recvTips or callForInterview leaves its radio group
     * unchanged. setChecked sets off the group listeners, so loading a tips answer also sets
     * saveDialogNeedToShow on the activity.
     */
    private fun setUpData(employerJob: EmployerJob?) {
        employerJob.let {
            if (it?.recvTips == true) {
                binding.rbJobOpeningFourTipsQuestionYes.setChecked(true)
            } else if (it?.recvTips == false) {
                binding.rbJobOpeningFourTipsQuestionNo.setChecked(true)
            }
            if (it?.callForInterview == true) {
                binding.viewModel?.isStaffCallRequired = true
                binding.rbJobOpeningFourCallQuestionYes.setChecked(true)
                setHintWithAsterisk()
            } else if (it?.callForInterview == false) {
                binding.viewModel?.isStaffCallRequired = false
                binding.rbJobOpeningFourCallQuestionNo.isChecked = true
                setHintWithoutAsterisk()
            }

            // A null job, or a null field, reaches TextView.setText as null, which shows empty
            // text.
            binding.etJobOpeningFourContactName.setText(it?.contactName)
            binding.etJobOpeningFourTitle.setText(it?.contactTitle)
            binding.etJobOpeningFourPhoneNumber.setText(it?.contactPhoneNumber)
            binding.etJobOpeningFourExt.setText(it?.contactExt)
            binding.etJobOpeningFourAlternativePhoneNumber.setText(it?.contactAlternativePhoneNumber)
            binding.etJobOpeningFourEmail.setText(it?.contactEmailAddress)

            // The name block shows only when the job has isSaveContactEnabled; the else branch
            // hides it but does not uncheck cbSaveContact.
            if (it != null && it.isSaveContactEnabled) {
                binding.llSaveContact.visibility = View.VISIBLE
                binding.etContactFirstName.setText(it.firstName)
                binding.etContactLastName.setText(it.lastName)
                binding.cbSaveContact.setChecked(true)
            }  else {
                binding.llSaveContact.visibility = View.GONE
            }
        }
    }

    /**
     * Called from the adapter when a profile is picked. It closes the dialog and fills the form,
     * for example firstName "Ann" and lastName "Lee" become "Ann Lee". The name fields get the
     * same values, so if save contact stays checked, Next finds this profile in
     * checkForSaveContact and shows the duplicate-name error.
     */
    override fun contactSelected(employerData: EmployerProfile) {
        locationDialogInstance?.dismiss()
        binding.etJobOpeningFourContactName.setText(employerData.firstName + " " + employerData.lastName)
        binding.etJobOpeningFourPhoneNumber.setText(employerData.primaryPrimaryPhone)
        binding.etJobOpeningFourExt.setText(employerData.primaryExt)
        binding.etJobOpeningFourAlternativePhoneNumber.setText(employerData.secondaryPrimaryPhone)
        binding.etJobOpeningFourEmail.setText(employerData.primaryEmailAddress)

        binding.etContactFirstName.setText(employerData.firstName)
        binding.etContactLastName.setText(employerData.lastName)
        binding.tvErrorContactSave.visibility = View.GONE
    }

    /**
     * Recomputes the activity's save-dialog flags after each edit. The first check sets them when
     * any trimmed field is non-blank, but the second decides the final values: all six fields
     * empty clears saveDialogNeedToShow, and otherwise isEmployerValuesSaved chooses it.
     * dialogShowed is reset to false on every path.
     */
    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val contactName = binding.etJobOpeningFourContactName.text.toString()
            val contactTitle = binding.etJobOpeningFourTitle.text.toString()
            val contactPhoneNumber = binding.etJobOpeningFourPhoneNumber.text.toString()
            val contactExt = binding.etJobOpeningFourExt.text.toString()
            val contactAlternativePhoneNumber = binding.etJobOpeningFourAlternativePhoneNumber.text.toString()
            val contactEmail = binding.etJobOpeningFourEmail.text.toString()

            if(contactName.trim() != "" || contactTitle.trim() !="" ||
                contactPhoneNumber.trim() != ""|| contactExt.trim() != "" || contactAlternativePhoneNumber.trim() != ""
                || contactEmail.trim() != "") {
                activityInstance.saveDialogNeedToShow = true
                activityInstance.dialogShowed = false
            }
            if (contactName.isEmpty() && contactTitle.isEmpty() && contactPhoneNumber.isEmpty() && contactExt.isEmpty() && contactAlternativePhoneNumber.isEmpty() && contactEmail.isEmpty()){
                activityInstance.saveDialogNeedToShow = false
                activityInstance.dialogShowed = false
            } else {
                if (viewModel.isEmployerValuesSaved(contactName, contactTitle, contactPhoneNumber, contactExt, contactAlternativePhoneNumber, contactEmail)){

                    activityInstance.saveDialogNeedToShow = true
                    activityInstance.dialogShowed = false
                } else {
                    activityInstance.saveDialogNeedToShow = false
                    activityInstance.dialogShowed = false
                }
            }
        }
    }
}
