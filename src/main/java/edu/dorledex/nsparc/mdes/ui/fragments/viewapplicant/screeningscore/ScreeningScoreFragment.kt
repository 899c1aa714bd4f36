/*
 * Shows one applicant's screening answers in a divided vertical list. onCreate reads the applicant
 * from the fragment arguments, and onCreateView inflates the shared applicant-list layout and
 * fills its RecyclerView with a new ScreeningScoreAdapter.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.screeningscore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.databinding.FragmentViewApplicantBinding
import edu.dorledex.nsparc.mdes.models.ApplicantsList
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration

class ScreeningScoreFragment : BaseFragment() {

    private lateinit var binding: FragmentViewApplicantBinding
    lateinit var applicantDetails: ApplicantsList

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dependencies exist before base-class setup.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // "Applicant Details" is the argument key this fragment reads the parcelled applicant
            // from.
            val details = bundle.getParcelable<ApplicantsList>("Applicant Details")
            if (details != null) applicantDetails = details
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewApplicantBinding.inflate(inflater, container, false)
        // The layout's empty-state text is always hidden here, even when the answer list is empty.
        binding.tvNoRecords.visibility = View.GONE
        displayTheList()
        return binding.root
    }

    private fun displayTheList() {
        val adapter = ScreeningScoreAdapter()
        // displayTheList runs from onCreateView, so applicantDetails must already be set by
        // onCreate.
        adapter.seScreeningQuestions(applicantDetails.screeningAnswers)

        binding.rvApplicants.run {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST))
            this.adapter = adapter
        }
    }
}
