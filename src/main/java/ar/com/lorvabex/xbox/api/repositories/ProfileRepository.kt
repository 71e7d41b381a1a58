/*
 * Fetches, caches and edits user profiles, favorites, avatar pictures, colors and backgrounds by
 * combining the Retrofit services, Firestore through FirebaseRepository, the local database behind
 * DBHelper, and PreferencesHelper. Favorites and avatars reach observers through two StateFlows of
 * ResponseValue. Each flow starts IDLE, becomes SUCCESS, and on failure is handed to
 * AuthorizationRepository.handleException. Most public operations register a string key with the
 * application object while they run, return early when that key is already registered, and remove
 * it in a finally block, so repeated calls do not start duplicate requests. Network results are
 * usually written to the database first and the flows are then rebuilt from the database, so
 * observers see the stored copy. updateProfiles is serialized by a Mutex and fetches missing or
 * outdated profiles in batches.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ProfileFavorite
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.Colors
import ar.com.lorvabex.xbox.api.model.EditProfileSettings
import ar.com.lorvabex.xbox.api.model.Favorites
import ar.com.lorvabex.xbox.api.model.FirebaseStorageResponse
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.model.GamerPicUploadResponse
import ar.com.lorvabex.xbox.api.model.GamerPicUploadSettings
import ar.com.lorvabex.xbox.api.model.IProfiles
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.model.ProfileSettings
import ar.com.lorvabex.xbox.api.model.ProfileSettingsParameters
import ar.com.lorvabex.xbox.api.model.Profiles
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.responses.FavoritesResponse
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse
import ar.com.lorvabex.xbox.api.responses.UserByGamerTagResponse
import ar.com.lorvabex.xbox.api.services.GenericService
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.BackgroundType
import ar.com.lorvabex.xbox.model.XuIds
import ar.com.lorvabex.xbox.utilities.DBHelper

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale

import timber.log.Timber

/**
 * Holds no profile data of its own beyond the two flows. Every read goes back to the database,
 * Firestore or the API, and endpoints come from ServerParameters as format strings filled in per
 * call.
 */
class ProfileRepository(
    context: Context,
    retrofitService: RetrofitService,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val firebaseRepository: FirebaseRepository,
    private val filesHelper: FilesHelper,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper
) {
    /**
     * The literal strings used below for the favorites collection and the two theme names match
     * these values.
     */
    companion object {
        /** Name of the favorites collection. */
        private const val FAVORITES_COLLECTION = "favoritesXBOX"

        /** Max profiles to request from the API. */
        const val MAX_PROFILES_FROM_API = 50
        /** Max users returned by a search. */
        private const val MAX_SEARCH_USERS = 15
        /** Background image cache TTL. */
        private const val BACKGROUND_TTL = 86400

        // Themes
        const val BASIC_THEME = "basic"
        const val BLURRED_PIC_THEME = "gamerpicblur"
    }

    /**
     * The constructor casts the Context to XBOXApplication, so passing any other Context throws
     * ClassCastException at construction.
     */
    private val app = context as XBOXApplication
    private val xboxService: XBOXService = retrofitService.service
    /**
     * xboxService calls endpoints built from serverParameters, while genericService uploads to and
     * publishes at the absolute URIs that the API returns.
     */
    private val genericService: GenericService = retrofitService.genericService

    /**
     * Moves from IDLE to SUCCESS through emitFavorites and back to IDLE through consumeFavorites.
     * On failures, the flow itself is passed to handleException.
     */
    private val _favorites = MutableStateFlow<ResponseValue<Favorites, Int>>(ResponseValue.IDLE)
    val favorites = _favorites.asStateFlow()

    /**
     * Follows the same cycle as favorites: emitOrRefreshAvatars and refreshAvatars set SUCCESS,
     * consumeAvatars resets it, and errors go through handleException.
     */
    private val _avatars = MutableStateFlow<ResponseValue<RemoteFile<AvatarPicture>, Int>>(ResponseValue.IDLE)
    val avatars = _avatars.asStateFlow()

    /**
     * Only updateProfiles locks it, so overlapping calls to updateProfiles run one after another
     * and never fetch or insert the same ids in parallel.
     */
    private val mutex = Mutex()

    /**
     * Update avatar to an existing avatar picture.
     */
    suspend fun updateAvatar(
        picture: AvatarPicture
    ) {
        // Shares its key with the file overload, so a picture change and a file upload cannot
        // overlap.
        val connName = "updateAvatar"
        if (!app.hasConnection(connName)) {
            try {
                app.addConnection(connName)
                // The server setting is changed first, then the own stored profile is passed to
                // invalidateProfile, then avatars are re-emitted.
                updateAvatarNetwork(picture.id)
                dbHelper.invalidateProfile(preferencesHelper.getUserXuId())
                emitOrRefreshAvatars()
            } catch (e: Exception) {
                // Errors are not rethrown; they reach observers of avatars instead.
                authRepository.handleException(_avatars, e)
            } finally {
                app.removeConnection(connName)
            }
        }
    }

    /**
     * Update avatar from file
     */
    suspend fun updateAvatar(
        filePath: String
    ) {
        val connName = "updateAvatar"
        if (!app.hasConnection(connName)) {
            try {
                app.addConnection(connName)
                // Three requests run in order: ask the API for URIs sized to the file, upload the
                // bytes to contentUploadUri, then call publishUri.
                val uriResponse = getProfileImageUrlNetwork(filePath)
                val file = File(filePath)
                val fis = FileInputStream(file)
                // The buffer is sized from File.length() converted to Int, and one read call fills
                // it from the stream that use then closes.
                val bos = ByteArray(file.length().toInt())
                fis.use { it.read(bos) }
                val ous = ByteArrayOutputStream()
                // The bytes pass through a DataOutputStream into a ByteArrayOutputStream, and that
                // copy becomes the request body with media type plain.
                val dos = DataOutputStream(ous)
                dos.write(bos)
                val byteArr = ous.toByteArray()
                val body = byteArr.toRequestBody("plain".toMediaTypeOrNull())
                genericService.uploadProfileImage(uriResponse.contentUploadUri, body)
                genericService.publishProfileImage(uriResponse.publishUri)
                dbHelper.invalidateProfile(preferencesHelper.getUserXuId())
                emitOrRefreshAvatars()
            } catch (e: Exception) {
                authRepository.handleException(_avatars, e)
            } finally {
                app.removeConnection(connName)
            }
        }
    }

    /**
     * Reads avatars.json from FirebaseRepository's local files, using a Gson TypeToken for the
     * generic type and an empty RemoteFile as the default.
     */
    private suspend fun buildAvatars(): RemoteFile<AvatarPicture> {
        val type = object : TypeToken<RemoteFile<AvatarPicture>>() {}.type
        return this.firebaseRepository.getLocalFile(
            "avatars.json",
            type,
            RemoteFile()
        )
    }


    /**
     * Takes the favorite profiles from the database, initializes each one and lets DBHelper fill
     * in its playing game, which costs one extra database call per profile.
     */
    private suspend fun buildFavorites(): Favorites {
        val favoritesListProfiles = Favorites()
        favoritesListProfiles.setProfilesList(this.dbHelper.db.profileDAO().getProfileFavorites().toMutableList())
        for (profile in favoritesListProfiles.retrieveProfilesList()) {
            profile.initialize()
            this.dbHelper.getPlayingGame(profile)
        }
        return favoritesListProfiles
    }


    /**
     * Downloads the avatar list through FirebaseRepository; refreshAvatars reads it back with
     * buildAvatars afterwards.
     */
    private suspend fun getAvatarsNetwork() {
        this.firebaseRepository.getAvatars()
    }


    /**
     * Formats serverParameters.fullProfile with the xuid and initializes the response before
     * returning it.
     */
    private suspend fun getFullProfile(xuId: Long): Profiles {
        val url = String.format(this.serverParameters.fullProfile, xuId)
        val profile = this.xboxService.getFullProfile(url)
        profile.initialize()
        return profile
    }

    /**
     * The own settings request supplies the xuid and the first and last names, which are copied
     * onto the full profile; the preferred color is saved to preferences before initialize. A null
     * profile in the response yields an empty Profile, which callers test with isValid.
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
            this.preferencesHelper.setPreferredColor(fullProfile.preferredColor)
            fullProfile.initialize()
            return fullProfile
        }
        return Profile()
    }

    /**
     * Settings and profile come from two separate requests. Bio, location, watermarks, tenure
     * level and real name are copied from the settings, and a missing real name becomes an empty
     * string.
     */
    private suspend fun getOtherProfile(userXuId: Long): Profile {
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

    /**
     * Sends the file size and the own xuid to createImageUrl; the response carries the URIs used
     * by the file overload of updateAvatar.
     */
    private suspend fun getProfileImageUrlNetwork(filePath: String): GamerPicUploadResponse {
        val fileLength = this.filesHelper.getFileLength(filePath)
        val userXuId = this.preferencesHelper.getUserXuId()
        return this.xboxService.getProfileImageUrl(
            this.serverParameters.createImageUrl,
            GamerPicUploadSettings(
                fileSize = fileLength,
                userXuId = userXuId
            )
        )
    }


    private suspend fun getProfileNetwork(xuId: Long): Profiles {
        return getProfilesNetwork(listOf(xuId))
    }

    /**
     * Only getEditProfile passes true, and it is the only caller that reads first and last names
     * from the result.
     */
    private suspend fun getProfileSettingsNetwork(profilesRequestSettings: List<Long>, userSettings: Boolean = false): ProfileSettings {
        val profileSettings = this.xboxService.getProfileSettings(
            this.serverParameters.profileSettings, ProfileSettingsParameters(
                userXuId = profilesRequestSettings,
                withNames = userSettings
            )
        )
        profileSettings.initialize()
        return profileSettings
    }


    /**
     * Posts the xuid list to the profiles endpoint and initializes the result; the HashMap
     * overload below adds settings and favorite flags on top.
     */
    private suspend fun getProfilesNetwork(profilesRequestSettings: List<Long>): Profiles {
        val profiles: Profiles = this.xboxService.getProfiles(
            this.serverParameters.profiles,
            XuIds(profilesRequestSettings)
        )
        profiles.initialize()
        return profiles
    }

    /**
     * Chooses between the own-profile and other-profile paths in getProfile, refreshProfile and
     * setBackgroundUrl.
     */
    private fun isMe(userXuId: Long): Boolean {
        return userXuId == this.preferencesHelper.getUserXuId()
    }

    /**
     * A null value sends no request, so a field left null keeps its server value. Each call sends
     * one field, named the same in the URL and in the body.
     */
    private suspend fun saveProfileSetting(field: String, value: String?) {
        if (value != null) {
            val format = String.format(this.serverParameters.editProfile, field, Locale.US)
            this.xboxService.updateProfile(
                format, EditProfileSettings(
                    id = field,
                    value = value
                )
            )
        }
    }

    /**
     * The query text is formatted into searchUsers together with 15, the same value as
     * MAX_SEARCH_USERS.
     */
    private suspend fun searchUserNetwork(userText: String): SearchUserResponse {
        val url = String.format(this.serverParameters.searchUsers, userText, 15)
        val searchUserResult = this.xboxService.searchUser(url)
        searchUserResult.initialize()
        return searchUserResult
    }

    /**
     * Reads only the database and makes no network call. When no row exists, a blank Profile
     * carrying just the xuid is returned, and colors are refreshed only on a stored profile.
     */
    suspend fun buildProfile(xuId: Long): Profile {
        val profileDAO = dbHelper.db.profileDAO()
        val profile = profileDAO.getProfile(xuId)

        val result = profile ?: Profile().apply {
            userXuId = xuId
        }
        profile?.preferredColor?.refreshColors()
        return result
    }

    /**
     * Reads colors.json from FirebaseRepository's local files as a Colors object, with an empty
     * Colors as the default; getColors refreshes it when it is stale.
     */
    suspend fun buildColors(): RemoteFile<PreferredColor> {
        val type = object : TypeToken<Colors>() {}.type
        val colors = firebaseRepository.getLocalFile("colors.json", type, Colors())
        return colors
    }

    /**
     * Resolves a gamer tag to xuids through the userByGamerTag endpoint.
     */
    private suspend fun userByGamerTag(gamerTag: String): UserByGamerTagResponse {
        val url = String.format(serverParameters.userByGamerTag, gamerTag)
        val result = xboxService.userByGamerTag(url)
        result.initialize()
        return result
    }

    /**
     * Asks FirebaseRepository for this gamer tag's background. If that throws, the own profile's
     * background type becomes THEME when a color theme exists and DEFAULT otherwise. Any profile
     * with a theme then gets its theme card stored as its background file.
     */
    private suspend fun setBackgroundUrl(profile: Profile) {
        val isMe = isMe(profile.userXuId)

        try {
            try {
                // Registered without a hasConnection check; refreshProfile already guards the
                // whole call with its own key.
                app.addConnection("downloadBackground")
                firebaseRepository.setBackgroundUrl(profile.gamerTag, isMe)
            } catch (e: Exception) {
                // Fall back to the theme card, or the default background when there is no theme
                if (isMe) {
                    Timber.d(">>>>>>>>>>>>> Set Background Url to Theme or Default ${profile.colorTheme}")
                    val localSettings = preferencesHelper.localSettings
                    // localSettings is read, changed and assigned back so that the setter stores
                    // the new type.
                    localSettings.backgroundType = if (profile.colorTheme == null) BackgroundType.DEFAULT else BackgroundType.THEME
                    preferencesHelper.localSettings = localSettings
                }
                Timber.d(">>>>>>>>>>>>>> Set Background Url to Theme if present ${profile.colorTheme}")
                profile.colorTheme?.let {
                    val fileName = getThemeCard(it)
                    preferencesHelper.setBackgroundFile(profile.gamerTag, fileName)
                }
            }
        } finally {
            app.removeConnection("downloadBackground")
        }
    }

    /**
     * Resets the flow to IDLE so that collectors no longer see the last result.
     */
    fun consumeFavorites() {
        _favorites.value = ResponseValue.IDLE
    }

    /**
     * Removes the xuid from the favorites array of the user's Firestore document; arrayRemove
     * drops every matching element. Any failure, including a missing document, is logged and
     * returned as false instead of thrown.
     */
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

    /**
     * Points PublicGamerpic at the avatars URL built from the picture id.
     */
    private suspend fun updateAvatarNetwork(iconUrl: String) {
        val avatarUrl = String.format(serverParameters.avatars, iconUrl)
        this.saveProfileSetting("PublicGamerpic", avatarUrl)
    }

    /**
     * Sends up to five separate setting requests in this order, so a failure part way leaves the
     * earlier fields changed on the server. The color is sent only for a nonzero value that
     * app.colors turns into a URL; null or 0 leaves it untouched.
     */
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

    /**
     * Resets the avatars flow to IDLE.
     */
    fun consumeAvatars() {
        _avatars.value = ResponseValue.IDLE
    }

    /**
     * Runs in order: Firestore, then the local row, then a re-emit. When Firestore reports false,
     * the early return leaves the database and flow unchanged, and finally still releases the key.
     */
    suspend fun deleteProfileFavorite(id: Long) {
        val key = "deleteFavorite_$id"
        // A request with this key is already running
        if (app.hasConnection(key)) return
        try {
            app.addConnection(key)
            if (!deleteFavoriteNetwork(id)) return
            dbHelper.db.profileDAO().deleteProfileFavorite(ProfileFavorite(id))
            emitFavorites()
        } catch (exception: Exception) {
            authRepository.handleException(_favorites, exception)
            // After the flow has been told, the exception is rethrown, so callers must handle it
            // as well.
            throw exception
        } finally {
            app.removeConnection(key)
        }
    }

    /**
     * Rebuilds from the database each time, so the flow reflects whatever earlier inserts or
     * deletes stored.
     */
    suspend fun emitFavorites() {
        Timber.i("Emit Favorites")
        _favorites.value = ResponseValue.SUCCESS(buildFavorites())
    }

    /**
     * Emits the cached avatars first so observers get data at once. A network refresh follows only
     * when needsUpdate reports the copy as stale, and it emits a second SUCCESS.
     */
    suspend fun emitOrRefreshAvatars(){
        val avatarPicture = buildAvatars()
        _avatars.value = ResponseValue.SUCCESS(avatarPicture)
        if (avatarPicture.needsUpdate()) {
            refreshAvatars()
        }
    }

    // Colors

    suspend fun getColors(): Colors {
        var myColors = buildColors()
        // A refresh happens only when the colors are stale and no other getColors is running;
        // otherwise the cached copy is used as is.
        if (myColors.needsUpdate() && !app.hasConnection("getColors")){
            val key = "getColors"
            try {
                app.addConnection(key)
                firebaseRepository.getColors()
                myColors = buildColors()
            } catch (ex: Exception) {
                // A failed refresh is logged, and the colors built before it are kept.
                Crashlytics.logException(ex)
            } finally {
                app.removeConnection(key)
            }
        }
        // Every color's derived values are recomputed before returning.
        myColors.data.forEach {
            it.refreshColors()
        }
        // A new Colors object receives the data and both timestamps from the built file.
        val result = Colors()
        result.data = myColors.data
        result.creationTime = myColors.creationTime
        result.lastUpdateTime = myColors.lastUpdateTime
        return result
    }

    /**
     * Wraps the ids in an ArrayList for DBHelper.getDBProfiles.
     */
    suspend fun getDBProfiles(profileIds: Collection<Long>) = dbHelper.getDBProfiles(ArrayList(profileIds))

    /**
     * Reads the document named by the xuid in the favorites collection. Its favorites field
     * becomes blank profiles holding only xuids, which updateProfiles then fills from the database
     * or network. A missing or unmappable document gives an empty Favorites, while Firestore
     * errors propagate.
     */
    suspend fun getFavoritesNetwork(localProfileId: Long): Favorites {
        val document: DocumentReference = firebaseRepository.collection("favoritesXBOX")
            .document(localProfileId.toString())
        val ds: DocumentSnapshot = document.get().await()
        if (ds.exists()) {
            val favoritesResponse: FavoritesResponse? = ds.toObject(FavoritesResponse::class.java)
            if (favoritesResponse != null) {
                val favorites = Favorites()
                favorites.setProfilesList(
                    favoritesResponse.favorites.map { Profile().apply { this.userXuId = it } })
                favorites.initialize()
                updateProfiles(favorites)
                return favorites
            }
        }
        return Favorites()
    }

    /**
     * Passes withNames true so that first and last names are available. The color id is resolved
     * through app.colors and leaves preferredColor unset when either is null. On any failure the
     * stored profile, or else a blank Profile, is returned, and the outer finally releases the key
     * in both cases.
     */
    suspend fun getEditProfile(xuid: Long): Profile {
        val requestKey = "getEditProfile_$xuid"
        return try {
            try {
                app.addConnection(requestKey)
                val profileSettings: ProfileSettings = getProfileSettingsNetwork(listOf(xuid), true)
                val profile = Profile().apply {
                    userXuId = xuid
                    bio = profileSettings.getBio(xuid)
                    location = profileSettings.getLocation(xuid)
                    firstName = profileSettings.getFirstName(xuid)
                    lastName = profileSettings.getLastName(xuid)
                    val colorId = profileSettings.getPreferredColor(xuid)
                    if (colorId != null) {
                        preferredColor = app.colors?.getColor(colorId)
                    }
                    displayPicRaw = profileSettings.getGameDisplayPic(xuid)
                }

                profile
            } catch (e: Exception) {
                // Fall back to the locally stored profile when the network lookup fails
                Crashlytics.logException(e)
                getDBProfiles(listOf(xuid)).firstOrNull() ?: Profile()        }
        } finally {
            app.removeConnection(requestKey)
        }
    }

    /**
     * Sends the own xuid to the two-request own-profile path and any other xuid to
     * getOtherProfile.
     */
    suspend fun getProfile(xuid: Long): Profile {
        if (isMe(xuid)) {
            return getMyProfile()
        }
        return getOtherProfile(xuid)
    }

    /**
     * Map keys are the xuids to fetch, and the values carry the favorite flag to keep. Each
     * returned profile gets that flag plus the settings fields. On any exception the ids are
     * logged joined by commas, for example 11,22,33, and an empty Profiles is returned, so callers
     * never see the error.
     */
    internal suspend fun getProfilesNetwork(profilesMap: HashMap<Long, Profile>): Profiles {
        try {
            val xuidProfileList: List<Long> = profilesMap.keys.toList()
            val serverProfiles: Profiles = getProfilesNetwork(xuidProfileList)
            val profileSettings = getProfileSettingsNetwork(profilesMap.keys.toList())
            Timber.d("getProfilesNetwork " + serverProfiles.profilesMap.size)
            for ((_, profile) in serverProfiles.profilesMap) {
                val profileContained = profilesMap[profile.userXuId]
                if (profileContained != null) {
                    profile.favorite = profileContained.favorite
                }
                profile.bio = profileSettings.getBio(profile.userXuId)
                profile.location = profileSettings.getLocation(profile.userXuId)
                profile.watermarks = profileSettings.getWatermarks(profile.userXuId)
                profile.tenureLevel = profileSettings.getTenureLevel(profile.userXuId)
                profile.realName = profileSettings.getRealName(profile.userXuId) ?: ""
            }
            return serverProfiles
        } catch (e: Exception) {
            Crashlytics.logCustomValue("getProfilesNetwork", profilesMap.keys.joinToString(","))
            Crashlytics.logException(e)
            return Profiles()
        }
    }

    /**
     * gamerpicblur and basic, the two theme constants, pass through unchanged; any other name is
     * formatted into themeCardUrl.
     */
    fun getThemeCard(colorTheme: String): String {
        if (colorTheme == "gamerpicblur" || colorTheme == "basic") {
            return colorTheme
        }
        return String.format(serverParameters.themeCardUrl, colorTheme)
    }

    /**
     * Returns null while the same tag is being looked up, when the lookup yields no xuid, or on
     * any error. Only the first xuid is used. A stored valid profile is returned as is; otherwise
     * the profile is fetched, stored if valid and read back, so the result can still be a blank
     * profile holding just the xuid.
     */
    suspend fun getUserByGamerTag(gamerTag: String): Profile? {
        val key = "userByGamerTag_$gamerTag"
        if (app.hasConnection(key)) {
            return null
        }
        return try {
            app.addConnection(key)
            val user = userByGamerTag(gamerTag)
            user.userXuIds.firstOrNull()?.let { userXuId ->
                var profile = buildProfile(userXuId)
                if (!profile.isValid()) {
                    val fetched = getProfile(userXuId)
                    if (fetched.isValid()) insertProfile(fetched)
                    profile = buildProfile(userXuId)
                }
                profile
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            null
        } finally {
            app.removeConnection(key)
        }
    }

    /**
     * Launches a new IO scope and returns without waiting; inside that coroutine, favorites are
     * emitted before avatars.
     */
    suspend fun init() {
        CoroutineScope(Dispatchers.IO).launch {
            emitFavorites()
            emitOrRefreshAvatars()
        }
    }

    /**
     * Tries update with arrayUnion first, which fails when the user's document does not exist yet;
     * set with merge then creates the document or merges the field. arrayUnion adds the xuid only
     * when it is absent, so repeated inserts keep one entry. Errors from set are logged and
     * returned as false.
     */
    suspend fun insertFavoriteNetwork(xuId: Long): Boolean {
        return try {
            val userXuId = preferencesHelper.userXuId.toString()
            val collection = firebaseRepository.collection("favoritesXBOX")
            val data = HashMap<String, Any?>()

            data["favorites"] = FieldValue.arrayUnion(xuId)

            var isDone = false
            try {
                collection.document(userXuId).update(data).await()
                isDone = true
            } catch (exception: Exception) {
                // Do Nothing
            }

            // Update failed, so create the document instead
            if (!isDone) {
                collection.document(userXuId).set(data, SetOptions.merge()).await()
            }
            true
        } catch (e: Exception) {
            Crashlytics.logException(e)
            false
        }
    }

    /**
     * Stores the profile through DBHelper.insert.
     */
    suspend fun insertProfile(profile: Profile) {
        dbHelper.insert(profile)
    }

    /**
     * Follows the same order as deleteProfileFavorite: Firestore, then database, then emit. A
     * false result returns early with nothing stored locally.
     */
    suspend fun insertProfileFavorite(profileXuId: Long) {
        val key = "insertFavorite_$profileXuId"
        if (!app.hasConnection(key)) {
            try {
                app.addConnection(key)
                if (!insertFavoriteNetwork(profileXuId)) return
                dbHelper.db.profileDAO().insertProfileFavorite(ProfileFavorite(profileXuId))
                emitFavorites()
            } catch (exception: Exception) {
                authRepository.handleException(_favorites, exception)
                // The failure is reported and then passed on to the caller
                throw exception
            } finally {
                app.removeConnection(key)
            }
        }
    }

    /**
     * Uses the getAvatars key so that overlapping refreshes collapse into one; failures go to the
     * avatars flow.
     */
    suspend fun refreshAvatars() {
        val key = "getAvatars"
        if (!app.hasConnection(key)) {
            try {
                app.addConnection(key)
                getAvatarsNetwork()
                _avatars.value = ResponseValue.SUCCESS(buildAvatars())
            } catch (exception: Exception) {
                authRepository.handleException(_avatars, exception)
            } finally {
                app.removeConnection(key)
            }
        }
    }

    /**
     * Skipped while the stored user xuid is 0 or another favorites load is running. Only valid
     * favorites are written and emitted, so an invalid result leaves the stored favorites and the
     * flow untouched.
     */
    suspend fun refreshFavorites() {
        val userXuId = preferencesHelper.getUserXuId()
        val key = "getFavorites"
        if (!app.hasConnection(key) && userXuId != 0L) {
            try {
                app.addConnection(key)
                val favorites = getFavoritesNetwork(userXuId)
                if (favorites.isValid()) {
                    dbHelper.insert(favorites)
                    emitFavorites()
                }
            } catch (exception: Exception) {
                authRepository.handleException(_favorites, exception)
            } finally {
                app.removeConnection(key)
            }
        }
    }

    /**
     * Has no catch block, so exceptions reach the caller after the key is released.
     */
    suspend fun refreshProfile(xuid: Long, forceRefreshBackground: Boolean = false) {
        Timber.i("Refresh Profile  $xuid")

        val connectionKey = "getFullProfile_$xuid"
        if (app.hasConnection(connectionKey)) {
            return
        }

        try {
            app.addConnection(connectionKey)

            val profile = getProfile(xuid)
            Timber.d("Profile $profile")

            // An invalid profile is neither stored nor used for the background check.
            if (profile.isValid()) {
                dbHelper.insert(profile)

                // The own profile is checked when no background is set or a custom one has no file;
                // other profiles are checked at most once a day. A forced refresh always checks.
                val noBackgroundUrl = !(preferencesHelper.localSettings.backgroundType != BackgroundType.NOT_SET
                        && (preferencesHelper.localSettings.backgroundType != BackgroundType.CUSTOM
                        || preferencesHelper.getBackgroundFile(profile.gamerTag) != null))
                // True on the first check, when the stored value is 0, or when
                // DateHelper.diffSeconds of the last check exceeds 86400, which is 60*60*24.
                val timeToRefreshPreviewImage =
                    preferencesHelper.getLastBackgroundCheck(profile.gamerTag).let { last ->
                        last == 0L || DateHelper.diffSeconds(last) > 60 * 60 * 24
                    }
                // For example, the own profile with a THEME background gives noBackgroundUrl false
                // and skips the check, while another user's profile whose diffSeconds is 90000 is
                // checked.
                val checkBackground =
                    (isMe(xuid) && noBackgroundUrl) || (!isMe(xuid) && timeToRefreshPreviewImage)
                Timber.d(">>>>>>>>>>>>>>> Should Check Background Url $noBackgroundUrl $timeToRefreshPreviewImage $checkBackground $forceRefreshBackground")
                if (checkBackground || forceRefreshBackground) {
                    // The timestamp is written before the download, so for other users a failed
                    // download still waits out the interval before the next automatic check.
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

    /**
     * The remote copy is removed only for a CUSTOM background. If nothing throws, sharing is then
     * turned off, the type becomes DEFAULT and the background file stored for bgKey is cleared.
     */
    suspend fun removeBackground(bgKey: String) {
        if (app.hasConnection("removeBackground")) {
            return
        }

        try {
            app.addConnection("removeBackground")
            if (preferencesHelper.localSettings.backgroundType == BackgroundType.CUSTOM) {
                firebaseRepository.removeBackground(bgKey)
            }
            preferencesHelper.shareBackground = false
            val settings = preferencesHelper.localSettings
            settings.backgroundType = BackgroundType.DEFAULT
            preferencesHelper.localSettings = settings
            preferencesHelper.setBackgroundFile(bgKey, null)
        } finally {
            app.removeConnection("removeBackground")
        }
    }

    /**
     * Only writes two log lines and clears no state.
     */
    suspend fun resetAll() {
        Timber.i("Reset All")

        Timber.i("Reset All Done")
    }

    /**
     * A repeated query that arrives while the same one is running gets an empty response instead
     * of a second request. The result is tagged with uniqueId, and errors propagate after the key
     * is released.
     */
    suspend fun searchUser(
        query: String,
        uniqueId: String
    ): SearchUserResponse {
        val method = "searchUser_$query"
        // A call with the same key is already running.
        if (app.hasConnection(method)) {
            return SearchUserResponse()
        }
        try {
            app.addConnection(method)
            val searchUserResponse = searchUserNetwork(query)
            searchUserResponse.uniqueSearchId = uniqueId
            return searchUserResponse
        } finally {
            app.removeConnection(method)
        }
    }

    /**
     * Updates Firebase first and stores the flag locally only when that call returns without
     * throwing.
     */
    suspend fun shareBackground(
        uri: String,
        shareBackground: Boolean
    ) {
        val method = "shareBackground"
        if (app.hasConnection(method)) {
            return
        }
        try {
            app.addConnection(method)
            firebaseRepository.shareBackground(uri, shareBackground)
            preferencesHelper.setShareBackground(shareBackground)
        } finally {
            app.removeConnection(method)
        }
    }

    /**
     * The first entry of preferredColor.colors is the color sent to the server, or null when no
     * color is given. After the network updates, the color is saved to preferences and passed with
     * the profile's xuid to invalidateProfile.
     */
    suspend fun updateProfile(
        profile: Profile,
        preferredColor: PreferredColor?
    ) {
        val method = "updateProfile"
        if (app.hasConnection(method)) {
            return
        }
        try {
            app.addConnection(method)
            val existingBackground = preferredColor?.colors?.get(0)
            updateProfileNetwork(profile, existingBackground)
            preferencesHelper.setPreferredColor(preferredColor)
            dbHelper.invalidateProfile(profile.userXuId, preferredColor)
        } finally {
            app.removeConnection(method)
        }
    }

    /**
     * This method receives a list of XUIDs, and will check the DB
     * for the full Profile object.
     * If some profile is not present or is outdated, else, will
     * fetch it from the network.
     * Then profileList is updated and sent back to the caller.
     */
    suspend fun updateProfiles(profiles: IProfiles): Boolean {
        mutex.withLock {

            // retrieveProfiles gives the xuids to update; an empty list returns false without
            // touching the database.
            val originalXuidList = profiles.retrieveProfiles()
            if (originalXuidList.isEmpty()) {
                // Nothing to update
                return false
            }
            // The set drops duplicate xuids, and the loop below shrinks it to the ids that are
            // missing from the database or whose stored copy needsUpdate.
            val xuidList = HashSet(originalXuidList)
            val profileList = getDBProfiles(originalXuidList)
            val clonedProfiles = Profiles()
            val friends = Friends()
            friends.setProfilesList(profileList)

            // Keep only outdated profiles
            val profilesToInsert: HashSet<Long> = hashSetOf()
            for (iProfile in profileList) {
                if (iProfile.needsUpdate()) {
                    // Outdated stored profiles are kept so that their data, such as the favorite
                    // flag, goes into the network request map.
                    clonedProfiles.profilesMap[iProfile.userXuId] = iProfile
                    continue
                }
                // We dont need to fetch them again
                xuidList.remove(iProfile.userXuId)
            }

            // Dont fetch the invalid ones
            xuidList.remove(0L)

            // We need a list to fetch them
            var networkList: HashMap<Long, Profile> = HashMap()
            // And a list to insert them in DB
            profilesToInsert.addAll(xuidList)

            // Requests go out in batches of at most 50, matching MAX_PROFILES_FROM_API, with a 100
            // ms pause after each full batch. For example, 120 ids give batches of 50, 50 and 20,
            // with two pauses.
            for (xuid in xuidList) {
                val clonedXuidProfile: Profile =
                    clonedProfiles.profilesMap[xuid]
                        ?: Profile().apply {
                            this.userXuId = xuid
                        }

                // Missing ids go into the request as blank profiles holding only the xuid.
                networkList[xuid] = clonedXuidProfile
                if (networkList.size >= 50) {
                    // Fetch them
                    clonedProfiles.profilesMap.putAll(getProfilesNetwork(networkList).profilesMap)
                    // Clear for next round
                    networkList.clear()
                    // Be nice
                    delay(100)
                }
            }

            // Sends the final partial batch, if any.
            if (networkList.isNotEmpty()) {
                // Fetch the rest
                clonedProfiles.profilesMap.putAll(getProfilesNetwork(networkList).profilesMap)
                networkList.clear()
            }

            // And merge them into the Friends object
            friends.mergeProfilesList(clonedProfiles.profilesMap.values)

            // Insert the new ones into DB
            if (profilesToInsert.isNotEmpty()) {
                // Only profiles whose xuid was requested are stored, so fresh stored profiles are
                // not rewritten. A batch that fails returns an empty Profiles, so its ids add
                // nothing new to the merged list.
                val inserts: ArrayList<Profile> = arrayListOf()
                for (friendProfile in friends.retrieveProfilesList()) {
                    if (profilesToInsert.contains(friendProfile.userXuId)) {
                        inserts.add(friendProfile)
                    }
                }
                dbHelper.insertProfiles(inserts)
            }
            // Release the memory
            clonedProfiles.profilesMap.clear()
            xuidList.clear()
            profileList.clear()

            // True when any missing or outdated xuid other than 0 was found, even if its fetch
            // returned nothing.
            return profilesToInsert.isNotEmpty()
        }
    }

    /**
     * A concurrent call returns an empty FirebaseStorageResponse; otherwise the response comes
     * from FirebaseRepository, and its errors propagate.
     */
    suspend fun uploadBackground(
        name: String, backgroundPath: String
    ): FirebaseStorageResponse {
        if (app.hasConnection("uploadBackground")) {
            return FirebaseStorageResponse()
        }
        return try {
            app.addConnection("uploadBackground")
            firebaseRepository.uploadBackground(name, backgroundPath)
        } finally {
            app.removeConnection("uploadBackground")
        }
    }
}
