/*
 * Downloads a user's screenshots and game clips, stores them through the database helper, then
 * reads them back and publishes them on a state flow. refreshCaptures drives this path: it returns
 * early while a "getCaptures" connection is marked on the application, otherwise marks it,
 * downloads, inserts, waits, emits, and passes any exception with the flow to the authorization
 * repository. consumeCaptures resets the flow to IDLE.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Captures
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.requests.CapturesRequest
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * This is for multiple screen shots and game clips
 */
class CapturesRepository(context: Context,
                         retrofitService: RetrofitService,
                         private val serverParameters: ServerParameters,
                         private val authRepository: AuthorizationRepository,
                         private val preferencesHelper: PreferencesHelper,
                         private val dbHelper: DBHelper) {
    /**
     * The cast throws ClassCastException unless the context is an XBOXApplication.
     */
    private val app = context as XBOXApplication
    private val psService: XBOXService = retrofitService.service

    /**
     * Starts as IDLE, and each emit replaces the whole value.
     */
    private val _captures = MutableStateFlow<ResponseValue<Captures, Int>>(ResponseValue.IDLE)
    val captures: StateFlow<ResponseValue<Captures, Int>> = _captures.asStateFlow()
    
    private suspend fun buildCaptures(): Captures {
        // With no stored Captures row it starts from an empty one, then appends the stored list
        // sorted oldest first.
        val captures = dbHelper.db.profileDAO().getCaptures() ?: Captures()
        captures.captures += dbHelper.db.profileDAO().getCapturesList().sortedBy { it.capturedDateTime }
        captures.initialize()
        return captures
    }

    private suspend fun getCapturesNetwork(): Captures {
        val value = Captures()
        // The one request, keyed by the stored user id, is sent to both endpoints.
        val request = CapturesRequest(CapturesRequest.getQuery(preferencesHelper.userXuId))
        val url1 = serverParameters.screenshotsCaptures
        val url2 = serverParameters.gameClipsCaptures
        val body1 = psService.getScreenShots(url1, request)
        body1.initialize()
        val body2 = psService.getGameClips(url2, request)
        body2.initialize()
        // Screenshots go in before clips, and initialize runs only after both lists are joined.
        value.captures += body1.captures
        value.captures += body2.captures
        value.initialize()

        return value
    }

    fun consumeCaptures() {
        _captures.value = ResponseValue.IDLE
    }

    suspend fun emitCaptures() {
        val value = buildCaptures()
        _captures.value = ResponseValue.SUCCESS(value)
    }

    suspend fun refreshCaptures() {
        val call = "getCaptures"
        // Skipping here keeps two refreshes from running at once under the same key.
        if (app.hasConnection(call)) {
            return
        }
        try {
            app.addConnection(call)
            val value = getCapturesNetwork()
            dbHelper.insert(value)
            // Give the database time to settle before reading it back
            delay(250L)
            emitCaptures()
        } catch (e: Exception) {
            authRepository.handleException(_captures, e)
        } finally {
            // Runs even on failure, so a failed refresh does not block later ones.
            app.removeConnection(call)
        }
    }
}
