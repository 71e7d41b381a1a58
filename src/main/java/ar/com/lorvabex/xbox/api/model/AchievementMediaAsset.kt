package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

/**
 * An image of an achievement (the service's mediaAssets entries); url is the image address.
 */
data class AchievementMediaAsset(
    val name: String?,
    val type: String?,
    val url: String?
) : Serializable
