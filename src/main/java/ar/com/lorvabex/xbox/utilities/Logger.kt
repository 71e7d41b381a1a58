package ar.com.lorvabex.xbox.utilities

import timber.log.Timber

/**
 * The app's debug log, written through Timber (nothing is printed unless a tree is planted).
 */
object Logger {

    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }
}
