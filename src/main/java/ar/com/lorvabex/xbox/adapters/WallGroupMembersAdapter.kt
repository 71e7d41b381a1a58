/*
 * Shows a wall group's members as a list that mixes header rows and profile rows, with each entry
 * wrapped in a ProfileWrapper holding either header text or a Profile. getItemViewType maps
 * headers to view type 0 and profiles to 1, onCreateViewHolder builds the matching view, and the
 * two bind methods fill it. When a profile's contents change, the diff callback sends the payload
 * true, and the payload-aware bind refreshes only that row's data. An empty payload falls through
 * to the superclass's full bind. The friend listener is attached on every profile bind and removed
 * when the holder is recycled.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.ui.views.WallGroupMemberView
import ar.com.lorvabex.xbox.ui.views.WallMemberHeaderView

class WallGroupMembersAdapter(
    private val listener: FriendView.FriendItemListener
) : ListAdapterWithHeader<WallGroupMembersAdapter.ProfileWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK, 0) {

    /**
     * Tint passed to each header view when it binds. Changing it triggers no rebind here, so
     * headers already on screen keep their old color until they are bound again.
     */
    var color: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks for null before it casts, so a wrapper with neither header text nor a
        // profile leaves its row unfilled.
        when (holder.itemViewType) {
            0 ->  {
                val item = getItem(position)
                val headerText = item.headerText
                if (headerText != null)
                    (holder as ProfileHeaderViewHolder).profileHeaderView.setData(headerText, color)
            }
            1 ->  {
                val profile = getItem(position).profile
                if (profile != null)
                    (holder as ProfileViewHolder).profileView.setData(profile, true)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Profile rows get the listener on every bind, full or partial, because onViewRecycled
        // clears it. Header rows go straight to the superclass.
        if (holder.itemViewType == 1) {
            val holder1 = holder as ProfileViewHolder
            holder1.profileView.setFriendItemListener(listener)
            // An empty payload list means a full bind through the superclass. A first payload of
            // true comes from getChangePayload when contents differ, and it refreshes only the
            // profile data.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else if (payloads[0] == true) {
                val profile = getItem(position).profile
                if (profile != null)
                    holder1.profileView.setData(profile, true)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * A wrapper counts as a header only when its headerText is non-null, so a wrapper built from
     * null header text is treated as a profile row.
     */
    override fun getItemViewType(position: Int): Int = if (!getItem(position).isHeader) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            return ProfileHeaderViewHolder(createHeaderView(parent.context))
        } else {
            ProfileViewHolder(createProfileView(parent.context))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ProfileViewHolder)
            holder.profileView.clearListeners()
    }

    private fun createHeaderView(context: Context): WallMemberHeaderView {
        return WallMemberHeaderView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun createProfileView(context: Context): WallGroupMemberView {
        return WallGroupMemberView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Holds at most one of headerText or profile, since each constructor sets the other field to
     * null.
     */
    class ProfileWrapper {
        val headerText: String?
        val profile: Profile?

        constructor(headerText: String?) {
            this.headerText = headerText
            this.profile = null
        }

        constructor(profile: Profile?) {
            this.headerText = null
            this.profile = profile
        }

        val isHeader: Boolean
            get() = headerText != null
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<ProfileWrapper> = object : DiffUtil.ItemCallback<ProfileWrapper>() {

            // Two headers match by text, and two profiles match by Profile equality. Any other
            // pairing, such as a header against a profile, falls back to ProfileWrapper equality,
            // which is not overridden and so compares references.
            override fun areItemsTheSame(oldItem: ProfileWrapper, newItem: ProfileWrapper): Boolean {
                if (oldItem.isHeader && newItem.isHeader)
                    return oldItem.headerText == newItem.headerText
                else if (oldItem.profile != null && newItem.profile != null)
                    return oldItem.profile == newItem.profile
                return oldItem == newItem
            }

            // Two profiles count as unchanged only when all ten listed fields match. A change to
            // any other Profile field produces no payload and no rebind.
            override fun areContentsTheSame(oldItem: ProfileWrapper, newItem: ProfileWrapper): Boolean {
                if (oldItem.profile != null && newItem.profile != null)
                    return (oldItem.profile!!.favorite == newItem.profile!!.favorite) &&
                            (oldItem.profile!!.gamerScore == newItem.profile!!.gamerScore) &&
                            (oldItem.profile!!.isFollowedByCaller == newItem.profile!!.isFollowedByCaller) &&
                            (oldItem.profile!!.isFollowingCaller == newItem.profile!!.isFollowingCaller) &&
                            (oldItem.profile!!.onlineStatus == newItem.profile!!.onlineStatus) &&
                            (oldItem.profile!!.gamerTag == newItem.profile!!.gamerTag) &&
                            (oldItem.profile!!.isOnline == newItem.profile!!.isOnline) &&
                            (oldItem.profile!!.isActive == newItem.profile!!.isActive) &&
                            (oldItem.profile!!.isInactive == newItem.profile!!.isInactive) &&
                            (oldItem.profile!!.isOffline == newItem.profile!!.isOffline)
                else if (oldItem.isHeader && oldItem.isHeader)
                    return oldItem.headerText == newItem.headerText
                return oldItem.profile == newItem.profile
            }

            // Returns true whenever the contents differ, and the payload-aware bind reads that as
            // a request to refresh the row's data in place.
            override fun getChangePayload(oldItem: ProfileWrapper, newItem: ProfileWrapper): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }

        }
    }

    class ProfileHeaderViewHolder(val profileHeaderView: WallMemberHeaderView): RecyclerView.ViewHolder(profileHeaderView)

    class ProfileViewHolder(val profileView: WallGroupMemberView): RecyclerView.ViewHolder(profileView)

}
