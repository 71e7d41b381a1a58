package ar.com.lorvabex.xbox.ui.views

import android.content.Context

/**
 * Friend view used under its own type; it adds no members.
 */
class FavoriteView(context: Context) : FriendView(context)
