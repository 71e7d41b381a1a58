package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ProfileFavorite
import ar.com.lorvabex.xbox.api.model.AvatarPicture
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfileRepository(
    private val authRepository: AuthorizationRepository,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication
) {

    private val _favorites = MutableStateFlow<ResponseValue<List<ProfileFavorite>>?>(null)
    val favorites: StateFlow<ResponseValue<List<ProfileFavorite>>?> = _favorites
    private val _avatars = MutableStateFlow<ResponseValue<RemoteFile<AvatarPicture>>?>(null)

    suspend fun insertProfileFavorite(profileXuId: Long) {
        val key = "insertFavorite_$profileXuId"
        // While a call with this key is in flight, a repeat call returns at once and does nothing.
        // The key holds the id, so different profiles can be added at the same time.
        if (!app.hasConnection(key)) {
            try {
                app.addConnection(key)
                insertFavoriteNetwork(profileXuId)
                // This runs only after the network call returns, so the local table holds only
                // favorites the server took.
                dbHelper.getDb().profileDAO().insertProfileFavorite(ProfileFavorite(profileXuId))
                emitFavorites()
            } catch (exception: Exception) {
                authRepository.handleException(_favorites, exception)
                // The failure is reported and then passed on to the caller
                throw exception
            } finally {
                // Removing the key in finally means a failed call doesn't block later retries.
                app.removeConnection(key)
            }
        }
    }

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

    suspend fun refreshFavorites() {
        val userXuId = preferencesHelper.getUserXuId()
        val key = "getFavorites"
        // Nothing is fetched while the stored user id is 0.
        if (!app.hasConnection(key) && userXuId != 0L) {
            try {
                app.addConnection(key)
                val favorites = getFavoritesNetwork(userXuId)
                // An invalid response leaves the database and the flow unchanged, and reports no
                // error.
                if (favorites.isValid()) {
                    dbHelper.insert(favorites)
                    emitFavorites()
                }
            } catch (exception: Exception) {
                // Unlike insertProfileFavorite, errors are only reported here, not rethrown.
                authRepository.handleException(_favorites, exception)
            } finally {
                app.removeConnection(key)
            }
        }
    }

}
