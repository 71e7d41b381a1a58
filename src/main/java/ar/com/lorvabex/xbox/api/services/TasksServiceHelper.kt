/*
 * Runs background refresh steps: run() signs the user in through firebaseRepository and then
 * reloads games, each suspend call finishing before the next starts. refreshLanguages is a
 * separate entry point that run() does not call.
 */
package ar.com.lorvabex.xbox.api.services

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository
import ar.com.lorvabex.xbox.api.repositories.GamesRepository
import timber.log.Timber

class TasksServiceHelper(
    private val gamesRepository: GamesRepository,
    private val firebaseRepository: FirebaseRepository,
    private val authorizationRepository: AuthorizationRepository
) {

    suspend fun run() {
        Timber.d("========================> TasksServiceHelper.run()")
        firebaseRepository.signInUser()
        refreshGames()
    }
    suspend fun refreshGames() {
        Timber.d("========================> Refresh Games")
        gamesRepository.getGames()
    }
    suspend fun refreshLanguages() {
        Timber.d("========================> Refresh Languages")
        authorizationRepository.emitOrRefreshLanguages()
    }
}
