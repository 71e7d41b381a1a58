/*
 * Friend item that runs FriendView's setData and then always calls setSelected() with no argument.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import ar.com.lorvabex.xbox.api.db.entities.Profile

class SimpleFriendItemView(context: Context) : FriendView(context) {

    override fun setData(friend: Profile, selected: Boolean) {
        super.setData(friend, selected)
        setSelected()
    }
}
