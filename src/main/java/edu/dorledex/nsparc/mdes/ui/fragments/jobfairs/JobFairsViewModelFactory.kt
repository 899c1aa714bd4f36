/*
 * Builds JobFairsViewModel instances for BaseViewModelFactory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory
import javax.inject.Inject

class JobFairsViewModelFactory @Inject constructor(
    private val jobFairsRepository: JobFairsRepository
) : BaseViewModelFactory<JobFairsViewModel>(JobFairsViewModel::class.java) {

    /**
     * Each call creates a new view model, but every one gets the same repository this factory was
     * injected with.
     */
    override fun createViewModel(): JobFairsViewModel {
        return JobFairsViewModel(jobFairsRepository)
    }
}
