/*
 * Immutable pairing of a user id with a reaction string, defaulting to zero and empty.
 */
package ar.com.lorvabex.xbox.api.model

data class WallReaction(
    val userXuId: Long = 0,
    val reaction: String = "",
)
