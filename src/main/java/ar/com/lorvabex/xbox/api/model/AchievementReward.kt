package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

/**
 * A reward of an achievement (the service's rewards entries). For type "Gamerscore", value holds
 * the points as text.
 */
data class AchievementReward(
    val name: String?,
    val description: String?,
    val value: String,
    val type: String?,
    val mediaAsset: AchievementMediaAsset?,
    val valueType: String?
) : Serializable
