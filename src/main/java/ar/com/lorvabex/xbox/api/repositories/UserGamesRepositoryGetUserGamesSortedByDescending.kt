/*
 * Orders user games by lastPlayed, with the most recently played first.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.UserGame

class UserGamesRepositoryGetUserGamesSortedByDescending : Comparator<UserGame> {
    /**
     * The arguments are swapped to reverse the natural order of lastPlayed.
     */
    override fun compare(first: UserGame, second: UserGame): Int = compareValues(second.lastPlayed, first.lastPlayed)
}
