package edu.dorledex.nsparc.mdes.ui.fragments.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for one view model class: subclasses only say how to build it in [createViewModel].
 * Asking for any other class throws.
 */
abstract class BaseViewModelFactory<VM : ViewModel>(
    private val viewModelClass: Class<VM>
) : ViewModelProvider.Factory {

    abstract fun createViewModel(): VM

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(viewModelClass)) {
            return createViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
