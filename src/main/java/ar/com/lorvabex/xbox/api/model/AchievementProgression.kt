/*
 * Gives achievement progress as integers taken from the first requirement only: its string current
 * and target are parsed as floats and scaled by 100. With no requirements every value is 0.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

class AchievementProgression : Serializable {

    var requirements = arrayListOf<AchievementRequirement>()
    var timeUnlocked: String? = null

    val current: Int
        get() = if (this.requirements.isNotEmpty()) (this.requirements[0].current.toFloat() * 100).toInt() else 0

    val progress: Int
        get() = if (this.requirements.isNotEmpty()) (this.requirements[0].current.toFloat() * 100).toInt() else 0

    val target: Int
        get() = if (this.requirements.isNotEmpty()) (this.requirements[0].target.toFloat() * 100).toInt() else 0
}
