/*
 * Loads one user game and a user's game list from UserGamesRepository and exposes each as a
 * StateFlow of ResponseValue. All repository work runs on Dispatchers.IO inside viewModelScope.
 * Collectors reset a flow to IDLE with the matching consume method once they have handled a
 * result. Adding or removing a favourite re-emits the single game for the user id stored in
 * PreferencesHelper. Refresh failures are passed to AuthorizationRepository.handleException
 * together with the flow they affect.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserGamesViewModel(
        private val userGamesRepository: UserGamesRepository,
        private val preferencesHelper: PreferencesHelper,
        private val authRepository: AuthorizationRepository
) : ViewModel() {

    /**
     * Starts as IDLE. SUCCESS holds the loaded game, and ERROR holds UNEXPECTED_ERROR with the
     * requested user id as its Int value.
     */
    private val _userGame = MutableStateFlow<ResponseValue<UserGame, Int>>(ResponseValue.IDLE)
    val userGame = _userGame.asStateFlow()

    private val _userGames = MutableStateFlow<ResponseValue<UserGames, Int>>(ResponseValue.IDLE)
    val userGames = _userGames.asStateFlow()

    /**
     * Passed straight through from the repository, so collectors observe the repository's own
     * stats progress without copying it here.
     */
    val processUserGamesStats = userGamesRepository.processUserGamesStats

    fun getUserGame(userXuId: Long, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            emitUserGame(userXuId, titleId)
        }
    }

    fun getUserGames(userXuId: Long) {
        emitUserGames(userXuId, false)
    }

    /**
     * The flag is written onto the built UserGames before it is wrapped, so collectors can tell a
     * getSimpleUserGames request (true) from getUserGames or refreshUserGames (false). Because
     * this launches, callers return before the value is set.
     */
    private fun emitUserGames(userXuId: Long, simpleFlow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _userGames.value = ResponseValue.SUCCESS(
                    userGamesRepository.buildUserGames(userXuId).apply {
                        this.simpleFlow = simpleFlow
                    }
            )
        }
    }

    fun consumeUserGame() {
        _userGame.value = ResponseValue.IDLE
    }

    fun consumeUserGames() {
        _userGames.value = ResponseValue.IDLE
    }

    fun deleteUserGameFavorite(gameFavorite: GameFavorite) {
        viewModelScope.launch(Dispatchers.IO) {
            userGamesRepository.deleteUserGameFavorite(gameFavorite)
            emitUserGame(preferencesHelper.getUserXuId(), gameFavorite.gameId)
        }
    }

    /**
     * This suspends in the caller's coroutine instead of launching one. If the repository returns
     * null, the flow gets an ERROR rather than keeping its old value.
     */
    suspend fun emitUserGame(userXuId: Long, gameTitleId: String) {
        userGamesRepository.getUserGame(userXuId, gameTitleId)?.let {
            _userGame.value = ResponseValue.SUCCESS(it)
            // Version 2 games without stats get them fetched in the background
            if (it.gameStats == null && it.version == "2") {
                refreshUserGameStats(userXuId, gameTitleId)
            }
        }
                ?: run {
                    _userGame.value = ResponseValue.ERROR(ErrorHelper.UNEXPECTED_ERROR, userXuId)
                }
    }

    fun getSimpleUserGames(userXuId: Long) {
        emitUserGames(userXuId, true)
    }

    fun insertUserGameFavorite(gameFavorite: GameFavorite) {
        viewModelScope.launch(Dispatchers.IO) {
            userGamesRepository.insertUserGameFavorite(gameFavorite)
            emitUserGame(preferencesHelper.getUserXuId(), gameFavorite.gameId)
        }
    }

    /**
     * Sets the stored achievement markers to 0 for the current user and clears all user tables. It
     * then emits an empty UserGames as SUCCESS, not IDLE, so screens show an empty list.
     */
    fun invalidateUserGames() {
        viewModelScope.launch(Dispatchers.IO) {
            val userXuId = preferencesHelper.getUserXuId()
            preferencesHelper.setLatestUserAchievements(userXuId, 0)
            preferencesHelper.setLatestAchievementsRequest(0)
            preferencesHelper.setLatestAchievementEarned(0)
            userGamesRepository.invalidateAllUserTables()
            _userGames.value = ResponseValue.SUCCESS(UserGames())
        }
    }

    fun refreshUserGameStats(userXuId: Long, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the game is no longer stored, nothing is fetched or emitted.
                val game = userGamesRepository.getUserGame(userXuId, titleId) ?: return@launch
                userGamesRepository.getUserGamesStats(userXuId, listOf(game))
                emitUserGame(userXuId, titleId)
            } catch (exception: Exception) {
                // The handler gets _userGame so it can set that flow's state for the failure.
                authRepository.handleException(_userGame, exception)
            }
        }
    }

    fun refreshUserGames(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Resetting to IDLE first means collectors stop showing the old list while the
                // refresh runs.
                consumeUserGames()
                // The refresh result is handed to the stats service. emitUserGames starts its own
                // coroutine, so the list is built alongside the service start rather than before
                // it.
                userGamesRepository.refreshUserGames(userXuId).let {
                    emitUserGames(userXuId, false)
                    userGamesRepository.startUserGamesStatsService(userXuId, it)
                }
            } catch (exception: Exception) {
                authRepository.handleException(_userGames, exception)
            }
        }
    }
}
