/*
 * Holds one id/value pair from a profile settings response; the constants are the ids that
 * ProfileSettingsParameters requests and ProfileSettings looks up.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

class ProfileSetting : Serializable {

    companion object {
        const val GAME_DISPLAY_PIC = "GameDisplayPicRaw"
        const val GAMER_SCORE = "Gamerscore"
        const val GAMER_TAG = "Gamertag"
        const val REAL_NAME = "RealName"
        const val FIRST_NAME = "FirstName"
        const val LAST_NAME = "LastName"
        const val BIO = "Bio"
        const val LOCATION = "Location"
        const val TENURE_LEVEL = "TenureLevel"
        const val WATERMARKS = "Watermarks"
        const val PREFERRED_COLOR = "PreferredColor"
    }

    /**
     * Both setters are private, so no code outside this class can assign id or value.
     */
    var id: String? = null
        private set

    var value: String? = null
        private set
}
