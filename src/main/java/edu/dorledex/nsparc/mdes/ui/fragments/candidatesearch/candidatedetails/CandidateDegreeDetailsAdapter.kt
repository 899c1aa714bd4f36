/*
 * Binds a list of candidate education records to RecyclerView rows, with one degree-card binding
 * inflated per row. The list is a plain public property that each bind and count reads directly. A
 * caller that replaces the list must refresh the adapter itself, because nothing here notifies it.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.candidatedetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.databinding.ListDegreeCertificatesBinding
import edu.dorledex.nsparc.mdes.models.CandidateEducation
import edu.dorledex.nsparc.mdes.util.CandidateSearchUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

/**
 * One card per degree of the candidate: type and major, school, its place and the completion
 * date (hidden when the degree is not completed).
 */
class CandidateDegreeDetailsAdapter : RecyclerView.Adapter<CandidateDegreeDetailsAdapter.ViewHolder>() {

    /**
     * Positions index into whatever list is current, so replacing it without notifying the adapter
     * leaves rows out of step with the data.
     */
    var candidateEducation: List<CandidateEducation> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListDegreeCertificatesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val education = candidateEducation[position]
        with(holder.binding) {
            // A null degree type leaves the text null, so the view shows nothing instead of a
            // lookup result.
            tvDegreeType.text = education.degreeType?.let { CandidateSearchUtil.getEducationLevel(root.context, it) }
            // The linked CIP record's major title is used first; the plain major is used only when
            // there is no CIP or its title is null.
            tvMajor.text = education.cip?.majorTitle ?: education.major
            tvSchoolName.text = education.schoolName
            // Missing parts are dropped before joining: city Jackson with state MS gives "Jackson,
            // MS", a state alone gives "MS", and neither gives an empty string.
            tvSchoolLocation.text = listOfNotNull(education.schoolCity, education.schoolState).joinToString(", ")
            // The date text is still set when the row is hidden, so a recycled row never keeps
            // another degree's date.
            tvDateCompleted.visibility = if (education.completedDegree) View.VISIBLE else View.GONE
            tvDateCompleted.text = education.dateCompleted?.let { SystemUtil.millisToDateFormat(it.toString()) }
        }
    }

    override fun getItemCount() = candidateEducation.size

    class ViewHolder(val binding: ListDegreeCertificatesBinding) : RecyclerView.ViewHolder(binding.root)
}
