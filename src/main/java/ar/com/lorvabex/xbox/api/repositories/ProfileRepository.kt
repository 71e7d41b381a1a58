package ar.com.lorvabex.xbox.api.repositories

import android.content.Context

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.services.GenericService
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

import com.google.firebase.firestore.DocumentSnapshot

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream

class ProfileRepository(
    context: Context,
    retrofitService: RetrofitService,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val firebaseRepository: FirebaseRepository,
    private val filesHelper: FilesHelper,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper
) {
    companion object {
        /** Name of the favorites collection. */
        private const val FAVORITES_COLLECTION = "favoritesXBOX"

        /** Max profiles to request from the API. */
        const val MAX_PROFILES_FROM_API = 50
        /** Max users returned by a search. */
        private const val MAX_SEARCH_USERS = 15
        /** Background image cache TTL. */
        private const val BACKGROUND_TTL = 86400

        // Themes
        const val BASIC_THEME = "basic"
        const val BLURRED_PIC_THEME = "gamerpicblur"
    }

    /**
     * The context must be an XBOXApplication, or construction throws ClassCastException.
     */
    private val app = context as XBOXApplication
    private val xboxService: XBOXService = retrofitService.service
    private val genericService: GenericService = retrofitService.genericService

    private val _favorites = MutableStateFlow<ResponseValue<List<DocumentSnapshot>?>>(ResponseValue.IDLE)
    private val favorites = _favorites.asStateFlow()

    private val _avatars = MutableStateFlow<ResponseValue<List<AvatarPicture>>>(ResponseValue.IDLE)
    val avatars = _avatars.asStateFlow()

    private val mutex = Mutex()

    /**
     * Update avatar to an existing avatar picture.
     */
    suspend fun updateAvatar(
        picture: AvatarPicture
    ) {
        val connName = "updateAvatar"
        if (!app.hasConnection(connName)) {
            try {
                // Registered inside try so the finally block always releases the name, even when
                // the update fails.
                app.addConnection(connName)
                updateAvatarNetwork(picture.id)
                // Clears the cached profile so the next read picks up the new avatar.
                dbHelper.invalidateProfile(preferencesHelper.getUserXuId())
                emitOrRefreshAvatars()
            } catch (e: Exception) {
                // Failures are reported through the avatars flow, not thrown to the caller.
                authRepository.handleException(_avatars, e)
            } finally {
                app.removeConnection(connName)
            }
        }
    }

    /**
     * Update avatar from file
     */
    suspend fun updateAvatar(
        filePath: String
    ) {
        // Both overloads use the same connection name, so a call to either is ignored with nothing
        // emitted while any avatar update is still in flight.
        val connName = "updateAvatar"
        if (!app.hasConnection(connName)) {
            try {
                app.addConnection(connName)
                // Fetches the upload and publish URIs before reading the file, so the file is not
                // read if this request fails.
                val uriResponse = getProfileImageUrlNetwork(filePath)
                val file = File(filePath)
                val fis = FileInputStream(file)
                val bos = ByteArray(file.length().toInt())
                fis.read(bos)
                val ous = ByteArrayOutputStream()
                val dos = DataOutputStream(ous)
                dos.write(bos)
                val byteArr = ous.toByteArray()
                // Sends the raw file bytes as the request body.
                val body = byteArr.toRequestBody("plain".toMediaTypeOrNull())
                genericService.uploadProfileImage(uriResponse.contentUploadUri, body)
                // Publishing comes after the upload, so it acts on bytes already stored at the
                // upload URI.
                genericService.publishProfileImage(uriResponse.publishUri)
                dbHelper.invalidateProfile(preferencesHelper.getUserXuId())
                emitOrRefreshAvatars()
            } catch (e: Exception) {
                authRepository.handleException(_avatars, e)
            } finally {
                app.removeConnection(connName)
            }
        }
    }

}
