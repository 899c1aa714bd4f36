/*
 * An observable string field whose value reads an unset field as empty.
 */
package edu.dorledex.nsparc.mdes.extensions

import androidx.databinding.ObservableField

class FieldObservableString : ObservableField<String>() {

    val value: String get() = this.get() ?: ""
}
