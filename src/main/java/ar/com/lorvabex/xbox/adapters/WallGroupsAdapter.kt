/*
 * Shows wall groups as either a grid or a list, choosing the view type from a single isGrid flag
 * set through setLayoutGrid rather than from the item. The payload-aware bind attaches click,
 * long-click and group listeners each time a row binds, and onViewRecycled removes all three. A
 * changed group arrives with a true payload from the diff callback and is refreshed with setData.
 * An empty payload falls back to the full bind.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.ui.views.WallGroupItemView
import ar.com.lorvabex.xbox.ui.views.WallGroupListItemView

class WallGroupsAdapter(private val listener: WallGroupItemView.WallGroupItemListener): ListAdapter<WallGroup, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read by getItemViewType: true gives view type 0 with the grid item view, and false gives 1
     * with the list item view.
     */
    private var isGrid: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as WallGroupViewHolder).view.setData(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        (holder as WallGroupViewHolder).let {
            // The click lambdas capture the item fetched at bind time, so a row that is not
            // rebound keeps reporting the group it was last bound with.
            it.view.setOnClickListener {
                listener.onClick(item)
            }
            it.view.setOnLongClickListener {
                listener.onLongClick(item)
            }
            it.view.setWallGroupListener(listener)
            // Empty payloads go through RecyclerView's default, which calls the two-argument bind.
            // A true payload only refreshes the data.
            if (payloads.isEmpty())
                super.onBindViewHolder(holder, position, payloads)
            else if (payloads[0] == true)
                it.view.setData(item)
        }
    }

    /**
     * Every row gets the same view type, since it depends only on isGrid and not on the item at
     * that position.
     */
    override fun getItemViewType(position: Int): Int = if (!isGrid) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val context = parent.context
            WallGroupViewHolder(createWallGroupItemView(context))
        } else {
            WallGroupViewHolder(createWallGroupListItemView(parent.context))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as WallGroupViewHolder).let {
            it.view.setOnClickListener(null)
            it.view.setOnLongClickListener(null)
            it.view.clearListeners()
        }
    }

    private fun createWallGroupItemView(context: Context): WallGroupItemView {
        return WallGroupItemView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun createWallGroupListItemView(context: Context): WallGroupListItemView {
        return WallGroupListItemView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Only stores the flag and triggers no rebind itself, so getItemViewType reports the new type
     * only when rows are bound again.
     */
    fun setLayoutGrid(isGrid: Boolean) {
        this.isGrid = isGrid
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<WallGroup> = object : DiffUtil.ItemCallback<WallGroup>() {

            // Identity here is WallGroup equality itself, so only items that compare equal reach
            // the field-by-field contents check.
            override fun areItemsTheSame(oldItem: WallGroup, newItem: WallGroup): Boolean {
                return oldItem == newItem
            }

            // Only these seven fields decide whether a group row gets a refresh payload.
            override fun areContentsTheSame(oldItem: WallGroup, newItem: WallGroup): Boolean {
                return (oldItem.favorite == newItem.favorite) &&
                        (oldItem.isNew == newItem.isNew) &&
                        (oldItem.color == newItem.color) &&
                        (oldItem.description == newItem.description) &&
                        (oldItem.image == newItem.image) &&
                        (oldItem.name == newItem.name) &&
                        (oldItem.lastMessage == newItem.lastMessage)
            }

            override fun getChangePayload(oldItem: WallGroup, newItem: WallGroup): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }

        }

    }

    class WallGroupViewHolder(val view: WallGroupItemView): RecyclerView.ViewHolder(view)
}
