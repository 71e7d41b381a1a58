/*
 * Orders UserGame entries by lastPlayed, most recent first, by passing b before a to
 * compareValues.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.UserGame

import java.util.Comparator

class LastPlayedDescendingComparator : Comparator<UserGame> {
    override fun compare(a: UserGame, b: UserGame): Int {
        return compareValues(b.lastPlayed, a.lastPlayed)
    }
}
