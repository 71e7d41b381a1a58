package ar.com.lorvabex.xbox.api.repositories

import N9.v_2
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.WallGroupSettings
import ar.com.lorvabex.xbox.utilities.DBHelper
import ua.a_2

class WallRepository(
    private val preferencesHelper: PreferencesHelper,
    private val firebaseRepository: FirebaseRepository,
    internal val profileRepository: ProfileRepository,
    private val authRepository: AuthorizationRepository,
    internal val dbHelper: DBHelper,
) {

    companion object

    private val app = XBOXApplication.getInstance()

    private val _emojis = v_2<ResponseValue<Any>>()

    suspend fun insertFavorite(groupId: String, profileId: Long): WallGroup {
        profileRepository.insertProfileFavorite(profileId)
        return getWallGroup(groupId)
    }

    suspend fun insertWallGroupFavorite(wallGroupFavorite: WallGroupFavorite) {
        dbHelper.db.profileDAO().insertWallGroupFavorite(wallGroupFavorite)
    }

    /**
     * Runs at most once at a time: a second call made while one is running returns at once and
     * leaves response unchanged. The finally block always clears the guard, even on failure.
     */
    suspend fun postMessage(message: WallMessage, response: v_2<ResponseValue<Any>>) {
        val genName = this::postMessage.name
        if (app.hasConnection(genName)) {
            return
        }
        try {
            response.value = ResponseValue.IDLE
            app.addConnection(genName)
            // The local insert and refresh happen only if this network call returns without
            // throwing. The timestamp is set afterwards, so the stored copy gets local time.
            postMessageNetwork(message)
            message.timestamp = System.currentTimeMillis()
            dbHelper.db.profileDAO().insertWallMessage(message)
            emitWallMessages(message.groupId, response, false)
            val settings = WallGroupSettings.getInstance(preferencesHelper)
            a_2.b("monitor wall ${settings.isActive(message.groupId)}")
            // Monitoring starts only when the group's settings are not already active.
            if (!settings.isActive(message.groupId)) {
                startMonitorWall(message.groupId, response)
            }
        } catch (e: Exception) {
            authRepository.handleException(response, e)
        } finally {
            app.removeConnection(genName)
        }
    }

    suspend fun postMessageNetwork(message: WallMessage) {
        val collection = firebaseRepository.collection("wall_1500")
        val key = collection.J().k()
        // messageId must be set here because the next line both uses it and passes the message on.
        message.messageId = key
        U9.b_2.a(collection.K(message.messageId).r(message))
    }

    suspend fun refreshEmojis() {
        // The guard key is this literal, not the method name.
        val genName = "getEmojis"
        if (app.hasConnection(genName)) {
            return
        }
        try {
            app.addConnection(genName)
            getEmojisNetwork()
            _emojis.value = ResponseValue.SUCCESS(buildEmojis())
        } catch (e: Exception) {
            authRepository.handleException(_emojis, e)
        } finally {
            app.removeConnection(genName)
        }
    }
}
