/*
 * Serializable wrapper for a list of remote reviews, empty by default.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

data class GameReviewsRemote(val reviews: List<GameReviewRemote> = emptyList()) : Serializable
