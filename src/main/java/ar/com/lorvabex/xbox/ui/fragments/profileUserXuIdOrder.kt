/*
 * Orders profiles by userXuId; compareValues puts a null id before any non-null id.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.api.db.entities.Profile

private val profileUserXuIdOrder = Comparator<Profile> { first, second ->
    compareValues(first.userXuId, second.userXuId)
}
