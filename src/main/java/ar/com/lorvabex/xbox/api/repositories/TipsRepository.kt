/*
 * Holds the tips file in a StateFlow that observers collect. emitOrRefreshTips first publishes the
 * local tips.json; when that file reports needsUpdate, refreshTips fetches from the network and
 * republishes the rebuilt local copy. A named connection registered on the application keeps
 * refreshes from overlapping, and failures go to authRepository.handleException.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TipsRepository(
    context: Context,
    private val firebaseRepository: FirebaseRepository,
    private val authRepository: AuthorizationRepository
) {

    private val _tips = MutableStateFlow<ResponseValue<RemoteFile<Tip>, Int>>(ResponseValue.IDLE)
    val tips: StateFlow<ResponseValue<RemoteFile<Tip>, Int>> = _tips.asStateFlow()

    /**
     * The cast requires the context to be the XBOXApplication; any other Context throws
     * ClassCastException at construction.
     */
    private val app = context as XBOXApplication

    private suspend fun buildTips(): RemoteFile<Tip> {
        val returnType = object : TypeToken<RemoteFile<Tip>>() {}.type
        return firebaseRepository.getLocalFile("tips.json", returnType, RemoteFile())
    }

    private suspend fun getTipsNetwork() {
        firebaseRepository.getTips()
    }

    fun consumeTips() {
        _tips.value = ResponseValue.IDLE
    }

    suspend fun emitOrRefreshTips() {
        val tips = buildTips()
        // Local tips are published before any network call, so observers get data even if the
        // refresh fails.
        _tips.value = ResponseValue.SUCCESS(tips)
        if (tips.needsUpdate()) {
            refreshTips()
        }
    }

    /**
     * Returns a blank Tip when the state is not SUCCESS or no tip has this id, so callers never
     * receive null.
     */
    fun getTip(tipId: String): Tip =
        when (val state = _tips.value) {
            is ResponseValue.SUCCESS -> state.value.data.firstOrNull { it.id == tipId } ?: Tip()
            else -> Tip()
        }

    suspend fun refreshTips() {
        val process = "getTips"
        // Skip if a refresh is already running
        if (app.hasConnection(process)) return
        try {
            app.addConnection(process)
            getTipsNetwork()
            _tips.value = ResponseValue.SUCCESS(buildTips())
        } catch (e: Exception) {
            authRepository.handleException(_tips, e)
        } finally {
            // Runs on success and failure alike; without it the marker would stay and every later
            // refresh would return early.
            app.removeConnection(process)
        }
    }
}
