/*
 * Shows one candidate search record as a read-only detail page. onCreate takes a parcelable from
 * the fragment arguments, and onCreateView inflates the binding and fills it. initializeViews runs
 * each display helper once. Each helper either fills labels or binds a RecyclerView with a new
 * adapter and LinearLayoutManager, or hides its section and shows that section's empty-state text.
 * All helpers share the lateinit binding and candidateDetails, so the arguments must carry the
 * record and inflation must finish before initializeViews runs.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.candidatedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentCandidateDetailsBinding
import edu.dorledex.nsparc.mdes.enums.State
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchDetailsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.util.CandidateSearchUtil
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import java.util.Locale

class CandidateDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every display helper reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: FragmentCandidateDetailsBinding
    /**
     * Set only when the arguments hold the parcelable; otherwise the first helper that reads it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var candidateDetails: CandidateSearchList


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected members are ready before the
        // framework restores fragment state.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The key must match the one the sender used; null arguments or a missing key leave
        // candidateDetails unset.
        arguments?.getParcelable<CandidateSearchList>("Candidate Details")
            ?.let { candidateDetails = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCandidateDetailsBinding.inflate(inflater, container, false)
        // Views are filled synchronously here, so the returned root already shows the candidate.
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {
        displayIdDetails()
        displayWorkExperience()
        displaySummary()
        displayDegreesDetails()
        displayCertifications()
        displayToolsAndTechnologies()
        displayDesiredOccupations()
        displayJobVites()
    }

    private fun displayJobVites() {
        // The button is wired only when the record allows invites and the role is not view-only;
        // both other paths hide it.
        if (candidateDetails.employerCanInvite) {
            if (!EmployerJobUtil.isRoleTypeView(requireContext())) {
                // The click casts the host activity, so this fragment must sit inside
                // CandidateSearchDetailsActivity or the click throws ClassCastException.
                binding.btnJobVites.setOnClickListener {
                    (activity as CandidateSearchDetailsActivity).openJobVitesFragment(
                        candidateDetails
                    )
                }
            } else binding.btnJobVites.visibility = View.GONE
        } else binding.btnJobVites.visibility = View.GONE
    }

    private fun displayToolsAndTechnologies() {
        // Null entries and null tool names are skipped, e.g. [A, null, {toolName = null}] becomes
        // [A]; duplicates are kept despite the name.
        val softwareSet: MutableList<String> = mutableListOf()
        for (software in candidateDetails.tools) {
            software?.toolName?.let { softwareSet.add(it) }
        }

        // The check runs on the filtered list, so tools that are all null show the empty-state
        // text.
        if (softwareSet.isNotEmpty()) {
            binding.tvNoToolsTechnologies.visibility = View.GONE
            val toolsAdapter = CandidateToolsAndTechnologiesAdapter()
            toolsAdapter.tools = softwareSet
            binding.rvToolsTechnologies.layoutManager = LinearLayoutManager(context)
            binding.rvToolsTechnologies.adapter = toolsAdapter
        } else {
            binding.rvToolsTechnologies.visibility = View.GONE
            binding.tvNoToolsTechnologies.visibility = View.VISIBLE
        }
    }

    private fun displayDesiredOccupations() {
        // This checks the raw jobInterests, so a list whose titles are all null binds an empty
        // adapter and keeps the empty-state text hidden.
        if (candidateDetails.jobInterests.isNotEmpty()) {
            binding.tvNoDesiredOccupations.visibility = View.GONE
            val occTitleSet: MutableList<String> = mutableListOf()
            for (occTitle in candidateDetails.jobInterests) {
                occTitle?.occTitle?.let { occTitleSet.add(it) }
            }
            val toolsAdapter = CandidateDesiredOccupationAdapter()
            toolsAdapter.tools = occTitleSet
            binding.rvDesiredOccupation.layoutManager = LinearLayoutManager(context)
            binding.rvDesiredOccupation.adapter = toolsAdapter
        } else binding.tvNoDesiredOccupations.visibility = View.VISIBLE
    }

    //displaying candidate education details
    private fun displayDegreesDetails() {
        // Both visibilities are set in each branch, so the section is correct whatever the
        // layout's defaults are.
        if (candidateDetails.education.isNotEmpty()) {
            binding.rvDegreeDetails.visibility = View.VISIBLE
            binding.tvNoDegree.visibility = View.GONE
            val degreeDetailsAdapter = CandidateDegreeDetailsAdapter()
            degreeDetailsAdapter.candidateEducation = candidateDetails.education
            binding.rvDegreeDetails.layoutManager = LinearLayoutManager(context)
            binding.rvDegreeDetails.adapter = degreeDetailsAdapter
        } else {
            binding.rvDegreeDetails.visibility = View.GONE
            binding.tvNoDegree.visibility = View.VISIBLE
        }
    }

    //binding candidate location, last logged in, education level, desired salary, driving license class and endorsements
    private fun displaySummary() {
        displayLastLogin()
        displayEducationLevelDetails()
        displayDesiredSalary()
        displayDlClass()
        displayEndorsementDetails()

        with(binding) {
            tvLocationValue.text = getLocationDetails()
        }
    }

    private fun displayLastLogin() {
        // Both 0L and null show "-"; any other timestamp is formatted by CandidateSearchUtil.
        // Without a context, the text becomes null.
        if (candidateDetails.dateLastLogin?.equals(0L) == true) {
            binding.tvLastLoggedInValue.text = "-"
        } else if (candidateDetails.dateLastLogin != null) {
            binding.tvLastLoggedInValue.text =
                context?.let { CandidateSearchUtil.getLastLoggedInInfo(it, candidateDetails.dateLastLogin!!) }
        } else binding.tvLastLoggedInValue.text = "-"
    }

    private fun displayDlClass() {
        // A whitespace-only class counts as absent, but a valid value is shown untrimmed.
        if (candidateDetails.dLClass?.trim()?.isNotEmpty() == true) {
            with(binding) {
                tvDriversLicense.visibility = View.VISIBLE
                tvDriversLicenseValue.visibility = View.VISIBLE
                tvDriversLicenseValue.text = candidateDetails.dLClass
            }
        } else {
            binding.tvDriversLicenseValue.visibility = View.GONE
            binding.tvDriversLicense.visibility = View.GONE
        }
    }

    private fun displayDesiredSalary() {
        if (candidateDetails.desiredSalary?.trim()?.isNotEmpty() == true) {
            binding.tvDesiredSalary.visibility = View.VISIBLE
            binding.tvDesiredSalaryValue.visibility = View.VISIBLE
            // Prefixes the raw value, e.g. "50000" shows as "$ 50000".
            binding.tvDesiredSalaryValue.text = "$ " + candidateDetails.desiredSalary
        } else {
            binding.tvDesiredSalary.visibility = View.GONE
            binding.tvDesiredSalaryValue.visibility = View.GONE
        }
    }

    private fun displayEducationLevelDetails() {
        // Without an attached activity, the text is set to null instead of "-".
        if (candidateDetails.educationLevel?.trim()?.isNotEmpty() == true) {
            binding.tvEducationLevelValue.text =
                activity?.let {
                    CandidateSearchUtil.getEducationLevel(
                        it,
                        candidateDetails.educationLevel!!
                    )
                }
        } else binding.tvEducationLevelValue.text = "-"
    }

    private fun displayEndorsementDetails() {
        // The endorsement section appears if any one of the seven flags is true and is hidden when
        // all are false.
        if (candidateDetails.endrH || candidateDetails.endrN || candidateDetails.endrP
            || candidateDetails.endrT || candidateDetails.endrX || candidateDetails.restK || candidateDetails.restS
        ) {
            binding.tvEndorsement.visibility = View.VISIBLE
            binding.tvEndorsementValue.visibility = View.VISIBLE
            val parsedEndorsements = activity?.let {
                CandidateSearchUtil.endorsements(
                    it,
                    candidateDetails
                )
            }
            // Drops the last character of the string built by CandidateSearchUtil.endorsements
            // before showing it.
            binding.tvEndorsementValue.text = parsedEndorsements?.substring(
                0,
                parsedEndorsements.length - 1
            )
        } else {
            binding.tvEndorsement.visibility = View.GONE
            binding.tvEndorsementValue.visibility = View.GONE
        }
    }

    //displaying candidate job certification
    private fun displayCertifications() {
        if (candidateDetails.certifications.isNotEmpty()) {
            // Any exception during adapter setup falls back to the empty-state view.
            try {
                binding.tvNoCertifications.visibility = View.GONE
                val certificatesAdapter = CandidateToolsAndTechnologiesAdapter()
                // Certifications go straight into the tools adapter as its list of strings.
                certificatesAdapter.tools = candidateDetails.certifications
                binding.rvCertificates.layoutManager = LinearLayoutManager(context)
                binding.rvCertificates.adapter = certificatesAdapter
            } catch (exception: Exception) {
                binding.tvNoCertifications.visibility = View.VISIBLE
                binding.rvCertificates.visibility = View.GONE

            }

        } else {
            binding.tvNoCertifications.visibility = View.VISIBLE
            binding.rvCertificates.visibility = View.GONE
        }
    }

    private fun displayIdDetails() {
        // Fills the header with the id and the city, state and zip line.
        binding.tvJobId.text = getCityStateAndZipDetails()
    }

    private fun getCityStateAndZipDetails(): String {
        // Branches are tested in this order: both city and state, city only, state only, zip only,
        // then nothing. For example, id 7, city "Reno", state "NEVADA", zip "89501" gives "#7 -
        // Reno, Nevada 89501". A null zipcode in the first three branches prints as "null".
        return when {
            candidateDetails.state != null && candidateDetails.city != null -> {
                // The state is lowercased in the default locale, then capitalize uppercases its
                // first character, so "NEVADA" becomes "Nevada".
                val state = candidateDetails.state!!.lowercase(Locale.getDefault())
                    .capitalize()
                "#${candidateDetails.id} - ${candidateDetails.city}, $state ${candidateDetails.zipcode}"
            }
            candidateDetails.city != null && candidateDetails.state == null -> {
                "#${candidateDetails.id} - ${candidateDetails.city}, ${getString(R.string.missing_sate)} ${candidateDetails.zipcode}"
            }
            candidateDetails.city == null && candidateDetails.state != null -> {
                val state = candidateDetails.state!!.lowercase(Locale.getDefault())
                    .capitalize()
                "#${candidateDetails.id} - ${getString(R.string.missing_city)}, $state ${candidateDetails.zipcode}"
            }
            // Reached only when city and state are both null, so only the zip is real.
            candidateDetails.zipcode != null -> {
                "#${candidateDetails.id} - ${getString(R.string.missing_city)}, ${getString(R.string.missing_sate)} ${candidateDetails.zipcode}"
            }
            else -> {
                "#${candidateDetails.id} - ${getString(R.string.missing_city)}, ${
                    getString(
                        R.string.missing_zip
                    )
                }"
            }
        }
    }

    /**
     * The else branch only shows the empty-state text and leaves the list's visibility as the
     * layout sets it.
     */
    private fun displayWorkExperience() {
        if (candidateDetails.experience.isNotEmpty()) {
            binding.tvNoWorkExperience.visibility = View.GONE
            val experienceAdapter = CandidateWorkExperienceAdapter()
            experienceAdapter.candidateExperience = candidateDetails.experience
            binding.rvWorkExperience.layoutManager = LinearLayoutManager(context)
            binding.rvWorkExperience.adapter = experienceAdapter
        } else binding.tvNoWorkExperience.visibility = View.VISIBLE
    }

    /**
     * Uses the same branch order as getCityStateAndZipDetails but without the id. The state is
     * mapped through State.valueOf, which throws IllegalArgumentException when the stored string
     * is not a constant name of that enum.
     */
    private fun getLocationDetails(): String {
        return when {
            candidateDetails.state != null && candidateDetails.city != null -> {
                // The enum's state property supplies the displayed text; toString keeps the
                // template input non-null.
                val state =
                    candidateDetails.state?.let { State.valueOf(it)?.state }
                        .toString()
                "${candidateDetails.city}, $state ${candidateDetails.zipcode}"
            }
            candidateDetails.city != null && candidateDetails.state == null -> {
                "${candidateDetails.city}, ${getString(R.string.missing_sate)} ${candidateDetails.zipcode}"
            }
            candidateDetails.city == null && candidateDetails.state != null -> {
                val state =
                    candidateDetails.state?.let { State.valueOf(it)?.state }
                        .toString()
                "${getString(R.string.missing_city)}, $state ${candidateDetails.zipcode}"
            }
            // Reached only when city and state are both null and a zip exists.
            candidateDetails.zipcode != null -> {
                "${getString(R.string.missing_city)}, ${getString(R.string.missing_sate)} ${candidateDetails.zipcode}"
            }
            else -> {
                "${getString(R.string.missing_city)}, ${getString(R.string.missing_zip)}"
            }

        }
    }


}
