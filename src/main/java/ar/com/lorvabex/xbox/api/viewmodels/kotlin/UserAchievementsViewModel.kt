/*
 * Holds three state flows (the latest achievements, one user's achievements for a title, and other
 * users who have a game), each starting at IDLE and set to SUCCESS by repository builds that run
 * on the IO dispatcher. Refresh and favorite methods follow one order: reset the flow to IDLE,
 * change data through the repository, then launch a rebuild that emits again. Consume methods set
 * a flow back to IDLE. Exceptions caught in the others-with-game and refresh paths are passed with
 * the affected flow to the authorization repository's handleException.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite
import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements
import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserAchievementsViewModel(
    private val userAchievementsRepository: UserAchievementsRepository,
    private val authRepository: AuthorizationRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Private mutable backing flow; only this class writes it, and collectors get the read-only
     * view from the getter.
     */
    private val _latestAchievements: MutableStateFlow<ResponseValue<LatestAchievements, Int>> =
        MutableStateFlow(ResponseValue.IDLE)
    private val latestAchievements: StateFlow<ResponseValue<LatestAchievements, Int>> = _latestAchievements.asStateFlow()

    private val _userAchievements: MutableStateFlow<ResponseValue<Achievements, Int>> =
        MutableStateFlow(ResponseValue.IDLE)
    private val userAchievements: StateFlow<ResponseValue<Achievements, Int>> = _userAchievements.asStateFlow()

    private val _othersWithGame: MutableStateFlow<ResponseValue<OthersWithGame, Int>> = MutableStateFlow(ResponseValue.IDLE)
    private val othersWithGame: StateFlow<ResponseValue<OthersWithGame, Int>> = _othersWithGame.asStateFlow()

    /**
     * The three no-argument getters return read-only views, so a screen can collect values but
     * cannot set them.
     */
    fun getLatestAchievements(): StateFlow<ResponseValue<LatestAchievements, Int>> {
        return latestAchievements
    }

    fun getUserAchievements(): StateFlow<ResponseValue<Achievements, Int>> {
        return userAchievements
    }

    fun getOthersWithGame(): StateFlow<ResponseValue<OthersWithGame, Int>> {
        return othersWithGame
    }

    /**
     * Clears the flow, builds the list for titleId and emits it. If refreshProfiles is true and
     * updateProfiles reports a change, it builds the list again, so collectors can get two SUCCESS
     * values in a row. For example, checkUserGamesProgress passes false, which skips the profile
     * update and emits once.
     */
    fun getOthersWithGame(titleId: String, refreshProfiles: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            consumeOthersWithGame()
            try {
                val othersWithGame = userAchievementsRepository.buildOthersWithGame(titleId)
                _othersWithGame.value = ResponseValue.SUCCESS(othersWithGame)
                // Rebuild once the profiles have changed
                if (refreshProfiles && profileRepository.updateProfiles(othersWithGame)) {
                    _othersWithGame.value = ResponseValue.SUCCESS(userAchievementsRepository.buildOthersWithGame(titleId))
                }
            } catch (e: Exception) {
                authRepository.handleException(_othersWithGame, e)
            }
        }
    }

    fun getUserAchievements(userXuId: Long, titleId: String) = emitUserAchievements(userXuId, titleId)

    /**
     * The built object's simpleFlow is set before it is emitted, so the same flow carries both the
     * simple view (true) and the full view (false).
     */
    private fun emitLatestUserAchievements(userXuId: Long, fromSimpleView: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val latestAchievements = userAchievementsRepository.buildLatestUserAchievements(userXuId).apply {
                simpleFlow = fromSimpleView
            }
            _latestAchievements.value = ResponseValue.SUCCESS(latestAchievements)
        }
    }

    /**
     * This method has no try block, so a failure in the repository build is not routed to
     * handleException here.
     */
    private fun emitUserAchievements(userXuId: Long, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _userAchievements.value = ResponseValue.SUCCESS(userAchievementsRepository.buildUserAchievements(userXuId, titleId))
        }
    }

    /**
     * Reloads the list only when refreshOthersGamesProgress returns true, and passes false so the
     * profile update does not run again.
     */
    fun checkUserGamesProgress(titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (userAchievementsRepository.refreshOthersGamesProgress(titleId)) {
                getOthersWithGame(titleId, false)
            }
        }
    }

    /**
     * Setting IDLE lets a collector mark the last value as handled, so it is not acted on again.
     */
    fun consumeLatestUserAchievements() {
        _latestAchievements.value = ResponseValue.IDLE
    }

    fun consumeOthersWithGame() {
        _othersWithGame.value = ResponseValue.IDLE
    }

    fun consumeUserAchievements() {
        _userAchievements.value = ResponseValue.IDLE
    }

    /**
     * Clears the flow first so the screen sees IDLE while the delete runs. It then rebuilds using
     * the favorite's gameId as the title, so the favorite must belong to that game.
     */
    fun deleteUserAchievementFavorite(userXuId: Long, achievementFavorite: AchievementFavorite) {
        viewModelScope.launch(Dispatchers.IO) {
            consumeUserAchievements()
            userAchievementsRepository.deleteUserAchievementFavorite(achievementFavorite)
            emitUserAchievements(userXuId, achievementFavorite.gameId)
        }
    }

    /**
     * The full and simple variants differ only in the simpleFlow flag passed to the emitter.
     */
    fun getLatestUserAchievements(userXuId: Long) = emitLatestUserAchievements(userXuId, false)

    fun getSimpleLatestUserAchievements(userXuId: Long) = emitLatestUserAchievements(userXuId, true)

    /**
     * Same order as the delete path: IDLE, then insert, then rebuild for the favorite's gameId.
     */
    fun insertUserAchievementFavorite(userXuId: Long, achievementFavorite: AchievementFavorite) {
        viewModelScope.launch(Dispatchers.IO) {
            consumeUserAchievements()
            userAchievementsRepository.insertUserAchievementFavorite(achievementFavorite)
            emitUserAchievements(userXuId, achievementFavorite.gameId)
        }
    }

    /**
     * The try covers the reset and the repository refresh. The rebuild then runs in its own
     * coroutine, launched by the emitter.
     */
    fun refreshLatestUserAchievements(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeLatestUserAchievements()
                userAchievementsRepository.refreshLatestUserAchievements(userXuId)
                emitLatestUserAchievements(userXuId, false)
            } catch (ex: Exception) {
                authRepository.handleException(_latestAchievements, ex)
            }
        }
    }

    /**
     * Refreshes the stored data first and then goes through getOthersWithGame, which clears the
     * flow again and may update profiles, depending on refreshProfiles.
     */
    fun refreshOthersWithGame(titleId: String, refreshProfiles: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeOthersWithGame()
                userAchievementsRepository.refreshOthersWithGame(titleId)
                getOthersWithGame(titleId, refreshProfiles)
            } catch (ex: Exception) {
                authRepository.handleException(_othersWithGame, ex)
            }
        }
    }

    /**
     * Follows the same reset, refresh and emit order as the other refresh methods, with failures
     * in the refresh sent to handleException on the user achievements flow.
     */
    fun refreshUserAchievements(userXuId: Long, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeUserAchievements()
                userAchievementsRepository.refreshUserAchievements(userXuId, titleId)
                emitUserAchievements(userXuId, titleId)
            } catch (ex: Exception) {
                authRepository.handleException(_userAchievements, ex)
            }
        }
    }
}
