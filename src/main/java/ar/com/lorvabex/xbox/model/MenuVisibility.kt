/*
 * Holds an ordered list of menu slugs, each with a visibility flag. create builds the default list
 * with all nine menus visible, in a fixed order that differs from the Menu enum order.
 */
package ar.com.lorvabex.xbox.model

class MenuVisibility {
    /**
     * Each map holds a single slug-to-flag pair.
     */
    val menu: ArrayList<HashMap<String, Boolean>> = arrayListOf()

    companion object {
        fun create(): MenuVisibility {
            return MenuVisibility().apply {
                menu.add(hashMapOf(Menu.HOME.slug to true))
                menu.add(hashMapOf(Menu.FRIENDS.slug to true))
                menu.add(hashMapOf(Menu.MESSAGES.slug to true))
                menu.add(hashMapOf(Menu.LATEST_ACHIEVEMENTS.slug to true))
                menu.add(hashMapOf(Menu.CAPTURES.slug to true))
                menu.add(hashMapOf(Menu.ALL_GAMES.slug to true))
                menu.add(hashMapOf(Menu.WALL.slug to true))
                menu.add(hashMapOf(Menu.FAVORITES.slug to true))
                menu.add(hashMapOf(Menu.BLOGS.slug to true))
            }
        }
    }

    override fun toString(): String {
        // Lists only the first key of each map, e.g. [home, friends, messages, ...] for the
        // default.
        return menu.map {
            it.keys.first()
        }.toString()
    }
}
