/*
 * Predicate that is true when the given list holds a record with the same userXuId; each call
 * scans that list.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame

internal class OtherWithGameFilter(private val othersWithGameDB: List<OtherWithGame>) : (OtherWithGame) -> Boolean {
    override fun invoke(otherWithGame: OtherWithGame): Boolean {
        return othersWithGameDB.any { it.userXuId == otherWithGame.userXuId }
    }
}
