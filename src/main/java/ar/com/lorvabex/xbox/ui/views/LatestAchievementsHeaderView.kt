/*
 * Builds a horizontal strip of equally sized achievement tiles across the screen width. Tile size
 * is computed once at construction, and lists are later fed to the adapter.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.LatestUserAchievementsAdapter
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.helper.ResourcesHelper

class LatestAchievementsHeaderView(
    context: Context,
    achievementItemListener: SmallAchievementView.AchievementItemListener
) : FrameLayout(context) {

    private val adapter: LatestUserAchievementsAdapter =
        LatestUserAchievementsAdapter(achievementItemListener)
    private val recyclerView: RecyclerView
    private val xSmallSpacing: Int
    val size: Int
    var maxAchievements = 12

    init {
        xSmallSpacing = ResourcesHelper.getDimensionPixelSize(R.dimen.xsmall_spacing)
        // Screen width minus one small spacing; this is the space the tiles share.
        size = ResourcesHelper.getScreenSize().x - xSmallSpacing
        View.inflate(context, R.layout.view_latest_achievements_header, this)
        // Each tile gets an equal share after one spacing is reserved per tile. For example, a
        // width of 1080 and a spacing of 8 give a size of 1072, and (1072 - 96) / 12 = 81 px.
        val achievementSize = (size - (maxAchievements * xSmallSpacing)) / maxAchievements
        adapter.achievementSize = achievementSize
        recyclerView = findViewById(R.id.items)
        recyclerView.layoutParams.height = achievementSize
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(MarginItemDecoration(xSmallSpacing / 2))
    }

    fun setLatestUserAchievements(latestUserAchievements: List<LatestAchievement>) {
        // The list is copied into a new ArrayList before it is submitted, and a layout pass is
        // requested once the adapter has taken the new list.
        adapter.submitList(latestUserAchievements.toCollection(ArrayList())) {
            recyclerView.requestLayout()
        }
    }

}
