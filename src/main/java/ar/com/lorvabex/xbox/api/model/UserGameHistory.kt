/*
 * Serializable record of when a user last played, kept as an optional string.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

data class UserGameHistory(
    var lastTimePlayed: String?,
) : Serializable
