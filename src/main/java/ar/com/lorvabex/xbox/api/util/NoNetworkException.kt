/*
 * An IOException subtype whose message comes from the constructor and defaults to null.
 */
package ar.com.lorvabex.xbox.api.util

import java.io.IOException

class NoNetworkException(override val message: String? = null ): IOException()
