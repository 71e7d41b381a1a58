package ar.com.lorvabex.xbox.api.repositories

import N9.v_2
import Y6.D_2
import Y6.s_2
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.responses.CreateGroupResponse
import ar.com.lorvabex.xbox.api.util.IllegalException
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.WallGroupSettings
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.firebase.firestore.f_2
import java.io.File
import kotlinx.coroutines.tasks.await
import ua.a_2

class WallRepository(
    private val preferencesHelper: PreferencesHelper,
    private val firebaseRepository: FirebaseRepository,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication
) {

    companion object

    private var wallUpdateListener: s_2? = null
    private var wallListener: s_2? = null

    suspend fun saveWallGroupMembers(wallGroup: WallGroup) {
        val wallGroupMembersKey = "saveWallGroupMembers_${wallGroup.groupId}"
        // One save per group at a time. A second call while the key is still registered returns at
        // once without saving.
        if (app.hasConnection(wallGroupMembersKey)) {
            return
        }

        try {
            app.addConnection(wallGroupMembersKey)
            saveWallGroupMembersNetwork(wallGroup)
            // The local row is written only after the network save returns; a network failure
            // leaves the database unchanged.
            dbHelper.db.profileDAO().insertWallGroup(wallGroup)
        } finally {
            app.removeConnection(wallGroupMembersKey)
        }
    }

    suspend fun saveWallGroupNetwork(wallGroup: WallGroup): CreateGroupResponse {
        val createGroupResponse = CreateGroupResponse()

        val collection = firebaseRepository.collection("wall_groups_1500")

        if (wallGroup.isNew()) {
            // Check if owner has communities available
            val documentSnapshot = firebaseRepository.collection("community_owners").K(wallGroup.owner.toString()).h()
                    .await()
            // The limit is checked only when the owner's document exists, and a missing
            // "communities" field counts as 0. With a limit of 3, an owner already at 3 is
            // refused.
            if (documentSnapshot.a()) {
                val numCommunities = documentSnapshot.f("communities", Int::class.java) ?: 0
                if(numCommunities >= this.serverParameters.maxCommunitiesAllowed) {
                    throw IllegalException()
                }
            }
            // Create a new Wall Group
            val newDocumentReference = collection.J()
            // A new group gets its id before the write below, so that write stores it under that
            // id.
            wallGroup.groupId = newDocumentReference.k()
        }

        val task = collection.K(wallGroup.groupId).r(wallGroup)
        task.await()
        createGroupResponse.wallGroup = wallGroup
        createGroupResponse.initialize()

        return createGroupResponse
    }

    suspend fun startMonitorWall(groupId: String, viewModel: v_2) {
        try {
            // Force Stop (if not)
            stopMonitorWall(groupId)
            a_2.f( "Start Monitoring Wall $groupId")
            // Start listening to communities
            val wallGroupSettings = WallGroupSettings.getInstance(this.preferencesHelper)
            wallGroupSettings.setActive(groupId, true)
            val lastMessage = wallGroupSettings.getLastMessageTimeStamp(groupId)

            a_2.a("Monitor Wall From $lastMessage")

            emitWallMessages(groupId, viewModel, silent = false)

            val collection = firebaseRepository.collection("wall_1500")

            wallListener = collection
                    .F("groupId", groupId)
                    .G("timestamp", lastMessage)
                    .v("timestamp", f_2.b_2.DESCENDING)
                    .s(50)
                    .d { d_: D_2?, c_ ->
                        madeLambda1(groupId, this, viewModel, d_, c_)
                    }

            // Wall Messages Update
            if(lastMessage == 0L) {
                return
            }

            wallUpdateListener = collection
                    .F("groupId", groupId)
                    .G("update", lastMessage)
                    .v("update", f_2.b_2.DESCENDING)
                    .s(50)
                    .d { d_: D_2?, c_ ->
                        madeLambda0(groupId, this, viewModel, d_, c_)
                    }

        } catch (e: Exception) {
            // Failures go to the handler and are not rethrown.
            authRepository.handleException(viewModel, e)
        }
    }

    /**
     * A null groupId deactivates every active group.
     */
    fun stopMonitorWall(groupId: String?) {

        a_2.f( "Stop Monitoring Wall $groupId")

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
            // Turns "photo.jpg" into ".jpg", and a file with no extension into ".".
            val path = String.format(".%s", localFile.extension)
            val result = firebaseRepository.uploadWallImage(localFile, path, forProfilePic)
            result.url
        } catch (ex: Exception) {
            // Upload failures are logged and reported as null.
            Crashlytics.logException(ex)
            null
        }
    }

}
