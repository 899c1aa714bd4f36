/*
 * Turns network and API errors into exceptions whose messages come from the app's string
 * resources. OkraException messages are matched against known server texts for login failures and
 * lockouts. Timeouts and connectivity failures get fixed resource messages, and any other error is
 * returned unchanged.
 */
package edu.dorledex.nsparc.mdes.retrofit

import android.content.res.Resources

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R

import java.net.SocketTimeoutException

const val API_MESSAGE_AUTHENTICATION_FAILED = "Authentication failed."
const val API_MESSAGE_AUTHENTICATION_RETRIES = "Authentication failed. Retries"
const val API_MESSAGE_LOCKED = "locked:true"
const val API_MESSAGE_LOCKED_FALSE = "locked:false"

object CustomErrorHandler : ErrorHandler {
    override fun handleError(error: Throwable): Throwable {
        val res = MSWorksApplication.context.resources
        return when (error) {
            is OkraException -> {
                val newMessage = convertApiErrorMessage(error, res)
                OkraException(newMessage)
            }
            is SocketTimeoutException -> {
                SocketTimeoutException(res.getString(R.string.exception_timeout))
            }
            is ConnectivityException -> {
                ConnectivityException(res.getString(R.string.exception_connectivity))
            }
            else -> error
        }
    }

    private fun convertApiErrorMessage(throwable: Throwable, res: Resources): String? {
        val message = throwable.localizedMessage
        // The checks run in order. An exact, case-insensitive match to the failure text wins
        // first, then a message holding the failure text plus "locked:true", then the retries text
        // plus "locked:false". Anything else, including a null or blank message, falls through to
        // the original localized message.
        if (!message.isNullOrBlank()) {
            if (message.equals(API_MESSAGE_AUTHENTICATION_FAILED, true)) {
                return res.getString(R.string.error_login)
            } else if (message.contains(API_MESSAGE_AUTHENTICATION_FAILED) &&
                message.contains(API_MESSAGE_LOCKED)
            ) {
                return res.getString(R.string.error_login_incorrect_password)
            } else if (message.contains(API_MESSAGE_AUTHENTICATION_RETRIES) &&
                message.contains(API_MESSAGE_LOCKED_FALSE)
            ) {
                return res.getString(R.string.error_login_password)
            }
        }
        return throwable.localizedMessage
    }
}
