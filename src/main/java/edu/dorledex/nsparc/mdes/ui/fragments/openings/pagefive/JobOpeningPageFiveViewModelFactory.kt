/*
 * Builds JobOpeningPageFiveViewModel for the base factory, passing the injected SharedPreferences
 * so the view model reads and writes the same stored job.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningPageFiveViewModelFactory @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : BaseViewModelFactory<JobOpeningPageFiveViewModel>(JobOpeningPageFiveViewModel::class.java) {

    override fun createViewModel(): JobOpeningPageFiveViewModel {
        return JobOpeningPageFiveViewModel(sharedPreferences)
    }
}
