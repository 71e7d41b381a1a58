package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.model.WallReaction
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.DallEResponse
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

class WallRepository(
    val dbHelper: DBHelper,
    private val preferencesHelper: PreferencesHelper,
    private val filesHelper: FilesHelper,
    private val firebaseRepository: FirebaseRepository,
    private val authRepository: AuthorizationRepository,
    private val app: XBOXApplication
) {
    suspend fun addReaction(messageId: String, emoji: String, _wallMessages: MutableStateFlow<ResponseValue>) {
        val idempotent = "addReaction_$messageId"
        // A reaction toggle already in flight for this message makes this call a no-op, so rapid
        // repeat taps cannot apply the toggle twice.
        if (app.hasConnection(idempotent)) return
        try {
            _wallMessages.value = ResponseValue.IDLE
            app.addConnection(idempotent)
            // An unknown messageId does nothing and leaves the state IDLE.
            dbHelper.db.profileDAO().getWallMessage(messageId)?.let { message ->
                val currentUserId = preferencesHelper.userXuId
                var found = false
                val newReaction = WallReaction(currentUserId, emoji)
                // The same emoji again removes the user's reaction, a different one replaces it
                message.reactions.find { it.userXuId == currentUserId }?.let { oldReaction ->
                    found = true
                    message.reactions.remove(oldReaction)
                    if (oldReaction.reaction != emoji) {
                        message.reactions.add(newReaction)
                    }
                }
                if (!found) {
                    message.reactions.add(newReaction)
                }
                // The local copy is saved and emitted before the network write, so the UI updates
                // at once. A network failure is not rolled back here.
                dbHelper.db.profileDAO().insertWallMessage(message)
                emitWallMessages(message.groupId, _wallMessages, false)
                addReactionNetwork(message)
            }
        } catch (e: Exception) {
            authRepository.handleException(_wallMessages, e)
        } finally {
            // Always released, even on failure; otherwise every later reaction to this message
            // would be ignored.
            app.removeConnection(idempotent)
        }
    }

    suspend fun addReactionNetwork(message: WallMessage) {
        firebaseRepository.collection("wall_1500")
            .document(message.messageId)
            .set(message, SetOptions.mergeFields("reactions"))
            .await()
    }

    suspend fun cancelPendingRequest(wallGroup: WallGroup) {
        val idempotent = "cancelWallGroupPendingRequest_${wallGroup.groupId}"
        if (app.hasConnection(idempotent)) return
        try {
            app.addConnection(idempotent)
            wallGroup.requests.remove(preferencesHelper.userXuId)
            // The remote update goes first. If it throws, the local group is not saved and the
            // exception reaches the caller.
            saveWallGroupMembersNetwork(wallGroup)
            dbHelper.db.profileDAO().insertWallGroup(wallGroup)
        } finally {
            app.removeConnection(idempotent)
        }
    }

    private val _shortcuts = MutableStateFlow<ResponseValue>(ResponseValue.IDLE)
    fun consumeShortcuts() {
        _shortcuts.value = ResponseValue.IDLE
    }

    suspend fun dalle(url: String): DallEResponse? {
        return try {
            val response = firebaseRepository.dalle(url)
            if (response.error == null) {
                // Replace any previous image with the freshly generated one in the cache
                val cacheFile = filesHelper.getCacheFile(true)
                filesHelper.delete(cacheFile)
                filesHelper.downloadFile(response.imageUrl, cacheFile, true)
                response.copy(file = cacheFile)
            } else {
                response
            }
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
            null
        }
    }

    private val _emojis = MutableStateFlow<ResponseValue>(ResponseValue.IDLE)
    fun consumeEmojis() {
        _emojis.value = ResponseValue.IDLE
    }
}
