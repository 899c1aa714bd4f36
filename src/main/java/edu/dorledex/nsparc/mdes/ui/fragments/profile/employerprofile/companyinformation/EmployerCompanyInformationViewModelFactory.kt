/*
 * Builds EmployerCompanyInformationViewModel for the base factory, which is given the view-model
 * class; the repository and shared preferences arrive through constructor injection.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation

import android.content.SharedPreferences

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class EmployerCompanyInformationViewModelFactory @Inject constructor(
    private val editEmployerProfileRepository: EditEmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModelFactory<EmployerCompanyInformationViewModel>(
    EmployerCompanyInformationViewModel::class.java
) {

    /**
     * Each call returns a new view model that shares the injected repository and preferences
     * instances.
     */
    override fun createViewModel(): EmployerCompanyInformationViewModel {
        return EmployerCompanyInformationViewModel(
            editEmployerProfileRepository,
            sharedPreferences
        )
    }
}
