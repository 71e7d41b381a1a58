package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.BackgroundType
import ar.com.lorvabex.xbox.utilities.DBHelper
import ua.a as Logger

class ProfileRepository {

    private val firebaseRepository: FirebaseRepository
    private val preferencesHelper: PreferencesHelper
    private val dbHelper: DBHelper
    private val app: XBOXApplication

    suspend fun refreshProfile(xuid: Long, forceRefreshBackground: Boolean) {
        Logger.f("Refresh Profile  $xuid")

        val connectionKey = "getFullProfile_$xuid"
        if (app.hasConnection(connectionKey)) {
            return
        }

        try {
            // Added inside the try so the finally always clears it, even when getProfile throws.
            app.addConnection(connectionKey)

            val profile = getProfile(xuid)
            Logger.b("Profile $profile")

            if (profile.isValid()) {
                dbHelper.insert(profile)

                // The own profile is checked when no background is set or a custom one has no file;
                // other profiles are checked at most once a day. A forced refresh always checks.
                val noBackgroundUrl = !(preferencesHelper.localSettings.backgroundType != BackgroundType.NOT_SET
                        && (preferencesHelper.localSettings.backgroundType != BackgroundType.CUSTOM
                        || preferencesHelper.getBackgroundFile(profile.gamerTag) != null))
                // Zero means never checked. 60 * 60 * 24 = 86400 seconds, one day.
                val timeToRefreshPreviewImage =
                    preferencesHelper.getLastBackgroundCheck(profile.gamerTag).let { last ->
                        last == 0L || DateHelper.diffSeconds(last) > 60 * 60 * 24
                    }
                val checkBackground =
                    (isMe(xuid) && noBackgroundUrl) || (!isMe(xuid) && timeToRefreshPreviewImage)
                Logger.b(">>>>>>>>>>>>>>> Should Check Background Url $noBackgroundUrl $timeToRefreshPreviewImage $checkBackground $forceRefreshBackground")
                if (checkBackground || forceRefreshBackground) {
                    // The timestamp is stored before the fetch, so if setBackgroundUrl throws,
                    // another profile still waits a day before retrying.
                    preferencesHelper.setLastBackgroundCheck(
                        profile.gamerTag,
                        System.currentTimeMillis()
                    )
                    setBackgroundUrl(profile)
                }

            }
        } finally {
            app.removeConnection(connectionKey)
        }
    }

    suspend fun removeBackground(bgKey: String) {
        // One fixed key for every bgKey, so only one removal runs at a time and overlapping calls
        // return without doing anything.
        if (app.hasConnection("removeBackground")) {
            return
        }

        try {
            app.addConnection("removeBackground")
            // Only a custom background has a remote copy to delete. Every type is reset to DEFAULT
            // locally.
            if (preferencesHelper.localSettings.backgroundType == BackgroundType.CUSTOM) {
                firebaseRepository.removeBackground(bgKey)
            }
            preferencesHelper.shareBackground = false
            val settings = preferencesHelper.localSettings
            settings.backgroundType = BackgroundType.DEFAULT
            // Assigned back so the change goes through the setter.
            preferencesHelper.localSettings = settings
            preferencesHelper.setBackgroundFile(bgKey, null)
        } finally {
            app.removeConnection("removeBackground")
        }
    }

    suspend fun resetAll() {
        Logger.f("Reset All")

        Logger.f("Reset All Done")
    }
}
