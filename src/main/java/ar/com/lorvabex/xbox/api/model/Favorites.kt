/*
 * Keeps favorite profiles in a map keyed by userXuId, so a profile whose id is already stored
 * replaces the earlier one. setProfilesList replaces every entry and marks each profile as
 * favorite, while mergeProfilesList adds or replaces entries without setting that flag. The entity
 * is valid only while the map is non-empty, and its time to live is the largest Int.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ProfileFavorite

class Favorites : DBEntity(), IProfiles {
    val profilesMap = HashMap<Long, Profile>()

    override fun clear() {
        profilesMap.clear()
    }

    override val timeToLive: Int get() {
        return Integer.MAX_VALUE
    }

    /**
     * Builds one ProfileFavorite per stored profile, in the map's iteration order, and returns a
     * fresh copy of that list.
     */
    fun getUserFavorites(): List<ProfileFavorite> {
        return ArrayList(
            ArrayList<ProfileFavorite>(profilesMap.size).also { favoritesList ->
                for (profile in profilesMap.values) {
                    favoritesList.add(ProfileFavorite(profile.userXuId))
                }
            })
    }

    override fun isValid(): Boolean {
        return !profilesMap.isEmpty()
    }

    override fun mergeProfilesList(profiles: Collection<Profile>) {
        for (p in profiles) {
            profilesMap[p.userXuId] = p
        }
    }

    override fun retrieveProfiles(): ArrayList<Long> {
        return ArrayList(profilesMap.keys)
    }

    override fun retrieveProfilesList(): ArrayList<Profile> {
        return ArrayList(profilesMap.values)
    }

    override fun setProfilesList(profiles: Collection<Profile>) {
        profilesMap.clear()
        for (p in profiles) {
            p.favorite = true
            profilesMap[p.userXuId] = p
        }
    }

    override fun update() {}
}
