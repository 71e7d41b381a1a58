package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.model.Shortcut
import ar.com.lorvabex.xbox.api.model.WallGroups
import ar.com.lorvabex.xbox.api.model.WallMessages
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.Emoji
import ar.com.lorvabex.xbox.model.WallGroupSettings
import ar.com.lorvabex.xbox.utilities.DBHelper
import ar.com.lorvabex.xbox.utilities.Extensions.toMilliseconds
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.gson.reflect.TypeToken
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class WallRepository(
    context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val filesHelper: FilesHelper,
    private val firebaseRepository: FirebaseRepository,
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val dbHelper: DBHelper
) {

    companion object {
        private const val WALL_COLLECTION = "wall_1500"
        private const val WALL_GROUPS_COLLECTION = "wall_groups_1500"
        private const val COMMUNITY_OWNERS_COLLECTION = "community_owners"
        private const val WALL_VOTES = "wall_votes"
        private const val REPORTS_COLLECTION = "reports_1500"
    }

    /**
     * The cast throws if the given context is not an XBOXApplication.
     */
    private val app = context as XBOXApplication

    private var wallListener: ListenerRegistration? = null
    private var wallUpdateListener: ListenerRegistration? = null


    private val _shortcuts = MutableStateFlow<ResponseValue<RemoteFile<Shortcut>>>(ResponseValue.IDLE)
    val shortcuts = _shortcuts.asStateFlow()


    private val _dalle = MutableStateFlow<ResponseValue<Any>>(ResponseValue.IDLE)
    val dalle = _dalle.asStateFlow()



    private val _emojis = MutableStateFlow<ResponseValue<RemoteFile<Emoji>>>(ResponseValue.IDLE)
    val emojis = _emojis.asStateFlow()


    /**
     * Build wall groups
     */
    suspend fun buildWallGroups(): WallGroups {

        val wallGroupsList = dbHelper.db.profileDAO().getWallGroupsList()

        return buildWallGroups(wallGroupsList)
    }

    /**
     * Build groups list
     */
    suspend fun buildWallGroups(wallGroupsList: Collection<WallGroup>): WallGroups {
        // If nothing is stored yet, an empty WallGroups is used and filled from the given list.
        val wallGroups = dbHelper.db.profileDAO().getWallGroups() ?: WallGroups()

        wallGroupsList.forEach { wallGroup ->
            if (!wallGroup.image.isNullOrEmpty() && !wallGroup.image.toString().startsWith("http")) {
                // Bare image names are expanded through the wallGroupsUrl pattern, while values
                // already starting with "http" are left alone. This changes the entities in place,
                // so callers see the rewritten image.
                wallGroup.image = serverParameters.wallGroupsUrl.format(wallGroup.image)
            }
        }

        wallGroups.addWallGroups(wallGroupsList)

        return wallGroups
    }

    /**
     * Builds emojis
     */
    private suspend fun buildEmojis(): RemoteFile<Emoji> {
        val type = object : TypeToken<RemoteFile<Emoji>>() {}.type
        return firebaseRepository.getLocalFile("emojis.json",type, RemoteFile())
    }

    /**
     * Builds Shortcuts
     */
    private suspend fun buildShortcuts(): RemoteFile<Shortcut> {
        val type = object : TypeToken<RemoteFile<Shortcut>>() {}.type
        return firebaseRepository.getLocalFile("shortcuts.json", type, RemoteFile())
    }

    /**
     * getEmojisNetwork
     */
    private suspend fun getEmojisNetwork() {
        firebaseRepository.getEmojis()
    }

    /**
     * getShortcutsNetwork
     */
    private suspend fun getShortcutsNetwork() {
        firebaseRepository.getShortcuts()
    }

    /**
     * Fetches the non-admin wall groups with a message in the last 30 days
     */
    private suspend fun getWallGroupsNetwork() : WallGroups {
        val wallGroups = WallGroups()

        // Both filters run on the server, so old or admin groups are never downloaded.
        val wallGroupsList = firebaseRepository.collection(WALL_GROUPS_COLLECTION)
            // 2592000 seconds = 30 days
            .whereGreaterThan("lastMessage", System.currentTimeMillis() - 2592000.toMilliseconds())
            .whereEqualTo("admin", false)
            .get()
            .await()
            .toObjects(WallGroup::class.java)

        wallGroups.addWallGroups(wallGroupsList)
        wallGroups.initialize()

        return wallGroups
    }

    /**
     * Report wall group
     */
    private suspend fun reportNetwork(
        group: WallGroup,
        message: WallMessage? = null,
    ) {

        val report = HashMap<String, Any?>()
        report["userXuId"] = preferencesHelper.userXuId
        report["gamerTag"] = preferencesHelper.gamerTag
        report["group"] = group
        // With no message, the key is left out rather than stored as null.
        if (message != null) {
            report["message"] = message
        }
        report["timestamp"] = System.currentTimeMillis()

        firebaseRepository.collection(REPORTS_COLLECTION).document().set(report).await()
    }

    /**
     * Restart monitor of current wall when its latest message timestamp changed
     */
    internal suspend fun restartMonitorWall(groupId: String, wallMessages: MutableStateFlow<ResponseValue<WallMessages>>) {

        var lastTimeStamp = 0L
        getWallMessages(groupId).wallMessages.forEach {

            // A message's newest activity is the later of its creation time and its update time.
            // With no messages the result stays 0.
            lastTimeStamp = max(lastTimeStamp, max(it.timestamp, it.update))
        }

        val wallGroupSettings = WallGroupSettings.getInstance(preferencesHelper)
        val wallLastTimeStampSaved = wallGroupSettings.getLastMessageTimeStamp(groupId)

        // The monitor restarts only when the newest timestamp differs from the saved one. The new
        // value is saved first, so an unchanged wall never triggers a second restart.
        if (lastTimeStamp != wallLastTimeStampSaved) {
            wallGroupSettings.setLastMessageTimeStamp(groupId, lastTimeStamp)
            startMonitorWall(groupId, wallMessages)
        }
    }


    /**
     * Save wall group members and requests to the network
     */
    private suspend fun saveWallGroupMembersNetwork(wallGroup: WallGroup) {

        // mergeFields writes only "members" and "requests", so the group's other stored fields
        // keep their server values even if this local copy is stale.
        firebaseRepository.collection(WALL_GROUPS_COLLECTION).document(wallGroup.groupId).set(wallGroup,
            SetOptions.mergeFields("members", "requests")).await()
    }

}
