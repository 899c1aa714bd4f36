/*
 * Reads an EditText's text as a nullable String, Int or Float, where blank input means null.
 */
package edu.dorledex.nsparc.mdes.extensions

import android.widget.EditText

/**
 * Stripped before float parsing, so "$12.5" reads as 12.5.
 */
const val NO_VALUE_STRING = "$"
const val EMPTY_STRING = ""

fun EditText.getNullableString(): String? {
    return if (this.text.toString().isBlank()) {
        null
    } else {
        this.text.toString()
    }
}

fun EditText.getNullableInt(): Int? {
    return if (this.text.toString().isBlank()) {
        null
    } else {
        // Text that is not an integer, such as "12a", throws NumberFormatException here; only
        // blank text becomes null.
        this.text.toString().toInt()
    }
}

fun EditText.getNullableFloat(): Float? {
    // Removes every "$", not just a leading one, so a lone "$" becomes blank and yields null.
    val formattedString = this.text.toString().replace(NO_VALUE_STRING, EMPTY_STRING)
    return if (formattedString.isBlank()) {
        null
    } else {
        formattedString.toFloat()
    }
}

/** Property form of [getNullableString]. */
val EditText.nullableString: String?
    @JvmName("nullableString") get() = getNullableString()

/** Property form of [getNullableInt]. */
val EditText.nullableInt: Int?
    @JvmName("nullableInt") get() = getNullableInt()
