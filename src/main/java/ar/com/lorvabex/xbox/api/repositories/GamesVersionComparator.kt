/*
 * Orders GamesVersion entries by ascending version, delegating to the version field's compareTo.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate

internal val GamesVersionComparator: (GamesUpdate.GamesVersion, GamesUpdate.GamesVersion) -> Int =
    { o1, o2 -> o1.version.compareTo(o2.version) }
