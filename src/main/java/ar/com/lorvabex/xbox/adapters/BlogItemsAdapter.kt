/*
 * Lists blog items as full-width BlogItemView rows through ListAdapter. Binding sets the item data
 * and then the shared listener, and onViewRecycled clears the view's listeners. A pooled row
 * therefore holds a listener only while it is bound.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.BlogItem
import ar.com.lorvabex.xbox.ui.views.BlogItemView

class BlogItemsAdapter(
    private val listener: BlogItemView.BlogItemViewListener
) : ListAdapter<BlogItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val blogItem: BlogItem? = getItem(position)
        holder as BlogItemViewHolder
        holder.view.setData(blogItem!!)
        // The listener is reattached on each bind because recycling clears it; without this, a
        // reused row would stop reporting events.
        holder.view.setBlogItemViewListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createBlogItemView(context)
        return BlogItemViewHolder(view)
    }

    /**
     * The cast is unchecked; onCreateViewHolder only ever produces BlogItemViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as BlogItemViewHolder).view.clearListeners()
    }

    /**
     * Rows fill the parent's width and size their height to their content.
     */
    private fun createBlogItemView(context: Context): BlogItemView {
        val view = BlogItemView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        )
        return view
    }

    class BlogItemViewHolder(val view: BlogItemView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BlogItem>() {
            override fun areItemsTheSame(
                oldItem: BlogItem,
                newItem: BlogItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BlogItem,
                newItem: BlogItem
            ): Boolean {
                // Only link and title are compared when deciding whether a matched row must be
                // redrawn.
                return oldItem.link == newItem.link &&
                        oldItem.title == newItem.title
            }
        }
    }
}
