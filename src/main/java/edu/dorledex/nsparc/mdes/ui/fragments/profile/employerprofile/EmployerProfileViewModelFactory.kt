/*
 * Lets ViewModelProvider build an EmployerProfileViewModel with constructor arguments, passing it
 * the injected repository and shared preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import edu.dorledex.nsparc.mdes.repositories.EmployerProfileRepository

import javax.inject.Inject

class EmployerProfileViewModelFactory @Inject constructor(
    private val employerProfileRepository: EmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds EmployerProfileViewModel, so the unchecked cast
        // holds only when that class is requested.
        return EmployerProfileViewModel(employerProfileRepository, sharedPreferences) as T
    }
}
