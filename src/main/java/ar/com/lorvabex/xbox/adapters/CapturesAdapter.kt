/*
 * Shows captures as full-width CaptureView rows, each bound together with the Game looked up by
 * its titleId in a map filled through setGames. ListAdapter diffs captures by equality and by
 * download URL. A changed URL produces a true payload, which the payload-aware bind turns into a
 * data rebind. The capture listener is set on every bind and cleared on recycle.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Capture
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.ui.views.CaptureView

class CapturesAdapter(
    private val listener: CaptureView.CaptureListener
) : ListAdapter<Capture, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Keyed by titleId as a string; e.g. a capture with titleId 42 is looked up under "42", and a
     * missing key hands null to the view.
     */
    private val games: HashMap<String, Game> = HashMap()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val capture: Capture = getItem(position)
        (holder as CaptureViewHolder).view.setData(capture, games[capture.titleId.toString()])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as CaptureViewHolder
        holder.view.setCaptureListener(listener)
        // Empty payloads go to ListAdapter, whose default delegates to the full bind above; a true
        // payload from getChangePayload rebinds the row in place.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == true) {
            val capture: Capture? = getItem(position)
            capture?.apply {
                holder.view.setData(this, games[titleId.toString()])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val captureView = createCaptureView(context)
        return CaptureViewHolder(captureView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as CaptureViewHolder).view.clearListeners()
    }

    private fun createCaptureView(context: Context): CaptureView {
        val captureView = CaptureView(context)
        captureView.layoutParams = ViewGroup.LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        )
        return captureView
    }

    /**
     * Entries are merged into the map and never cleared, and no notify is issued. Rows already
     * bound therefore show new games only when they are next rebound.
     */
    fun setGames(games: HashMap<String, Game>) {
        this.games.putAll(games)
    }

    class CaptureViewHolder(val view: CaptureView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Capture>() {
            override fun areItemsTheSame(
                oldItem: Capture,
                newItem: Capture
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Capture,
                newItem: Capture
            ): Boolean {
                return oldItem.downloadUrl == newItem.downloadUrl
            }

            override fun getChangePayload(oldItem: Capture, newItem: Capture): Boolean? {
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }
}
