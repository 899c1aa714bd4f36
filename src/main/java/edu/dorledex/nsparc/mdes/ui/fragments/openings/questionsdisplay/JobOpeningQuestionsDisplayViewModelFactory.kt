/*
 * Builds JobOpeningsQuestionsDisplayViewModel instances through BaseViewModelFactory, which is
 * given the view model class. The repository and shared preferences are supplied by injection into
 * the constructor. createViewModel then passes both to each new view model.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningQuestionsDisplayViewModelFactory @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModelFactory<JobOpeningsQuestionsDisplayViewModel>(JobOpeningsQuestionsDisplayViewModel::class.java) {
    override fun createViewModel(): JobOpeningsQuestionsDisplayViewModel {
        return JobOpeningsQuestionsDisplayViewModel(
            jobOpeningRepository,
            sharedPreferences
        )
    }
}
