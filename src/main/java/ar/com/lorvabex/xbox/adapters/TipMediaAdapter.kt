/*
 * Lists Media entries as TipMediaView rows in a RecyclerView, and ListAdapter diffs each submitted
 * list through DIFF_CALLBACK. A row is filled and given the shared listener each time it is bound.
 * onViewRecycled clears its listeners, so a view waiting in the recycle pool holds no callback
 * into the listener.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Media
import ar.com.lorvabex.xbox.ui.views.TipMediaView

class TipMediaAdapter(tipMediaViewListener: TipMediaView.TipMediaViewListener) :
    ListAdapter<Media, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private val listener: TipMediaView.TipMediaViewListener = tipMediaViewListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createTipMediaView(context)
        return TipMediaViewHolder(view)
    }

    private fun createTipMediaView(context: Context): TipMediaView {
        val view = TipMediaView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as TipMediaViewHolder).let {
            it.view.setData(item)
            // This runs on every bind because onViewRecycled removes the listener, and a reused
            // view would otherwise have none.
            it.view.setTipMediaViewListener(listener)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The unchecked cast below holds because onCreateViewHolder only ever creates
        // TipMediaViewHolder.
        super.onViewRecycled(holder)
        (holder as TipMediaViewHolder).view.clearListeners()
    }

    class TipMediaViewHolder(val view: TipMediaView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Media> = object : DiffUtil.ItemCallback<Media>() {
            override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean =
                oldItem == newItem

            // This is reached only for pairs already equal under areItemsTheSame. Returning false,
            // when the ids differ, makes DiffUtil rebind that row.
            override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean =
                oldItem.id == newItem.id
        }
    }
}
