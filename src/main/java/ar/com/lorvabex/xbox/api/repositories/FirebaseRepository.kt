/*
 * Wraps Firebase anonymous auth, Firestore, Cloud Storage, callable Functions and Messaging behind
 * suspend methods. Most methods call signInUser first. It holds a Mutex, so concurrent callers
 * trigger at most one anonymous sign-in, and the constructor also starts one in the background.
 * Storage access mostly goes through filesStorage(path), which logs an analytics event and throws
 * NoNetworkException when offline. JSON config files are cached in internal storage: getRemoteFile
 * loads the cached copy with getLocalFile, compares creation times with the stored object, and
 * then either downloads through the cloudFlareDomain pattern or only touches the local file.
 * Backgrounds are stored under a hash of their URL, with a "shared" custom metadata flag that
 * uploadBackground and shareBackground write and setBackgroundUrl reads.
 */
package ar.com.lorvabex.xbox.api.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.sync.Mutex

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.WriteBatch

import android.net.Uri

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.Colors
import ar.com.lorvabex.xbox.api.model.Feedback
import ar.com.lorvabex.xbox.api.model.FirebaseStorageResponse
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.util.NoNetworkException
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.Utilities
import ar.com.lorvabex.xbox.model.BackgroundType
import ar.com.lorvabex.xbox.model.DallEResponse
import ar.com.lorvabex.xbox.utilities.AppUtilities

import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.firestoreSettings
import com.google.firebase.firestore.persistentCacheSettings
import com.google.firebase.functions.functions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.storageMetadata

import com.google.gson.Gson

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

import timber.log.Timber

import java.io.File
import java.lang.reflect.Type
import java.util.UUID

/**
 * All dependencies come in through the constructor; the Firebase services themselves are the SDK's
 * default instances, except the storage bucket, which is named explicitly.
 */
class FirebaseRepository(
    private val gson: Gson,
    private val preferencesHelper: PreferencesHelper,
    private val appUtilities: AppUtilities,
    private val serverParameters: ServerParameters,
    private val filesHelper: FilesHelper,
    private val analytics: Analytics
) {
    /**
     * Guards the check-then-sign-in in signInUser so two coroutines cannot both see a null user
     * and both sign in.
     */
    private val mutex = Mutex()
    /**
     * Zero retry windows mean the Storage SDK spends no time retrying, so a failed metadata,
     * upload or download call reaches the caller at once.
     */
    private val filesStorage = FirebaseStorage.getInstance("gs://app-files.example").apply {
        maxOperationRetryTimeMillis = 0
        maxUploadRetryTimeMillis = 0
        maxDownloadRetryTimeMillis = 0
    }
    private val functions = Firebase.functions
    /**
     * Each read asks FirebaseMessaging for the token again and returns a fresh Task, which the
     * caller must await or listen to.
     */
    val messageToken: Task<String> get() = FirebaseMessaging.getInstance().token

    /**
     * Sign-in runs on an unscoped IO coroutine; a failure is only logged, and later calls to
     * signInUser try again.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                signInUser()
            } catch (exception: Exception) {
                Crashlytics.logException(exception)
            }
        }
    }

    /**
     * The event is logged before the online check, so it is recorded even when the call then
     * throws NoNetworkException.
     */
    private fun filesStorage(path: String): StorageReference {
        analytics.logFirebaseEvent("access_firebase_storage", path)
        verifyOnline()
        return filesStorage.reference.child(path)
    }

    /**
     * Every access fetches the default Firestore instance and assigns the persistent local cache
     * settings again.
     */
    private val firestore: FirebaseFirestore
        get() {
            val db = Firebase.firestore
            db.firestoreSettings = firestoreSettings {
                setLocalCacheSettings(persistentCacheSettings { })
            }
            return db
        }

    private fun verifyOnline() {
        if (!appUtilities.online) {
            throw NoNetworkException()
        }
    }

    /**
     * Unlike collection, batch and runTransaction do not sign in first, so callers should have
     * signed in already.
     */
    fun batch(): WriteBatch = firestore.batch()

    suspend fun collection(path: String): CollectionReference {
        analytics.logFirebaseEvent("access_firebase_collection", path)
        signInUser()
        return firestore.collection(path)
    }

    /**
     * Calls the "dalle" callable function for a single 256x256 image tagged with the user's XUID;
     * no sign-in or online check happens here.
     */
    suspend fun dalle(prompt: String): DallEResponse {
        val data = hashMapOf(
            "prompt" to prompt,
            "n" to 1,
            "size" to "256x256",
            "userXuId" to preferencesHelper.userXuId,
        )

        val result = functions
            .getHttpsCallable("dalle")
            .call(data)
            .await()

        val responseDataMap = result.data as HashMap<*, *>
        Timber.d("Response: $responseDataMap")

        val error = responseDataMap["error"] as? HashMap<*, *>
        // Missing promptId or imageUrl become empty strings; error stays null unless the response
        // carries an error map, in which case its "code" is used.
        return DallEResponse(
            promptId = responseDataMap["promptId"] as? String ?: "",
            imageUrl = responseDataMap["imageUrl"] as? String ?: "",
            error = error?.let { it["code"] as Int }
        )
    }

    /**
     * These wrappers return nothing; the refreshed JSON lands only in internal storage under the
     * given file name.
     */
    suspend fun getAvatars() {
        getRemoteFile(AVATARS_FILE, RemoteFile::class.java, RemoteFile<Any>())
    }

    suspend fun getBlogs() {
        getRemoteFile(BLOGS_FILE, RemoteFile::class.java, RemoteFile<Any>())
    }

    /**
     * Passing Colors as both type and default means the parsed value is a Colors instance.
     */
    suspend fun getColors() {
        getRemoteFile(COLORS_FILE, Colors::class.java, Colors())
    }

    suspend fun getEmojis() {
        getRemoteFile(EMOJIS_FILE, RemoteFile::class.java, RemoteFile<Any>())
    }

    suspend fun getLanguages() {
        getRemoteFile(LANGUAGES_FILE, RemoteFile::class.java, RemoteFile<Any>())
    }

    /**
     * Returns the default when the file is missing or cannot be read or parsed. lastUpdateTime
     * comes from the file's modification time, which getRemoteFile also refreshes after a check,
     * so it marks the last check rather than the last download.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getLocalFile(path: String, type: Type, default: RemoteFile<T>): RemoteFile<T> {
        var remoteFile = default
        val filePath = filesHelper.getInternalPath(path)
        val file = File(filePath)
        try {
            if (file.exists()) {
                val json = filesHelper.readTextFile(file)
                remoteFile = filesHelper.fromJson<Any>(json, type) as RemoteFile<T>
                remoteFile.lastUpdateTime = file.lastModified()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        return remoteFile
    }

    suspend fun <T> getRemoteFile(path: String, type: Type, default: RemoteFile<T>) {
        signInUser()
        // Whether a refresh is due is decided by the cached model's needsUpdate, based on the
        // values set in getLocalFile.
        val localFile = getLocalFile(path, type, default)
        if (localFile.needsUpdate()) {
            val remotePath = "files/$path"
            // Reading metadata requires network access (filesStorage throws offline) and fails if
            // the object does not exist under files/.
            val creationTime = filesStorage(remotePath).metadata.await().creationTimeMillis
            val filePath = filesHelper.getInternalPath(path)
            Timber.d("$remotePath ${DateHelper.formatDate(creationTime)} - ${DateHelper.formatDate(localFile.creationTime)}")
            // Download again only when the stored file differs from the cached copy
            if (creationTime != localFile.creationTime) {
                Timber.d("WTF Cloudfare -> $remotePath -> $filePath -> ${String.format(serverParameters.cloudFlareDomain, remotePath)}")
                // The download URL is the cloudFlareDomain pattern with remotePath substituted,
                // e.g. "files/tips.json" for TIPS_FILE.
                val result = filesHelper.downloadFile(String.format(serverParameters.cloudFlareDomain, remotePath), filePath, true)
                if (result) {
                    val file = File(filePath)
                    val remoteFile = gson.fromJson(file.readText(), type) as RemoteFile<*>
                    remoteFile.creationTime = creationTime
                } else {
                    // A failed download still touches the file, so the next getLocalFile reports a
                    // new lastUpdateTime.
                    filesHelper.updateLastModified(filePath)
                }
            } else {
                filesHelper.updateLastModified(filePath)
            }
        }
    }

    suspend fun getShortcuts() {
        getRemoteFile(SHORTCUTS_FILE, RemoteFile::class.java, RemoteFile<Any>())
    }

    suspend fun getTips() {
        getRemoteFile(TIPS_FILE, RemoteFile::class.java, RemoteFile<Any>())
    }

    /**
     * The object is located by the hash of the original background URL, the same key used by
     * upload, share and setBackgroundUrl.
     */
    suspend fun removeBackground(backgroundUrl: String) {
        signInUser()
        filesStorage(String.format(BACKGROUND_FILE, Utilities.hash(backgroundUrl)))
            .delete()
            .await()
    }

    fun <TResult> runTransaction(
        updateFunction: Transaction.Function<TResult>
    ): Task<TResult> = firestore.runTransaction(updateFunction)

    /**
     * All failures are swallowed and logged. Nothing is sent when no registration token is stored,
     * and the Firestore add is not awaited.
     */
    suspend fun sendFeedback(title: String, message: String) {
        try {
            signInUser()
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
            return
        }
        try {
            val token = preferencesHelper.gcmRegistrationId
            if (token != null) {
                val feedback = Feedback(
                    userXuid = preferencesHelper.userXuId,
                    gamerTag = preferencesHelper.gamerTag,
                    subject = title,
                    message = message,
                    token = token
                )
                firestore.collection(FEEDBACK_COLLECTION).add(feedback)
            }
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
        }
    }

    /**
     * Three cases: with default set, the background type becomes CUSTOM, the shared flag is saved
     * and the download URL is stored. Without default and with the flag true, only the URL is
     * stored. Without default and the flag missing or false, the file is stored with a null URL. A
     * missing flag reads as false because String?.toBoolean() returns false for null.
     */
    suspend fun setBackgroundUrl(backgroundUrl: String, default: Boolean) {
        signInUser()
        val path = String.format(BACKGROUND_FILE, Utilities.hash(backgroundUrl))
        val reference = filesStorage(path)
        val metadata = reference.metadata.await()
        val share = metadata.getCustomMetadata(SHARED_METADATA).toBoolean()
        if (default) {
            Timber.i("Set Background Url to Custom")
            val localSettings = preferencesHelper.localSettings
            localSettings.backgroundType = BackgroundType.CUSTOM
            preferencesHelper.localSettings = localSettings
            preferencesHelper.setShareBackground(share)
        } else if (!share) {
            preferencesHelper.setBackgroundFile(backgroundUrl, null)
            return
        }

        val uri = reference.downloadUrl.await()
        preferencesHelper.setBackgroundFile(backgroundUrl, uri.toString())
    }

    /**
     * Only the shared flag is written; setBackgroundUrl later reads it back from the same hashed
     * path.
     */
    suspend fun shareBackground(backgroundUrl: String, share: Boolean) {
        signInUser()
        val path = String.format(BACKGROUND_FILE, Utilities.hash(backgroundUrl))
        val ref = filesStorage(path)
        val metadata = storageMetadata {
            setCustomMetadata(SHARED_METADATA, share.toString())
        }
        ref.updateMetadata(metadata).await()
    }

    /**
     * The online check happens only when no user exists, so an already signed-in user passes even
     * while offline.
     */
    suspend fun signInUser() {
        mutex.withLock {
            if (Firebase.auth.currentUser == null) {
                verifyOnline()
                Firebase.auth.signInAnonymously().await()
            }
            Timber.d("Current Firebase User -> ${Firebase.auth.currentUser?.uid}")
        }
    }

    /**
     * The user is deleted before signOut clears currentUser; none of the three calls is awaited.
     */
    fun signOut() {
        Firebase.auth.currentUser?.delete()
        Firebase.messaging.deleteToken()
        Firebase.auth.signOut()
    }

    /**
     * Returns an uninitialized response when the file is missing. Otherwise it uploads with
     * shared=false and a millisecond timestamp as version, deletes the local file, and sets the
     * response URL to the uploaded object's download URL.
     */
    suspend fun uploadBackground(
        backgroundUrl: String,
        filename: String
    ): FirebaseStorageResponse {
        val response = FirebaseStorageResponse()
        val file = File(filename)
        if (!file.exists()) {
            return response
        }
        signInUser()
        val remotePath = String.format(BACKGROUND_FILE, Utilities.hash(backgroundUrl))
        val storageRef = filesStorage(remotePath)
        val metadata = storageMetadata {
            setCustomMetadata(SHARED_METADATA, false.toString())
            setCustomMetadata(VERSION_METADATA, System.currentTimeMillis().toString())
        }
        val uploadTask = storageRef.putFile(Uri.fromFile(file), metadata).await()
        file.delete()
        val uri = uploadTask.storage.downloadUrl.await()
        response.url = uri.toString()
        response.initialize()
        return response
    }

    /**
     * Uses a random UUID plus extension as the name, e.g. ".jpg" gives "wall/uploads/<uuid>.jpg".
     * It goes straight to filesStorage.reference, so no analytics event or online check happens,
     * and response.url holds only the file name.
     */
    suspend fun uploadWallImage(
        file: File,
        extension: String,
        isGroup: Boolean
    ): FirebaseStorageResponse {
        val response = FirebaseStorageResponse()
        val fileName = UUID.randomUUID().toString() + extension
        val remotePath = String.format(if (isGroup) WALL_GROUP_FILE else WALL_FILE, fileName)
        if (!file.exists()) {
            return response
        }
        signInUser()
        val ref = filesStorage.reference.child(remotePath)
        ref.putFile(Uri.fromFile(file)).await()
        response.url = fileName
        response.initialize()
        return response
    }

    /**
     * The *_FILE names serve both as local file names and, under "files/", as remote paths; the %s
     * templates are filled with String.format.
     */
    companion object {
        const val AVATARS_FILE = "avatars.json"
        const val BLOGS_FILE = "blogs.json"
        const val COLORS_FILE = "colors.json"
        const val EMOJIS_FILE = "emojis.json"
        const val LANGUAGES_FILE = "languages.json"
        const val SHORTCUTS_FILE = "shortcuts.json"
        const val TIPS_FILE = "tips.json"
        private const val WALL_FILE = "wall/uploads/%s"
        private const val WALL_GROUP_FILE = "wall/groups/%s"
        private const val FEEDBACK_COLLECTION = "feedback"
        private const val BACKGROUND_FILE = "backgrounds/%s"
        private const val SHARED_METADATA = "shared"
        private const val VERSION_METADATA = "version"
    }
}
