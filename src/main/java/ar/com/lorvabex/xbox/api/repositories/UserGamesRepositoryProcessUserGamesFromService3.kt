/*
 * Builds the user's games from the service and passes them to gamesRepository for saving.
 */
package ar.com.lorvabex.xbox.api.repositories

suspend fun UserGamesRepository.processUserGamesFromService(userXuId: Long) {
    gamesRepository.saveRemoteGames(buildUserGames(userXuId))
}
