/*
 * Tracks a friends list in two forms: ordered user ids in `friends` and profiles keyed by id in
 * `friendsAccount`. Status counters are derived from the profiles. setProfilesList replaces both
 * collections and recounts, and update also recounts, while mergeProfilesList, addFollowers and
 * initialize change the collections without recounting. Validity depends on the id list, not on
 * the profile map.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.FriendsRelation
import ar.com.lorvabex.xbox.api.db.entities.Profile

class Friends : DBEntity(), IProfiles {
    private val friends = ArrayList<Long>()
    val friendsAccount = HashMap<Long, Profile>()

    var pk = Friends::class.java.name
    private val people = ArrayList<Profile>()

    // Friend statistics
    var active = 0
        private set
    var inactive = 0
        private set
    var offline = 0
        private set
    var online = 0
        private set
    var pending = 0
        private set

    /**
     * Goes through friendsRelation, so the ids come back in the order of `friends`, duplicates
     * included.
     */
    override fun retrieveProfiles(): List<Long> {
        val friends = friendsRelation
        val list = ArrayList<Long>(friends.size)
        for (friendsRelation in friends) {
            list.add(friendsRelation.userXuId)
        }
        return list
    }

    override fun retrieveProfilesList(): ArrayList<Profile> {
        return ArrayList(friendsAccount.values)
    }

    /**
     * Update all friendships counters
     */
    private fun updateCounters() {
        // Update counters
        online = 0
        active = 0
        inactive = 0
        offline = 0
        var list = ArrayList<Profile>()
        for (p in friendsAccount.values) {
            // Only profiles flagged isFriend get a status count, and each one lands in the first
            // status that matches, checked in the order online, active, inactive, offline; a
            // friend matching none of them is not counted at all.
            if (p.isFriend) {
                list.add(p)
            }
        }
        for (p in list) {
            if (p.isOnline) {
                online++
            } else if (p.isActive) {
                active++
            } else if (p.isInactive) {
                inactive++
            } else if (p.isOffline) {
                offline++
            }
        }

        // Get pending friendships
        list = ArrayList()
        for (p in friendsAccount.values) {
            if (!p.isFriend) {
                list.add(p)
            }
        }
        // Pending is the number of non-friend profiles; with 5 profiles of which 3 are friends,
        // pending becomes 2.
        pending = list.size
    }

    /**
     * Add followers to friends list.
     *
     * @param followers followers
     */
    fun addFollowers(followers: Friends) {
        // Remove followers already added
        followers.people.removeIf { f -> friendsAccount.containsKey(f.userXuId) }
        // Add remaining followers
        for (p in followers.people) {
            // The removeIf above has already trimmed the argument's own people list, so only ids
            // not yet in friendsAccount are initialized here and appended to both collections.
            p.initialize()
            friendsAccount[p.userXuId] = p
            friends.add(p.userXuId)
        }
    }

    override fun clear() {
        friendsAccount.clear()
    }

    val friendsList: ArrayList<Long>
        get() = ArrayList(friends)

    /**
     * Each call builds a new FriendsRelation for every id in `friends`, keeping their order.
     */
    val friendsRelation: ArrayList<FriendsRelation>
        get() {
            val collect: MutableList<FriendsRelation> =
                ArrayList<FriendsRelation>(friends.size)
            for (userId in friends) {
                collect.add(FriendsRelation(userId))
            }
            return ArrayList<FriendsRelation>(collect)
        }

    override val timeToLive: Int get() {
        return 300
    }

    /**
     * Copies every profile from the private people list into both collections before running the
     * superclass initialize.
     */
    override fun initialize() {
        for (p in people) {
            p.initialize()
            friendsAccount[p.userXuId] = p
            friends.add(p.userXuId)
        }
        super.initialize()
    }

    override fun isValid(): Boolean {
        return !friends.isEmpty()
    }

    override fun mergeProfilesList(profiles: Collection<Profile>) {
        // Concatenate profiles
        for (p in profiles) {
            friendsAccount[p.userXuId] = p
        }
    }

    fun setFriends(friends: ArrayList<Long>) {
        this.friends.clear()
        this.friends.addAll(friends)
    }

    override fun setProfilesList(profiles: Collection<Profile>) {
        friendsAccount.clear()
        // associateBy keeps the last profile given for a repeated id, whereas the id list below
        // keeps every occurrence, so the two collections can differ in size.
        friendsAccount.putAll(profiles.associateBy({ it.userXuId }, { it }))
        friends.clear()
        friends.addAll(profiles.map { p -> p.userXuId }.toList())
        updateCounters()
    }

    override fun update() {
        updateCounters()
    }

}
