/*
 * Gives Java-callable static entry points that tag a message with an android.util.Log priority
 * (INFO, DEBUG, ERROR or WARN) and pass it to one private log method; LOG_LEVEL holds an OkHttp
 * logging level, NONE by default.
 */
package ar.com.lorvabex.xbox.helper

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

@Suppress("MemberVisibilityCanBePrivate")
object LogInternal {

    private const val TAG = "XBOX"
    @JvmField
    var LOG_LEVEL: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    @JvmStatic
    private fun log(sMessage: String, logLevel: Int) {
    }


    @JvmStatic
    fun log(sMessage: String) = log(sMessage, Log.INFO)

    @JvmStatic
    fun debug(sMessage: String) = log(sMessage, Log.DEBUG)

    @JvmStatic
    fun error(sMessage: String) = log(sMessage, Log.ERROR)

    @JvmStatic
    fun warn(sMessage: String) = log(sMessage, Log.WARN)

}
