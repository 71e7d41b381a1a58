package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite
import ar.com.lorvabex.xbox.api.model.Emoji
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.model.Shortcut
import ar.com.lorvabex.xbox.api.model.WallMessages
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.firebase.firestore.ktx.toObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import ua.Logger

class WallRepository(
    private val firebaseRepository: FirebaseRepository,
    internal val profileRepository: ProfileRepository,
    private val serverParameters: ServerParameters,
    internal val dbHelper: DBHelper,
    ) {

    private val _shortcuts = MutableStateFlow<ResponseValue<RemoteFile<Shortcut>>?>(null)
    val shortcuts: StateFlow<ResponseValue<RemoteFile<Shortcut>>?> = _shortcuts.asStateFlow()
    val dalle: StateFlow<ResponseValue<RemoteFile<Shortcut>>?> = MutableStateFlow(null)
    private val _emojis = MutableStateFlow<ResponseValue<RemoteFile<Emoji>>?>(null)
    val emojis: StateFlow<ResponseValue<RemoteFile<Emoji>>?> = _emojis.asStateFlow()

    /**
     * Returns the group read again after the deletion, so its profile list reflects it.
     */
    suspend fun deleteFavorite(groupId: String, profileId: Long): WallGroup {
        profileRepository.deleteProfileFavorite(profileId)
        return getWallGroup(groupId)
    }

    suspend fun deleteWallGroupFavorite(wallGroupFavorite: WallGroupFavorite) {
        dbHelper.getDb().profileDAO()
            .deleteWallGroupFavorite(wallGroupFavorite)
    }

    suspend fun deleteWallMessages(groupId: String) {
        dbHelper.getDb().profileDAO()
            .deleteWallMessages(groupId, System.currentTimeMillis())
    }

    /**
     * The cached emojis are emitted first so collectors get a value at once; the network is hit
     * only when that data reports it needs an update.
     */
    suspend fun emitOrRefreshEmojis() {
        val localEmojis = buildEmojis()
        _emojis.value = ResponseValue.SUCCESS(localEmojis)
        if (!localEmojis.needsUpdate()) return
        refreshEmojis()
    }

    /**
     * Same order as the emojis: emit the local shortcuts first, then refresh only if they are
     * stale.
     */
    suspend fun emitOrRefreshShortcuts() {
        val localShortcuts = buildShortcuts()
        _shortcuts.value = ResponseValue.SUCCESS(localShortcuts)
        if (!localShortcuts.needsUpdate()) return
        refreshShortcuts()
    }

    suspend fun emitWallMessages(
        groupId: String,
        wallMessagesLiveData: MutableStateFlow<ResponseValue<WallMessages>>,
        retrieveProfileImages: Boolean
    ) {
        Logger.f("Emitting wall messages for group $groupId")
        val wallMessages = getWallMessages(groupId)
        wallMessagesLiveData.value = ResponseValue.SUCCESS(wallMessages)
        if (!retrieveProfileImages) return
        // Emit again only when the profiles of the messages were updated
        val hasNewProfiles = profileRepository.updateProfiles(wallMessages)
        if (!hasNewProfiles) return
        // Reloads from the database so the second emission carries the profiles just stored.
        wallMessagesLiveData.value = ResponseValue.SUCCESS(getWallMessages(groupId))
    }

    suspend fun getDbWallGroup(groupId: String): WallGroup {
        // A missing row yields an empty WallGroup instead of null.
        return dbHelper.getDb().profileDAO().getWallGroup(groupId) ?: WallGroup()
    }

    suspend fun getWallGroup(groupId: String): WallGroup {
        val response = getDbWallGroup(groupId)
        response.initialize()
        Logger.b("Get Group ${response.retrieveProfiles()} ${response.retrieveProfilesList()}")
        response.profilesList = profileRepository.getDBProfiles(response.retrieveProfiles())
        Logger.b("Get Group ${response.retrieveProfiles()} ${response.retrieveProfilesList()}")
        // Images that are not already http(s) links are treated as names and formatted into the
        // wall groups URL template; full links are kept as they are.
        if (!response.image.isNullOrEmpty() && !response.image!!.startsWith("http"))
            response.image = String.format(serverParameters.wallGroupsUrl, response.image)
        return response
    }

    /**
     * A missing document gives an empty WallGroup; a failed task makes await throw.
     */
    suspend fun getWallGroupNetwork(groupId: String): WallGroup =
        firebaseRepository.collection("wall_groups_1500")
            .document(groupId)
            .get()
            .await()
            .toObject<WallGroup>() ?: WallGroup()

    suspend fun getWallMessages(groupId: String): WallMessages {
        val wallMessages = WallMessages().apply {
            this.groupId = groupId
        }
        wallMessages.wallMessages = dbHelper.getDb().profileDAO()
            .getWallMessages(groupId)
        wallMessages.processImageUrls(serverParameters.wallUploadsUrl)
        wallMessages.profilesList = profileRepository.getDBProfiles(wallMessages.userXuIds)
        return wallMessages
    }

}
