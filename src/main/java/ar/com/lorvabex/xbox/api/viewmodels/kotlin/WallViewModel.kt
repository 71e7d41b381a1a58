/*
 * A view model that exposes wall group, wall group list and wall message state to the UI as
 * read-only StateFlows of ResponseValue, each starting as IDLE. Public actions launch coroutines
 * on Dispatchers.IO in viewModelScope, call WallRepository, then push SUCCESS or ERROR into the
 * matching flow. Failures go to AuthorizationRepository.handleException together with the flow
 * they affect. Most mutating actions first reset the affected flows to IDLE, then call the
 * repository, then emit again. The message flow is handed to the repository, which writes into it
 * directly; shortcuts and emojis are the repository's own flows, re-exposed unchanged.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.model.WallGroups
import ar.com.lorvabex.xbox.api.model.WallMessages
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.repositories.WallRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.model.DallEResponse
import ar.com.lorvabex.xbox.utilities.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Three repositories are injected: wallRepository does the wall work, authRepository only turns
 * exceptions into flow state, and profileRepository only refreshes profiles in getWallGroup.
 */
@Suppress("unused", "RedundantSuspendModifier")
class WallViewModel(
    private val wallRepository: WallRepository,
    private val authRepository: AuthorizationRepository,
    private val profileRepository: ProfileRepository,
) : ViewModel() {

    // region Attributes

    private val _wallGroups = MutableStateFlow<ResponseValue<WallGroups, Int>>(ResponseValue.IDLE)
    val wallGroups: StateFlow<ResponseValue<WallGroups, Int>> = _wallGroups.asStateFlow()

    /**
     * This class only clears this flow; the repository fills it because the mutable flow itself is
     * passed into its message, reaction, vote and monitoring calls.
     */
    private val _wallMessages = MutableStateFlow<ResponseValue<WallMessages, Int>>(ResponseValue.IDLE)
    val wallMessages: StateFlow<ResponseValue<WallMessages, Int>> = _wallMessages.asStateFlow()

    private val _wallGroup = MutableStateFlow<ResponseValue<WallGroup, Int>>(ResponseValue.IDLE)
    val wallGroup: StateFlow<ResponseValue<WallGroup, Int>> = _wallGroup.asStateFlow()

    /**
     * These are the repository's flows; this class only triggers their refresh and consume calls.
     */
    val shortcuts = wallRepository.shortcuts
    val emojis = wallRepository.emojis

    // endregion

    // region Initialization

    init {
        // emitWallGroups launches its own nested coroutine, so the shortcut and emoji refreshes
        // start without waiting for the group list to be built.
        viewModelScope.launch(Dispatchers.IO) {
            emitWallGroups()
            wallRepository.emitOrRefreshShortcuts()
            wallRepository.emitOrRefreshEmojis()
        }
    }

    // endregion

    // region Public Functions

    fun loadEmojis() {
        viewModelScope.launch(Dispatchers.IO) {
            wallRepository.emitOrRefreshEmojis()
        }
    }

    fun loadShortcuts() {
        viewModelScope.launch(Dispatchers.IO) {
            wallRepository.emitOrRefreshShortcuts()
        }
    }

    /**
     * Cache then network: a valid stored group is emitted at once. With update false and a valid
     * cache, no refresh happens and a profile change is not re-emitted. With update true, the
     * group can be emitted up to three times: cached, refreshed, and after profiles change.
     */
    fun getWallGroup(groupId: String, update: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            consumeWallGroup()
            var group = wallRepository.getWallGroup(groupId)
            if (group.isValid) {
                Logger.d("WallGroup is valid")
                emitWallGroup(group)
            }
            // If the refresh throws, group keeps the stored value, even an invalid one, and the
            // profile update below still runs on it.
            if (!group.isValid || update) {
                Logger.d("WallGroup is not valid or update $update")
                try {
                    group = wallRepository.refreshWallGroup(groupId)
                    emitWallGroup(group)
                } catch (e: Exception) {
                    authRepository.handleException(_wallGroup, e)
                }
            }
            Logger.d("Updating profiles for wall group: ${group.groupId} $update")
            val wasUpdated = profileRepository.updateProfiles(group)
            if (wasUpdated && update) {
                emitWallGroup(group)
            }
        }
    }

    /**
     * Returns immediately, because emitWallGroups does its work in a launched coroutine.
     */
    fun loadWallGroups() {
        emitWallGroups()
    }

    // endregion

    // region Private Functions

    private fun emitWallGroup(group: WallGroup) {
        // An invalid group is never emitted as data; it becomes
        // ERROR(ErrorHelper.UNEXPECTED_ERROR), so observers only receive SUCCESS with a valid
        // group.
        Logger.d("Emit wall group: $group")
        if (group.isValid) {
            _wallGroup.value = ResponseValue.SUCCESS(group)
        } else {
            _wallGroup.value = ResponseValue.ERROR(ErrorHelper.UNEXPECTED_ERROR)
        }
    }

    /**
     * Emits SUCCESS with whatever buildWallGroups returns; no exception handling wraps this call.
     */
    private fun emitWallGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = wallRepository.buildWallGroups()
            _wallGroups.value = ResponseValue.SUCCESS(data)
        }
    }

    // endregion

    // region Public Functions

    fun addReaction(wallMessageId: String, emoji: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository updates _wallMessages itself with the reaction result.
            wallRepository.addReaction(wallMessageId, emoji, _wallMessages)
        }
    }

    fun cancelPendingRequest(wallGroup: WallGroup) {
        // Both flows are reset before the call, and on failure both receive the exception. The
        // group emitted afterwards is the instance passed in, not a reloaded copy.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeWallGroups()
                consumeWallGroup()
                wallRepository.cancelPendingRequest(wallGroup)
                emitWallGroups()
                emitWallGroup(wallGroup)
            } catch (e: Exception) {
                authRepository.handleException(_wallGroups, e)
                authRepository.handleException(_wallGroup, e)
            }
        }
    }

    fun consumeEmojis() {
        wallRepository.consumeEmojis()
    }

    fun consumeShortcuts() {
        wallRepository.consumeShortcuts()
    }

    /**
     * Returns the flow to IDLE. Actions call this before their work, so the SUCCESS or ERROR that
     * follows is a fresh value for collectors.
     */
    fun consumeWallGroup() {
        _wallGroup.value = ResponseValue.IDLE
    }

    fun consumeWallGroups() {
        _wallGroups.value = ResponseValue.IDLE
    }

    fun consumeWallMessages() {
        _wallMessages.value = ResponseValue.IDLE
    }
    /**
     * Runs in the caller's coroutine, not viewModelScope, and may return null.
     */
    suspend fun dalle(prompt: String): DallEResponse? {
        return wallRepository.dalle(prompt)
    }

    /**
     * Emits the group returned by the repository after the favorite is removed.
     */
    fun deleteFavorite(groupId: String, userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeWallGroup()
                val wallGroup = wallRepository.deleteFavorite(groupId, userXuId)
                emitWallGroup(wallGroup)
            } catch (e: Exception) {
                authRepository.handleException(_wallGroup, e)
            }
        }
    }

    /**
     * Unlike deleteFavorite, this path has no try/catch and re-reads the group with getWallGroup
     * after the list is rebuilt.
     */
    fun deleteWallGroupFavorite(wallGroupFavorite: WallGroupFavorite) {
        viewModelScope.launch(Dispatchers.IO) {
            consumeWallGroups()
            consumeWallGroup()
            wallRepository.deleteWallGroupFavorite(wallGroupFavorite)
            emitWallGroups()
            // Emit updated wall group
            val wallGroup = wallRepository.getWallGroup(wallGroupFavorite.groupId)
            emitWallGroup(wallGroup)
        }
    }

    fun emitWallMessages(argGroupId: String) {
        // The repository writes the group's messages into _wallMessages.
        viewModelScope.launch(Dispatchers.IO) {
            wallRepository.emitWallMessages(argGroupId, _wallMessages)
        }
    }

    fun insertFavorite(groupId: String, userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeWallGroup()
                val wallGroup = wallRepository.insertFavorite(groupId, userXuId)
                emitWallGroup(wallGroup)
            } catch (e: Exception) {
                authRepository.handleException(_wallGroup, e)
            }
        }
    }

    /**
     * Mirrors deleteWallGroupFavorite: it resets both flows, rebuilds the list, then re-reads the
     * group by its groupId.
     */
    fun insertWallGroupFavorite(wallGroupFavorite: WallGroupFavorite) {
        viewModelScope.launch(Dispatchers.IO) {
            consumeWallGroups()
            consumeWallGroup()
            wallRepository.insertWallGroupFavorite(wallGroupFavorite)
            emitWallGroups()
            // Emit updated wall group
            val wallGroup = wallRepository.getWallGroup(wallGroupFavorite.groupId)
            emitWallGroup(wallGroup)
        }
    }

    fun postMessage(wallMessage: WallMessage) {
        viewModelScope.launch(Dispatchers.IO) {
            wallRepository.postMessage(wallMessage, _wallMessages)
        }
    }

    fun refreshWallGroups() {
        // A failed refresh leaves the list in the state set by handleException instead of the
        // previous list, because the flow was already reset to IDLE.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _wallGroups.value = ResponseValue.IDLE
                wallRepository.refreshWallGroups()
                emitWallGroups()
            } catch (e: Exception) {
                authRepository.handleException(_wallGroups, e)
            }
        }
    }

    fun refreshWallMessages(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stored messages are deleted first; monitoring then restarts in a separate coroutine
            // and fills _wallMessages again.
            wallRepository.deleteWallMessages(groupId)
            startMonitoringWall(groupId)
        }
    }

    /**
     * message defaults to null and is passed through unchanged. This action emits the group before
     * the list, while the other actions emit the list first.
     */
    fun report(wallGroup: WallGroup, message: WallMessage? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeWallGroups()
                consumeWallGroup()
                wallRepository.report(wallGroup, message)
                emitWallGroup(wallGroup)
                emitWallGroups()
            } catch (e: Exception) {
                authRepository.handleException(_wallGroups, e)
                authRepository.handleException(_wallGroup, e)
            }
        }
    }

    fun requestJoin(wallGroup: WallGroup) {
        // Same reset, call, re-emit and double error pattern as cancelPendingRequest.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeWallGroups()
                consumeWallGroup()
                wallRepository.requestJoin(wallGroup)
                emitWallGroups()
                emitWallGroup(wallGroup)
            } catch (e: Exception) {
                authRepository.handleException(_wallGroups, e)
                authRepository.handleException(_wallGroup, e)
            }
        }
    }

    /**
     * Emits the group returned by saveWallGroup, not the argument.
     */
    fun saveWallGroup(wallGroup: WallGroup) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeWallGroup()
                val savedWallGroup = wallRepository.saveWallGroup(wallGroup)
                emitWallGroup(savedWallGroup)
            } catch (e: Exception) {
                authRepository.handleException(_wallGroup, e)
            }
        }
    }

    /**
     * Emits the passed group after saving, so the emitted members are the caller's, not a reloaded
     * copy.
     */
    fun saveWallGroupMembers(wallGroup: WallGroup) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeWallGroups()
                consumeWallGroup()
                wallRepository.saveWallGroupMembers(wallGroup)
                emitWallGroups()
                // Emit updated wall group
                emitWallGroup(wallGroup)
            } catch (e: Exception) {
                authRepository.handleException(_wallGroups, e)
                authRepository.handleException(_wallGroup, e)
            }
        }
    }

    fun startMonitoringWall(groupId: String) {
        // The repository keeps pushing updates into _wallMessages until stopMonitorWall is called
        // with the same groupId.
        viewModelScope.launch(Dispatchers.IO) {
            wallRepository.startMonitorWall(groupId, _wallMessages)
        }
    }

    fun stopMonitorWall(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            wallRepository.stopMonitorWall(groupId)
        }
    }

    /**
     * The string is treated as a file path; the false flag separates attachment uploads from group
     * image uploads, which pass true.
     */
    suspend fun uploadAttachment(wallAttachment: String): String? {
        return wallRepository.uploadImage(File(wallAttachment), false)
    }

    suspend fun uploadWallGroupImage(pictureRoute: String): String? {
        return wallRepository.uploadImage(File(pictureRoute), true)
    }

    /**
     * The repository applies the vote and writes the outcome into _wallMessages.
     */
    fun vote(wallMessageId: String, vote: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            wallRepository.vote(wallMessageId, vote, _wallMessages)
        }
    }
    // endregion
}
