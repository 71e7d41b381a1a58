/*
 * Sends exceptions and context to Firebase Crashlytics and also writes each exception message to
 * the Timber error log. The trophy header helpers set custom keys and a breadcrumb message before
 * recording, so that context is attached to the recorded report.
 */
package ar.com.lorvabex.xbox.helper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object Crashlytics {

    @JvmStatic
    fun logException(exception: Throwable) {
        Timber.e("Exception: ${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    @JvmStatic
    fun logCustomValue(key: String, value: String) {
        // A custom key keeps its last value and is attached to later reports too, not just the
        // next one.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    @JvmStatic
    fun logTrophyHeadersError(gameId: String, trophyGroupId: String, exception: Throwable) {
        logCustomValue("gameId", gameId)
        logCustomValue("trophyGroupId", trophyGroupId)
        FirebaseCrashlytics.getInstance().log("Trophy Group Header issues")
        logException(exception)
    }

    @JvmStatic
    fun logUserTrophyHeadersError(gameId: String, trophyGroupId: String, accountId: String, exception: Throwable) {
        logCustomValue("gameId", gameId)
        logCustomValue("trophyGroupId", trophyGroupId)
        logCustomValue("accountId", accountId)
        FirebaseCrashlytics.getInstance().log("Trophy Group Header issues")
        logException(exception)
    }
}
