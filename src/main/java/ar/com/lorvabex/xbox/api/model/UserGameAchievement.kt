/*
 * Holds a user's achievement and gamerscore progress for a game, cached as a DB entity. Its
 * timeToLive is 3600, where Profiles and ServerGames use Int.MAX_VALUE.
 */
package ar.com.lorvabex.xbox.api.model

import com.google.gson.annotations.SerializedName

class UserGameAchievement : DBEntity() {

    var currentAchievements: Int = 0

    /**
     * The JSON keys spell "Gamerscore", while the property names use "GamerScore".
     */
    @SerializedName("currentGamerscore")
    var currentGamerScore: Int = 0

    var totalAchievements: Int = 0

    @SerializedName("totalGamerscore")
    var totalGamerScore: Int = 0

    var progressPercentage: Double = 0.toDouble()

    var sourceVersion: Int = 0

    /**
     * Equality covers the four counts and progressPercentage but ignores sourceVersion, so two
     * records that differ only in sourceVersion are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserGameAchievement

        if (currentAchievements != other.currentAchievements) return false
        if (currentGamerScore != other.currentGamerScore) return false
        if (totalAchievements != other.totalAchievements) return false
        if (totalGamerScore != other.totalGamerScore) return false

        return progressPercentage == other.progressPercentage
    }

    override val timeToLive: Int
        get() = 3600

    /**
     * Built from the same five fields as equals, so equal objects hash alike, using the usual
     * multiply-by-31 fold.
     */
    override fun hashCode(): Int {
        var result = currentAchievements
        result = 31 * result + currentGamerScore
        result = 31 * result + totalAchievements
        result = 31 * result + totalGamerScore
        result = 31 * result + progressPercentage.hashCode()
        return result
    }

    override fun isValid(): Boolean = true

    override fun toString(): String {
        // The output order differs from the field order: current achievements, total achievements,
        // current gamerscore, total gamerscore, progress, then source version, for example
        // "[3][10][45][200][30.0][1]".
        return StringBuilder().apply {
            append("[")
            append(currentAchievements)
            append("]")

            append("[")
            append(totalAchievements)
            append("]")

            append("[")
            append(currentGamerScore)
            append("]")

            append("[")
            append(totalGamerScore)
            append("]")

            append("[")
            append(progressPercentage)
            append("]")

            append("[")
            append(sourceVersion)
            append("]")
        }.toString()
    }
}
