/*
 * Shows an employer's profile and company logo, and lets the user pull to refresh, open the edit
 * screen, and choose, replace or remove the logo. The fragment gets its view model from an
 * injected factory and wires progress and error callbacks into it. On every resume and every
 * pull-to-refresh it asks the view model for the profile and the logo, using the signed-in
 * username and the stored location id. LiveData observers then render the results: the profile
 * becomes masked IDs, formatted addresses and phone lines, and the Base64 logo is decoded into the
 * image view. A picked image is checked for size and type, Base64-encoded, and sent as a create
 * when no logo content exists yet, otherwise as an update.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Base64OutputStream
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.kroegerama.imgpicker.BottomSheetImagePicker
import com.kroegerama.imgpicker.ButtonType
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentProfileEmployerBinding
import edu.dorledex.nsparc.mdes.models.CompanyLogo
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.RequestWithEmployerNameAndLocationId
import edu.dorledex.nsparc.mdes.enums.Country
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.ui.activities.EmployerProfileEditActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject

/**
 * Also acts as the listener that receives results from the bottom-sheet image picker, in
 * onImagesSelected.
 */
class EmployerProfileFragment : BaseFragment(), BottomSheetImagePicker.OnImagesSelectedListener {

    /**
     * Assigned in onCreateView, so the observers and listeners set up in onViewCreated and later
     * can rely on it being inflated.
     */
    private lateinit var binding: FragmentProfileEmployerBinding
    private lateinit var viewModel: EmployerProfileViewModel

    /**
     * Filled by the application component in onCreate, and it must be filled before the view model
     * is requested there.
     */
    @Inject
    lateinit var viewModelFactory: EmployerProfileViewModelFactory

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // root itself.
        binding = FragmentProfileEmployerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the provider call below, since that call reads the lateinit
        // factory this line fills.
        MSWorksApplication.appComponent.inject(this)
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        // The three callbacks are reassigned on every onCreate so they capture the current
        // fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EmployerProfileViewModel::class.java)
        viewModel.showProgressDialog = this::handleProgressDialogVisibility
        // The message arrives as a string resource id; nothing is shown if no progress dialog
        // exists.
        viewModel.setProgressDialogMessage = { message -> progressDialog?.setMessage(resources.getString(message)) }
        // Errors are mapped by CustomErrorHandler and shown as a long toast with its localized
        // message.
        viewModel.handleError = { e -> Toast.makeText(context, edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler.handleError(e).localizedMessage, Toast.LENGTH_LONG).show() }
    }

    override fun onResume() {
        super.onResume()
        // The profile request falls back to location id 0L when none is stored. The logo request
        // below passes the stored value as is, so it can be null. Both requests get null if the
        // fragment has no activity.
        val request = EmployerProfileRequest(
                AuthUtil.getUserToken(requireContext()).username,
                activity?.let { PreferenceUtils.getLocationId(it) ?: 0L }
        )
        // Runs on every resume, so changes saved in the edit activity are reloaded when the user
        // comes back.
        viewModel.loadEmployerProfile(request, AuthUtil.createAuthToken(AuthUtil.getUserToken(requireContext())))
        viewModel.getLogo(RequestWithEmployerNameAndLocationId(
            AuthUtil.getUserToken(requireContext()).username,
            activity?.let { PreferenceUtils.getLocationId(it) }
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null profile is ignored, so the cards keep whatever they last showed.
        viewModel.profile.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setUpData(it)
            }
        })
        // The view model drives the pull-to-refresh spinner; this is how a refresh started below
        // is stopped.
        viewModel.isRefresh.observe(viewLifecycleOwner, Observer {
            binding.pullToRefresh.isRefreshing = it
        })
        viewModel.naicsTitle.observe(viewLifecycleOwner, Observer {
            binding.nameCard.cardNaics.text = it
        })
        viewModel.logo.observe(viewLifecycleOwner, Observer {
            // A null logo or blank content falls through to the placeholder drawable.
            if (!it?.fileContent.isNullOrBlank()) {
                // Clears the current drawable before the decoded bitmap replaces it.
                binding.logo.setImageResource(0)
                val decodedString: ByteArray = Base64.decode(it!!.fileContent, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                binding.logo.setImageBitmap(decodedByte)
            } else {
                binding.logo.setImageResource(R.drawable.ic_dashboard_profile)
            }
        })

        // Sends the same two requests as onResume, with the same location id fallbacks.
        binding.pullToRefresh.setOnRefreshListener {
            viewModel.loadEmployerProfile(
                EmployerProfileRequest(
                    AuthUtil.getUserToken(requireContext()).username,
                    activity?.let { PreferenceUtils.getLocationId(it) ?: 0L }
                ), AuthUtil.createAuthToken(AuthUtil.getUserToken(requireContext()))
            )

            viewModel.getLogo(RequestWithEmployerNameAndLocationId(
                AuthUtil.getUserToken(requireContext()).username,
                activity?.let { PreferenceUtils.getLocationId(it) }
            ))
        }

        binding.editLogoButton.setOnClickListener { view ->
            val popup = PopupMenu(requireContext(), view)
            // With no logo content, the menu offered has no delete entry, because there is nothing
            // to remove.
            if (viewModel.logo.value?.fileContent.isNullOrBlank()) {
                popup.menuInflater.inflate(R.menu.edit_logo_menu, popup.menu)
            } else {
                popup.menuInflater.inflate(R.menu.edit_delete_logo_menu, popup.menu)
            }
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.chose_photo -> {
                        // Gallery only, no camera, single selection. The picked URIs come back
                        // through onImagesSelected, which does not read the "single" tag.
                        BottomSheetImagePicker.Builder("mswork.")
                            .galleryButton(ButtonType.Button)
                            .cameraButton(ButtonType.None)
                            .singleSelectTitle(R.string.employer_choose_photo)
                            .peekHeight(R.dimen.dimen_500)
                            .columnSize(R.dimen.button_width)
                            .requestTag("single")
                            .show(childFragmentManager)
                        true
                    }
                    R.id.remove -> {
                        // The delete request names the logo only by username and location id, with
                        // the same 0L fallback as the profile request.
                        val companyLogo = CompanyLogo(
                                username = AuthUtil.getUserToken(requireContext()).username,
                                locationId = activity?.let { PreferenceUtils.getLocationId(it) ?: 0L }
                        )
                        viewModel.deleteLogo(
                            companyLogo,
                            AuthUtil.createAuthToken(AuthUtil.getUserToken(requireContext()))
                        )
                        true
                    }
                    // Cancel consumes the click so the popup just closes.
                    R.id.cancel -> true
                    else -> false
                }
            }
            popup.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_employer_profile, menu)
        // Users whose role is view-only get no Edit action. The Help item is hidden for everyone.
        if (EmployerJobUtil.isRoleTypeView(requireContext())) {
            menu.findItem(R.id.action_edit).isVisible = false
        }
        menu.findItem(R.id.action_help).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit) {
            // Opens the edit screen as a separate activity; returning from it triggers onResume
            // and a reload.
            requireActivity().startActivity(Intent(requireActivity(), EmployerProfileEditActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills every card from one profile. Missing values are skipped rather than printed as "null",
     * so each block holds only the lines that have data.
     */
    private fun setUpData(data: EmployerProfile) {
        binding.companyNameTitle.text = data.employerName
        if (!data.fein.isNullOrEmpty()) {
            // Only the last four characters are shown: a FEIN of "123456789" is displayed as
            // "XX-XXX6789".
            binding.nameCard.cardFein.text = "XX-XXX${data.fein?.takeLast(4)}"
        } else {
            binding.nameCard.cardFein.text = getString(R.string.employer_profile_not_provided)
        }
        if (!data.ean.isNullOrEmpty()) {
            // Only the last four characters are shown, split as X-X-XX
            val digits = data.ean?.takeLast(4)
            // For an EAN ending in "4567", the last four are "4567" and the text becomes
            // "XX-XXX4-5-67".
            binding.nameCard.cardEan.text = "XX-XXX${digits?.take(1)}-${digits?.get(1)}-${digits?.takeLast(2)}"
        } else {
            binding.nameCard.cardEan.text = getString(R.string.employer_profile_not_provided)
        }
        binding.nameCard.cardName.text = data.employerName
        // A null flag counts as false, so a missing value displays "NO", the same as an explicit
        // false.
        binding.nameCard.cardFederalContrator.text = if (data.hasFedContrListing != null && data.hasFedContrListing!!) "YES" else "NO"
        binding.nameCard.cardReHires.text = if (data.doesRehire != null && data.doesRehire!!) "YES" else "NO"
        binding.nameCard.cardSize.text = data.companySize?.getDisplay()

        // Builds line one and line two on their own lines, then "city, state, zip". County,
        // province and country follow. With no fields set, the card text is empty.
        var everifyAddress = StringBuilder("")
        if (data.everifyLineOne != null) {
            everifyAddress.append("${data.everifyLineOne}\n")
        }
        if (data.everifyLineTwo != null) {
            everifyAddress.append("${data.everifyLineTwo}\n")
        }
        if (data.everifyCity != null) {
            everifyAddress.append("${data.everifyCity}, ")
        }
        // The state is printed only when the country code equals the US value.
        if (data.everifyState != null && data.everifyCountry == Country.US.value) {
            everifyAddress.append("${data.everifyState?.getDisplay()}, ")
        }
        if (data.everifyZipcode != null) {
            everifyAddress.append("${getZipCodeFormatted(data.everifyZipcode.toString())}\n")
        }
        // County is added only for addresses in Mississippi.
        if (data.everifyCounty != null && data.everifyState == USState.MISSISSIPPI) {
            everifyAddress.append("${data.everifyCounty}, ")
        }
        // Province is used only outside the US, where no state is printed.
        if (data.everifyProvence != null && data.everifyCountry != Country.US.value) {
            everifyAddress.append("${data.everifyProvence}, ")
        }
        if (data.everifyCountry != null) {
            // The country code is turned into its display name; an unknown code adds nothing.
            everifyAddress.append(getCountryValue(data.everifyCountry!!))
        }
        binding.eVerifyCard.cardEVerify.text = everifyAddress.toString()


        // The primary location address follows exactly the same rules as the E-Verify block above.
        val locationAddress = StringBuilder("")
        if (data.primaryLineOne != null) {
            locationAddress.append("${data.primaryLineOne}\n")
        }
        if (data.primaryLineTwo != null) {
            locationAddress.append("${data.primaryLineTwo}\n")
        }
        if (data.primaryCity != null) {
            locationAddress.append("${data.primaryCity}, ")
        }
        if (data.primaryState != null && data.primaryCountry == Country.US.value) {
            locationAddress.append("${data.primaryState?.getDisplay()}, ")
        }
        if (data.primaryZipcode != null) {
            locationAddress.append("${getZipCodeFormatted(data.primaryZipcode.toString())}\n")
        }
        if (data.primaryCounty != null && data.primaryState == USState.MISSISSIPPI) {
            locationAddress.append("${data.primaryCounty}, ")
        }
        if (data.primaryProvence != null && data.primaryCountry != Country.US.value) {
            locationAddress.append("${data.primaryProvence}, ")
        }
        if (data.primaryCountry != null) {
            locationAddress.append(getCountryValue(data.primaryCountry!!))
        }
        binding.contactCard.locationAddress.text = locationAddress.toString()


        // The mailing address uses the same rules, except that province is appended before county.
        val cardMailingAddress = StringBuilder("")
        if (data.secondaryLineOne != null) {
            cardMailingAddress.append("${data.secondaryLineOne}\n")
        }
        if (data.secondaryLineTwo != null) {
            cardMailingAddress.append("${data.secondaryLineTwo}\n")
        }
        if (data.secondaryCity != null) {
            cardMailingAddress.append("${data.secondaryCity}, ")
        }
        if (data.secondaryState != null && data.secondaryCountry == Country.US.value) {
            cardMailingAddress.append("${data.secondaryState?.getDisplay()}, ")
        }
        if (data.secondaryZipcode != null) {
            cardMailingAddress.append("${getZipCodeFormatted(data.secondaryZipcode.toString())}\n")
        }
        if (data.secondaryProvence != null && data.secondaryCountry != Country.US.value) {
            cardMailingAddress.append("${data.secondaryProvence}, ")
        }
        if (data.secondaryCounty != null && data.secondaryState == USState.MISSISSIPPI) {
            cardMailingAddress.append("${data.secondaryCounty}, ")
        }
        if (data.secondaryCountry != null) {
            cardMailingAddress.append(getCountryValue(data.secondaryCountry!!))
        }
        binding.contactCard.cardMailingAdress.text = cardMailingAddress.toString()

        val cardBusiness = StringBuilder("")
        // The phone has no newline of its own: the extension branch or the bare newline below ends
        // the line.
        if (data.primaryPrimaryPhone != null) {
            cardBusiness.append("${getPhoneNumberFormat(data.primaryPrimaryPhone.toString())}")
        }
        if (data.primaryExt != null) {
            cardBusiness.append("${context?.getString(R.string.employer_profile_ext)}${data.primaryExt}\n")
        } else {
            // This newline is added even when there is no phone, so the fax is always on the
            // following line.
            cardBusiness.append("\n")
        }
        if (data.primaryFax != null) {
            cardBusiness.append("${getPhoneNumberFormat(data.primaryFax.toString())}\n")
        }
        if (data.primaryEmailAddress != null) {
            cardBusiness.append("${data.primaryEmailAddress}\n")
        }
        if (data.primaryUrl != null) {
            cardBusiness.append("${data.primaryUrl}\n")
        }
        binding.contactCard.cardBusinessInformation.text = cardBusiness.toString()

        val contactInfo = StringBuilder("")
        if (data.contactName != null) {
            contactInfo.append("${data.contactName}\n")
        }
        if (data.contactTitle != null) {
            contactInfo.append("${data.contactTitle}\n")
        }
        if (data.secondaryPrimaryPhone != null) {
            contactInfo.append("${getPhoneNumberFormat(data.secondaryPrimaryPhone.toString())}")
        }
        // An extension is shown only next to a phone number. Without a phone, neither the
        // extension nor a newline is added.
        if (data.secondaryExt != null && data.secondaryPrimaryPhone != null) {
            contactInfo.append("${context?.getString(R.string.employer_profile_ext)}${data.secondaryExt}\n")
        } else if (data.secondaryPrimaryPhone != null) {
            contactInfo.append("\n")
        }
        if (data.secondaryEmailAddress != null) {
            contactInfo.append("${data.secondaryEmailAddress}")
        }
        binding.contactCard.cardContactInformation.text = contactInfo.toString()
    }

    /**
     * Formats by digit count. "6015551234" (10) becomes "(601) 555-1234", and "16015551234" (11)
     * becomes "1 (601) 555-1234". Lengths 12 and 13 take a two- or three-character prefix the same
     * way, and any other length is returned unchanged.
     */
    private fun getPhoneNumberFormat(input: String): String {
        return when (input.length) {
            10 -> {
                "(%s) %s-%s".format(
                        input.substring(0, 3),
                        input.substring(3, 6),
                        input.substring(6, 10)
                    )
            }
            11 -> {
                "%s (%s) %s-%s".format(
                        input.substring(0, 1),
                        input.substring(1, 4),
                        input.substring(4, 7),
                        input.substring(7, 11)
                    )
            }
            12 -> {
                "%s (%s) %s-%s".format(
                        input.substring(0, 2),
                        input.substring(2, 5),
                        input.substring(5, 8),
                        input.substring(8, 12)
                    )
            }
            13 -> {
                "%s (%s) %s-%s".format(
                        input.substring(0, 3),
                        input.substring(3, 6),
                        input.substring(6, 9),
                        input.substring(9, 13)
                    )
            }
            else -> input
        }
    }

    /**
     * Inserts a hyphen after the fifth character when there are more than five: "392051234"
     * becomes "39205-1234", while "39205" is returned as is.
     */
    private fun getZipCodeFormatted(zipcode: String): String {
        return if (zipcode.length > 5) {
            val firstPart = zipcode.substring(0, 5)
            if (zipcode.length > 5) {
                val secondPart = zipcode.substring(5)
                "$firstPart-$secondPart"
            } else {
                "$firstPart"
            }
        } else {
            zipcode
        }
    }

    /**
     * Linear scan over the Country entries that matches on the stored code and returns the
     * lower-case display name, or an empty string when no entry matches.
     */
    private fun getCountryValue(inputCountry: String): String {
        for (country in Country.values()) {
            if (inputCountry == country.value) {
                return country.lowerValue
            }
        }
        return ""
    }

    /**
     * Each picked URI is handled on its own. A URI whose file path can't be resolved is skipped
     * without any message.
     */
    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        uris.forEach { imageUri ->
            getPath(imageUri)?.let { imagePath ->
                val file = File(imagePath)
                val extension = file.extension
                // Converts bytes to megabytes: a 5,242,880-byte file gives 5.0 and passes, and
                // anything at 6.0 or above is refused.
                val sizeMb = file.length() / (1024.0 * 1024.0)
                if (
                    (sizeMb < 6.0 ) &&
                    (extension == "jpeg" || extension == "jpg" || extension == "png" || extension =="heic")
                ) {
                    val authToken = AuthUtil.createAuthToken(AuthUtil.getUserToken(requireContext()))
                    // The choice is made from the currently observed logo: no content means a
                    // create, otherwise the existing logo is updated.
                    if (viewModel.logo.value?.fileContent.isNullOrBlank()) {
                        activity?.let { currentActivity ->
                            val logo = CompanyLogo(
                                    username = AuthUtil.getUserToken(requireContext()).username,
                                    fileContent = convertImageFileToBase64(file),
                                    fileName = file.name,
                                    locationId = PreferenceUtils.getLocationId(currentActivity)
                            )
                            viewModel.createLogo(currentActivity, logo, authToken)
                        }
                    } else {
                        // The update changes the logo object held in the LiveData in place,
                        // replacing its content and location id before sending it.
                        viewModel.logo.value?.let { companyLogo ->
                            companyLogo.fileContent = convertImageFileToBase64(file)
                            activity?.let { currentActivity ->
                                companyLogo.locationId = PreferenceUtils.getLocationId(currentActivity)
                                // The id field is set to the username, the same value the other
                                // logo requests use to identify the employer.
                                companyLogo.id = AuthUtil.getUserToken(requireContext()).username
                                viewModel.updateLogo(currentActivity, companyLogo, authToken)
                            }
                        }
                    }

                } else {
                    // Shown for both an oversized file and a disallowed extension, since one check
                    // covers both.
                    Toast.makeText(requireContext(), R.string.employer_error_file_size, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. It returns null
     * when the query gives no cursor, the column is missing or there are no rows; the cursor is
     * closed by use in every case.
     */
    private fun getPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor =
            requireActivity().contentResolver.query(uri, projection, null, null, null) ?: return null
        return cursor.use {
            val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex < 0 || !it.moveToFirst()) null else it.getString(columnIndex)
        }
    }

    /**
     * Streams the file through a Base64 encoder into memory, so the whole file is never held as
     * raw bytes next to its encoding. Base64.DEFAULT inserts line breaks into the output.
     */
    private fun convertImageFileToBase64(imageFile: File): String {
        return ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
                imageFile.inputStream().use { inputStream ->
                    inputStream.copyTo(base64FilterStream)
                }
            }
            // Read only after the inner use blocks have closed the encoder, which is what flushes
            // its last partial block and padding into the buffer.
            return@use outputStream.toString()
        }
    }

    companion object {
        /**
         * Plain factory with no arguments; everything the fragment needs is loaded in onResume.
         */
        fun newInstance(): EmployerProfileFragment {
            return EmployerProfileFragment()
        }
    }
}
