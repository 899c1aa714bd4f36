/*
 * Supplies JobOpeningQuestionsOneViewModel instances to BaseViewModelFactory, which is given that
 * view model's class, and createViewModel builds each one with no constructor arguments.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questions

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningQuestionOneViewModelFactory
@Inject constructor(private val sharedPreferences: SharedPreferences) :
    BaseViewModelFactory<JobOpeningQuestionsOneViewModel>(JobOpeningQuestionsOneViewModel::class.java) {

    override fun createViewModel() = JobOpeningQuestionsOneViewModel()

}
