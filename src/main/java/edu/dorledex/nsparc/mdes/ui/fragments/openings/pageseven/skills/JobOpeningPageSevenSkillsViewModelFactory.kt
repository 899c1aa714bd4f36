/*
 * Builds a JobOpeningPageSevenSkillsViewModel through the BaseViewModelFactory createViewModel
 * hook, passing it the injected SharedPreferences it needs to load the job data.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningPageSevenSkillsViewModelFactory @Inject constructor(
    private val sharedPreferences: SharedPreferences) :
    BaseViewModelFactory<JobOpeningPageSevenSkillsViewModel>(JobOpeningPageSevenSkillsViewModel::class.java) {

    override fun createViewModel(): JobOpeningPageSevenSkillsViewModel {
        return JobOpeningPageSevenSkillsViewModel(sharedPreferences)
    }
}
