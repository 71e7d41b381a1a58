/*
 * Orders profiles by displayName; compareValues puts a null name before any non-null name.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.api.db.entities.Profile

private val profileDisplayNameOrder = Comparator<Profile> { first, second ->
    compareValues(first.displayName, second.displayName)
}
