/*
 * Supplies OpeningsListViewModel to the base factory, passing the injected repository and
 * preferences straight through.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class OpeningsListViewModelFactory @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModelFactory<OpeningsListViewModel>(OpeningsListViewModel::class.java) {
    /**
     * Each call makes a new view model, and this factory keeps no instance of its own.
     */
    override fun createViewModel(): OpeningsListViewModel {
        return OpeningsListViewModel(jobOpeningRepository, sharedPreferences)
    }

}
