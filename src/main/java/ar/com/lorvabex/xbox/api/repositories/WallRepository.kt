/*
 * Keeps the app's community walls in step between a local Room database (reached through dbHelper)
 * and Firestore collections, and publishes the results to the UI through StateFlows of
 * ResponseValue. User actions such as posting, reacting, voting, joining or saving a group first
 * write the local copy, re-emit the wall to a caller-supplied flow and then write the matching
 * Firestore document. Each of those actions is guarded by a string key registered on the
 * application object, so a second identical call returns early while the first is running. Wall
 * monitoring is the stateful part: startMonitorWall stores two snapshot listener registrations in
 * shared fields, and stopMonitorWall removes them. Emojis and shortcuts are served from local JSON
 * files first and refreshed from the network only when the cached file reports that it needs an
 * update.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.model.Shortcut
import ar.com.lorvabex.xbox.api.model.WallGroups
import ar.com.lorvabex.xbox.api.model.WallMessages
import ar.com.lorvabex.xbox.api.model.WallReaction
import ar.com.lorvabex.xbox.api.model.WallVote
import ar.com.lorvabex.xbox.api.responses.CreateGroupResponse
import ar.com.lorvabex.xbox.api.util.IllegalException
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.DallEResponse
import ar.com.lorvabex.xbox.model.Emoji
import ar.com.lorvabex.xbox.model.WallGroupSettings
import ar.com.lorvabex.xbox.utilities.DBHelper
import ar.com.lorvabex.xbox.utilities.Extensions.toMilliseconds
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class WallRepository(
    context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val filesHelper: FilesHelper,
    private val firebaseRepository: FirebaseRepository,
    internal val profileRepository: ProfileRepository,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    internal val dbHelper: DBHelper
) {

    companion object {
        /**
         * Names of the Firestore collections this repository reads and writes; groups, messages,
         * votes and reports each live in their own collection.
         */
        private const val WALL_COLLECTION = "wall_1500"
        private const val WALL_GROUPS_COLLECTION = "wall_groups_1500"
        private const val COMMUNITY_OWNERS_COLLECTION = "community_owners"
        private const val WALL_VOTES = "wall_votes"
        private const val REPORTS_COLLECTION = "reports_1500"
    }

    /**
     * The constructor's context must be the XBOXApplication instance, otherwise this cast throws a
     * ClassCastException when the repository is built; the application object holds the
     * in-progress keys used by every guarded action below.
     */
    private val app = context as XBOXApplication

    /**
     * Single pair of registrations for the whole repository, so only one wall can be monitored at
     * a time: starting another wall replaces these after stopMonitorWall removes the old ones.
     */
    private var wallListener: ListenerRegistration? = null
    private var wallUpdateListener: ListenerRegistration? = null


    /**
     * Shortcuts start IDLE, become SUCCESS with the local file and go back to IDLE through
     * consumeShortcuts once the UI has used them.
     */
    private val _shortcuts = MutableStateFlow<ResponseValue<RemoteFile<Shortcut>, Int>>(ResponseValue.IDLE)
    val shortcuts = _shortcuts.asStateFlow()


    private val _dalle = MutableStateFlow<ResponseValue<Any, Int>>(ResponseValue.IDLE)
    val dalle = _dalle.asStateFlow()



    /**
     * Same life cycle as the shortcuts flow, driven by emitOrRefreshEmojis, refreshEmojis and
     * consumeEmojis.
     */
    private val _emojis = MutableStateFlow<ResponseValue<RemoteFile<Emoji>, Int>>(ResponseValue.IDLE)
    val emojis = _emojis.asStateFlow()


    /**
     * Build wall groups
     */
    suspend fun buildWallGroups(): WallGroups {

        // Loads every stored group and hands them to the overload, which also attaches them to the
        // stored WallGroups container.
        val wallGroupsList = dbHelper.db.profileDAO().getWallGroupsList()

        return buildWallGroups(wallGroupsList)
    }

    /**
     * Build groups list
     */
    suspend fun buildWallGroups(wallGroupsList: Collection<WallGroup>): WallGroups {
        // A missing container row falls back to an empty WallGroups, so the result is never null
        // even on a fresh database.
        val wallGroups = dbHelper.db.profileDAO().getWallGroups() ?: WallGroups()

        wallGroupsList.forEach { wallGroup ->
            if (!wallGroup.image.isNullOrEmpty() && !wallGroup.image.toString().startsWith("http")) {
                // Bare image names are turned into URLs by substituting them into the server's
                // groups format string; values already starting with http are left alone, so
                // running this twice on the same group does not wrap the URL again.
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
        // The anonymous TypeToken subclass keeps the generic argument, which Gson needs to
        // deserialize RemoteFile<Emoji> instead of a raw RemoteFile; an empty RemoteFile is the
        // fallback passed in.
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

        // Only groups whose lastMessage is newer than now minus 30 days and whose admin flag is
        // false are fetched; older or admin groups are not returned.
        val wallGroupsList = firebaseRepository.collection(WALL_GROUPS_COLLECTION)
            // 2592000 seconds = 30 days
            .whereGreaterThan("lastMessage", System.currentTimeMillis() - 2592000.toMilliseconds())
            .whereEqualTo("admin", false)
            .get()
            .await()
            .toObjects(WallGroup::class.java)

        wallGroups.addWallGroups(wallGroupsList)
        // initialize is called after the list is added so it works on the fetched groups.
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

        // The report stores the reporter's ids, the whole group object, the optional message and a
        // client timestamp; document() without an id lets Firestore assign a new key, so each
        // report is a separate document.
        val report = HashMap<String, Any?>()
        report["userXuId"] = preferencesHelper.userXuId
        report["gamerTag"] = preferencesHelper.gamerTag
        report["group"] = group
        if (message != null) {
            report["message"] = message
        }
        report["timestamp"] = System.currentTimeMillis()

        firebaseRepository.collection(REPORTS_COLLECTION).document().set(report).await()
    }

    /**
     * Restart monitor of current wall when its latest message timestamp changed
     */
    internal suspend fun restartMonitorWall(groupId: String, wallMessages: MutableStateFlow<ResponseValue<WallMessages, Int>>) {

        // Takes the newest of creation and edit times over all stored messages; e.g. messages
        // (timestamp 100, update 0) and (150, 200) give 200, and an empty wall gives 0.
        var lastTimeStamp = 0L
        getWallMessages(groupId).getWallMessages().forEach {

            lastTimeStamp = max(lastTimeStamp, max(it.timestamp, it.update))
        }

        val wallGroupSettings = WallGroupSettings.getInstance(preferencesHelper)
        val wallLastTimeStampSaved = wallGroupSettings.getLastMessageTimeStamp(groupId)

        // The wall is restarted only when that value differs from the saved one, and the saved
        // value is updated first so startMonitorWall queries from the new point.
        if (lastTimeStamp != wallLastTimeStampSaved) {
            wallGroupSettings.setLastMessageTimeStamp(groupId, lastTimeStamp)
            startMonitorWall(groupId, wallMessages)
        }
    }


    /**
     * Save wall group members and requests to the network
     */
    private suspend fun saveWallGroupMembersNetwork(wallGroup: WallGroup) {

        // mergeFields writes only members and requests, so other group fields edited elsewhere are
        // not overwritten by this copy.
        firebaseRepository.collection(WALL_GROUPS_COLLECTION).document(wallGroup.groupId).set(wallGroup,
            SetOptions.mergeFields("members", "requests")).await()
    }

    suspend fun addReaction(messageId: String, emoji: String, _wallMessages: MutableStateFlow<ResponseValue<WallMessages, Int>>) {
        // The key includes the message id, so reactions on different messages can run together
        // while repeated taps on the same message are dropped.
        val idempotent = "addReaction_$messageId"
        if (app.hasConnection(idempotent)) return
        try {
            // Resetting to IDLE before the SUCCESS emitted below makes collectors see a change
            // even when the rebuilt messages compare equal to the previous value.
            _wallMessages.value = ResponseValue.IDLE
            app.addConnection(idempotent)
            // When the message is not in the local database nothing is changed and no network call
            // is made; the key is still released in finally.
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
                // The local row is written and emitted before the network call, so the UI updates
                // immediately; a network failure then reaches handleException but the local change
                // stays.
                dbHelper.db.profileDAO().insertWallMessage(message)
                emitWallMessages(message.groupId, _wallMessages, false)
                addReactionNetwork(message)
            }
        } catch (e: Exception) {
            authRepository.handleException(_wallMessages, e)
        } finally {
            app.removeConnection(idempotent)
        }
    }

    suspend fun addReactionNetwork(message: WallMessage) {
        // Only the reactions field is merged into the message document, leaving its other fields
        // untouched.
        firebaseRepository.collection(WALL_COLLECTION)
            .document(message.messageId)
            .set(message, SetOptions.mergeFields("reactions"))
            .await()
    }

    suspend fun cancelPendingRequest(wallGroup: WallGroup) {
        val idempotent = "cancelWallGroupPendingRequest_${wallGroup.groupId}"
        if (app.hasConnection(idempotent)) return
        try {
            app.addConnection(idempotent)
            // The current user's id is removed locally, the members and requests fields are
            // pushed, and only after that succeeds is the local row updated; failures propagate to
            // the caller.
            wallGroup.requests.remove(preferencesHelper.userXuId)
            saveWallGroupMembersNetwork(wallGroup)
            dbHelper.db.profileDAO().insertWallGroup(wallGroup)
        } finally {
            app.removeConnection(idempotent)
        }
    }

    fun consumeShortcuts() {
        _shortcuts.value = ResponseValue.IDLE
    }

    /**
     * Returns null when the call throws or the image download fails; a response carrying an error
     * is returned unchanged, with its remote URL.
     */
    suspend fun dalle(url: String): DallEResponse? {
        return try {
            val response = firebaseRepository.dalle(url)
            if (response.error == null) {
                // Replace any previous image with the freshly generated one in the cache
                val cacheFile = filesHelper.getCacheFile(true)
                // The cache file is deleted before downloading so a failed download cannot leave
                // the previous image in place.
                filesHelper.delete(cacheFile)
                if (!filesHelper.downloadFile(response.imageUrl, cacheFile, true)) return null
                // The attachment is marked local, so it carries the cached file instead of the URL.
                response.copy(imageUrl = cacheFile)
            } else {
                response
            }
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
            null
        }
    }

    fun consumeEmojis() {
        _emojis.value = ResponseValue.IDLE
    }

    suspend fun deleteFavorite(groupId: String, profileId: Long): WallGroup {
        profileRepository.deleteProfileFavorite(profileId)
        // The group is rebuilt through getWallGroup so the returned profiles reflect the removed
        // favorite.
        return getWallGroup(groupId)
    }

    suspend fun deleteWallGroupFavorite(wallGroupFavorite: WallGroupFavorite) {
        dbHelper.db.profileDAO()
            .deleteWallGroupFavorite(wallGroupFavorite)
    }

    suspend fun deleteWallMessages(groupId: String) {
        dbHelper.db.profileDAO()
            .deleteWallMessages(groupId, System.currentTimeMillis())
    }

    suspend fun emitOrRefreshEmojis() {
        // The cached file is emitted first so the UI has data at once; the network refresh runs
        // only when needsUpdate is true and emits a second SUCCESS when it finishes.
        val localEmojis = buildEmojis()
        _emojis.value = ResponseValue.SUCCESS(localEmojis)
        if (!localEmojis.needsUpdate()) return
        refreshEmojis()
    }

    suspend fun emitOrRefreshShortcuts() {
        val localShortcuts = buildShortcuts()
        _shortcuts.value = ResponseValue.SUCCESS(localShortcuts)
        if (!localShortcuts.needsUpdate()) return
        refreshShortcuts()
    }

    suspend fun emitWallMessages(
        groupId: String,
        wallMessagesLiveData: MutableStateFlow<ResponseValue<WallMessages, Int>>,
        retrieveProfileImages: Boolean = true
    ) {
        Timber.i("Emitting wall messages for group $groupId")
        // Emits up to twice: first the stored messages, then, when retrieveProfileImages is true
        // and updateProfiles reports new profiles, a rebuilt copy carrying them; passing false
        // skips the profile fetch entirely.
        val wallMessages = getWallMessages(groupId)
        wallMessagesLiveData.value = ResponseValue.SUCCESS(wallMessages)
        if (!retrieveProfileImages) return
        // Emit again only when the profiles of the messages were updated
        val hasNewProfiles = profileRepository.updateProfiles(wallMessages)
        if (!hasNewProfiles) return
        wallMessagesLiveData.value = ResponseValue.SUCCESS(getWallMessages(groupId))
    }

    suspend fun getDbWallGroup(groupId: String): WallGroup {
        // A missing group yields an empty WallGroup rather than null, so callers must check
        // validity themselves.
        return dbHelper.db.profileDAO().getWallGroup(groupId) ?: WallGroup()
    }

    suspend fun getWallGroup(groupId: String): WallGroup {
        val response = getDbWallGroup(groupId)
        // initialize runs before retrieveProfiles so the profile ids are available; the profiles
        // are then loaded from the local database only, not from the network.
        response.initialize()
        Timber.d("Get Group ${response.retrieveProfiles()} ${response.retrieveProfilesList()}")
        response.setProfilesList(profileRepository.getDBProfiles(response.retrieveProfiles()))
        Timber.d("Get Group ${response.retrieveProfiles()} ${response.retrieveProfilesList()}")
        // Same bare-name-to-URL conversion as buildWallGroups, applied to this single group.
        if (!response.image.isNullOrEmpty() && !response.image!!.startsWith("http"))
            response.image = String.format(serverParameters.wallGroupsUrl, response.image)
        return response
    }

    /**
     * A missing document makes toObject return null, which becomes an empty WallGroup.
     */
    suspend fun getWallGroupNetwork(groupId: String): WallGroup =
        firebaseRepository.collection(WALL_GROUPS_COLLECTION)
            .document(groupId)
            .get()
            .await()
            .toObject(WallGroup::class.java) ?: WallGroup()

    suspend fun getWallMessages(groupId: String): WallMessages {
        val wallMessages = WallMessages().apply {
            this.groupId = groupId
        }
        // Messages come only from the local database; image names are resolved against the uploads
        // URL and the authors' profiles are attached from the database as well.
        wallMessages.setWallMessages(dbHelper.db.profileDAO()
            .getWallMessages(groupId))
        wallMessages.processImageUrls(serverParameters.wallUploadsUrl)
        wallMessages.setProfilesList(profileRepository.getDBProfiles(wallMessages.getUserXuIds()))
        return wallMessages
    }

    suspend fun insertFavorite(groupId: String, profileId: Long): WallGroup {
        profileRepository.insertProfileFavorite(profileId)
        return getWallGroup(groupId)
    }

    suspend fun insertWallGroupFavorite(wallGroupFavorite: WallGroupFavorite) {
        dbHelper.db.profileDAO().insertWallGroupFavorite(wallGroupFavorite)
    }

    suspend fun postMessage(message: WallMessage, response: MutableStateFlow<ResponseValue<WallMessages, Int>>) {
        // The key is the method name alone, so only one post can be in progress across all groups
        // at a time.
        val genName = this::postMessage.name
        if (app.hasConnection(genName)) {
            return
        }
        try {
            response.value = ResponseValue.IDLE
            app.addConnection(genName)
            // The network write runs first because it assigns the message id; the timestamp is set
            // afterwards, so it is present in the local row but not in the document just written.
            postMessageNetwork(message)
            message.timestamp = System.currentTimeMillis()
            dbHelper.db.profileDAO().insertWallMessage(message)
            emitWallMessages(message.groupId, response, false)
            val settings = WallGroupSettings.getInstance(preferencesHelper)
            Timber.d("monitor wall ${settings.isActive(message.groupId)}")
            // Monitoring starts only when the group is not marked active, so posting into an
            // already monitored wall does not restart its listeners.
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
        val collection = firebaseRepository.collection(WALL_COLLECTION)
        // document() with no path generates a fresh id locally, which becomes the message id and
        // the document key.
        val key = collection.document().id
        message.messageId = key
        collection.document(message.messageId).set(message).await()
    }

    suspend fun refreshEmojis() {
        val genName = "getEmojis"
        if (app.hasConnection(genName)) {
            return
        }
        try {
            app.addConnection(genName)
            // After the network call the flow is re-emitted from the local file, not from the
            // value the network call returns.
            getEmojisNetwork()
            _emojis.value = ResponseValue.SUCCESS(buildEmojis())
        } catch (e: Exception) {
            // handleException receives the emojis flow so the failure is reported to the same
            // collectors.
            authRepository.handleException(_emojis, e)
        } finally {
            app.removeConnection(genName)
        }
    }

    suspend fun refreshShortcuts() {
        val fnCall = "getShortcuts"
        if (app.hasConnection(fnCall)) {
            return
        }
        try {
            app.addConnection(fnCall)
            getShortcutsNetwork()
            _shortcuts.value = ResponseValue.SUCCESS(buildShortcuts())
        } catch (e: Exception) {
            authRepository.handleException(_shortcuts, e)
        } finally {
            app.removeConnection(fnCall)
        }
    }

    suspend fun refreshWallGroup(groupId: String): WallGroup {
        return try {
            val group = getWallGroupNetwork(groupId)
            // An invalid remote group and any exception both return an empty WallGroup; only a
            // valid group is stored and rebuilt from the database.
            if (!group.isValid) {
                WallGroup()
            } else {
                val dao = dbHelper.db.profileDAO()
                dao.insertWallGroup(group)
                getWallGroup(groupId)
            }
        } catch (e: Exception) {
            WallGroup()
        }
    }

    suspend fun refreshWallGroups() {
        val fnCall = "getWallGroups"
        if (app.hasConnection(fnCall)) {
            return
        }
        try {
            app.addConnection(fnCall)
            // Unlike the other refreshes this has no catch block, so network or database errors
            // reach the caller after the key is released in finally.
            getWallGroupsNetwork().also {
                if (it.isValid()) {
                    dbHelper.insert(it)
                    // Seed the latest-message timestamps the first time groups are stored
                    if (preferencesHelper.getLatestGroupMessage("eftYeUL0juoCh0MZm0rd") == 0L) {
                        it.wallGroups.forEach { group ->
                            preferencesHelper.setLatestGroupMessage(
                                group.groupId,
                                System.currentTimeMillis()
                            )
                        }
                    }
                }
            }
        } finally {
            app.removeConnection(fnCall)
        }
    }

    suspend fun report(group: WallGroup, message: WallMessage? = null) {
        val fnCall = "reportWallGroup_${group.groupId}"
        if (app.hasConnection(fnCall)) {
            return
        }
        try {
            app.addConnection(fnCall)
            reportNetwork(group, message)
        } finally {
            app.removeConnection(fnCall)
        }
    }

    suspend fun requestJoin(group: WallGroup) {
        val hashCode = "requestJoinWallGroup_${group.groupId}"
        // Skip when the same request is already running
        if(app.hasConnection(hashCode)) return
        app.addConnection(hashCode)
        try {
            // The request is added to the passed object itself, so the caller's group also changes
            // even if saving fails afterwards.
            group.requests.add(preferencesHelper.userXuId)
            saveWallGroupMembersNetwork(group)
            dbHelper.db.profileDAO().insertWallGroup(group)
        } finally {
            app.removeConnection(hashCode)
        }
    }

    suspend fun saveWallGroup(group: WallGroup): WallGroup {
        val hashCode = "saveWallGroup_${group.groupId}"
        // A duplicate call returns the group it was given, unchanged and unsaved.
        if(app.hasConnection(hashCode)) return group
        app.addConnection(hashCode)
        return try {
            group.clear()
            if(group.isNew) {
                // A new group's order is the number of stored groups; e.g. with 4 stored groups it
                // gets order 4.
                group.order = dbHelper.db.profileDAO().getWallGroupsCount()
            } else {
                // A remote image URL is replaced by the image of the stored group
                if (group.image != null && group.image!!.startsWith("http")) {
                    group.image = getDbWallGroup(group.groupId).image
                }
            }
            val createResponse = saveWallGroupNetwork(group)
            // A response without a group is turned into an IllegalArgumentException; the key is
            // still released by finally.
            val wallGroup = createResponse.wallGroup ?: throw IllegalArgumentException()
            dbHelper.db.profileDAO().insertWallGroup(wallGroup)
            getWallGroup(wallGroup.groupId) ?: throw IllegalArgumentException()
        } finally {
            app.removeConnection(hashCode)
        }
    }

    suspend fun saveWallGroupMembers(wallGroup: WallGroup) {
        val wallGroupMembersKey = "saveWallGroupMembers_${wallGroup.groupId}"
        if (app.hasConnection(wallGroupMembersKey)) {
            return
        }

        try {
            app.addConnection(wallGroupMembersKey)
            saveWallGroupMembersNetwork(wallGroup)
            dbHelper.db.profileDAO().insertWallGroup(wallGroup)
        } finally {
            app.removeConnection(wallGroupMembersKey)
        }
    }

    /**
     * For a new group, checks the owner's community count against the server limit and assigns a
     * generated id before writing; existing groups keep their id.
     */
    suspend fun saveWallGroupNetwork(wallGroup: WallGroup): CreateGroupResponse {
        val createGroupResponse = CreateGroupResponse()

        val collection = firebaseRepository.collection(WALL_GROUPS_COLLECTION)

        if (wallGroup.isNew) {
            // Check if owner has communities available
            val documentSnapshot = firebaseRepository.collection(COMMUNITY_OWNERS_COLLECTION).document(wallGroup.owner.toString()).get()
                    .await()
            // When the owner has no document the limit check is skipped; a missing communities
            // field counts as 0. E.g. with a limit of 3, an owner with 3 communities gets
            // IllegalException and no group is created.
            if (documentSnapshot.exists()) {
                val numCommunities = documentSnapshot.get("communities", Int::class.java) ?: 0
                if(numCommunities >= this.serverParameters.maxCommunitiesAllowed) {
                    throw IllegalException()
                }
            }
            // Create a new Wall Group
            val newDocumentReference = collection.document()
            wallGroup.groupId = newDocumentReference.id
        }

        // set without merge options replaces the whole document with this group object.
        val task = collection.document(wallGroup.groupId).set(wallGroup)
        task.await()
        createGroupResponse.wallGroup = wallGroup
        createGroupResponse.initialize()

        return createGroupResponse
    }

    suspend fun startMonitorWall(groupId: String, viewModel: MutableStateFlow<ResponseValue<WallMessages, Int>>) {
        try {
            // Force Stop (if not)
            stopMonitorWall(groupId)
            Timber.i( "Start Monitoring Wall $groupId")
            // Start listening to communities
            val wallGroupSettings = WallGroupSettings.getInstance(this.preferencesHelper)
            wallGroupSettings.setActive(groupId, true)
            // This saved timestamp is the lower bound of both queries; 0 means no saved value, so
            // every message of the group qualifies.
            val lastMessage = wallGroupSettings.getLastMessageTimeStamp(groupId)

            Timber.d("Monitor Wall From $lastMessage")

            // Not silent: the profiles of the messages are fetched too.
            emitWallMessages(groupId, viewModel, retrieveProfileImages = true)

            val collection = firebaseRepository.collection(WALL_COLLECTION)

            // Listens for the 50 newest messages created after lastMessage, newest first; each
            // snapshot, including the first one, goes to onWallSnapshot as new messages.
            wallListener = collection
                    .whereEqualTo("groupId", groupId)
                    .whereGreaterThan("timestamp", lastMessage)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(50)
                    .addSnapshotListener { d_: QuerySnapshot?, c_ ->
                        onWallSnapshot(groupId, viewModel, d_, c_, false)
                    }

            // Wall Messages Update
            if(lastMessage == 0L) {
                return
            }

            // Second listener for messages whose update time is after lastMessage, also limited to
            // 50 and passed to onWallSnapshot with update set to true.
            wallUpdateListener = collection
                    .whereEqualTo("groupId", groupId)
                    .whereGreaterThan("update", lastMessage)
                    .orderBy("update", Query.Direction.DESCENDING)
                    .limit(50)
                    .addSnapshotListener { d_: QuerySnapshot?, c_ ->
                        onWallSnapshot(groupId, viewModel, d_, c_, true)
                    }

        } catch (e: Exception) {
            authRepository.handleException(viewModel, e)
        }
    }

    /**
     * Body of both wall listeners: the snapshot's messages are stored off the listener thread, and
     * a listener error goes to the wall messages flow.
     */
    private fun onWallSnapshot(
        groupId: String,
        wallMessages: MutableStateFlow<ResponseValue<WallMessages, Int>>,
        snapshot: QuerySnapshot?,
        error: FirebaseFirestoreException?,
        update: Boolean
    ) {
        // A listener error is reported and the snapshot is ignored; a null snapshot without error
        // also returns, through the elvis below, before anything is launched.
        if (error != null) {
            authRepository.handleException(wallMessages, error)
            return
        }
        val response = WallMessages()
        response.initialize(groupId)
        response.setWallMessages(snapshot?.toObjects(WallMessage::class.java) ?: return)
        // Snapshot callbacks arrive outside a coroutine, so a new IO scope is launched for each
        // snapshot to run the suspend handlers.
        CoroutineScope(Dispatchers.IO).launch {
            if (update) {
                handleStartMonitorWallUpdate(response, groupId, wallMessages)
            } else {
                handleStartMonitorWallResponse(response, groupId, wallMessages)
            }
        }
    }

    /**
     * A null groupId clears the active flag of every active group; in both cases the two shared
     * listeners are removed, whatever group they were watching.
     */
    fun stopMonitorWall(groupId: String?) {

        Timber.i( "Stop Monitoring Wall $groupId")

        val wallGroupSettings = WallGroupSettings.getInstance(preferencesHelper)
        if (groupId != null) {
            wallGroupSettings.setActive(groupId, false)
        } else {
            for (activeGroupId in wallGroupSettings.activeWallGroups) {
                wallGroupSettings.setActive(activeGroupId, false)
            }
        }

        // Remove all subscriptions
        wallListener?.remove()
        wallUpdateListener?.remove()
    }

    suspend fun uploadImage(localFile: File, forProfilePic: Boolean): String? {
        return try {
            // The path passed on is only the file extension with a dot, e.g. photo.jpg gives
            // ".jpg"; any failure is logged and yields null.
            val path = String.format(".%s", localFile.extension)
            val result = firebaseRepository.uploadWallImage(localFile, path, forProfilePic)
            result.url
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
            null
        }
    }

    /**
     * If the user has already voted with the same value, the vote is removed.
     * If the user has already voted with a different value, the vote value changes.
     */
    suspend fun vote(
        messageId: String,
        voteValue: Int,
        state: MutableStateFlow<ResponseValue<WallMessages, Int>>
    ) {
        // vote is mutable because it becomes 0 when an existing equal vote is withdrawn, which
        // voteNetwork turns into a delete.
        var vote = voteValue
        val requestId = "voteWallMessage_$messageId"
        if (app.hasConnection(requestId)) return
        try {
            state.value = ResponseValue.IDLE
            app.addConnection(requestId)
            dbHelper.db.profileDAO().getWallMessage(messageId)?.let { message ->
                val userXuId = preferencesHelper.getUserXuId()
                val wallVote = WallVote(userXuId, vote)
                // Updating votes in local DB
                if (message.voters.contains(wallVote)) {
                    // User has already voted
                    val voterIndex = message.voters.indexOf(wallVote)
                    val voter = message.voters[voterIndex]
                    if (voter.vote == vote) {
                        // If the given vote is the same as the existing, remove the vote
                        message.votes -= vote
                        message.voters.remove(voter)
                        vote = 0
                    } else {
                        // The user is changing the vote
                        voter.vote = vote
                        // Doubled because the old vote must be cancelled and the new one applied;
                        // e.g. from 1 to -1 the total changes by -2.
                        message.votes += vote * 2
                    }
                } else {
                    // User votes the first time
                    message.votes += vote
                    message.voters.add(wallVote)
                }
                // As with reactions, the local row is saved and emitted before the network write,
                // and a network failure goes to handleException without undoing it.
                dbHelper.db.profileDAO().insertWallMessage(message)

                // Emit new messages to the UI
                emitWallMessages(message.groupId, state, false)

                // Save the vote in the network
                voteNetwork(userXuId, message.messageId, vote)
            }
        } catch (e: Exception) {
            authRepository.handleException(state, e)
        } finally {
            app.removeConnection(requestId)
        }
    }

    suspend fun voteNetwork(userXuId: Long, messageId: String, vote: Int) {
        val collection = firebaseRepository.collection(WALL_VOTES)
        // One document per user and message, keyed as messageId:userXuId, so a new vote overwrites
        // the user's previous one instead of adding another.
        val key = String.format("%s:%s", messageId, userXuId)
        if (vote == 0) {
            // If vote == 0 this means that we must remove the vote
            collection.document(key).delete().await()
            return
        }
        val values = HashMap<String, Any>()
        values["messageId"] = messageId
        values["userXuId"] = userXuId
        values["vote"] = vote
        values["timestamp"] = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        // update fails when the document does not exist, and any exception here falls back to set,
        // which creates it; an error from set then propagates to vote.
        try {
            collection.document(key).update(values).await()
        } catch (e: Exception) {
            // The document doesn't exist yet, so create it
            collection.document(key).set(values).await()
        }
    }
}
