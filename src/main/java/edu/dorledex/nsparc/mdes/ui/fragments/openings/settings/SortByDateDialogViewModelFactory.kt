/*
 * Builds SortByDateDialogViewModel around the injected SharedPreferences, so the base factory can
 * supply it for that class.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings

import android.content.SharedPreferences
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory
import javax.inject.Inject

class SortByDateDialogViewModelFactory @Inject constructor(private val sharedPreferences: SharedPreferences) :
    BaseViewModelFactory<SortByDateDialogViewModel>(SortByDateDialogViewModel::class.java) {

    override fun createViewModel() = SortByDateDialogViewModel(sharedPreferences)

}
