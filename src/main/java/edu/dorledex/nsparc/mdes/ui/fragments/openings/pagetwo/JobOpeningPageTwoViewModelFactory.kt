/*
 * Builds JobOpeningPageTwoViewModel from the injected shared preferences and login repository
 * through the createViewModel hook of BaseViewModelFactory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.LoginRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningPageTwoViewModelFactory @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val loginRepository: LoginRepository
) : BaseViewModelFactory<JobOpeningPageTwoViewModel>(JobOpeningPageTwoViewModel::class.java) {
    /**
     * Returns a new instance on each call, passing the same dependencies as the view model's
     * injected constructor.
     */
    override fun createViewModel(): JobOpeningPageTwoViewModel {
        return JobOpeningPageTwoViewModel(sharedPreferences, loginRepository)
    }
}
