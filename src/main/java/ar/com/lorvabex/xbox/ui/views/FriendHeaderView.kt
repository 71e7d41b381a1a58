/*
 * Builds a friends-list section header: a status icon and a title that carries the user count. The
 * init block starts with the offline icon. setData first makes the icon visible, then picks the
 * icon and title string by section code. The followers and following sections hide the icon again.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible

class FriendHeaderView(context: Context) : ConstraintLayout(context) {

    private val title: TextView
    private val status: ImageView

    init {
        inflate(context, R.layout.view_header_friends, this)
        title = findViewById(R.id.title)
        status = findViewById(R.id.status)
        status.setImageResource(R.drawable.ic_offline)
    }

    fun setData(status: Int, users: Int) {
        // The icon is shown first because codes 5 and 6 hide it, and a reused header must show it
        // again for the other sections.
        this.status.visible()
        // Section type: 1 online, 3 inactive, 4 offline, 5 followers, 6 following
        when (status) {
            1 -> {
                this.status.setImageResource(R.drawable.ic_online)
                // format(users) puts the count into the string resource's placeholder.
                title.text = context.getString(R.string.online).format(users)
            }
            4 -> {
                this.status.setImageResource(R.drawable.ic_offline)
                title.text = context.getString(R.string.offline).format(users)
            }
            3 -> {
                this.status.setImageResource(R.drawable.ic_inactive)
                title.text = context.getString(R.string.inactive).format(users)
            }
            // Any code not listed, such as 2, leaves the title and icon image unchanged, although
            // the icon has just been made visible.
            5 -> {
                this.status.gone()
                title.text = context.getString(R.string.followers).format(users)
            }
            6 -> {
                this.status.gone()
                title.text = context.getString(R.string.following).format(users)
            }
        }
    }

}
