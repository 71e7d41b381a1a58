package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.model.WallMessages
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue

import kotlinx.coroutines.flow.MutableStateFlow

// Stores the received wall messages and restarts monitoring of the group's wall.
suspend fun WallRepository.handleStartMonitorWallUpdate(
    response: WallMessages,
    groupId: String,
    wallMessages: MutableStateFlow<ResponseValue<WallMessages, Int>>
) {
    profileRepository.updateProfiles(response)
    dbHelper.insert(response)
    // Each call suspends in turn, so the restart begins only after both writes have finished.
    restartMonitorWall(groupId, wallMessages)
}
