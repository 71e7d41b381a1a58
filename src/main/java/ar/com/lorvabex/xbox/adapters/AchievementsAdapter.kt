/*
 * Feeds a RecyclerView that shows one header row followed by achievement rows. Position 0 gets
 * view type 0, and its view comes from the header listener; every other position gets type 1, an
 * AchievementItemView built here. Three display flags live in the adapter, are handed to each row
 * at bind time, and are reset through setProperties, which forces a full rebind. The diff callback
 * emits a true payload for changed rows, which the payload-aware bind turns into a fresh setData
 * call.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Achievement
import ar.com.lorvabex.xbox.ui.views.AchievementItemView
import ar.com.lorvabex.xbox.ui.views.GameHeaderView

class AchievementsAdapter(
    private val version: String,
    private val headerListener: AchievementGameHeaderRequestedListener,
    private val listener: AchievementItemView.AchievementItemListener
) : ListAdapterWithHeader<Achievement, RecyclerView.ViewHolder>(
    DIFF_CALLBACK, 1
) {
    /**
     * Display flags read at bind time; changing them reaches rows only through setProperties,
     * which rebinds everything.
     */
    private var showSecret: Boolean = false
    private var showImages: Boolean = false
    private var showFavorites: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 1) {
            holder as AchievementViewHolder
            val achievement = getItem(position)
            holder.achievementItemView.setData(version, achievement, showSecret, showImages, showFavorites)
        }
    }

    /**
     * The row listener is set before any branching so that a holder whose listeners were cleared
     * in onViewRecycled gets it back on every bind, full or partial. An empty payload list goes to
     * the superclass bind path, and a first payload of true, as produced by getChangePayload,
     * rebinds the row's data in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (holder.itemViewType == 1) {
            holder as AchievementViewHolder
            holder.achievementItemView.setAchievementItemListener(listener)
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else if (payloads[0] == true) {
                val achievement = getItem(position)
                holder.achievementItemView.setData(version, achievement, showSecret, showImages, showFavorites)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Only the first position is the header; e.g. position 0 gives 0, while positions 1, 2 and 3
     * give 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == 0) {
            // The header view is not inflated here; whatever view the listener returns becomes the
            // header row.
            val headerView = headerListener.onGameHeaderRequested()
            GameHeaderViewHolder(headerView)
        } else {
            val context = parent.context
            val achievementView = createAchievementView(context)
            AchievementViewHolder(achievementView)
        }
        return viewHolder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AchievementViewHolder) {
            holder.achievementItemView.clearListeners()
        }
    }

    private fun createAchievementView(context: Context): AchievementItemView {
        val view = AchievementItemView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        )
        return view
    }

    fun setProperties(
        showSecret: Boolean, showImages: Boolean, showFavorites: Boolean
    ) {
        this.showSecret = showSecret
        this.showImages = showImages
        this.showFavorites = showFavorites

        // The flags affect every row, so the whole list is rebound instead of diffed.
        notifyDataSetChanged()
    }

    class AchievementViewHolder(val achievementItemView: AchievementItemView) : RecyclerView.ViewHolder(achievementItemView)

    class GameHeaderViewHolder(view: GameHeaderView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Achievement>() {
            override fun areItemsTheSame(
                oldItem: Achievement,
                newItem: Achievement
            ): Boolean {
                // Rows count as the same item only when Achievement equality holds;
                // areContentsTheSame then compares the favorite flag, the achieved state and the
                // rarity.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Achievement,
                newItem: Achievement
            ): Boolean {
                return oldItem.favorite == newItem.favorite &&
                        oldItem.isAchieved == newItem.isAchieved &&
                        oldItem.rarityPercentage == newItem.rarityPercentage
            }

            // DiffUtil calls this only after areContentsTheSame returned false, so the payload is
            // true, which onBindViewHolder with payloads treats as a request to rebind the data.
            override fun getChangePayload(oldItem: Achievement, newItem: Achievement): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }

    interface AchievementGameHeaderRequestedListener {
        fun onGameHeaderRequested(): GameHeaderView
    }
}
