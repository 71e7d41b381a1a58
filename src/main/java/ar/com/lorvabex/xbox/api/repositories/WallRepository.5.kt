package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Shortcut
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.flow.MutableStateFlow

class WallRepository(
    private val preferencesHelper: PreferencesHelper,
    private val authRepository: AuthorizationRepository,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication
) {
    private val _shortcuts = MutableStateFlow<ResponseValue<RemoteFile<Shortcut>>?>(null)

    suspend fun refreshShortcuts() {
        val fnCall = "getShortcuts"
        // Returns quietly when a refresh under this name is already registered, so concurrent
        // calls don't duplicate the work.
        if (app.hasConnection(fnCall)) {
            return
        }
        try {
            app.addConnection(fnCall)
            getShortcutsNetwork()
            _shortcuts.value = ResponseValue.SUCCESS(buildShortcuts())
        } catch (e: Exception) {
            // Failures are published through the flow rather than thrown.
            authRepository.handleException(_shortcuts, e)
        } finally {
            app.removeConnection(fnCall)
        }
    }

    /**
     * Never throws: a failed call or an invalid group yields an empty WallGroup(). A valid group
     * is stored and then re-read from the database.
     */
    suspend fun refreshWallGroup(groupId: String): WallGroup {
        return try {
            val group = getWallGroupNetwork(groupId)
            if (!group.isValid()) {
                WallGroup()
            } else {
                val dao = dbHelper.getDb().profileDAO()
                dao.insertWallGroup(group)
                getWallGroup(groupId)
            }
        } catch (e: Exception) {
            WallGroup()
        }
    }

    /**
     * No catch here, so network and database errors reach the caller; the finally block still
     * clears the in-flight key.
     */
    suspend fun refreshWallGroups() {
        val fnCall = "getWallGroups"
        if (app.hasConnection(fnCall)) {
            return
        }
        try {
            app.addConnection(fnCall)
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

    suspend fun report(group: WallGroup, message: WallMessage) {
        // The key includes the group id, so reports for different groups can overlap while repeats
        // for one group are dropped.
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
}
