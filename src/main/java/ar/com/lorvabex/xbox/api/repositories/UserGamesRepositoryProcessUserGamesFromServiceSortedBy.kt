/*
 * Orders user games alphabetically by name, in ascending natural order, through compareValues.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.UserGame

class UserGamesRepositoryProcessUserGamesFromServiceSortedBy : Comparator<UserGame> {
    override fun compare(first: UserGame, second: UserGame): Int = compareValues(first.name, second.name)
}
