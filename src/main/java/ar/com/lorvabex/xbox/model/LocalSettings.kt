/*
 * Serializable settings: favoritesRetrieved starts false, and backgroundType starts NOT_SET and is
 * mutable.
 */
package ar.com.lorvabex.xbox.model

import java.io.Serializable

data class LocalSettings(
    val favoritesRetrieved: Boolean = false,
    var backgroundType: BackgroundType = BackgroundType.NOT_SET,
) : Serializable
