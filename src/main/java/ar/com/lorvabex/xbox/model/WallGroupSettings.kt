/*
 * Keeps per-wall-group flags, timestamps and scroll positions in a map keyed by group id, shared
 * through one process-wide instance. getInstance builds that instance once and loads any saved map
 * from PreferencesHelper into it, and later calls just return it. Every getter and setter goes
 * through checkWallGroupSetting, which supplies a default entry for an unknown id. Every setter
 * then writes the whole shared object back through commit, so a single change persists every
 * group.
 */
package ar.com.lorvabex.xbox.model

import ar.com.lorvabex.xbox.helper.PreferencesHelper

import java.io.Serializable

class WallGroupSettings private constructor(
    @Transient
    private val preferencesHelper: PreferencesHelper,
) : Serializable {

    private val settings: HashMap<String, WallGroupSetting> = HashMap()

    /**
     * Returns the stored entry, or a new default WallGroupSetting when the id is unknown, and
     * always puts it back in the map. Even a getter therefore adds the id, but only a setter's
     * commit persists it.
     */
    private fun checkWallGroupSetting(wallGroupId: String): WallGroupSetting {
        var setting = settings[wallGroupId]
        if (setting == null) {
            setting = WallGroupSetting()
        }
        settings[wallGroupId] = setting
        return setting
    }

    private fun commit() {
        // Saves the cached shared instance rather than this. They are the same object, because
        // getInstance caches every instance it builds before returning it.
        preferencesHelper.setWallGroupSettings(iWallGroupSettings)
    }

    private fun initialize() {
        // When nothing is stored, the map stays empty and every group falls back to defaults until
        // a setter runs.
        val wallGroupSettings: WallGroupSettings? = preferencesHelper.getWallGroupSettings()
        if (wallGroupSettings != null) {
            settings.clear()
            settings.putAll(wallGroupSettings.settings)
        }
    }

    /**
     * Collects the ids whose entry is active, in HashMap order, which is unspecified. Ids never
     * passed to a getter or setter are absent.
     */
    val activeWallGroups: List<String>
        get() {
            val list: MutableList<String> = java.util.ArrayList()
            for (s in settings.keys) {
                val setting = settings[s]
                if (setting != null && setting.isActive) {
                    list.add(s)
                }
            }
            return list
        }
    /**
     * Same scan as activeWallGroups, but it keeps the pinned entries.
     */
    val pinnedWallGroups: List<String>
        get() {
            val list: MutableList<String> = java.util.ArrayList()
            for (s in settings.keys) {
                val setting = settings[s]
                if (setting != null && setting.isPinned) {
                    list.add(s)
                }
            }
            return list
        }

    fun getLastMessageTimeStamp(wallGroupId: String): Long {
        return checkWallGroupSetting(wallGroupId).lastMessageTimeStamp
    }

    fun getWallPositionId(wallGroupId: String): String? {
        return checkWallGroupSetting(wallGroupId).lastPositionId
    }

    fun getWallPositionOffset(wallGroupId: String): Int {
        return checkWallGroupSetting(wallGroupId).offset
    }

    fun isActive(wallGroupId: String): Boolean {
        return checkWallGroupSetting(wallGroupId).isActive
    }

    fun isMuted(wallGroupId: String): Boolean {
        return checkWallGroupSetting(wallGroupId).isMuted
    }

    fun isPinned(wallGroupId: String): Boolean {
        return checkWallGroupSetting(wallGroupId).isPinned
    }

    fun setActive(wallGroupId: String, active: Boolean) {
        checkWallGroupSetting(wallGroupId).isActive = active
        commit()
    }

    fun setLastMessageTimeStamp(wallGroupId: String, timeStamp: Long) {
        checkWallGroupSetting(wallGroupId).lastMessageTimeStamp = timeStamp
        commit()
    }

    fun setMuted(wallGroupId: String, muted: Boolean) {
        checkWallGroupSetting(wallGroupId).isMuted = muted
        commit()
    }

    fun setPinned(wallGroupId: String, pinned: Boolean) {
        checkWallGroupSetting(wallGroupId).isPinned = pinned
        commit()
    }

    fun setWallPositionId(wallGroupId: String, positionId: String?) {
        checkWallGroupSetting(wallGroupId).lastPositionId = positionId
        commit()
    }

    fun setWallPositionOffset(wallGroupId: String, offset: Int) {
        checkWallGroupSetting(wallGroupId).offset = offset
        commit()
    }

    companion object {

        private var iWallGroupSettings: WallGroupSettings? = null

        /**
         * The helper only matters on the first call, when the instance is built and loaded. Later
         * calls return the cached instance, which keeps its original helper.
         */
        fun getInstance(preferencesHelper: PreferencesHelper): WallGroupSettings {
            var wallGroupSettings = iWallGroupSettings
            if (wallGroupSettings == null) {
                wallGroupSettings = WallGroupSettings(preferencesHelper)
                wallGroupSettings.initialize()
            }
            iWallGroupSettings = wallGroupSettings
            return wallGroupSettings
        }
    }
}
