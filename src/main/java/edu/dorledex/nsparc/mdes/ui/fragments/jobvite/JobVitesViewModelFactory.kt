/*
 * Lets ViewModelProviders create a JobVitesViewModel with its JobVitesRepository, which this
 * factory receives through its @Inject constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobVitesViewModelFactory @Inject constructor(
    private val viewApplicantRepository: JobVitesRepository
) : BaseViewModelFactory<JobVitesViewModel>(JobVitesViewModel::class.java) {
    override fun createViewModel(): JobVitesViewModel = JobVitesViewModel(viewApplicantRepository)
}
