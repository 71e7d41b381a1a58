/*
 * Shows Profile entries as SimpleFriendItemView rows in a RecyclerView, and ListAdapter diffs each
 * submitted list through DIFF_CALLBACK. Each row view is built in code, filled and given the
 * shared listener on bind, and stripped of listeners when recycled. A recycled view therefore
 * never calls back for a profile it no longer shows.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.ui.views.SimpleFriendItemView

class SimpleFriendsAdapter(friendItemListener: FriendView.FriendItemListener) :
    ListAdapter<Profile, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The same listener goes to every row, and a row holds it only from bind until recycle.
     */
    private val listener = friendItemListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createFriendView(context)

        return FriendViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as FriendViewHolder).let {
            it.friendView.setFriendItemListener(listener)
            it.friendView.setData(item)
        }
    }

    private fun createFriendView(context: Context): SimpleFriendItemView {
        val view = SimpleFriendItemView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FriendViewHolder) {
            holder.friendView.clearListeners()
        }
    }

    class FriendViewHolder(val friendView: SimpleFriendItemView) :
        RecyclerView.ViewHolder(friendView)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Profile> = object : DiffUtil.ItemCallback<Profile>() {

            // This always returns false, so any profile that areItemsTheSame matches is still
            // reported as changed. Its row is rebound on every submitted list.
            override fun areContentsTheSame(oldItem: Profile, newItem: Profile): Boolean = false

            override fun areItemsTheSame(oldItem: Profile, newItem: Profile): Boolean =
                oldItem == newItem
        }
    }
}
