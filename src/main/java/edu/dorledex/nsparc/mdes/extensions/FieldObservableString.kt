package edu.dorledex.nsparc.mdes.extensions

import androidx.databinding.ObservableField

class FieldObservableString : ObservableField<String>() {

    /**
     * Returns "" instead of null when nothing has been set.
     */
    fun getValue() = this.get() ?: ""
}
