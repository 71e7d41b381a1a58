/*
 * Lists the profiles in a conversation as ConversationUserView rows. It follows the same flow as
 * the message list: ListAdapter diffs each submitted list, and rows whose compared profile fields
 * changed get a true payload and are refilled by the payload bind. The FriendItemListener is
 * attached on every bind and cleared when a row is recycled.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.ui.views.ConversationUserView
import ar.com.lorvabex.xbox.ui.views.FriendView

class ConversationUsersAdapter(private val listener: FriendView.FriendItemListener) : ListAdapter<Profile, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

	/**
	 * This is reached through super in the payload overload when there is no payload, and it fully
	 * refills the row.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val profileViewHolder = viewHolder as ProfileViewHolder
		profileViewHolder.profileView.setData(getItem(position), true)
	}

	/**
	 * Every bind passes through here first, so the listener is set even when super does the full
	 * refill. A payload other than true changes nothing in the row.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
		val profileViewHolder = viewHolder as ProfileViewHolder
		profileViewHolder.profileView.setFriendItemListener(listener)
		if (payloads.isEmpty()) {
			super.onBindViewHolder(viewHolder, position, payloads)
		} else if (payloads[0] as? Boolean == true) {
			val profile = getItem(position)
			profileViewHolder.profileView.setData(profile, true)
		}
	}

	private fun createProfileView(context: Context): ConversationUserView {
		val profileView = ConversationUserView(context)
		profileView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		return profileView
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ProfileViewHolder(createProfileView(viewGroup.context))
	}

	/**
	 * Clearing here pairs with setFriendItemListener in the payload bind, so a recycled view holds
	 * no listener until it is bound again.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		(holder as ProfileViewHolder).profileView.clearListeners()
	}

	class ProfileViewHolder(val profileView: ConversationUserView) : RecyclerView.ViewHolder(profileView)
	companion object {
		val DIFF_CALLBACK: DiffUtil.ItemCallback<Profile> = object : DiffUtil.ItemCallback<Profile>() {
			// Profiles match only by equality. A pair reaches the content check only if this
			// returns true.
			override fun areItemsTheSame(oldItem: Profile, newItem: Profile) =
				oldItem == newItem

			// A row is redrawn only when one of these ten fields differs. Any other field changing
			// between lists leaves the row as it was.
			override fun areContentsTheSame(oldItem: Profile, newItem: Profile) =
				oldItem.favorite == newItem.favorite
						&& oldItem.gamerScore == newItem.gamerScore
						&& oldItem.isFollowedByCaller == newItem.isFollowedByCaller
						&& oldItem.isFollowingCaller == newItem.isFollowingCaller
						&& oldItem.onlineStatus == newItem.onlineStatus
						&& oldItem.gamerTag == newItem.gamerTag
						&& oldItem.isOnline == newItem.isOnline
						&& oldItem.isActive == newItem.isActive
						&& oldItem.isInactive == newItem.isInactive
						&& oldItem.isOffline == newItem.isOffline

			// This is only called after areContentsTheSame returned false, so it returns true, the
			// value the payload bind checks for.
			override fun getChangePayload(oldItem: Profile, newItem: Profile) =
				areContentsTheSame(oldItem, newItem).not()
		}
	}
}
