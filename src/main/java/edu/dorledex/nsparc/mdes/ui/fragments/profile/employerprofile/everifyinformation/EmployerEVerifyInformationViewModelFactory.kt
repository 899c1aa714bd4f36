/*
 * Supplies EmployerEVerifyInformationViewModel to ViewModelProvider directly, rather than through
 * the base factory, using the injected repository and shared preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository

import javax.inject.Inject

class EmployerEVerifyInformationViewModelFactory @Inject constructor(
    private val editEmployerProfileRepository: EditEmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) :
    ViewModelProvider.Factory {

    /**
     * Returns a new EmployerEVerifyInformationViewModel cast to T, whatever modelClass is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EmployerEVerifyInformationViewModel(
            editEmployerProfileRepository,
            sharedPreferences
        ) as T
    }
}
