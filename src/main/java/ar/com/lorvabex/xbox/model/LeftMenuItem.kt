/*
 * Menu entry with visibility and edit-mode flags plus a mutable dot marker; equality depends only
 * on the menu's slug.
 */
package ar.com.lorvabex.xbox.model

class LeftMenuItem(
    val menu: Menu,
    val show: Boolean = true,
    val inEditMode: Boolean = false) {
    var showDot = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LeftMenuItem::class.java) return false

        other as LeftMenuItem

        // The flags and showDot are ignored, so items that differ only in visibility compare
        // equal.
        if (menu.slug != other.menu.slug) return false

        return true
    }

    override fun hashCode(): Int {
        return menu.hashCode()
    }

    override fun toString(): String {
        return "LeftMenuItem(menu=$menu, show=$show, inEditMode=$inEditMode)"
    }
}
