/*
 * Caches profiles keyed by user id, built from the loaded list in initialize. The entity never
 * expires and is valid only once at least one profile is mapped.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Profile

class Profiles : DBEntity() {

    private val people = ArrayList<Profile>()

    val profilesMap = HashMap<Long, Profile>()

    val profile: Profile?
        get() = profilesMap.values.firstOrNull()

    override val timeToLive: Int
        get() = Int.MAX_VALUE

    override fun initialize() {
        super.initialize()
        // The list is cleared after mapping, so a second call empties profilesMap.
        profilesMap.clear()
        for (profile in people) {
            profile.initialize()
            profilesMap[profile.userXuId] = profile
        }
        people.clear()
    }

    override fun isValid(): Boolean {
        return profilesMap.isNotEmpty()
    }
}
