/*
 * Shows a list of LatestAchievement items, each in a SmallAchievementView built in code.
 * onCreateViewHolder wraps a fresh view in a holder. onBindViewHolder fills it with the item and
 * the shared achievementSize, then attaches the listener. onViewRecycled clears the view's
 * listeners so a reused view keeps none from its previous row. When a new list is submitted,
 * ListAdapter uses DIFF_CALLBACK to work out which rows changed.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.ui.views.SmallAchievementView

class LatestUserAchievementsAdapter(val listener: SmallAchievementView.AchievementItemListener) :
        ListAdapter<LatestAchievement,
                RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Passed to every view at bind time; set it before rows bind, because changing it does not
     * rebind rows already on screen.
     */
    var achievementSize = 0

    private fun createUserAchievementItemView(context: Context): SmallAchievementView {
        return SmallAchievementView(context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mAchievement = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates UserAchievementViewHolder.
        val viewHolder = holder as UserAchievementViewHolder
        viewHolder.smallAchievementView.setDataWithSize(
                mAchievement,
                achievementSize
        )
        viewHolder.smallAchievementView.setAchievementItemListener(listener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val view: SmallAchievementView = createUserAchievementItemView(context)
        return UserAchievementViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as UserAchievementViewHolder).smallAchievementView.clearListeners()
    }

    class UserAchievementViewHolder(val smallAchievementView: SmallAchievementView): RecyclerView.ViewHolder(
            smallAchievementView
    )
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LatestAchievement> = object : DiffUtil.ItemCallback<LatestAchievement>() {
            override fun areItemsTheSame(oldConcert: LatestAchievement, newConcert: LatestAchievement) = oldConcert == newConcert
            // Only rarityPercentage decides whether a matched row is rebound.
            override fun areContentsTheSame(oldConcert: LatestAchievement, newConcert: LatestAchievement) = oldConcert.rarityPercentage == newConcert.rarityPercentage
        }
    }
}
