/*
 * Supplies JobOpeningPageFourViewModel to BaseViewModelFactory, passing along the injected
 * preferences and repository.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.LoginRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

/**
 * Factory class for [JobOpeningPageFourViewModel].
 */
class JobOpeningPageFourViewModelFactory @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val loginRepository: LoginRepository
) : BaseViewModelFactory<JobOpeningPageFourViewModel>(JobOpeningPageFourViewModel::class.java) {

    /**
     * Builds a fresh view model on each call, sharing the same two injected dependencies.
     */
    override fun createViewModel(): JobOpeningPageFourViewModel {
        return JobOpeningPageFourViewModel(sharedPreferences, loginRepository)
    }

}
