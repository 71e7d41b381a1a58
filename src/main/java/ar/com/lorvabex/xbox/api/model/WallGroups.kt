/*
 * Caches a list of wall groups as a database entity that is valid only while it holds at least one
 * group and expires after an hour.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.WallGroup

class WallGroups : DBEntity() {
    val wallGroups: ArrayList<WallGroup> = ArrayList<WallGroup>()
    var pk: String = WallGroups::class.java.name

    fun addWallGroups(groups: Collection<WallGroup>) {
        // Clearing first makes this a full replacement of the cached groups, not an append.
        wallGroups.clear()
        this.wallGroups.addAll(groups)
    }

    override val timeToLive: Int
        get() {
            return 60 * 60
        }
    override fun isValid(): Boolean {
        return wallGroups.isNotEmpty()
    }

    /**
     * `first` throws NoSuchElementException when no group has this id, so callers must look up
     * only ids they know are present.
     */
    fun wallGroup(groupId: String): WallGroup {
        return this.wallGroups.first { it.groupId == groupId }
    }
}
