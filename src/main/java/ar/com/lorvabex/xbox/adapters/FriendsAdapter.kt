/*
 * Shows a friends list where each FriendWrapper is either a header row, holding a status and a
 * counter, or a friend row holding a Profile. getItemViewType picks the row kind from isHeader,
 * and onCreateViewHolder builds a FriendHeaderView or a FriendView for it. The bind methods then
 * push the wrapper's data into that view. DIFF_CALLBACK decides which rows ListAdapter keeps or
 * rebinds when a new list is submitted, and its payload lets a changed friend row be refreshed in
 * place. The item listener is attached on each friend-row bind and cleared when the row is
 * recycled.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.ui.views.FriendHeaderView
import ar.com.lorvabex.xbox.ui.views.FriendView

open class FriendsAdapter(private val listener: FriendView.FriendItemListener) :
    ListAdapter<FriendsAdapter.FriendWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var showHeaders = false

    /**
     * Full bind. It is reached through the payload overload's super call when there is no payload,
     * and on every header bind. A friend row is filled only when its profile is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder.itemViewType) {
            VIEW_TYPE_MESSAGE -> {
                val friendViewHolder = holder as FriendViewHolder
                if (item.profile != null)
                    friendViewHolder.friendView.setData(item.profile, true)
            }
            VIEW_TYPE_HEADER -> {
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.friendHeaderView.setData(item.status, item.counter)
            }
            else -> {}
        }
    }

    /**
     * RecyclerView calls this overload for every bind. Friend rows get the listener re-attached
     * first, because onViewRecycled cleared it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder.itemViewType == VIEW_TYPE_MESSAGE) {
            val friendViewHolder = holder as FriendViewHolder
            friendViewHolder.friendView.setFriendItemListener(listener)
            if (payloads.isEmpty())
                // With no payload, the default adapter implementation forwards to the two-argument
                // bind, which does the full setData.
                super.onBindViewHolder(holder, position, payloads)
            else {
                // A TRUE payload means the friend's contents changed
                if (payloads[0] == true) {
                    getItem(position).profile?.let {
                        friendViewHolder.friendView.setData(it, true)
                    }
                }
            }
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    private fun createFriendView(context: Context): FriendView {
        return FriendView(context)
            .also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    private fun createHeaderView(context: Context): FriendHeaderView {
        return FriendHeaderView(context)
            .also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    /**
     * Header wrappers map to VIEW_TYPE_HEADER (0) and all others to VIEW_TYPE_MESSAGE (1); the
     * casts in the bind methods depend on this pairing.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER)
            HeaderViewHolder(createHeaderView(parent.context))
        else
            FriendViewHolder(createFriendView(parent.context))
    }

    /**
     * Pairs with the listener re-attach in the payload bind, which runs before the view is shown
     * again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FriendViewHolder)
            holder.friendView.clearListeners()
    }

    fun setHeaders(showHeaders: Boolean) {
        this.showHeaders = showHeaders
    }

    class FriendWrapper {
        val isHeader: Boolean
        val profile: Profile?
        val status: Int
        val counter: Int

        /**
         * Friend row: status is set to -1 and counter to 0, and the friend-row bind path reads
         * neither.
         */
        constructor(profile: Profile?) {
            this.isHeader = false
            this.profile = profile
            this.counter = 0
            this.status = -1
        }

        /**
         * Header row: profile stays null, so both DiffUtil checks fall through to their header
         * branches.
         */
        constructor(status: Int, counter: Int) {
            this.isHeader = true
            this.profile = null
            this.status = status
            this.counter = counter
        }
    }

    class FriendViewHolder(val friendView: FriendView) : RecyclerView.ViewHolder(friendView)
    class HeaderViewHolder(val friendHeaderView: FriendHeaderView) : RecyclerView.ViewHolder(friendHeaderView)

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_MESSAGE = 1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FriendWrapper>() {
            override fun areItemsTheSame(oldItem: FriendWrapper, newItem: FriendWrapper): Boolean {
                // Headers match by status alone, so a header whose counter changes from 3 to 4 is
                // treated as the same item with changed contents. Friend rows match when their
                // profiles are equal. FriendWrapper does not override equals, so the last case
                // compares references.
                return if (oldItem.isHeader && newItem.isHeader)
                    oldItem.status == newItem.status
                else if (oldItem.profile != null && newItem.profile != null)
                    oldItem.profile == newItem.profile
                else
                    oldItem == newItem
            }

            // Friend rows count as unchanged when the listed Profile fields and the playing game's
            // titleId match, so a change to any other Profile field does not rebind the row. For
            // example, gamerScore going from 1200 to 1250 makes this false; DiffUtil then asks
            // getChangePayload, and the row is refreshed. Headers compare counter and status, and
            // any other pair falls back to comparing profiles.
            override fun areContentsTheSame(oldItem: FriendWrapper, newItem: FriendWrapper): Boolean {
                return if (oldItem.profile != null && newItem.profile != null)
                    (oldItem.profile.favorite == newItem.profile.favorite
                            && oldItem.profile.gamerScore == newItem.profile.gamerScore
                            && oldItem.profile.onlineStatus == newItem.profile.onlineStatus
                            && oldItem.profile.gamerTag == newItem.profile.gamerTag
                            && oldItem.profile.isOnline == newItem.profile.isOnline
                            && oldItem.profile.isActive == newItem.profile.isActive
                            && oldItem.profile.isInactive == newItem.profile.isInactive
                            && oldItem.profile.isOffline == newItem.profile.isOffline
                            && oldItem.profile.gamePlaying?.titleId == newItem.profile.gamePlaying?.titleId)
                else if (oldItem.isHeader && newItem.isHeader)
                    oldItem.counter == newItem.counter && oldItem.status == newItem.status
                else
                    oldItem.profile == newItem.profile
            }

            // DiffUtil asks for a payload only after areContentsTheSame returned false, so this
            // yields true, which the payload bind reads as a signal to rebind the profile.
            override fun getChangePayload(oldItem: FriendWrapper, newItem: FriendWrapper): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }
}
