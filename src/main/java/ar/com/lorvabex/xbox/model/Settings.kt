/*
 * Serializable holder of mutable sort choices and display filters, with every filter flag true by
 * default.
 */
package ar.com.lorvabex.xbox.model

import java.io.Serializable

class Settings : Serializable {

    var sortFriends = 0
    var sortUserGames = 1
    var sortUserAchievements = 2

    var sortAchievements = 0

    var isZeroGames = true
    var isXboxGames = true
    var isXboxOneGames = true
    var isXboxSeriesXGames = true
    var isPcGames = true
    var isShowHidden = true
    var isShowEarned = true
    var isShowPending = true
    var isShowImages = true
    var isFullGames = true

    /**
     * True only when all four platform flags are set, so clearing any one gives false; isZeroGames
     * is not checked.
     */
    val isAllPlatforms: Boolean
        get() = isXboxGames && isXboxOneGames && isPcGames && isXboxSeriesXGames

    companion object {
        const val NONE = -1
    }
}
