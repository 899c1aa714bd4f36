/*
 * Creates the page-one job opening view model with the injected SharedPreferences and
 * SkillsRepository. The base factory is given the view model class, and createViewModel builds
 * each new instance.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone

import android.content.SharedPreferences
import edu.dorledex.nsparc.mdes.repositories.SkillsRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory
import javax.inject.Inject

class JobOpeningPageOneViewModelFactory @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val skillsRepository: SkillsRepository
) : BaseViewModelFactory<JobOpeningPageOneViewModel>(JobOpeningPageOneViewModel::class.java) {

    override fun createViewModel(): JobOpeningPageOneViewModel {
        return JobOpeningPageOneViewModel(sharedPreferences, skillsRepository)
    }
}
