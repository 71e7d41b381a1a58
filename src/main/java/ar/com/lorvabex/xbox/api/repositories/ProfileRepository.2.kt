package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.EditProfileSettings
import ar.com.lorvabex.xbox.api.model.Favorites
import ar.com.lorvabex.xbox.api.model.GamerPicUploadResponse
import ar.com.lorvabex.xbox.api.model.GamerPicUploadSettings
import ar.com.lorvabex.xbox.api.model.ProfileSettings
import ar.com.lorvabex.xbox.api.model.ProfileSettingsParameters
import ar.com.lorvabex.xbox.api.model.Profiles
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.XuIds
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.gson.reflect.TypeToken
import java.util.Locale

class ProfileRepository(
    private val serverParameters: ServerParameters,
    private val firebaseRepository: FirebaseRepository,
    private val filesHelper: FilesHelper,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper,
    private val xboxService: XBOXService
) {

    private suspend fun buildAvatars(): RemoteFile<AvatarPicture>? {
        // Gson needs a TypeToken to keep the generic AvatarPicture type, which erasure would
        // otherwise drop.
        val type = object : TypeToken<RemoteFile<AvatarPicture>>() {}.type
        // Reads the cached avatars.json and falls back to an empty RemoteFile.
        return this.firebaseRepository.getLocalFile(
            "avatars.json",
            type,
            RemoteFile()
        )
    }


    private suspend fun buildFavorites(): Favorites {
        val favoritesListProfiles = Favorites()
        // No favorites gives an empty list, not null.
        favoritesListProfiles.profilesList = this.dbHelper.getDb().profileDAO().getProfileFavorites().toMutableList()
        for (profile in favoritesListProfiles.retrieveProfilesList()) {
            profile.initialize()
            // Each favorite gets its playing game from the database after initialize().
            this.dbHelper.getPlayingGame(profile)
        }
        return favoritesListProfiles
    }


    private suspend fun getAvatarsNetwork() {
        this.firebaseRepository.getAvatars()
    }


    private suspend fun getFullProfile(xuId: Long): Profiles {
        val url = String.format(this.serverParameters.fullProfile, xuId)
        val profile = this.xboxService.getFullProfile(url)
        profile.initialize()
        return profile
    }

    /**
     * Names come from the settings response, not the full profile, so they are copied across. The
     * preferred color is stored before initialize(). An empty Profile is returned if the full
     * profile is missing.
     */
    private suspend fun getMyProfile(): Profile {
        val userProfileSettings = this.xboxService.getMyProfile(this.serverParameters.profile)
        val userXuId = userProfileSettings.userXuId
        val firstName = userProfileSettings.firstName
        val lastName = userProfileSettings.lastName
        val fullProfile: Profile? = this.getFullProfile(userXuId).profile
        if (fullProfile != null) {
            fullProfile.firstName = firstName
            fullProfile.lastName = lastName
            this.preferencesHelper.setPreferredColor(fullProfile.getPreferredColor())
            fullProfile.initialize()
            return fullProfile
        }
        return Profile()
    }

    /**
     * Never returns null: a missing profile yields an empty Profile. Bio, location, watermarks,
     * tenure and real name come from a separate settings call and overwrite the profile's own
     * values; a null real name becomes "".
     */
    private suspend fun getOtherProfile(userXuId: Long): Profile? {
        val settings = getProfileSettingsNetwork(listOf( userXuId))
        val fullProfile = getProfileNetwork(userXuId).profile
        if (fullProfile != null) {
            fullProfile.bio = settings.getBio(userXuId)
            fullProfile.location = settings.getLocation(userXuId)
            fullProfile.watermarks = settings.getWatermarks(userXuId)
            fullProfile.tenureLevel = settings.getTenureLevel(userXuId)
            fullProfile.realName = settings.getRealName(userXuId) ?: ""
            return fullProfile
        }
        return Profile()
    }

    private suspend fun getProfileImageUrlNetwork(filePath: String): GamerPicUploadResponse {
        // The upload request declares the file's size and the stored user's XuId, so it always
        // targets the signed-in user.
        val fileLength = this.filesHelper.getFileLength(filePath)
        val userXuId = this.preferencesHelper.getUserXuId()
        return this.xboxService.getProfileImageUrl(
            this.serverParameters.createImageUrl,
            GamerPicUploadSettings(
                fileLength = fileLength,
                userXuId = userXuId
            )
        )
    }


    private suspend fun getProfileNetwork(xuId: Long): Profiles {
        // Single-id wrapper over the batch profiles call.
        return getProfilesNetwork(listOf(xuId))
    }

    private suspend fun getProfileSettingsNetwork(profilesRequestSettings: List<Long>, userSettings: Boolean = false): ProfileSettings {
        val profileSettings = this.xboxService.getProfileSettings(
            this.serverParameters.profileSettings, ProfileSettingsParameters(
                settings = profilesRequestSettings,
                user = userSettings
            )
        )
        profileSettings.initialize()
        return profileSettings
    }


    private suspend fun getProfilesNetwork(profilesRequestSettings: List<Long>): Profiles {
        val profiles: Profiles = this.xboxService.getProfiles(
            this.serverParameters.profiles,
            XuIds(profilesRequestSettings)
        )
        profiles.initialize()
        return profiles
    }

    private fun isMe(userXuId: Long): Boolean {
        // Compares against the XuId saved in preferences.
        return userXuId == this.preferencesHelper.getUserXuId()
    }

    /**
     * A null value sends no request, so a field can't be cleared this way.
     */
    private suspend fun saveProfileSetting(field: String?, value: String?) {
        if (value != null) {
            val format = String.format(this.serverParameters.editProfile, field, Locale.US)
            this.xboxService.updateProfile(
                format, EditProfileSettings(
                    field = field,
                    value = value
                )
            )
        }
    }

    private suspend fun searchUserNetwork(userText: String): SearchUserResponse {
        val url = String.format(this.serverParameters.searchUsers, userText, 15)
        val searchUserResult = this.xboxService.searchUser(url)
        searchUserResult.initialize()
        return searchUserResult
    }


}
