/*
 * Displays a list of badge strings, each passed to a BadgeView cell that wraps its content, with
 * ListAdapter diffing the list.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.ui.views.BadgeView

class BadgesImagesAdapter : ListAdapter<String, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * The string from the list goes unchanged to BadgeView.setData. No listeners are attached, so
     * there is nothing to clear on recycle.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val achievementBadge: String? = getItem(position)
        viewHolder as BadgesImagesViewHolder
        viewHolder.badgeView.setData(achievementBadge!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createBadgesImage(context)
        return BadgesImagesViewHolder(view)
    }

    private fun createBadgesImage(context: Context): BadgeView {
        val view = BadgeView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )
        return view
    }

    class BadgesImagesViewHolder(val badgeView: BadgeView) : RecyclerView.ViewHolder(badgeView)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Both checks use string equality, so a changed string shows up as a removed item plus
            // an inserted one, never as an in-place change.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
