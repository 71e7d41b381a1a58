/*
 * Reuses FriendView unchanged as its own view type for group members.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context

class WallGroupMemberView(context: Context) : FriendView(context)
