/*
 * Shows and edits an employer's location address, mailing address and contact details, backed by
 * an injected view model. onCreate wires the view model's callbacks for errors, progress, reload
 * and finishing the activity. onViewCreated builds the dropdowns and listeners, asks the view
 * model for the profile, and fills the views through setUpData whenever the observed profile
 * changes. Edits stay in the views until collectData copies them back into the profile object the
 * view model holds, which happens before saving and whenever isEveryChangeSaved is called.
 * Country, state and radio selections toggle which fields are visible and set matching flags on
 * the view model, so views and flags must change together.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentEmployerContactInformationBinding
import edu.dorledex.nsparc.mdes.enums.Country
import edu.dorledex.nsparc.mdes.enums.County
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.extensions.nullableString
import edu.dorledex.nsparc.mdes.extensions.showShortToast
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.views.PhoneMaskTextWatcher
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */

class EmployerContactInformationFragment : BaseFragment() {

    /**
     * Supplied by the app component in onCreate; it has to be set before the view model is
     * requested.
     */
    @Inject
    lateinit var viewModelFactory: EmployerContactInformationViewModelFactory

    /**
     * Created in onCreate and scoped to this fragment, so it outlives view re-creation; the
     * callbacks below capture the fragment.
     */
    private lateinit var viewModel: EmployerContactInformationViewModel
    /**
     * Assigned in onCreateView; every view method here assumes the view already exists.
     */
    private lateinit var binding: FragmentEmployerContactInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EmployerContactInformationViewModel::class.java)
        // Each error is passed through CustomErrorHandler and its localized message is shown as a
        // short toast.
        viewModel.handleError = { requireContext().showShortToast(CustomErrorHandler.handleError(it).localizedMessage) }
        viewModel.showProgressDialog = { handleProgressDialogVisibility(it) }
        // The view model passes a string resource id, which is resolved here; nothing happens if
        // no progress dialog exists.
        viewModel.setProgressDialogMessage = { progressDialog?.setMessage(resources.getString(it)) }
        // Re-reads the profile the view model currently holds and refills every view from it;
        // nothing happens when no profile is loaded.
        viewModel.updateEmployerProfileData = { viewModel.employerProfile.value?.let { setUpData(it) } }
        viewModel.finishActivity = { activity?.finish() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEmployerContactInformationBinding.inflate(inflater, container, false)
        // Lets LiveData used inside the layout's binding expressions update the views while this
        // fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUSStatesDropdowns()
        initCountyDropdowns()
        initCountryDropdowns()
        // This listener must be in place before setUpData runs. The check() calls in setUpData
        // fire it, and it sets the mailing block's visibility and
        // viewModel.isMailingAddressSameAsLocation.
        initSameMailingAddressRadioGroupListener()
        // Registered after the dropdown adapters exist, because the state listeners look up the
        // selected item in those adapters.
        initStateListeners()
        setMasks()

        // Cancel checks for unsaved edits first and asks for confirmation through a dialog; with
        // nothing unsaved it finishes the activity right away.
        binding.btnContactInformationCancel.setOnClickListener {
            // isEveryChangeSaved copies the field contents into the profile object before
            // comparing, so even a cancel writes the edits into that object.
            if (!isEveryChangeSaved()) {
                showDialog(R.string.dialog_alert_cancel) {
                    activity?.finish()
                }
            } else
                activity?.finish()
        }

        binding.btnContactInformationSave.setOnClickListener {
            // Copies the views into the loaded profile in place, then saves; if no profile is
            // loaded, the save still runs without collecting anything.
            viewModel.employerProfile.value?.let { collectData(it) }
            viewModel.saveContactInformation()
        }

        //load profile data
        viewModel.getProfile()
        // Each new profile value refills the whole form, overwriting anything typed but not yet
        // saved.
        viewModel.employerProfile.observe(viewLifecycleOwner, { this.setUpData(it) })

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The request pairs the signed-in username with the stored location id, or 0 when no
            // id is stored; the id is null if the fragment is detached from its activity.
            val po = EmployerProfileRequest(
                AuthUtil.getUserToken(requireContext()).username,
                activity?.let { PreferenceUtils.getLocationId(it) ?: 0L })
            viewModel.loadEmployerProfile(po)
        }
        // The view model's refreshing flag drives the pull-to-refresh spinner, so the spinner
        // stops only when the view model says so.
        viewModel.isRefreshing.observe(viewLifecycleOwner, {
            binding.swipeRefreshLayout.isRefreshing = it
        })
    }

    /**
     * Picking a state stores it on the profile, shows the county field only for Mississippi, sets
     * the matching flag on the view model, and clears any county chosen before.
     */
    private fun initStateListeners() {
        //add listener for primary state, to make county filed visible
        binding.actvContactInformationState.setOnItemClickListener { parent, _, selected, _ ->
            val position = stateIndex(parent, selected)
            // The profile is changed in place on pick, before collectData runs.
            viewModel.employerProfile.value?.primaryState = USState.get(position)
            if (USState.get(position) == USState.MISSISSIPPI) {
                binding.tilContactInformationCounty.visibility = View.VISIBLE
                viewModel.isLocationMississippiChosen = true
            } else {
                binding.tilContactInformationCounty.visibility = View.GONE
                viewModel.isLocationMississippiChosen = false
            }
            // Clearing keeps a county from an earlier Mississippi pick from being sent once the
            // state changes.
            binding.tilContactInformationCounty.editText?.setText(null)
        }

        //add listener for mailing state, to make county filed visible
        binding.actvContactInformationMailingState.setOnItemClickListener { parent, _, selected, _ ->
            val position = stateIndex(parent, selected)
            // Same handling as the location state, applied to the mailing address fields and
            // flags.
            viewModel.employerProfile.value?.secondaryState = USState.get(position)
            if (USState.get(position) == USState.MISSISSIPPI) {
                binding.tilContactInformationMailingCounty.visibility = View.VISIBLE
                viewModel.isMailingMississippiChosen = true
            } else {
                binding.tilContactInformationMailingCounty.visibility = View.GONE
                viewModel.isMailingMississippiChosen = false
            }
            // Clearing here keeps a county from an earlier pick from surviving a change of mailing
            // state.
            binding.tilContactInformationMailingCounty.editText?.setText(null)
        }

    }

    /**
     * The dropdown filters as the user types, so the clicked position is relative to the filtered
     * list; looking the text up in the full state array gives an index that does not depend on the
     * filter, or -1 if the text is not in the array.
     */
    private fun stateIndex(parent: AdapterView<*>, position: Int): Int =
        resources.getStringArray(R.array.USState).indexOf(parent.getItemAtPosition(position) as String)

    /**
     * Fills every field from the profile. The second argument false in setText on the dropdowns
     * stops filtering, so no suggestion list pops open. Mailing fields are filled only when the
     * two addresses differ; otherwise the radio check hides that block through its listener.
     */
    private fun setUpData(employerProfile: EmployerProfile) {
        binding.tilContactInformationLineOne.editText?.setText(employerProfile.primaryLineOne)
        binding.tilContactInformationLineTwo.editText?.setText(employerProfile.primaryLineTwo)
        binding.tilContactInformationCity.editText?.setText(employerProfile.primaryCity)
        binding.tilContactInformationZip.editText?.setText(employerProfile.primaryZipcode)

        //sets state if country is US, otherwise shows province
        if (employerProfile.primaryCountry == Country.US.value) {
            // For a US address only the state text is set; the state and province visibility is
            // left as it already is.
            binding.actvContactInformationState.setText(employerProfile.primaryState?.display, false)
        } else {
            // A non-US address hides the state field and shows the province field, set from the
            // profile's province value.
            binding.viewModel?.isLocationAddressUsChosen = false
            binding.tilContactInformationState.visibility = View.GONE
            binding.tilContactInformationProvince.visibility = View.VISIBLE
            binding.tilContactInformationProvince.editText?.setText(employerProfile.primaryProvence)
        }

        //provides default county in case is Mississippi
        if (employerProfile.primaryState == USState.MISSISSIPPI) {
            // The county is shown by its toString form, while collectData matches counties by
            // title, so both must produce the same text for a round trip.
            binding.actvContactInformationCounty.setText(employerProfile.primaryCounty?.toString(), false)
            binding.viewModel?.isLocationMississippiChosen = true
        } else {
            // Any state other than Mississippi, including no state, hides the county field.
            binding.tilContactInformationCounty.visibility = View.GONE
            binding.viewModel?.isLocationMississippiChosen = false
        }

        //provides default country
        for (value in Country.values()) {
            // Matches the stored country code to a Country entry and shows its lowerValue; an
            // unknown code leaves the field text unchanged.
            if (employerProfile.primaryCountry == value.value)
                binding.actvContactInformationCountry.setText(value.lowerValue, false)
        }

        if (isSameLocationAndMailingAddress(employerProfile)) {
            // This check fires the radio listener, which hides the mailing block and marks the
            // addresses as the same on the view model.
            binding.rgEditContactSameMailingAddress.check(R.id.rb_edit_contact_same_address_yes)

        } else {
            binding.rgEditContactSameMailingAddress.check(R.id.rb_edit_contact_same_address_no)
            binding.tilContactInformationMailingLineOne.editText?.setText(employerProfile.secondaryLineOne)
            binding.tilContactInformationMailingLineTwo.editText?.setText(employerProfile.secondaryLineTwo)
            binding.tilContactInformationMailingCity.editText?.setText(employerProfile.secondaryCity)
            binding.tilContactInformationMailingZip.editText?.setText(employerProfile.secondaryZipcode)

            if (employerProfile.secondaryCountry == Country.US.value) {
                // Unlike the location branch, the US mailing case also sets its flag to true
                // explicitly.
                binding.viewModel?.isMailingAddressUsChosen = true
                binding.actvContactInformationMailingState.setText(employerProfile.secondaryState?.display, false)

            } else {
                binding.viewModel?.isMailingAddressUsChosen = false
                binding.tilContactInformationMailingState.visibility = View.GONE
                binding.tilContactInformationMailingProvince.visibility = View.VISIBLE
                binding.tilContactInformationMailingProvince.editText?.setText(employerProfile.secondaryProvence)

            }
            //provides default county in case is Mississippi
            if (employerProfile.secondaryState == USState.MISSISSIPPI) {
                binding.actvContactInformationMailingCounty.setText(
                    employerProfile.secondaryCounty?.toString(),
                    false
                )
                binding.viewModel?.isMailingMississippiChosen = true
            } else {
                binding.tilContactInformationMailingCounty.visibility = View.GONE
                binding.viewModel?.isMailingMississippiChosen = false
            }
            //provides default country
            for (value in Country.values()) {
                if (employerProfile.secondaryCountry == value.value)
                    binding.actvContactInformationMailingCountry.setText(value.lowerValue, false)
            }
        }

        binding.tilContactInformationPhoneNumber.editText?.setText(employerProfile.primaryPrimaryPhone)
        binding.tilContactInformationExt.editText?.setText(employerProfile.primaryExt)
        binding.tilContactInformationEmail.editText?.setText(employerProfile.primaryEmailAddress)
        // The confirmation field starts with the stored address, so an unchanged email still
        // matches its confirmation.
        binding.tilContactInformationConfirmEmail.editText?.setText(employerProfile.primaryEmailAddress)
        binding.tilContactInformationFaxNumber.editText?.setText(employerProfile.primaryFax)
        binding.tilContactInformationWebsite.editText?.setText(employerProfile.primaryUrl)

        //contact information
        binding.tilContactInformationContactName.editText?.setText(employerProfile.contactName)
        binding.tilContactInformationContactTitle.editText?.setText(employerProfile.contactTitle)
        binding.tilContactInformationContactPhoneNumber.editText?.setText(employerProfile.secondaryPrimaryPhone)
        binding.tilContactInformationContactExt.editText?.setText(employerProfile.secondaryExt)
        binding.tilContactInformationContactEmail.editText?.setText(employerProfile.secondaryEmailAddress)
        binding.tilContactInformationConfirmContactEmail.editText?.setText(employerProfile.secondaryEmailAddress)
        binding.tilContactInformationPreferredText.editText?.setText(employerProfile.preferredSmsNumber)
    }

    //checks if contact and location address are same
    private fun isSameLocationAndMailingAddress(employerProfile: EmployerProfile): Boolean {
        // Compares the seven address fields pair by pair; province is not compared. For example,
        // two addresses with every field null count as the same, so an empty profile opens with
        // "same address" selected.
        return (employerProfile.primaryLineOne == employerProfile.secondaryLineOne &&
                employerProfile.primaryLineTwo == employerProfile.secondaryLineTwo &&
                employerProfile.primaryCity == employerProfile.secondaryCity &&
                employerProfile.primaryZipcode == employerProfile.secondaryZipcode &&
                employerProfile.primaryState == employerProfile.secondaryState &&
                employerProfile.primaryCounty == employerProfile.secondaryCounty &&
                employerProfile.primaryCountry == employerProfile.secondaryCountry)
    }

    //collects data from views to send update request
    private fun collectData(employerProfile: EmployerProfile) {
        //primary address
        employerProfile.primaryLineOne = binding.tilContactInformationLineOne.editText?.nullableString
        // nullableString is applied to each field, so empty text can reach the profile as null
        // rather than as an empty string.
        employerProfile.primaryLineTwo = binding.tilContactInformationLineTwo.editText?.nullableString
        employerProfile.primaryCity = binding.tilContactInformationCity.editText?.nullableString
        employerProfile.primaryZipcode = binding.tilContactInformationZip.editText?.nullableString
        employerProfile.primaryProvence = binding.tilContactInformationProvince.editText?.nullableString
        //if country is other than us null state
        for (value in USState.values()) {
            // Each pass that fails to match sets the state to null and the next pass may overwrite
            // it; a match breaks out, so the state ends as the entry whose display equals the
            // text, or null. Hidden or empty fields also give null.
            if (binding.tilContactInformationState.editText?.text.toString() == value.display) {
                employerProfile.primaryState = value
                break
            }
            employerProfile.primaryState = null
        }

        //null county in case is not mississippi state
        for (value in County.values()) {
            // Same match-or-null pattern, matched on title; a county hidden for a non-Mississippi
            // state has been cleared, so it ends null.
            if (binding.tilContactInformationCounty.editText?.text.toString() == value.title) {
                employerProfile.primaryCounty = value
                break
            }
            employerProfile.primaryCounty = null
        }

        //checks and sets data for country
        for (value in Country.values()) {
            // Matches the shown text against lowerValue but stores the country's value code, the
            // reverse of what setUpData does.
            if (binding.tilContactInformationCountry.editText?.text.toString() == value.lowerValue) {
                employerProfile.primaryCountry = value.value
                break
            }
            employerProfile.primaryCountry = null
        }

        // When "yes" is not checked, including when neither button is, the mailing fields are read
        // from their own views.
        if (!binding.rbEditContactSameAddressYes.isChecked) {
            employerProfile.secondaryLineOne = binding.tilContactInformationMailingLineOne.editText?.nullableString
            employerProfile.secondaryLineTwo = binding.tilContactInformationMailingLineTwo.editText?.nullableString
            employerProfile.secondaryCity = binding.tilContactInformationMailingCity.editText?.nullableString
            employerProfile.secondaryZipcode = binding.tilContactInformationMailingZip.editText?.nullableString
            employerProfile.secondaryProvence =
                binding.tilContactInformationMailingProvince.editText?.nullableString

            for (value in USState.values()) {
                if (binding.tilContactInformationMailingState.editText?.text.toString() == value.display) {
                    employerProfile.secondaryState = value
                    break
                }
                employerProfile.secondaryState = null
            }

            for (value in County.values()) {
                if (binding.tilContactInformationMailingCounty.editText?.text.toString() == value.title) {
                    employerProfile.secondaryCounty = value
                    break
                }
                employerProfile.secondaryCounty = null
            }
            for (value in Country.values()) {
                if (binding.tilContactInformationMailingCountry.editText?.text.toString() == value.lowerValue) {
                    employerProfile.secondaryCountry = value.value
                    break
                }
                employerProfile.secondaryCountry = null
            }
        } else {
            // With "yes" checked, the mailing address becomes a copy of the location address,
            // province included, so hidden mailing views are ignored.
            employerProfile.secondaryLineOne = employerProfile.primaryLineOne
            employerProfile.secondaryLineTwo = employerProfile.primaryLineTwo
            employerProfile.secondaryCity = employerProfile.primaryCity
            employerProfile.secondaryZipcode = employerProfile.primaryZipcode
            employerProfile.secondaryState = employerProfile.primaryState
            employerProfile.secondaryCounty = employerProfile.primaryCounty
            employerProfile.secondaryCountry = employerProfile.primaryCountry
            employerProfile.secondaryProvence = employerProfile.primaryProvence
        }

        // primary information
        employerProfile.primaryPrimaryPhone = binding.tilContactInformationPhoneNumber.editText?.nullableString
        employerProfile.primaryExt = binding.tilContactInformationExt.editText?.nullableString
        employerProfile.primaryEmailAddress = binding.tilContactInformationEmail.editText?.nullableString
        // Confirmation emails are kept on the view model rather than in the profile, which holds
        // one email per contact.
        viewModel.employerConfirmEmailAddress = binding.tilContactInformationConfirmEmail.editText?.nullableString
        employerProfile.primaryFax = binding.tilContactInformationFaxNumber.editText?.nullableString
        employerProfile.primaryUrl = binding.tilContactInformationWebsite.editText?.nullableString

        // contact information
        employerProfile.contactName = binding.tilContactInformationContactName.editText?.nullableString
        employerProfile.contactTitle = binding.tilContactInformationContactTitle.editText?.nullableString
        employerProfile.secondaryPrimaryPhone = binding.tilContactInformationContactPhoneNumber.editText?.nullableString
        employerProfile.secondaryExt = binding.tilContactInformationContactExt.editText?.nullableString
        employerProfile.secondaryEmailAddress = binding.tilContactInformationContactEmail.editText?.nullableString
        viewModel.employerConfirmContactEmailAddress =
            binding.tilContactInformationConfirmContactEmail.editText?.nullableString
        employerProfile.preferredSmsNumber = binding.tilContactInformationPreferredText.editText?.nullableString
    }

    /**
     * Four phone-style fields each get their own PhoneMaskTextWatcher instance, so no watcher is
     * shared between fields.
     */
    private fun setMasks() {
        binding.tilContactInformationPhoneNumber.editText?.addTextChangedListener(PhoneMaskTextWatcher())
        binding.tilContactInformationContactPhoneNumber.editText?.addTextChangedListener(PhoneMaskTextWatcher())
        binding.tilContactInformationFaxNumber.editText?.addTextChangedListener(PhoneMaskTextWatcher())
        binding.tilContactInformationPreferredText.editText?.addTextChangedListener(PhoneMaskTextWatcher())
    }

    private fun initSameMailingAddressRadioGroupListener() {
        // Any id other than the "no" button, including -1 when the group is cleared, hides the
        // mailing block and marks the addresses as the same.
        binding.rgEditContactSameMailingAddress.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_edit_contact_same_address_no) {
                binding.llContactInformationMailingAddress.visibility = View.VISIBLE
                viewModel.isMailingAddressSameAsLocation = false
            } else {
                binding.llContactInformationMailingAddress.visibility = View.GONE
                viewModel.isMailingAddressSameAsLocation = true
            }
        }
    }

    //adds US states dropdowns
    private fun initUSStatesDropdowns() {
        // One adapter built from the string resource feeds both state dropdowns; stateIndex reads
        // the same resource to turn picks into indexes.
        val statesValues: Array<String> = resources.getStringArray(R.array.USState)
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line, statesValues
        )
        binding.actvContactInformationState.setAdapter(adapter)
        binding.actvContactInformationMailingState.setAdapter(adapter)
    }

    //adds us county dropdowns
    private fun initCountyDropdowns() {
        // The adapter holds County entries themselves, so each row shows the entry's toString
        // text.
        val statesValues = County.values()
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            statesValues
        )
        binding.actvContactInformationCounty.setAdapter(adapter)
        binding.actvContactInformationMailingCounty.setAdapter(adapter)
    }

    //country dropdowns with listeners for US selection
    private fun initCountryDropdowns() {
        // The adapter holds Country entries, so getItemAtPosition in the listeners returns a
        // Country that can be compared with Country.US directly.
        val statesValue = Country.values()
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            statesValue
        )
        binding.actvContactInformationCountry.setAdapter(adapter)
        binding.actvContactInformationMailingCountry.setAdapter(adapter)

        // Any non-US pick hides county and state and shows province; US does the reverse. In both
        // cases the flag on the view model is updated to match.
        binding.actvContactInformationCountry.setOnItemClickListener { parent, _, position, _ ->
            if (parent.getItemAtPosition(position) != Country.US) {

                binding.tilContactInformationCounty.visibility = View.GONE
                binding.tilContactInformationState.visibility = View.GONE
                binding.tilContactInformationProvince.visibility = View.VISIBLE
                viewModel.isLocationAddressUsChosen = false
            } else {
                binding.tilContactInformationCounty.visibility = View.VISIBLE
                binding.tilContactInformationState.visibility = View.VISIBLE
                binding.tilContactInformationProvince.visibility = View.GONE
                viewModel.isLocationAddressUsChosen = true
            }

            // All three fields are cleared on every country pick, even a pick of the same country,
            // so stale state, county or province text cannot be collected.
            binding.tilContactInformationCounty.editText?.setText(null)
            binding.tilContactInformationState.editText?.setText(null)
            binding.tilContactInformationProvince.editText?.setText(null)
        }

        // Mirrors the location country listener for the mailing fields and the mailing US flag.
        binding.actvContactInformationMailingCountry.setOnItemClickListener { parent, _, position, _ ->
            if (parent.getItemAtPosition(position) != Country.US) {
                binding.tilContactInformationMailingCounty.visibility = View.GONE
                binding.tilContactInformationMailingState.visibility = View.GONE
                binding.tilContactInformationMailingProvince.visibility = View.VISIBLE
                viewModel.isMailingAddressUsChosen = false
            } else {
                binding.tilContactInformationMailingCounty.visibility = View.VISIBLE
                binding.tilContactInformationMailingState.visibility = View.VISIBLE
                binding.tilContactInformationMailingProvince.visibility = View.GONE
                viewModel.isMailingAddressUsChosen = true
            }

            binding.tilContactInformationMailingProvince.editText?.setText(null)
            binding.tilContactInformationMailingCounty.editText?.setText(null)
            binding.tilContactInformationMailingState.editText?.setText(null)
        }
    }

    /**
     * Copies the current view contents into the loaded profile first, so the view model's
     * comparison sees unsaved edits; with no profile loaded it just returns the view model's
     * answer.
     */
    override fun isEveryChangeSaved(): Boolean {
        viewModel.employerProfile.value?.let { collectData(it) }
        return viewModel.isEveryChangeSaved()
    }

}
