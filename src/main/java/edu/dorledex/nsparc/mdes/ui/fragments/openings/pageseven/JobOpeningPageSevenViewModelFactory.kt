/*
 * Builds JobOpeningPageSevenViewModel through the BaseViewModelFactory hook, using the repository
 * and SharedPreferences that injection supplies to the factory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningPageSevenViewModelFactory @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModelFactory<JobOpeningPageSevenViewModel>(JobOpeningPageSevenViewModel::class.java) {

    /**
     * Each call returns a new view model, but every instance shares the same injected repository
     * and preferences.
     */
    override fun createViewModel(): JobOpeningPageSevenViewModel {
        return JobOpeningPageSevenViewModel(jobOpeningRepository, sharedPreferences)
    }
}
