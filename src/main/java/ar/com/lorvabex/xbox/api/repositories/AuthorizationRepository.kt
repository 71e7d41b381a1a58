/*
 * Signs an account in through a chain of calls and keeps the session fresh, and it also registers
 * this device's messaging token. The chain exchanges a refresh token for an access token,
 * authenticates with that token and the signer's proof-key coordinates, authorizes with the
 * authentication token, then loads the profile using the authorization token. All methods share
 * the in-memory xboxAuthentication, and the result of each step is published as IDLE, SUCCESS or
 * ERROR values on the `authentication` and `languages` state flows. loadTokens (run by init)
 * should come before verifyToken. RetrofitService reaches verifyToken through the listener set in
 * the constructor, and verifyToken renews stale stages one at a time under mutexToken.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.AccessToken
import ar.com.lorvabex.xbox.api.db.entities.AuthXBOXGlass
import ar.com.lorvabex.xbox.api.db.entities.Language
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication
import ar.com.lorvabex.xbox.api.model.Profiles
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.services.RequestSigner
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.util.IllegalException
import ar.com.lorvabex.xbox.api.util.NoNetworkException
import ar.com.lorvabex.xbox.api.util.NotAuthenticatedException
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.utilities.DBHelper

import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await

import retrofit2.HttpException

import timber.log.Timber

class AuthorizationRepository(
    context: Context,
    retrofitService: RetrofitService,
    private val firebaseRepository: FirebaseRepository,
    private val serverParameters: ServerParameters,
    private val appUtilities: AppUtilities,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper,
    private val requestSigner: RequestSigner
) {

    /**
     * The context passed in must be the XBOXApplication instance, or this cast throws a
     * ClassCastException. The app object keeps the connection tags that refreshLanguages uses to
     * skip duplicate fetches.
     */
    private val app = context as XBOXApplication
    private val authService = retrofitService.authService
    /**
     * Guards against overlapping notification registrations. It is set in registerForNotifications
     * and cleared when registerInBackground finishes or when the messaging token cannot be
     * fetched.
     */
    private var isRegisteringForNotifications = false
    /**
     * Makes the renewal stages in verifyToken run one at a time, so concurrent requests that
     * trigger validation do not each refresh the same stage.
     */
    private val mutexToken = Mutex()

    /**
     * Stays IDLE until login, verifyToken, emitToken or signOut writes to it. consumeAccessToken
     * resets it after a subscriber has handled a value.
     */
    private val _xboxAuthentication: MutableStateFlow<ResponseValue<XBOXAuthentication, Int>> = MutableStateFlow(ResponseValue.IDLE)
    private val _languages: MutableStateFlow<ResponseValue<RemoteFile<Language>, Int>> = MutableStateFlow(ResponseValue.IDLE)

    val languages = _languages.asStateFlow()

    val authentication = _xboxAuthentication.asStateFlow()

    /**
     * Session state shared by every method here. loadTokens and login replace it, verifyToken and
     * completeAccessToken change it in place, and signOut clears it.
     */
    private var xboxAuthentication = XBOXAuthentication()

    init {
        // Lets the network layer ask for renewed credentials. Exceptions from verifyToken, such as
        // NotAuthenticatedException after a refused refresh, propagate to the caller inside
        // RetrofitService.
        retrofitService.validateTokenListener = object : RetrofitService.ValidateTokenListener {
            override suspend fun onValidate(): XBOXAuthentication? {
                return verifyToken()
            }
        }
    }

    fun consumeAccessToken() {
        _xboxAuthentication.value = ResponseValue.IDLE
    }

    fun consumeLanguages() {
        _languages.value = ResponseValue.IDLE
    }

    /**
     * A local copy that is still current is emitted at once. Otherwise refreshLanguages fetches
     * it, but that call returns without emitting if a fetch is already running.
     */
    suspend fun emitOrRefreshLanguages() {
        val remoteFile = buildLanguages()
        if (!remoteFile.needsUpdate()) {
            _languages.value = ResponseValue.SUCCESS(remoteFile)
        } else {
            refreshLanguages()
        }
    }

    /**
     * Tokens are loaded before this returns. The languages load runs on a new IO scope and is not
     * awaited.
     */
    suspend fun init() {
        loadTokens()
        CoroutineScope(Dispatchers.IO).launch { emitOrRefreshLanguages() }
    }

    fun isAuthenticated(): Boolean {
        return preferencesHelper.isAuthenticated()
    }

    /**
     * Both checks must pass. For example, a stored token whose profile step never completed still
     * has userXuId 0 and gives false.
     */
    fun isTokenValid(): Boolean {
        return xboxAuthentication.isValid() && xboxAuthentication.userXuId != 0L
    }

    /**
     * With no stored row, an empty XBOXAuthentication is used, so later code always has an object
     * to read and change.
     */
    suspend fun loadTokens() {
        xboxAuthentication =
            dbHelper.db.authenticationDAO().getAccessToken() ?: XBOXAuthentication()
    }

    /**
     * Outcomes: any exception, except a 401 while authorizing, ends as AUTHORIZATION_ERROR. An
     * invalid access token, authentication result or authorization result returns without changing
     * the flow. Only a full chain reaches emitToken.
     */
    suspend fun login(refreshToken: String) {
        try {
            val accessToken = refreshToken(refreshToken)
            if (accessToken.isValid()) {
                // Starts from a fresh object so stages left from an earlier session are not mixed
                // into this one.
                xboxAuthentication = XBOXAuthentication()
                xboxAuthentication.accessToken = accessToken
                val authenticateXBOXGlass = authenticateUser()
                Timber.d("AuthenticateXBOXGlass: $authenticateXBOXGlass")
                if (authenticateXBOXGlass.isValid()) {
                    xboxAuthentication.authenticateXBOXGlass = authenticateXBOXGlass
                    Timber.d("Authorize")
                    try {
                        val authorizeXBOXGlass = authorize()
                        Timber.d("authorizeXBOXGlass: $authorizeXBOXGlass")
                        if (authorizeXBOXGlass.isValid()) {
                            xboxAuthentication.authorizeXBOXGlass = authorizeXBOXGlass
                            xboxAuthentication.initialize()
                            // completeAccessToken runs its own profile check afterwards and may
                            // fetch the profile again. For example, preferencesHelper.userXuId is
                            // still 0 on a first login.
                            val profile = getMyProfile()
                            preferencesHelper.gamerTag = profile.gamerTag
                            xboxAuthentication.setProfile(profile)
                            completeAccessToken()
                            emitToken()
                        }
                        return
                    } catch (e: Exception) {
                        // An unauthorized response while authorizing gets its own error code
                        if (e is HttpException && e.code() == 401) {
                            @Suppress("SwallowedException")
                            _xboxAuthentication.value =
                                ResponseValue.ERROR(
                                    ErrorHelper.NEEDS_ACCOUNT_CREATION
                                )
                            return
                        }
                        // Any other failure is rethrown to the outer catch, which reports
                        // AUTHORIZATION_ERROR.
                        throw e
                    }
                }

                return
            }

            return
        } catch (e: Exception) {
            @Suppress("SwallowedException")
            _xboxAuthentication.value = ResponseValue.ERROR(ErrorHelper.AUTHORIZATION_ERROR)
            return
        }

    }

    /**
     * The connection tag removes duplicate fetches. The early return sits before the try, so a
     * second caller never removes a tag that the running fetch still holds.
     */
    suspend fun refreshLanguages() {
        val tag = "getLanguages"
        if (app.hasConnection(tag)) {
            return
        }
        try {
            try {
                app.addConnection(tag)
                getLanguagesNetwork()
                // The result is read back through buildLanguages, not taken from the network call,
                // so SUCCESS carries the same RemoteFile type that emitOrRefreshLanguages emits.
                val remoteFile = buildLanguages()
                _languages.value = ResponseValue.SUCCESS(remoteFile)
            } catch (e: Exception) {
                handleException(_languages, e)
            }
        } finally {
            app.removeConnection(tag)
        }
    }

    /**
     * The order matters. The flow is reset first, then the notification document is deleted;
     * errors there are only logged. After that the database, the in-memory session, the Firebase
     * session and the server parameters are cleared. It returns true unless one of the later calls
     * throws.
     */
    suspend fun signOut(token: String, userXuId: Long): Boolean {
        consumeAccessToken()
        unRegisterUserForNotifications(token, userXuId)
        dbHelper.signOut()
        xboxAuthentication.clear()
        firebaseRepository.signOut()
        serverParameters.refresh()
        return true
    }

    fun registerForNotifications(forceRegister: Boolean) {
        Timber.i("Register For Notifications $forceRegister")

        if (isRegisteringForNotifications) {
            Timber.i("Is Already Registering Token")
            return
        }

        if (!preferencesHelper.isAuthenticated()) {
            Timber.i("Is Not Authenticated at Token")
            return
        }

        // Cleared at the end of registerInBackground, or when the token cannot be fetched.
        isRegisteringForNotifications = true

        // Reading the token is asynchronous. Success continues on an IO coroutine, and failure
        // only clears the guard flag.
        val token = firebaseRepository.messageToken
        token.addOnSuccessListener { gcmToken ->
            Timber.i("Current Token SUCCESS ${gcmToken}")
            Timber.i("Previous Token SUCCESS ${preferencesHelper.gcmRegistrationId}")
            CoroutineScope(Dispatchers.IO).launch {
                registerInBackground(
                    gcmToken,
                    forceRegister
                )
            }
        }
        token.addOnFailureListener { e ->
            Timber.i("Current Token FAILURE $e")
            isRegisteringForNotifications = false
        }
    }

    /**
     * Registers again when forced or when the token differs from the stored id, ignoring case. The
     * stored id is updated only after a successful registration, so a failed attempt is retried on
     * the next call.
     */
    internal suspend fun registerInBackground(gcmToken: String, forceRegister: Boolean) {
        if (forceRegister || !gcmToken.equals(preferencesHelper.gcmRegistrationId, true)) {
            Timber.d("Register New Token")
            val registered =
                registerForNotifications(gcmToken, appUtilities.deviceId)
            if (registered) {
                preferencesHelper.gcmRegistrationId = gcmToken
            }
        }
        isRegisteringForNotifications = false
    }

    /**
     * Callers get an empty XBOXAuthentication instead of an exception. The in-memory session is
     * not changed by this fallback.
     */
    suspend fun verifyTokens(): XBOXAuthentication {
        return try {
            verifyToken()
        } catch (e: Exception) {
            @Suppress("SwallowedException")
            Crashlytics.logException(e)
            XBOXAuthentication()
        }
    }

    private suspend fun authenticateUser(): AuthXBOXGlass {
        // Without an access token this throws IllegalException, which handleException maps to
        // ILLEGAL_STATE.
        val accessToken = xboxAuthentication.accessToken?.accessToken ?: throw IllegalException()
        val requestAuthenticate = AuthXBOXGlass.RequestAuthenticate(
            requestSigner.getProofKeyX(),
            requestSigner.getProofKeyY(),
            accessToken
        )

        return authService.authenticate(serverParameters.authenticate, requestAuthenticate)
            .apply { initialize() } ?: throw IllegalException()
    }

    private suspend fun authorize(): AuthXBOXGlass {
        val authXBOXGlass = AuthXBOXGlass.RequestAuthorize(
            xboxAuthentication.authenticateXBOXGlass.token
        )

        // Needs authenticateXBOXGlass to be set already, so it must run after authenticateUser in
        // both login and verifyToken.
        return authService.authorize(serverParameters.authorize, authXBOXGlass).apply { initialize() }
    }

    private suspend fun buildLanguages(): RemoteFile<Language> {
        // The TypeToken keeps the generic RemoteFile<Language> type for Gson. An empty RemoteFile
        // is passed as the default value.
        val type = object : TypeToken<RemoteFile<Language>>() {}.type
        return firebaseRepository.getLocalFile("languages.json", type, RemoteFile())
    }

    private suspend fun completeAccessToken() {
        Timber.d("COMPLETE ACCESS TOKEN")
        xboxAuthentication.initialize()
        // The profile is fetched again when the gamer tag is invalid or either stored preference
        // is missing. An invalid profile throws NotAuthenticatedException, which login turns into
        // AUTHORIZATION_ERROR.
        if (!xboxAuthentication.isValidGamerTag || preferencesHelper.gamerTag.isEmpty() || preferencesHelper.userXuId == 0L) {
            val profile = getMyProfile()
            if (profile.isValid()) {
                xboxAuthentication.setProfile(profile)
            } else {
                throw NotAuthenticatedException()
            }
        }

        // Persists to preferences and the database only when a gamer tag is known, so a session
        // without a profile is never stored.
        if (xboxAuthentication.gamerTag.isNotEmpty() && xboxAuthentication.gamerTag.length > 0) {
            preferencesHelper.gamerTag = xboxAuthentication.gamerTag
            preferencesHelper.userXuId = xboxAuthentication.userXuId
            dbHelper.insert(xboxAuthentication)
        }
    }

    /**
     * Even after every stage has succeeded, an invalid gamer tag turns this into
     * AUTHORIZATION_ERROR.
     */
    private fun emitToken() {
        if (xboxAuthentication.isValid() && xboxAuthentication.isValidGamerTag) {
            _xboxAuthentication.value = ResponseValue.SUCCESS(xboxAuthentication)
        } else {
            _xboxAuthentication.value = ResponseValue.ERROR(ErrorHelper.AUTHORIZATION_ERROR)
        }
    }

    private suspend fun getFullProfile(userXuId: Long): Profiles {
        // serverParameters.fullProfile is a format string that receives the numeric user id.
        val url = String.format(serverParameters.fullProfile, userXuId)
        return authService.getFullProfile(
            url,
            xboxAuthentication.authorizeXBOXGlass.authorizationToken,
            "2"
        ).apply { initialize() }
    }

    private suspend fun getLanguagesNetwork() {
        firebaseRepository.getLanguages()
    }

    /**
     * The first call gives the user id and names, and the second gives the full profile. The names
     * are copied onto the full profile, and preferredColor is saved to preferences as a side
     * effect. A missing full profile gives an empty Profile.
     */
    private suspend fun getMyProfile(): Profile {
        val auth = authService.getMyProfile(
            serverParameters.profile,
            xboxAuthentication.authorizeXBOXGlass.authorizationToken,
            "2"
        )
        val userXuId = auth.userXuId
        val firstName = auth.firstName
        val lastName = auth.lastName
        val profile = getFullProfile(userXuId).profile

        return if (profile != null) {
            profile.firstName = firstName
            profile.lastName = lastName
            preferencesHelper.preferredColor = profile.preferredColor
            profile.initialize()
            profile
        } else {
            Profile()
        }
    }

    // Maps the exception to an error code on the given state flow, if it is one
    fun handleException(result: Any?, e: Throwable, id: Any? = null) {
        // A result that is not a MutableStateFlow becomes null here, so no state is set but the
        // error is still logged. For example, a 401 HttpException maps to UNEXPECTED_ERROR,
        // because only 503 and 403 have their own codes.
        @Suppress("UNCHECKED_CAST")
        val aux = result as? MutableStateFlow<Any?>
        when (e) {
            is NotAuthenticatedException -> aux?.value = ResponseValue.ERROR(ErrorHelper.AUTHORIZATION_ERROR, id)
            is NoNetworkException -> aux?.value = ResponseValue.ERROR(ErrorHelper.NO_NETWORK_ERROR, id)
            is IllegalException -> aux?.value = ResponseValue.ERROR(ErrorHelper.ILLEGAL_STATE, id)
            is HttpException -> {
                when (e.code()) {
                    503 -> aux?.value = ResponseValue.ERROR(ErrorHelper.SERVER_ERROR, id)
                    403 -> aux?.value =
                        ResponseValue.ERROR(
                            ErrorHelper.PROFILE_PRIVATE,
                            id
                        )
                    else -> aux?.value = ResponseValue.ERROR(ErrorHelper.UNEXPECTED_ERROR, id)
                }
            }
            else -> aux?.value = ResponseValue.ERROR(ErrorHelper.UNEXPECTED_ERROR, id)
        }
        // Logged even when result is not a MutableStateFlow and no state was set.
        Timber.d("ERROR $e")
        Crashlytics.logException(e)
    }

    private suspend fun refreshToken(refreshToken: String): AccessToken {
        // The refresh token is placed into the URL format. When the response is invalid, the
        // current access token is returned if there is one, so callers that check isValid keep the
        // old token.
        val url = String.format(serverParameters.refreshToken, refreshToken)
        val response = authService.refreshToken(url)
        val result = response.apply { initialize() }
        return if (result.isValid()) {
            result
        } else {
            xboxAuthentication.accessToken ?: result
        }
    }

    /**
     * Each of the three stages is checked without the lock, then checked again after locking, and
     * renewed only if it is still stale. needsUpdate records whether any stage was replaced, and
     * only then is the session persisted and emitted. With no access token, as after signOut, the
     * current object is returned unchanged.
     */
    private suspend fun verifyToken(): XBOXAuthentication {
        var needsUpdate = false
        val accessToken = xboxAuthentication.accessToken ?: return xboxAuthentication
        if (!accessToken.isValid() || accessToken.needsUpdate()) {
            mutexToken.lock()
            try {
                // Reads the field again under the lock. If another caller refreshed while this one
                // waited, the new token passes the check and is not refreshed a second time.
                val current = xboxAuthentication.accessToken ?: accessToken
                if (!current.isValid() || current.needsUpdate()) {
                    val refresh = try {
                        refreshToken(current.refreshToken)
                    } catch (e: HttpException) {
                        // A refused refresh token ends the session: reported like a failed login
                        if (e.code() >= 500) throw e
                        // Codes of 500 and above were rethrown above, so a server outage does not
                        // end the session. A code such as 400 or 401 reaches this line.
                        _xboxAuthentication.value = ResponseValue.ERROR(ErrorHelper.AUTHORIZATION_ERROR)
                        throw NotAuthenticatedException()
                    }
                    if (refresh.isValid()) {
                        needsUpdate = true
                        xboxAuthentication.accessToken = refresh
                    }
                }
            } finally {
                // Runs in finally so mutexToken.unlock() follows mutexToken.lock() even when the refresh
                // throws.
                mutexToken.unlock()
            }
        }

        if (xboxAuthentication.authenticateXBOXGlass.needsUpdate()) {
            mutexToken.lock()
            try {
                // Read again after mutexToken.lock(), so an authentication result stored by another
                // caller in between is not fetched a second time.
                if (xboxAuthentication.authenticateXBOXGlass.needsUpdate()) {
                    val authenticateXBOXGlass = authenticateUser()
                    if (authenticateXBOXGlass.isValid()) {
                        needsUpdate = true
                        xboxAuthentication.authenticateXBOXGlass = authenticateXBOXGlass
                    }
                }
            } finally {
                mutexToken.unlock()
            }
        }

        // Runs after the authentication stage, because authorize sends the token that stage may
        // just have replaced.
        if (xboxAuthentication.authorizeXBOXGlass.needsUpdate()) {
            mutexToken.lock()
            try {
                if (xboxAuthentication.authorizeXBOXGlass.needsUpdate()) {
                    // Mutex is not reentrant, so code called while the lock is held, like
                    // authorize here, must not call verifyToken.
                    val authorizeXBOXGlass = authorize()
                    if (authorizeXBOXGlass.isValid()) {
                        needsUpdate = true
                        xboxAuthentication.authorizeXBOXGlass = authorizeXBOXGlass
                    }
                }
            } finally {
                mutexToken.unlock()
            }
        }

        if (needsUpdate) {
            completeAccessToken()
            emitToken()
        }

        return xboxAuthentication
    }

    /**
     * The document id is TOKEN_ID built from userXuId and token, so the caller must pass the same
     * value that registration used as the second part (deviceId). Failures are only logged, so
     * signOut continues.
     */
    suspend fun unRegisterUserForNotifications(token: String?, userXuId: Long) {
        try {
            val doc =
                firebaseRepository.collection(TOKENS).document(String.format(TOKEN_ID, userXuId, token))
            doc.delete().await()
        } catch (e: Exception) {
            @Suppress("SwallowedException")
            Crashlytics.logException(e)
        }
    }

    suspend fun registerForNotifications(
        gcmToken: String?,
        deviceId: String
    ): Boolean {
        Timber.i("Register Token for Notifications ${xboxAuthentication.userXuId}")
        return try {
            // Renews the session first so the userXuId and gamerTag written below are current. If
            // verifyToken throws, the method returns false.
            verifyToken()
            val doc =
                firebaseRepository.collection(TOKENS)
                    .document(String.format(TOKEN_ID, xboxAuthentication.userXuId, deviceId))
            val map = HashMap<String, Any?>()
            map[DEVICE_ID] = deviceId
            map[GAMER_TAG] = xboxAuthentication.gamerTag
            map[USER_X_UID] = xboxAuthentication.userXuId
            map[TOKEN] = gcmToken
            map[VERSION] = 1503
            // timeInMillis counts from the epoch whatever the time zone, so the stored timestamp
            // is the same for any zone.
            val instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            map[TIMESTAMP] = instance.timeInMillis
            Timber.d("Register Token $map")
            // Tries update first. If update throws, the whole map is written with set instead, so
            // a first registration still creates the document.
            try {
                doc.update(map).await()
                Timber.i("Update Token $map")
            } catch (e: Exception) {
                @Suppress("SwallowedException")
                doc.set(map).await()
                Timber.i("Create Token $map")
            }
            true
        } catch (e: Exception) {
            @Suppress("SwallowedException")
            Crashlytics.logException(e)
            false
        }
    }

    /**
     * Field names of the token document and its collection. TOKEN_ID joins two values with no
     * separator: userXuId 123 and deviceId "abc" give "123abc".
     */
    companion object {
        private const val DEVICE_ID = "deviceId"
        private const val VERSION = "v"
        private const val TOKEN = "token"
        private const val GAMER_TAG = "gamerTag"
        private const val USER_X_UID = "userXuId"
        private const val TIMESTAMP = "timestamp"
        private const val TOKENS = "fcmTokens"
        private const val TOKEN_ID = "%s%s"
    }
}
