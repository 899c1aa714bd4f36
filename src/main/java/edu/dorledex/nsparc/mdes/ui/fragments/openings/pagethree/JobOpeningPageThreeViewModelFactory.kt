/*
 * Builds the page-three view model with the injected SharedPreferences whenever the base factory,
 * which is typed to that view-model class, asks for one.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class JobOpeningPageThreeViewModelFactory @Inject constructor(private val sharedPreferences: SharedPreferences) :
    BaseViewModelFactory<JobOpeningPageThreeViewModel>(JobOpeningPageThreeViewModel::class.java) {
    override fun createViewModel() = JobOpeningPageThreeViewModel(sharedPreferences)
}
