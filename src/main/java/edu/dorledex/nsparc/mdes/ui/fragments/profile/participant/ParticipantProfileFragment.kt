/*
 * Shows an employer's profile to a job seeker: onCreate reads the employer id from the arguments,
 * obtains the view model and gives it callbacks for navigation and the progress dialog, and
 * onCreateView then requests the profile, open jobs and logo for that id. Each of the three
 * LiveData observers fills its own part of the inflated binding. The profile text is built by
 * initialiseViews and initialiseLocation from nullable fields. The device location is fetched at
 * the same time, and the job list is measured from the default location until the real one
 * arrives.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant

import android.location.Location
import android.os.Bundle
import android.util.Base64
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentParticipantProfileBinding
import edu.dorledex.nsparc.mdes.enums.Country
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.activities.ParticipantProfileActivity
import edu.dorledex.nsparc.mdes.ui.activities.UnAuthProfileActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.LocationUtil
import javax.inject.Inject

class ParticipantProfileFragment : BaseFragment() {

    /**
     * Stays 0 when the fragment has no arguments, and all three requests then send "0".
     */
    var employerId: Int = 0

    private lateinit var viewModel: ParticipantProfileViewModel

    private var binding: FragmentParticipantProfileBinding? = null

    @Inject
    lateinit var viewModelFactory: ParticipantProfileViewModelFactory

    private val autoDisposable = AutoDisposable()

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Starts at the default so the job list can be built before the real location arrives.
     */
    var locationDetails: Location = LocationUtil.getDefaultLocation()

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory is filled by this injection and must be set before the view model is
        // obtained below.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // getInt returns 0 when the key is missing.
            employerId = args.getInt("employerId")
        }
        //get the view model and propagate functions
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ParticipantProfileViewModel::class.java].apply {
            // These lambdas let the view model open fragments and drive this fragment's progress
            // dialog; message ids are resolved to strings here because the view model only passes
            // resource ids.
            setOpenFragment { fragment -> navigateToFragment(fragment) }
            setShowProgressDialog { visible -> handleProgressDialogVisibility(visible) }
            setSetProgressDialogMessage { id ->
                getProgressDialog()?.setMessage(resources.getString(id))
            }
        }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context!!)
        autoDisposable.bindTo(lifecycle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParticipantProfileBinding.inflate(inflater, container, false)
        // The location arrives through this callback and replaces the default in locationDetails;
        // the open-jobs observer reads it, and a list already shown is measured again from it.
        LocationUtil.getLocation(requireActivity(), fusedLocationProviderClient) {
            locationDetails = it
            (binding?.rvOpenJobs?.adapter as OpenJobDetailsAdapter?)?.apply { location = it; notifyDataSetChanged() }
        }

        // The three requests run on every onCreateView, so a recreated view fetches all data
        // again.
        viewModel.employerRetrieve(employerId.toString())
        // The job search uses the "BY_IDS" mode with the employer id as its value.
        val set : JobSearchRequest = JobSearchRequest("BY_IDS", employerId.toString())
        viewModel.openPositions(set)
        viewModel.companyLogoRetrieve(employerId.toString())


        viewModel.employerProfileResult.observe(viewLifecycleOwner, Observer { profile ->
            initialiseViews(profile)
        })

        // A new adapter is built for every emission, and the response must not be null.
        viewModel.openPositionsResult.observe(viewLifecycleOwner, { response: RestPageListResponse<Job>? ->

            val jobDetailsAdapter = OpenJobDetailsAdapter()
            val filteredList = response!!.results.resultsList.filter {
                // Only an exact, case-sensitive match on "Confidential Employer" removes a job.
                !it.employerName.equals("Confidential Employer")
            }

            if(AuthUtil.getAuthToken(MSWorksApplication.context) != null){ // the hosting activity differs for logged-in and anonymous users
                // The nullable cast yields null only when activity is null; an activity of the
                // other class throws ClassCastException.
                jobDetailsAdapter.setApplicantList(activity as ParticipantProfileActivity?, filteredList, locationDetails)
            }else{
                jobDetailsAdapter.setApplicantList(activity as UnAuthProfileActivity?, filteredList, locationDetails)
            }


            this.binding?.rvOpenJobs?.addItemDecoration(DividerItemDecoration(this.binding?.rvOpenJobs?.context, DividerItemDecoration.VERTICAL_LIST))
            // The layout manager and adapter are replaced on each emission, so the list always
            // shows the latest result.
            this.binding?.rvOpenJobs?.layoutManager = LinearLayoutManager(this.context)
            this.binding?.rvOpenJobs?.adapter = jobDetailsAdapter
        })

        viewModel.logo.observe(viewLifecycleOwner , {

            // Missing or blank file content falls back to the default profile drawable.
            if (!it?.fileContent.isNullOrBlank()) {
                // Clears any previous drawable before the decoded bitmap is set.
                binding?.logo?.setImageResource(0)
                // Flag 0 is Base64.DEFAULT; if the bytes are not an image, decodeByteArray returns
                // null and the logo is left empty.
                val imageData = Base64.decode(it!!.fileContent, 0)
                val image = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                binding?.logo?.setImageBitmap(image)
            } else
                binding?.logo?.setImageResource(R.drawable.ic_dashboard_profile)
        })


        return binding!!.root
    }

    /**
     * With a null profile the title shows the text "null", because toString on a null String?
     * yields "null".
     */
    private fun initialiseViews(employerProfile: EmployerProfile?) {

        val title = binding?.companyNameTitle
        title?.text = employerProfile?.employerName.toString()

        val details = binding?.companyDetails
        details?.let {
            if (employerProfile?.aboutUs != null) {
                details.aboutDesc?.text = employerProfile?.aboutUs.toString()
            } else {
                details.aboutDesc.visibility = View.GONE
            }
            details.sizeOfCompanyValue?.text = employerProfile?.companySize?.display
            // Only true shows "Yes"; both false and null show "No".
            details.reHiresValue?.text = if (employerProfile?.doesRehire == true) "Yes" else "No"
            details.federalContractorValue?.text = if(employerProfile?.hasFedContrListing == true) "Yes" else "No"

            initialiseLocation(employerProfile)

            employerProfile?.naicsCategory?.let {
                if(it.contains("_")){
                    // For example "RETAIL_TRADE" becomes "Retail trade": every underscore turns
                    // into a space, the text is lowercased, then its first letter is capitalised.
                    details.industryValue?.text = it.replace("_"," ").lowercase().capitalize()
                }else{
                    details.industryValue?.text = it.lowercase().capitalize()
                }
            }

            details.profileContactNameValue?.text = employerProfile?.contactName

            // The phone text stays empty unless secondaryPrimaryPhone is set; the extension is
            // added only after a phone, with the employer_profile_ext string in front.
            val sbPhoneNo = StringBuilder("")
            if (employerProfile?.secondaryPrimaryPhone != null) {
                sbPhoneNo.append(employerProfile?.secondaryPrimaryPhone.toString())
                if (employerProfile?.secondaryExt != null) {
                    sbPhoneNo.append(context?.getString(R.string.employer_profile_ext) + employerProfile?.secondaryExt)
                }
            }

            details.profileContactPhoneValue?.text = sbPhoneNo.toString()

            // Email and website use an empty string instead of "null" when missing.
            val sbEmail = StringBuilder("")
            if(employerProfile?.secondaryEmailAddress != null){
                sbEmail.append(employerProfile?.secondaryEmailAddress)
            }

            details.profileContactEmailValue?.text = sbEmail.toString()

            val sbWeb = StringBuilder("")
            if(employerProfile?.primaryUrl != null){
                sbWeb.append(employerProfile?.primaryUrl)
            }

            details.profileWebsiteValue?.text = sbWeb.toString()

        }

    }

    /**
     * Builds the address from the parts that are present. For example, with only city "Jackson"
     * and zipcode "39201" set and a null country, the text is "Jackson, 39201\n".
     */
    private fun initialiseLocation(profile: EmployerProfile?) {
        val sb = StringBuilder("")

        if (profile?.primaryLineOne != null) {
            sb.append("${profile?.primaryLineOne}\n")
        }
        if (profile?.primaryCity != null) {
            sb.append("${profile?.primaryCity}, ")
        }
        // The state is shown only when the country equals Country.US.value.
        if (profile?.primaryState != null && profile.primaryCountry == Country.US.value) {
            sb.append("${profile?.primaryState?.display}" + ", ")
        }
        if (profile?.primaryZipcode != null) {
            sb.append("${profile?.primaryZipcode}\n")
        }
        // The county is shown only for Mississippi addresses.
        if (profile?.primaryCounty != null && profile.primaryState == USState.MISSISSIPPI) {
            sb.append("${profile?.primaryCounty}" + ", ")
        }

        // A null country also passes this check, so a province can appear without a country.
        if (profile?.primaryProvence != null && profile?.primaryCountry != Country.US.value) {
            sb.append("${profile?.primaryProvence}" + ", ")
        }
        if (profile?.primaryCountry != null) {
            // A country code with no matching enum entry adds nothing.
            sb.append(getCountryValue(profile.primaryCountry!!))
        }

        binding?.companyDetails?.mainOfficeLocationValue?.text = sb.toString()
    }

    /**
     * Returns the lowerValue of the last Country whose value matches exactly, or "" when none does.
     */
    private fun getCountryValue(inputCountry: String): String {
        Country.values().reversed().forEach {
            if (inputCountry == it.value) {
                return it.lowerValue
            }
        }
        return ""
    }
}
