package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.FirebaseStorageResponse
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.model.IProfiles
import ar.com.lorvabex.xbox.api.model.Profiles
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileRepository(
    private val firebaseRepository: FirebaseRepository,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication,

    /**
     * [mutex] serializes profile updates.
     */
    private val mutex: Mutex
) {

    /**
     * This method receives a list of XUIDs, and will check the DB
     * for the full Profile object.
     * If some profile is not present or is outdated, else, will
     * fetch it from the network.
     * Then profileList is updated and sent back to the caller.
     */
    suspend fun updateProfiles(profiles: IProfiles): Boolean {
        // The whole update, network pauses included, runs under the mutex, so concurrent calls run
        // one after another.
        mutex.withLock {

            val originalXuidList = profiles.retrieveProfiles()
            if (originalXuidList.isEmpty()) {
                // Nothing to update
                return false
            }
            // The set drops duplicate XUIDs, so each is fetched at most once.
            val xuidList = HashSet(originalXuidList)
            val profileList = getDBProfiles(originalXuidList)
            val clonedProfiles = Profiles()
            val friends = Friends()
            friends.profilesList = profileList

            // Keep only outdated profiles
            val profilesToInsert: HashSet<Long> = hashSetOf()
            for (iProfile in profileList) {
                if (iProfile.needsUpdate()) {
                    clonedProfiles.profilesMap[iProfile.userXuId] = iProfile
                    continue
                }
                // We dont need to fetch them again
                xuidList.remove(iProfile.userXuId)
            }

            // Dont fetch the invalid ones
            xuidList.remove(0L)

            // We need a list to fetch them
            var networkList: HashMap<Long, Profile> = HashMap()
            // And a list to insert them in DB
            profilesToInsert.addAll(xuidList)

            for (xuid in xuidList) {
                val clonedXuidProfile: Profile =
                    clonedProfiles.profilesMap[xuid]
                        ?: Profile().apply {
                            this.userXuId = xuid
                        }

                networkList[xuid] = clonedXuidProfile
                // Fetches in batches of 50 with a 100 ms pause after each full batch. For example,
                // 120 XUIDs to fetch become calls of 50 and 50, then the remaining 20 below.
                if (networkList.size >= 50) {
                    // Fetch them
                    clonedProfiles.profilesMap.putAll(getProfilesNetwork(networkList).profilesMap)
                    // Clear for next round
                    networkList.clear()
                    // Be nice
                    delay(100)
                }
            }

            if (networkList.isNotEmpty()) {
                // Fetch the rest
                clonedProfiles.profilesMap.putAll(getProfilesNetwork(networkList).profilesMap)
                networkList.clear()
            }

            // And merge them into the Friends object
            friends.mergeProfilesList(clonedProfiles.profilesMap.values)

            // Insert the new ones into DB
            if (profilesToInsert.isNotEmpty()) {
                val inserts: ArrayList<Profile?> = arrayListOf()
                for (friendProfile in friends.retrieveProfilesList()) {
                    // Only fetched profiles are written back; up-to-date DB rows are left alone.
                    if (profilesToInsert.contains(friendProfile.userXuId)) {
                        inserts.add(friendProfile)
                    }
                }
                dbHelper.insertProfiles(inserts)
            }
            // Release the memory
            clonedProfiles.profilesMap.clear()
            xuidList.clear()
            profileList.clear()

            // True only when at least one XUID other than 0 needed fetching.
            return profilesToInsert.isNotEmpty()
        }
    }

    suspend fun uploadBackground(
        name: String, backgroundPath: String
    ): FirebaseStorageResponse {
        // A second upload while one is already registered under this tag gets an empty response
        // instead of starting; the finally block clears the tag even when the upload throws.
        if (app.hasConnection("uploadBackground")) {
            return FirebaseStorageResponse()
        }
        return try {
            app.addConnection("uploadBackground")
            firebaseRepository.uploadBackground(name, backgroundPath)
        } finally {
            app.removeConnection("uploadBackground")
        }
    }

    companion object
}
