package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.Colors
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.responses.UserByGamerTagResponse
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.BackgroundType
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.firebase.firestore.FieldValue
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ProfileRepository(
    private val serverParameters: ServerParameters,
    private val firebaseRepository: FirebaseRepository,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication,
    private val xboxService: XBOXService
) {

    private val _favorites = MutableStateFlow<ResponseValue<*>>(ResponseValue.IDLE)
    private val _avatars = MutableStateFlow<ResponseValue<*>>(ResponseValue.IDLE)

    suspend fun buildProfile(xuId: Long): Profile {
        val profileDAO = dbHelper.db.profileDAO()
        val profile = profileDAO.getProfile(xuId)

        // With no stored row, a blank Profile keyed by xuId is returned but not saved here.
        val result = profile ?: Profile().apply {
            userXuId = xuId
        }
        // Only a stored profile has its preferred colour refreshed; a freshly built one is
        // returned untouched.
        profile?.preferredColor?.refreshColors()
        return result
    }

    suspend fun buildColors(): RemoteFile<PreferredColor> {
        val type = object : TypeToken<Colors>() {}.type
        val colors = firebaseRepository.getLocalFile("colors.json", type, Colors())
        return colors
    }

    private suspend fun userByGamerTag(gamerTag: String): UserByGamerTagResponse {
        val url = String.format(serverParameters.userByGamerTag, gamerTag)
        val result = xboxService.userByGamerTag(url)
        // Initialized here so callers always get a ready response.
        result.initialize()
        return result
    }

    private suspend fun setBackgroundUrl(profile: Profile) {
        val isMe = isMe(profile.userXuId)

        try {
            try {
                app.addConnection("downloadBackground")
                firebaseRepository.setBackgroundUrl(profile.gamerTag, isMe)
            } catch (e: Exception) {
                // Fall back to the theme card, or the default background when there is no theme
                if (isMe) {
                    Timber.d(">>>>>>>>>>>>> Set Background Url to Theme or Default ${profile.colorTheme}")
                    val localSettings = preferencesHelper.localSettings
                    // A null theme means the default background, otherwise the theme one.
                    localSettings.backgroundType = if (profile.colorTheme == null) BackgroundType.DEFAULT else BackgroundType.THEME
                    preferencesHelper.localSettings = localSettings
                }
                Timber.d(">>>>>>>>>>>>>> Set Background Url to Theme if present ${profile.colorTheme}")
                // The theme card is stored for any profile, not only the user's own; with no theme
                // nothing is stored.
                profile.colorTheme?.let {
                    val fileName = getThemeCard(it)
                    preferencesHelper.setBackgroundFile(profile.gamerTag, fileName)
                }
            }
        } finally {
            // Runs whether the download succeeds, falls back or throws, so every addConnection is
            // matched by a removal.
            app.removeConnection("downloadBackground")
        }
    }

    fun consumeFavorites() {
        // A StateFlow replays its last value to new collectors, so resetting to IDLE stops a
        // handled result being delivered again.
        _favorites.value = ResponseValue.IDLE
    }

    suspend fun deleteFavoriteNetwork(gamerTag: Long): Boolean {
        return try {
            val userXuId = preferencesHelper.getUserXuId().toString()
            firebaseRepository.collection("favoritesXBOX")
                .document(userXuId)
                .update(hashMapOf<String, Any>("favorites" to FieldValue.arrayRemove(gamerTag)))
                .await()
            true
        } catch (e: Exception) {
            Crashlytics.logException(e)
            false
        }
    }

    private suspend fun updateAvatarNetwork(iconUrl: String) {
        val avatarUrl = String.format(serverParameters.avatars, iconUrl)
        this.saveProfileSetting("PublicGamerpic", avatarUrl)
    }

    private suspend fun updateProfileNetwork(profile: Profile, colorDrawable: Int?) {
        this.saveProfileSetting("Location", profile.location)
        this.saveProfileSetting("Bio", profile.bio)
        colorDrawable?.let { color ->
            if (color != 0) {
                val url = app.colors?.getColorUrl(serverParameters.colors, color)
                this.saveProfileSetting("PreferredColor", url)
            }
        }
        this.saveProfileSetting("FirstName", profile.firstName)
        this.saveProfileSetting("LastName", profile.lastName)
    }

    fun consumeAvatars() {
        _avatars.value = ResponseValue.IDLE
    }
}
