/*
 * Supplies JobOpeningPageEightViewModel to BaseViewModelFactory, passing along the injected
 * repository and preferences and the view model class.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

/**
 * A factory for [JobOpeningPageEightViewModel]
 */
class JobOpeningPageEightViewModelFactory @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModelFactory<JobOpeningPageEightViewModel>(JobOpeningPageEightViewModel::class.java) {

    /**
     * Each call builds a new view model that shares the same injected repository and
     * SharedPreferences instances.
     */
    override fun createViewModel(): JobOpeningPageEightViewModel {
        return JobOpeningPageEightViewModel(jobOpeningRepository, sharedPreferences)
    }
}
