/*
 * Shows avatar pictures as AvatarItemView cells in a RecyclerView, with the diffing done by
 * ListAdapter. Each bind sets a click listener that forwards that position's avatar to the
 * listener. Recycling removes that listener, so a pooled view holds no stale avatar.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.ui.views.AvatarItemView

class AvatarsAdapter(
    private val listener: AvatarItemView.AvatarItemListener
) : ListAdapter<AvatarPicture, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val avatar: AvatarPicture? = getItem(position)
        holder as AvatarItemViewHolder
        // The lambda captures the avatar read at bind time, so only a rebind changes which avatar
        // a click reports.
        holder.view.setOnClickListener {
            listener.onClick(avatar!!)
        }
        holder.view.setData(avatar!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createAvatarItemView(context)
        return AvatarItemViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The cast is unchecked, and it holds because onCreateViewHolder creates only
        // AvatarItemViewHolder instances.
        val avatarItemViewHolder = holder as AvatarItemViewHolder
        avatarItemViewHolder.view.setOnClickListener(null)
    }

    private fun createAvatarItemView(context: Context): AvatarItemView {
        val view = AvatarItemView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )
        return view
    }

    class AvatarItemViewHolder(val view: AvatarItemView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AvatarPicture>() {
            override fun areItemsTheSame(
                oldItem: AvatarPicture,
                newItem: AvatarPicture
            ): Boolean {
                // Items match by full equality, while their contents are compared by id alone in
                // the next method.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AvatarPicture,
                newItem: AvatarPicture
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
