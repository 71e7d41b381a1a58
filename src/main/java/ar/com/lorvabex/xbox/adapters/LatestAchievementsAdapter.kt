/*
 * Shows LatestAchievement items as AchievementItemView rows, with getItemViewType separating items
 * flagged isOldAchievement from the rest. Both view types are built the same way, so the split
 * only keeps their recycled views in separate pools. Each bind passes the whole item to setData
 * along with the current listener. onViewRecycled clears that listener, and the next bind sets it
 * again.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.ui.views.AchievementItemView

class LatestAchievementsAdapter(listener: AchievementItemView.AchievementItemListener) :
    ListAdapter<LatestAchievement, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Public and mutable. Every bind reads it, so a new listener reaches rows as they are next
     * bound.
     */
    var listener: AchievementItemView.AchievementItemListener

    init {
        this.listener = listener
    }

    private fun createUserLatestAchievementItemView(context: Context): AchievementItemView {
        return AchievementItemView(context)
            .also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    /**
     * isOldAchievement true gives type 1, otherwise type 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isOldAchievement) VIEW_TYPE_OLD_ACHIEVEMENT else VIEW_TYPE_ACHIEVEMENT

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val userLatestAchievementViewHolder = holder as LatestAchievementViewHolder
        val achievementItemView = userLatestAchievementViewHolder.achievementView
        achievementItemView.setData(item)
        userLatestAchievementViewHolder.achievementView.setAchievementItemListener(listener)
    }

    /**
     * Every branch, including the fallback, builds the same holder and view; only the type number
     * differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ACHIEVEMENT -> LatestAchievementViewHolder(createUserLatestAchievementItemView(parent.context))
            VIEW_TYPE_OLD_ACHIEVEMENT -> LatestAchievementViewHolder(createUserLatestAchievementItemView(parent.context))
            else -> LatestAchievementViewHolder(createUserLatestAchievementItemView(parent.context))
        }
    }

    /**
     * The cast holds because every view type creates a LatestAchievementViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as LatestAchievementViewHolder).achievementView.clearListeners()
    }

    class LatestAchievementViewHolder(val achievementView: AchievementItemView) : RecyclerView.ViewHolder(achievementView)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LatestAchievement>() {
            override fun areItemsTheSame(
                oldItem: LatestAchievement,
                newItem: LatestAchievement
            ): Boolean {
                return oldItem == newItem
            }

            // Matched items are rebound in full only when id or titleId differ, since no change
            // payload is supplied; changes to other fields leave the row as it is.
            override fun areContentsTheSame(
                oldItem: LatestAchievement,
                newItem: LatestAchievement
            ): Boolean {
                return (oldItem.id == newItem.id
                        && oldItem.titleId == newItem.titleId)
            }
        }

        private const val VIEW_TYPE_ACHIEVEMENT = 0
        private const val VIEW_TYPE_OLD_ACHIEVEMENT = 1
    }
}
