/*
 * Lets injection supply the SharedPreferences that JobOpeningPageSixViewModel needs, building it
 * in the createViewModel override of a BaseViewModelFactory that is given the view model's class.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningPageSixViewModelFactory @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : BaseViewModelFactory<JobOpeningPageSixViewModel>(JobOpeningPageSixViewModel::class.java) {

    override fun createViewModel(): JobOpeningPageSixViewModel {
        return JobOpeningPageSixViewModel(sharedPreferences)
    }
}
