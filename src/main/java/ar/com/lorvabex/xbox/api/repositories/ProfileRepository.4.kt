package ar.com.lorvabex.xbox.api.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ProfileFavorite
import ar.com.lorvabex.xbox.api.model.AvatarPicture
import ar.com.lorvabex.xbox.api.model.Colors
import ar.com.lorvabex.xbox.api.model.Favorites
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.utilities.DBHelper

class ProfileRepository(
            private val authRepository: AuthorizationRepository,
            private val firebaseRepository: FirebaseRepository,
            private val dbHelper: DBHelper,
            private val app: XBOXApplication
    ) {
    private val _favorites = MutableLiveData<ResponseValue<Favorites>>()
    private val _avatars = MutableLiveData<ResponseValue<RemoteFile<AvatarPicture>>>()
    val avatars: LiveData<ResponseValue<RemoteFile<AvatarPicture>>> = _avatars

    suspend fun deleteProfileFavorite(id: Long) {
        val key = "deleteFavorite_$id"
        // A request with this key is already running
        if (app.hasConnection(key)) return
        try {
            app.addConnection(key)
            // The network delete runs first, so if it throws, the local row and the emitted
            // favorites stay unchanged.
            deleteFavoriteNetwork(id)
            dbHelper.getDb().profileDAO().deleteProfileFavorite(ProfileFavorite(id))
            emitFavorites()
        } catch (exception: Exception) {
            authRepository.handleException(_favorites, exception)
            // The error is posted to the favorites observers and also rethrown to the caller.
            throw exception
        } finally {
            // Runs on success and failure, so a failed delete of this id can be retried.
            app.removeConnection(key)
        }
    }

    suspend fun emitFavorites() {
        ua.a.f("Emit Favorites")
        _favorites.value = ResponseValue.SUCCESS(buildFavorites())
    }

    suspend fun emitOrRefreshAvatars(){
        // Cached avatars are emitted before any refresh, so observers get data even while a
        // refresh is pending.
        val avatarPicture = buildAvatars()
        _avatars.value = ResponseValue.SUCCESS(avatarPicture)
        if (avatarPicture.needsUpdate()) {
            refreshAvatars()
        }
    }

    // Colors

    suspend fun getColors(): Colors {
        var myColors = buildColors()
        if (myColors.needsUpdate() && !app.hasConnection("getColors")){
            val key = "getColors"
            try {
                app.addConnection(key)
                firebaseRepository.getColors()
                // Colors are rebuilt after the fetch instead of using the call's result.
                myColors = buildColors()
            } catch (ex: Exception) {
                // On failure the colors built before the fetch are still returned.
                Crashlytics.logException(ex)
            } finally {
                app.removeConnection(key)
            }
        }
        myColors.data.forEach {
            it.refreshColors()
        }
        // A new Colors holder is returned, though it shares the same data list.
        val result = Colors()
        result.data = myColors.data
        result.creationTime = myColors.creationTime
        result.lastUpdateTime = myColors.lastUpdateTime
        return result
    }

    suspend fun getDBProfiles(profileIds: Collection<Long>) = dbHelper.getDBProfiles(ArrayList(profileIds))
}
