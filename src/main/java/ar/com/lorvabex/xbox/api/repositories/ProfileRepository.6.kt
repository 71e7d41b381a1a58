package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class ProfileRepository(
        private val firebaseRepository: FirebaseRepository,
        private val preferencesHelper: PreferencesHelper,
        private val dbHelper: DBHelper,
        private val app: XBOXApplication
) {

    suspend fun getUserByGamerTag(gamerTag: String): Profile? {
        val key = "userByGamerTag_$gamerTag"
        // A lookup already running for this gamer tag makes the call return null at once, so the
        // same tag is never fetched twice at the same time.
        if (app.hasConnection(key)) {
            return null
        }
        return try {
            app.addConnection(key)
            val user = userByGamerTag(gamerTag)
            // Only the first id is used; an empty list yields null.
            user.userXuIds.firstOrNull()?.let { userXuId ->
                var profile = buildProfile(userXuId)
                if (!profile.isValid()) {
                    getProfile(userXuId)
                    profile = buildProfile(userXuId)
                }
                profile
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            null
        } finally {
            // Runs even on failure, so an exception cannot leave the tag blocked for later calls.
            app.removeConnection(key)
        }
    }

    suspend fun init() {
        // Launches in its own scope, so init returns before the emits finish.
        CoroutineScope(Dispatchers.IO).launch {
            emitFavorites()
            emitOrRefreshAvatars()
        }
    }

    suspend fun insertFavoriteNetwork(xuId: Long): Boolean {
        return try {
            val userXuId = preferencesHelper.userXuId.toString()
            val collection = firebaseRepository.collection("favoritesXBOX")
            val data = HashMap<String, Any?>()

            // arrayUnion adds the id without creating a duplicate entry.
            data["favorites"] = FieldValue.arrayUnion(xuId)

            var isDone = false
            try {
                // Firestore's update fails when the document does not exist yet.
                collection.document(userXuId).update(data).await()
                isDone = true
            } catch (exception: Exception) {
                // Do Nothing
            }

            // Update failed, so create the document instead
            if (!isDone) {
                collection.document(userXuId).set(data).await()
            }
            true
        } catch (e: Exception) {
            Crashlytics.logException(e)
            false
        }
    }

    suspend fun insertProfile(profile: Profile) {
        dbHelper.insert(profile)
    }
}
