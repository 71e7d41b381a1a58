/*
 * Enumerates the left-menu sections, each with a string slug, a drawable icon and a string
 * resource label. The slug is the stable key: toString returns it and fromSlug maps it back to a
 * constant.
 */
package ar.com.lorvabex.xbox.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ar.com.lorvabex.xbox.R

enum class Menu(val slug: String,
                @DrawableRes
                val icon: Int,
                @StringRes
                val text: Int) {
    HOME("home", R.drawable.wall_profile, R.string.menu_home),
    FRIENDS("friends", R.drawable.friends, R.string.menu_friends),
    MESSAGES("messages", R.drawable.ic_message, R.string.menu_messages),
    WALL("wall", R.drawable.ic_wall_menu, R.string.menu_wall),
    LATEST_ACHIEVEMENTS("latest_achievements", R.drawable.ic_stat_name, R.string.menu_latest_achievements),
    ALL_GAMES("allGames", R.drawable.menu_all_games, R.string.menu_all_games),
    BLOGS("blogs", R.drawable.ic_rss, R.string.menu_blogs),
    CAPTURES("captures", R.drawable.ic_captures, R.string.menu_captures),
    FAVORITES("favorites", R.drawable.ic_favorite_menu, R.string.menu_favorites);

    override fun toString(): String {
        return slug
    }

    companion object {
        /**
         * The match is exact and case-sensitive; an unknown slug such as "settings" falls back to
         * HOME instead of throwing.
         */
        fun fromSlug(slug: String): Menu {
            return values().firstOrNull {
                it.slug == slug
            } ?: HOME
        }
    }
}
