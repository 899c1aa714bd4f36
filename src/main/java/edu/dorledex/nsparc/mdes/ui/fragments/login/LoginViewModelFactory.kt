/*
 * Builds LoginViewModel from its injected repository and shared preferences so a ViewModelProvider
 * can create it.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.login

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import edu.dorledex.nsparc.mdes.repositories.LoginRepository

import javax.inject.Inject

class LoginViewModelFactory @Inject constructor(
    private val loginRepository: LoginRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; any requested class gets a LoginViewModel, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(
            loginRepository,
            sharedPreferences
        ) as T
    }
}
