/*
 * Holds an achievement's rarity category and percentage, with helpers that compare the category
 * against two names, ignoring case.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

data class AchievementRarity(
    val currentCategory: String,
    val currentPercentage: Float
) : Serializable {

    /**
     * "Rare" gives "R". An empty category throws StringIndexOutOfBoundsException.
     */
    val currentCategoryInitial:String
        get() = this.currentCategory.substring(0,1)

    val isCommon: Boolean
        get() = COMMON.equals(this.currentCategory, true)

    val isRare: Boolean
        get() = RARE.equals(this.currentCategory, true)

    companion object {
        private const val COMMON = "Common"
        private const val RARE = "Rare"
    }
}
