/*
 * Defines app error codes from 88500 to 88511 plus NO_ERROR and OK, and maps a code to a localized
 * message string.
 */
package ar.com.lorvabex.xbox.helper

import android.content.Context
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication

object ErrorHelper {
    const val ERROR_CODE = "error_code"

    const val UNEXPECTED_ERROR = 88500
    const val NETWORK_ERROR = 88501
    const val NO_NETWORK_ERROR = 88502
    const val ILLEGAL_STATE = 88503
    const val SERVER_ERROR = 88504
    const val AUTHORIZATION_ERROR = 88505
    const val PROFILE_PRIVATE = 88506
    const val REQUEST_FRIEND_ERROR = 88507
    const val NO_CONVERSATION = 88508
    const val SOME_USERS_INVITED = 88509
    const val SOME_USERS_FAILED = 88510
    const val NEEDS_ACCOUNT_CREATION = 88511

    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode

    const val NO_ERROR = 0
    const val OK = 200

    /**
     * Uses XBOXApplication.application as the Context, so callers need no Context of their own.
     */
    @JvmStatic
    fun getError(code: Int): String {
        return getError(XBOXApplication.application, code)
    }

    private fun getError(context: Context, code: Int): String {
        var error = ""
        // OK, ILLEGAL_STATE, REQUEST_FRIEND_ERROR and NO_CONVERSATION yield an empty string. Any
        // unlisted code, including NO_ERROR (0) and NEEDS_ACCOUNT_CREATION, gets the generic
        // app_error text, the same as UNEXPECTED_ERROR and SERVER_ERROR.
        when (code) {
            OK -> {
            }
            NO_NETWORK_ERROR -> error = context.getString(R.string.no_network)
            NETWORK_ERROR -> error = context.getString(R.string.network_error)
            UNEXPECTED_ERROR -> error = context.getString(R.string.app_error)
            SERVER_ERROR -> error = context.getString(R.string.app_error)
            AUTHORIZATION_ERROR -> error = context.getString(R.string.authenticated_error)
            ILLEGAL_STATE, REQUEST_FRIEND_ERROR, NO_CONVERSATION -> {
            }
            SOME_USERS_INVITED -> error = context.getString(R.string.some_users_invited)
            SOME_USERS_FAILED -> error = context.getString(R.string.some_users_failed)
            PROFILE_PRIVATE -> error = context.getString(R.string.private_profile_not_allowed)
            else -> error = context.getString(R.string.app_error)
        }
        return error
    }
}
