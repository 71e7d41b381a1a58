/*
 * Friend view used under its own type; it adds no members.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context

class ConversationUserView(context: Context) : FriendView(context)
