/*
 * Builds the user ids and setting ids for a profile settings request; because both are sets, a
 * repeated id is kept only once.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

class ProfileSettingsParameters : Serializable {

    private val settings = HashSet<String>()

    private val userIds = HashSet<Long>()

    /**
     * Requests a single user with only the gamerscore setting.
     */
    constructor(userXuId: Long) {
        settings.add(ProfileSetting.GAMER_SCORE)
        userIds.add(userXuId)
    }

    constructor(userXuId: List<Long>, gamerTagOnly: Boolean = false, withGamerscore: Boolean = false, withNames: Boolean = false) {
        userIds.addAll(userXuId)
        // gamerTagOnly wins over withNames, which wins over the default set. So gamerTagOnly =
        // true with withNames = true requests only Gamertag, and withGamerscore matters only when
        // both flags are false.
        if (gamerTagOnly) {
            settings.add(ProfileSetting.GAMER_TAG)
        } else if (withNames) {
            settings.add(ProfileSetting.FIRST_NAME)
            settings.add(ProfileSetting.LAST_NAME)
            settings.add(ProfileSetting.LOCATION)
            settings.add(ProfileSetting.BIO)
            settings.add(ProfileSetting.GAME_DISPLAY_PIC)
            settings.add(ProfileSetting.PREFERRED_COLOR)
        } else {
            settings.add(ProfileSetting.LOCATION)
            settings.add(ProfileSetting.BIO)
            settings.add(ProfileSetting.REAL_NAME)
            settings.add(ProfileSetting.WATERMARKS)
            settings.add(ProfileSetting.TENURE_LEVEL)
            // With both flags false this yields five settings, or eight when withGamerscore is
            // set.
            if (withGamerscore) {
                settings.add(ProfileSetting.GAMER_SCORE)
                settings.add(ProfileSetting.GAME_DISPLAY_PIC)
                settings.add(ProfileSetting.PREFERRED_COLOR)
            }
        }
    }
}
