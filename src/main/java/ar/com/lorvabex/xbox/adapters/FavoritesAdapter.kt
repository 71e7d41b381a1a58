/*
 * Shows favorite profiles as FavoriteView rows. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK, and rows whose compared fields changed receive a true payload and are refilled in
 * place. Each bind attaches the FriendItemListener and each recycle clears it, the same pattern as
 * the conversation adapters.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.ui.views.FavoriteView
import ar.com.lorvabex.xbox.ui.views.FriendView

class FavoritesAdapter(private val listener: FriendView.FriendItemListener) : ListAdapter<Profile, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

	/**
	 * This is reached through super in the payload overload when there is no payload, and it fully
	 * refills the row.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		(viewHolder as FavoriteViewHolder).favoriteView.setData(getItem(position), true)
	}

	/**
	 * This returns the concrete holder type, which Kotlin allows as a narrower return than
	 * RecyclerView.ViewHolder.
	 */
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FavoriteViewHolder {
		return FavoriteViewHolder(createFavoriteView(viewGroup.context))
	}

	/**
	 * Every bind passes through here, so the listener is reattached before either refill path. A
	 * payload that is not true leaves the row untouched.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
		val favoriteViewHolder = viewHolder as FavoriteViewHolder
		favoriteViewHolder.favoriteView.setFriendItemListener(listener)
		if (payloads.isEmpty()) {
			super.onBindViewHolder(viewHolder, position, payloads)
		} else if (payloads[0] as? Boolean == true) {
			val profile = getItem(position) ?: return
			favoriteViewHolder.favoriteView.setData(profile, true)
		}
	}

	private fun createFavoriteView(context: Context): FavoriteView {
		val favoriteView = FavoriteView(context)
		favoriteView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		return favoriteView
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		// The listener cleared here is set again in the payload bind, so a recycled view holds
		// none until its next bind.
		super.onViewRecycled(holder)
		(holder as FavoriteViewHolder).favoriteView.clearListeners()
	}

	class FavoriteViewHolder(val favoriteView: FavoriteView) : RecyclerView.ViewHolder(favoriteView)
	companion object {
		val DIFF_CALLBACK: DiffUtil.ItemCallback<Profile> = object : DiffUtil.ItemCallback<Profile>() {
			// Only equal profiles count as the same item, so the content check sees only pairs
			// that pass this test.
			override fun areItemsTheSame(oldItem: Profile, newItem: Profile) =
				oldItem == newItem

			// Unlike the conversation users list, favorite is not compared. A profile whose only
			// change is favorite keeps its current row unchanged.
			override fun areContentsTheSame(oldItem: Profile, newItem: Profile) =
				oldItem.gamerScore == newItem.gamerScore
						&& oldItem.isFollowedByCaller == newItem.isFollowedByCaller
						&& oldItem.isFollowingCaller == newItem.isFollowingCaller
						&& oldItem.onlineStatus == newItem.onlineStatus
						&& oldItem.gamerTag == newItem.gamerTag
						&& oldItem.isOnline == newItem.isOnline
						&& oldItem.isActive == newItem.isActive
						&& oldItem.isInactive == newItem.isInactive
						&& oldItem.isOffline == newItem.isOffline

			// This is called only after the contents differ, so it returns true, the marker the
			// payload bind acts on.
			override fun getChangePayload(oldItem: Profile, newItem: Profile) =
				areContentsTheSame(oldItem, newItem).not()
		}
	}
}
