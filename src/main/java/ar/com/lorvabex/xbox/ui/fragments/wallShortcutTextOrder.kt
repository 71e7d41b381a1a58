/*
 * Orders wall shortcut results by text with compareValues, which sorts null before non-null.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.model.WallShortcutResult

internal val wallShortcutTextOrder = Comparator<WallShortcutResult> { first, second ->
    compareValues(first.text, second.text)
}
