/*
 * Contract for turning a thrown error into the error that is reported.
 */
package edu.dorledex.nsparc.mdes.retrofit

interface ErrorHandler {
    fun handleError(error: Throwable): Throwable
}
