/*
 * Builds EmployerContactInformationViewModel for the base factory, which is given its class, and
 * passes along the injected profile repository and shared preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class EmployerContactInformationViewModelFactory @Inject constructor(
    private val editEmployerProfileRepository: EditEmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModelFactory<EmployerContactInformationViewModel>(
    EmployerContactInformationViewModel::class.java
) {

    /**
     * Each call makes a fresh view model; only the repository and preferences instances are shared
     * between them.
     */
    override fun createViewModel(): EmployerContactInformationViewModel {
        return EmployerContactInformationViewModel(
            editEmployerProfileRepository,
            sharedPreferences
        )
    }
}
