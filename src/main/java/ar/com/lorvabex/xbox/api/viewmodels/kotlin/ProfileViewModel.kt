/*
 * Holds the state of a user's profile, its background image and a gamer-tag search, each as a
 * StateFlow of ResponseValue, and passes avatars and favorites straight through from
 * ProfileRepository. Most actions launch a coroutine on Dispatchers.IO, often reset a flow to IDLE
 * first, call the repository, then publish SUCCESS or pass the exception and the target flow to
 * AuthorizationRepository.handleException. Profile-changing actions end in emitProfile, which
 * rebuilds the profile from the repository and decides between success and error. filterAndSort
 * runs on the caller's thread and rewrites the per-platform counters of the UserGames it is given.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse
import ar.com.lorvabex.xbox.api.viewmodels.BackgroundAction
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.ImagesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BackgroundType
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.utilities.Comparators

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthorizationRepository,
    private val preferencesHelper: PreferencesHelper,
    private val filesHelper: FilesHelper,
    private val imagesHelper: ImagesHelper
) : ViewModel() {

    /**
     * Written both from IO coroutines and by consumeProfile; an ERROR carries an Int code such as
     * ErrorHelper.UNEXPECTED_ERROR.
     */
    private val _profile = MutableStateFlow<ResponseValue<Profile, Int>>(ResponseValue.IDLE)
    val profile = _profile.asStateFlow()

    /**
     * These flows belong to the repository; this class only asks it to emit (getFavorites) or
     * reset (consumeAvatars, consumeFavorites).
     */
    val avatars = profileRepository.avatars
    val favorites = profileRepository.favorites

    /**
     * A SUCCESS here pairs a URL or theme card, or an empty string after a remove or share, with
     * the BackgroundAction that produced it.
     */
    private val _background = MutableStateFlow<ResponseValue<String, Int>>(ResponseValue.IDLE)
    val background = _background.asStateFlow()

    private val _searchResponse = MutableStateFlow<ResponseValue<SearchUserResponse, Int>>(ResponseValue.IDLE)
    val searchResponse = _searchResponse.asStateFlow()

    /**
     * Publishes nothing on this class's flows; any visible change must come through the
     * repository's own streams.
     */
    fun changeAvatar(avatar: AvatarPicture) {
        viewModelScope.launch(Dispatchers.IO) {
            profileRepository.updateAvatar(avatar)
        }
    }

    /**
     * Null when the profile has no colorTheme; otherwise the repository maps the theme to a card
     * string on the calling thread.
     */
    fun getThemeCard(profile: Profile): String? {
        return profile.colorTheme?.let { getThemeCard(it) }
    }

    private fun getThemeCard(colorTheme: String): String {
        return profileRepository.getThemeCard(colorTheme)
    }

    fun changeAvatar(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            profileRepository.updateAvatar(path)
        }
    }

    /**
     * Java callers see this method as emitFavorites; the favorites come back through the favorites
     * flow, not a return value.
     */
    @JvmName("emitFavorites")
    fun getFavorites() {
        viewModelScope.launch(Dispatchers.IO) {
            profileRepository.emitFavorites()
        }
    }

    fun getProfile(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            emitProfile(userXuId)
        }
    }

    /**
     * A profile that is valid or only needs an update is shown, so stale data still reaches the
     * screen; only a profile that is neither becomes UNEXPECTED_ERROR.
     */
    private suspend fun emitProfile(userXuId: Long) {
        val profile = profileRepository.buildProfile(userXuId)
        if (profile.isValid() || profile.needsUpdate()) {
            _profile.value = ResponseValue.SUCCESS(profile)
        } else {
            _profile.value = ResponseValue.ERROR(ErrorHelper.UNEXPECTED_ERROR)
        }
    }

    /**
     * Matching is case-sensitive against the lowercased name, so a filter only matches if it is
     * lowercase already: "halo" matches "Halo 5", "Halo" does not. A null filter keeps every game,
     * and an empty one does too.
     */
    private fun filter(game: UserGame, filter: String?, games: MutableCollection<UserGame>) {
        if (filter == null || game.name.lowercase(Locale.getDefault()).contains(filter, false)) {
            games.add(game)
        }
    }

    /**
     * Setting IDLE first means a following SUCCESS is emitted even if it equals the previous
     * value, because a StateFlow drops repeated equal values.
     */
    fun refreshProfile(userXuId: Long, manualCheck: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeProfile()
                profileRepository.refreshProfile(userXuId, manualCheck)
                emitProfile(userXuId)
            } catch (e: Exception) {
                authRepository.handleException(_profile, e)
            }
        }
    }

    /**
     * Latest search coroutine, kept so the next searchUser call can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * All three groups must hold. For example, a PC game with 0 of 50 achievements shows only if
     * isZeroGames and isPcGames are set. A game with 0 of 0 counts as both empty and complete, so
     * it needs isZeroGames and isFullGames.
     */
    private fun shouldIShowThisGame(game: UserGame, settings: Settings): Boolean {
        return (settings.isZeroGames || game.earnedAchievements != 0)
            && (settings.isFullGames || game.earnedAchievements != game.totalAchievements)
            && ((settings.isXboxOneGames && game.isXboxOne)
            || (settings.isXboxGames && game.isXbox360)
            || (settings.isXboxSeriesXGames && game.isXboxX)
            || (settings.isPcGames && game.isPC))
    }

    fun consumeAvatars() {
        profileRepository.consumeAvatars()
    }

    /**
     * Consumers reset a flow to IDLE after handling a value so the screen does not act on it
     * twice.
     */
    fun consumeBackground() {
        _background.value = ResponseValue.IDLE
    }

    fun consumeFavorites() {
        profileRepository.consumeFavorites()
    }

    fun consumeProfile() {
        _profile.value = ResponseValue.IDLE
    }

    fun consumeSearchResponse() {
        _searchResponse.value = ResponseValue.IDLE
    }

    fun deleteProfileFavorite(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeProfile()
                profileRepository.deleteProfileFavorite(userXuId)
                emitProfile(userXuId)
            } catch (e: Exception) {
                authRepository.handleException(_profile, e)
            }
        }
    }

    /**
     * Favorites skip the settings check and are filtered only by search text. Both lists are
     * sorted with the shared comparator, and the favorites are placed in front.
     */
    fun filterAndSort(userGames: UserGames, searchText: String?, settings: Settings): ArrayList<UserGame> {
        Timber.d("Filter And Sort<<<<<<<<<<<<<<<<<<<<<<<<<")
        // Comparators holds this choice as shared static state, so it must be set before either
        // sortWith call below.
        Comparators.sortUserGames = settings.sortUserGames
        val games = ArrayList<UserGame>()
        val favoriteGames: MutableList<UserGame> = ArrayList()
        val gamesToValidate = userGames.games.values
        for (g in gamesToValidate) {
            if (g.favorite) {
                filter(g, searchText, favoriteGames)
            } else if (shouldIShowThisGame(g, settings)) {
                filter(g, searchText, games)
            }
        }
        games.sortWith(Comparators.comparatorUserGame)
        favoriteGames.sortWith(Comparators.comparatorUserGame)
        // Inserting at index 0 keeps the sorted favorites ahead of the sorted other games.
        games.addAll(0, favoriteGames)
        // The counters are cleared and recounted from the filtered list, so they describe only the
        // games being returned.
        userGames.xbox360Games = 0
        userGames.xboxOneGames = 0
        userGames.xboxSeriesXGames = 0
        userGames.pcGames = 0
        userGames.calculateGameCompletion(games)
        // A game can have several platform flags and then counts once for each, so the four
        // counters can add up to more than games.size.
        for (game in games) {
            if (game.isXbox360) {
                userGames.xbox360Games = userGames.xbox360Games + 1
            }
            if (game.isXboxOne) {
                userGames.xboxOneGames = userGames.xboxOneGames + 1
            }
            if (game.isXboxX) {
                userGames.xboxSeriesXGames = userGames.xboxSeriesXGames + 1
            }
            if (game.isPC) {
                userGames.pcGames = userGames.pcGames + 1
            }
        }
        Timber.d("Filter And Sort<<<<<<<<<<<<<<<<<<<<<<<<<")
        return games
    }

    fun getBackgroundUrl(gamerTag: String): String? {
        return preferencesHelper.getBackgroundFile(gamerTag)
    }

    /**
     * A stored background file takes precedence over the theme card; the result is null when there
     * is neither.
     */
    fun getBackgroundUrlOrThemeCard(profile: Profile): String? {
        return preferencesHelper.getBackgroundFile(profile.gamerTag) ?: profile.colorTheme?.let { getThemeCard(it) }
    }

    /**
     * The result is published without the validity check that emitProfile applies, and exceptions
     * are not routed to handleException.
     */
    fun getEditProfile(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val editProfile = profileRepository.getEditProfile(userXuId)
            _profile.value = ResponseValue.SUCCESS(editProfile)
        }
    }

    /**
     * Suspends; the caller chooses the coroutine and dispatcher.
     */
    suspend fun getProfileByGamerTag(gamerTag: String): Profile? {
        return profileRepository.getUserByGamerTag(gamerTag)
    }

    /**
     * Unlike deleteProfileFavorite, the flow is not reset to IDLE before the call.
     */
    fun insertProfileFavorite(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profileRepository.insertProfileFavorite(userXuId)
                emitProfile(userXuId)
            } catch (e: Exception) {
                authRepository.handleException(_profile, e)
            }
        }
    }

    fun refreshFavorites() {
        viewModelScope.launch(Dispatchers.IO) {
            profileRepository.refreshFavorites()
        }
    }

    fun removeBackground(gamerTag: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeBackground()
                profileRepository.removeBackground(gamerTag)
                // There is no URL to report after removal, so an empty string stands in as the
                // payload.
                _background.value = ResponseValue.SUCCESS("", BackgroundAction.REMOVE)
            } catch (e: Exception) {
                authRepository.handleException(_background, e, BackgroundAction.REMOVE)
            }
        }
    }

    /**
     * The stored background is deleted only when the current type is CUSTOM. The type is then set
     * to THEME either way, but a background value is published only if the profile has a
     * colorTheme.
     */
    fun removeBackgroundAndSetThemeCard(profile: Profile) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (preferencesHelper.localSettings.backgroundType == BackgroundType.CUSTOM) {
                    profileRepository.removeBackground(profile.gamerTag)
                }
                // apply changes the settings object, and assigning it back runs the localSettings
                // setter.
                preferencesHelper.localSettings = preferencesHelper.localSettings.apply {
                    backgroundType = BackgroundType.THEME
                }
                profile.colorTheme?.let { theme ->
                    val themeCard = getThemeCard(theme)
                    preferencesHelper.setBackgroundFile(profile.gamerTag, themeCard)
                    _background.value = ResponseValue.SUCCESS(themeCard, BackgroundAction.UPLOAD)
                }
            } catch (e: Exception) {
                authRepository.handleException(_background, e, BackgroundAction.REMOVE)
            }
        }
    }

    /**
     * Any search still running is cancelled first, so the returned id is always the one passed to
     * the repository.
     */
    fun searchUser(searchText: String): String {
        // A fresh random id is made for each call and passed to the repository along with the
        // text.
        val searchId = UUID.randomUUID().toString()
        // A running search is cancelled so only the latest search text produces a result
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeSearchResponse()
                val gamerTagFound = profileRepository.searchUser(searchText, searchId)
                _searchResponse.value = ResponseValue.SUCCESS(gamerTagFound)
            } catch (e: Exception) {
                authRepository.handleException(_searchResponse, e)
            }
        }
        return searchId
    }

    fun shareBackground(gamerTag: String, share: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeBackground()
                profileRepository.shareBackground(gamerTag, share)
                _background.value = ResponseValue.SUCCESS("", BackgroundAction.SHARE)
            } catch (e: Exception) {
                authRepository.handleException(_background, e, BackgroundAction.SHARE)
            }
        }
    }

    fun updateProfile(saveProfile: Profile, color: PreferredColor?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profileRepository.updateProfile(saveProfile, color)
                emitProfile(saveProfile.userXuId)
            } catch (e: Exception) {
                authRepository.handleException(_profile, e)
            }
        }
    }

    /**
     * The temp image is scaled to the screen width and saved as a JPEG in a cache file. If
     * resizing yields null, nothing is uploaded and no flow changes.
     */
    fun uploadBackground(gamerTag: String, tempFile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val photoScaledUri = imagesHelper.resizeImage(tempFile, filesHelper.getCacheFile(false), Bitmap.CompressFormat.JPEG, ResourcesHelper.getScreenSize().x)
            if (photoScaledUri != null) {
                try {
                    consumeBackground()
                    val firebaseStorageResponse = profileRepository.uploadBackground(gamerTag, photoScaledUri)
                    // A response without a URL becomes ERROR with code 0; in either case
                    // backgroundType is then set to CUSTOM, as long as nothing threw.
                    firebaseStorageResponse.url?.let {
                        preferencesHelper.setBackgroundFile(gamerTag, it)
                        _background.value = ResponseValue.SUCCESS(it, BackgroundAction.UPLOAD)
                    } ?: run {
                        _background.value = ResponseValue.ERROR(0, BackgroundAction.UPLOAD)
                    }
                    preferencesHelper.localSettings = preferencesHelper.localSettings.apply {
                        backgroundType = BackgroundType.CUSTOM
                    }
                } catch (e: Exception) {
                    authRepository.handleException(_background, e, BackgroundAction.UPLOAD)
                }
            }
        }
    }

}
