/*
 * Lets an employer view and edit the E-Verify address held in an EmployerProfile. onCreate injects
 * the factory and builds the view model, which must exist before onCreateView binds it to the
 * layout. onViewCreated sets up the three dropdowns, asks the view model to load the profile and
 * fills the inputs from each profile it emits. The two insert buttons copy the profile's primary
 * or secondary address into the inputs, and setCountryFields decides whether the state, county or
 * province inputs show. Save writes the inputs back into the loaded profile object and passes it
 * to updateEmployerProfile, while Cancel asks for confirmation when isEveryChangeSaved finds a
 * difference.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentEmployerEVerifyInformationBinding
import edu.dorledex.nsparc.mdes.enums.Country
import edu.dorledex.nsparc.mdes.enums.County
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.extensions.getNullableString
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import javax.inject.Inject

/**
 * The view model can end the host activity through the finishActivity callback set in onCreate,
 * and Cancel ends it directly.
 */
class EmployerEVerifyInformationFragment : BaseFragment() {
    /**
     * Set by MSWorksApplication.appComponent.inject in onCreate; because it is lateinit, reading
     * it before that throws.
     */
    @Inject
    lateinit var viewModelFactory: EmployerEVerifyInformationViewModelFactory

    private lateinit var viewModel: EmployerEVerifyInformationViewModel
    private lateinit var binding: FragmentEmployerEVerifyInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmployerEVerifyInformationBinding.inflate(inflater, container, false)
        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment
        binding.lifecycleOwner = this
        // viewModel is assigned in onCreate, which runs before onCreateView, so it is already
        // initialised here; setCountryFields reaches the same instance through binding.viewModel.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects dependencies through the application component
        MSWorksApplication.appComponent.inject(this)
        setHasOptionsMenu(true) // Shows menu Options (Action bar)
        // ViewModelProviders scopes the view model to this fragment, so a recreated fragment gets
        // the same instance together with its loaded profile.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EmployerEVerifyInformationViewModel::class.java)
        // Both callbacks are set on every onCreate, so after recreation they act on the current
        // fragment's activity and dialog handling.
        viewModel.finishActivity = {
            activity?.finish()
        }
        viewModel.showProgressDialog = {
            handleProgressDialogVisibility(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUsStatesDropdown()
        initCountyDropdown()
        initCountryDropdown()

        viewModel.loadProfile()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get a second one. LiveData still delivers the latest profile
        // even if loadProfile() already produced it.
        viewModel.profile.observe(viewLifecycleOwner, { profile ->
            setUpData(profile)
        })

        //   click listeners
        binding.insertLocationAddress.setOnClickListener {
            // Does nothing if clicked before the profile has loaded.
            viewModel.profile.value?.let { insertLocationAddress(it) }
        }

        binding.insertMailingAddress.setOnClickListener {
            viewModel.profile.value?.let { insertMailingAddress(it) }
        }

        // Finishes at once when every input matches the stored profile; otherwise the confirmation
        // dialog must be accepted first. With no profile loaded, isEveryChangeSaved returns false,
        // so the dialog shows.
        binding.btnEditingCompanyCancel.setOnClickListener {
            if (!isEveryChangeSaved()) {
                showDialog(R.string.dialog_alert_cancel) {
                    requireActivity().finish()
                }
            } else requireActivity().finish()
        }

        binding.btnEditingCompanySave.setOnClickListener {
            // Nothing is saved before the profile has loaded.
            val temp = viewModel.profile.value ?: return@setOnClickListener
            // The inputs are written into the same EmployerProfile object the LiveData holds, so
            // anything reading profile.value sees the change even before updateEmployerProfile
            // runs.
            temp.apply {
                everifyLineOne = binding.lineOne.text.toString()
                everifyLineTwo = binding.lineTwo.text.toString()
                everifyCity = binding.city.text.toString()
                everifyZipcode = binding.zipCode.text.toString()
                // A blank state input leaves everifyState as it was, for example the null set when
                // another country was picked.
                if (binding.actvState.text.isNullOrBlank().not()) {
                    everifyState = USState.getByDisplay(binding.actvState.text.toString())
                }
                if (binding.actvCounty.text.isNullOrBlank().not()) {
                    // Ends with the matching County or with null: each miss sets null, and a hit
                    // breaks out before a later miss can overwrite it. For example, if the text
                    // equals the third title, two misses set null, then the third entry is stored
                    // and the loop stops.
                    for (countyItem in County.values()) {
                        if (binding.tilCounty.editText?.text.toString() == countyItem.title) {
                            everifyCounty = countyItem
                            break
                        }
                        everifyCounty = null
                    }
                }
                if (binding.actvCountry.text.isNullOrBlank().not()) {
                    // Same pattern as the county loop, matching the displayed lowerValue but
                    // storing the country's value string.
                    for (countryItem in Country.values()) {
                        if (binding.tilCountry.editText?.text.toString() == countryItem.lowerValue) {
                            everifyCountry = countryItem.value
                            break
                        }
                        everifyCountry = null
                    }
                }
                // Taken even when the province input is hidden.
                everifyProvence = binding.etProvince.text.toString()
            }
            // The flags follow the values just saved, not the last dropdown click.
            viewModel.isUSChosen = temp.everifyCountry == Country.US.value
            viewModel.isMississippiChosen = temp.everifyState == USState.MISSISSIPPI
            viewModel.updateEmployerProfile(temp)
        }
    }

    /**
     * Fills the form from the E-Verify fields of the profile; runs on each emission of profile.
     */
    private fun setUpData(profile: EmployerProfile) {
        binding.lineOne.setText(profile.everifyLineOne)
        binding.lineTwo.setText(profile.everifyLineTwo)
        binding.city.setText(profile.everifyCity)
        binding.zipCode.setText(profile.everifyZipcode)
        setCountryFields(
            profile.everifyCountry,
            profile.everifyState,
            profile.everifyCounty,
            profile.everifyProvence
        )
    }

    /**
     * Only fills the inputs; the profile keeps its E-Verify values until Save copies the inputs
     * in.
     */
    private fun insertLocationAddress(profile: EmployerProfile) {
        binding.lineOne.setText(profile.primaryLineOne)
        binding.lineTwo.setText(profile.primaryLineTwo)
        binding.city.setText(profile.primaryCity)
        binding.zipCode.setText(profile.primaryZipcode)
        setCountryFields(
            profile.primaryCountry,
            profile.primaryState,
            profile.primaryCounty,
            profile.primaryProvence
        )
    }

    /**
     * Shows and fills the inputs that fit the country. For US, state is shown, county is shown and
     * filled only for Mississippi, and province is hidden. For any other value, null included,
     * state and county are hidden and province is shown and filled. setText with filter false
     * fills an AutoCompleteTextView without opening its suggestion list.
     */
    private fun setCountryFields(
        country: String?,
        state: USState?,
        county: County?,
        province: String?
    ) {
        // There is no break: if several entries share the value, the last one's text stays, and if
        // none matches, the input keeps its previous text.
        for (item in Country.values()) {
            if (country == item.value) {
                binding.actvCountry.setText(item.lowerValue, false)
            }
        }
        if (country == Country.US.value) {
            binding.tilProvince.visibility = View.GONE
            binding.tilInformationState.visibility = View.VISIBLE
            binding.viewModel?.isUSChosen = true
            binding.actvState.setText(state?.display, false)
            if (state == USState.MISSISSIPPI) {
                binding.tilCounty.visibility = View.VISIBLE
                binding.viewModel?.isMississippiChosen = true
                binding.actvCounty.setText(county?.title, false)
            } else {
                binding.viewModel?.isMississippiChosen = false
                binding.tilCounty.visibility = View.GONE
            }
        } else {
            binding.viewModel?.isUSChosen = false
            binding.tilInformationState.visibility = View.GONE
            binding.tilCounty.visibility = View.GONE
            binding.tilProvince.visibility = View.VISIBLE
            binding.etProvince.setText(province)
        }
    }

    /**
     * Same as insertLocationAddress, using the secondary address fields.
     */
    private fun insertMailingAddress(profile: EmployerProfile) {
        binding.lineOne.setText(profile.secondaryLineOne)
        binding.lineTwo.setText(profile.secondaryLineTwo)
        binding.city.setText(profile.secondaryCity)
        binding.zipCode.setText(profile.secondaryZipcode)
        setCountryFields(
            profile.secondaryCountry,
            profile.secondaryState,
            profile.secondaryCounty,
            profile.secondaryProvence
        )
    }

    /**
     * State names come from the R.array.USState resource and are mapped back to USState by
     * getByDisplay when picked.
     */
    private fun initUsStatesDropdown() {
        val usStates = resources.getStringArray(R.array.USState)
        val adapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, usStates)
        binding.actvState.setAdapter(adapter)
        binding.actvState.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selectedState =
                    USState.getByDisplay(parent.getItemAtPosition(position).toString())
                // The pick goes straight into the loaded profile before Save, so
                // isEveryChangeSaved then compares the state input with this new value.
                viewModel.profile.value?.everifyState = selectedState
                if (selectedState == USState.MISSISSIPPI) {
                    binding.tilCounty.visibility = View.VISIBLE
                    viewModel.isMississippiChosen = true
                } else {
                    binding.tilCounty.visibility = View.GONE
                    viewModel.isMississippiChosen = false
                }
                // The county is cleared on every state pick, whichever state is chosen.
                binding.tilCounty.editText?.setText(null)
            }
    }

    /**
     * The adapter holds County values directly, so the list shows each value's string form.
     */
    private fun initCountyDropdown() {
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line, County.values()
        )
        binding.actvCounty.setAdapter(adapter)
    }

    private fun initCountryDropdown() {
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line, Country.values()
        )
        binding.actvCountry.setAdapter(adapter)
        binding.actvCountry.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                if (parent.getItemAtPosition(position) != Country.US) {
                    binding.tilCounty.visibility = View.GONE
                    binding.tilInformationState.visibility = View.GONE
                    binding.tilProvince.visibility = View.VISIBLE
                    viewModel.isUSChosen = false
                } else {
                    binding.tilCounty.visibility = View.VISIBLE
                    binding.tilInformationState.visibility = View.VISIBLE
                    binding.tilProvince.visibility = View.GONE
                    viewModel.isUSChosen = true
                }
                // Changing country empties state, county and province both on screen and in the
                // loaded profile, so values from the old country are not carried into Save or the
                // unsaved-change check.
                binding.tilCounty.editText?.setText(null)
                binding.tilInformationState.editText?.setText(null)
                binding.tilProvince.editText?.setText(null)

                binding.viewModel?.profile?.value?.everifyCounty = null
                binding.viewModel?.profile?.value?.everifyState = null
                binding.viewModel?.profile?.value?.everifyProvence = null
            }
    }

    /**
     * Text inputs are compared with orEmpty on both sides, so null and an empty string count as
     * equal; state and county are compared as nullable values. Province only counts while its
     * input is visible. Returns false when no profile is loaded.
     */
    override fun isEveryChangeSaved(): Boolean {
        val profile = viewModel.profile.value
        return profile?.let {
            binding.lineOne.getNullableString().orEmpty() == it.everifyLineOne.orEmpty() &&
                    binding.lineTwo.getNullableString().orEmpty() == it.everifyLineTwo.orEmpty() &&
                    binding.city.getNullableString().orEmpty() == it.everifyCity.orEmpty() &&
                    binding.zipCode.getNullableString().orEmpty() == it.everifyZipcode.orEmpty() &&
                    binding.actvState.getNullableString() == it.everifyState?.display &&
                    binding.actvCounty.getNullableString() == it.everifyCounty?.title &&
                    binding.actvCountry.getNullableString().orEmpty() == getCountryValue(it.everifyCountry) &&
                    (binding.tilProvince.visibility != View.VISIBLE ||
                            binding.etProvince.getNullableString().orEmpty() == it.everifyProvence.orEmpty())
        } ?: false
    }

    /**
     * Returns the last match, as setCountryFields shows it, or an empty string for a null or
     * unknown country.
     */
    private fun getCountryValue(inputCountry: String?): String {
        // Walking the list backwards makes the first hit the last entry in declaration order,
        // which is the one whose text setCountryFields leaves in the input.
        for (item in Country.values().reversed()) {
            if (inputCountry == item.value) {
                return item.lowerValue
            }
        }
        return ""
    }
}
