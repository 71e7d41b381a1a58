/*
 * Bridges game and achievement data from the repositories to the UI. Game lists, load flags and
 * paging pass straight through from GamesRepository. Achievements are held here in a state flow
 * that starts IDLE, becomes SUCCESS once loaded, and goes back to IDLE when the UI consumes it.
 * All loading runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.repositories.AchievementsRepository
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.GamesRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.IDLE
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GamesViewModel(
    private val gamesRepository: GamesRepository,
    private val achievementsRepository: AchievementsRepository,
    private val authRepository: AuthorizationRepository
) : ViewModel() {

    val gamesLoaded = gamesRepository.gamesLoaded
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector, such as a recreated
     * screen, reuses them instead of restarting paging.
     */
    val gamesPage = gamesRepository
        .gamesPage
        .cachedIn(viewModelScope)
    val games = gamesRepository.games

    /**
     * Starts IDLE and keeps the last achievements result until consumeAchievements resets it.
     */
    private val _achievements = MutableStateFlow<ResponseValue<Achievements, Int>>(IDLE)

    val achievements = _achievements.asStateFlow()

    fun getAchievements(titleId: String, version: String) {
        emitAchievements(titleId, version)
    }

    private fun emitAchievements(titleId: String, version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _achievements.value = SUCCESS(achievementsRepository.getAchievements(titleId))
        }
    }

    /**
     * Lets the observer mark the current value as handled, so the same SUCCESS is not acted on
     * twice.
     */
    fun consumeAchievements() {
        _achievements.value = IDLE
    }

    fun consumeGames() = gamesRepository.consumeGames()

    fun consumeGamesLoaded() = gamesRepository.consumeGamesLoaded()

    /**
     * The repository call's return value is not used here; the coroutine only runs it off the main
     * thread.
     */
    fun getGamesCounters(name: String?, xbox360: Boolean, xboxOne: Boolean, xboxX: Boolean, pc: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            gamesRepository.getGamesCounters(name, xbox360, xboxOne, xboxX, pc)
        }
    }

    /**
     * Sets IDLE before fetching so observers see the old result cleared while the refresh runs.
     * Any failure in the refresh or the reload goes to handleException along with the state flow.
     */
    fun refreshAchievements(titleId: String, version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeAchievements()
                achievementsRepository.refreshAchievements(titleId, version)
                _achievements.value = SUCCESS(achievementsRepository.getAchievements(titleId))
            } catch(e: Exception) {
                authRepository.handleException(_achievements, e)
            }
        }
    }
}
