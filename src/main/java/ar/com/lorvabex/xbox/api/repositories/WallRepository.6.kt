package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

class WallRepository(private val preferencesHelper: PreferencesHelper, private val dbHelper: DBHelper, private val app: XBOXApplication) {

    suspend fun requestJoin(group: WallGroup) {
        val hashCode = "requestJoinWallGroup_${group.groupId}"
        // Skip when the same request is already running
        if(app.hasConnection(hashCode)) return
        app.addConnection(hashCode)
        try {
            group.requests.add(preferencesHelper.userXuId)
            saveWallGroupMembersNetwork(group)
            dbHelper.db.profileDAO().insertWallGroup(group)
        } finally {
            app.removeConnection(hashCode)
        }
    }

    suspend fun saveWallGroup(group: WallGroup): WallGroup {
        val hashCode = "saveWallGroup_${group.groupId}"
        if(app.hasConnection(hashCode)) return group
        app.addConnection(hashCode)
        return try {
            group.clear()
            if(group.isNew) {
                // Order is the count before inserting, so with three stored groups the new one
                // gets 3.
                group.order = dbHelper.db.profileDAO().getWallGroupsCount()
            } else {
                // A remote image URL is replaced by the image of the stored group
                if (group.image != null && group.image!!.startsWith("http")) {
                    group.image = getDbWallGroup(group.groupId).image
                }
            }
            val createResponse = saveWallGroupNetwork(group)
            val wallGroup = createResponse.wallGroup ?: throw IllegalArgumentException()
            dbHelper.db.profileDAO().insertWallGroup(wallGroup)
            // Returns the row read back from the database, not the response object; a missing row
            // throws.
            getWallGroup(wallGroup.groupId) ?: throw IllegalArgumentException()
        } finally {
            app.removeConnection(hashCode)
        }
    }
}
