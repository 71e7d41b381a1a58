/*
 * Builds a RecyclerView list of two header rows followed by UserGame rows, on top of
 * ListAdapterWithHeader. getItemViewType maps each position to a view type. onCreateViewHolder
 * asks headerListener for the header views and builds GameItemView rows itself. Only game rows are
 * bound, given a listener and cleared on recycle. When a game's tracked fields change, the diff
 * carries a true payload, which rebinds that row in place with the current preferredColor and
 * showFavorites.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.ui.views.GameItemView
import ar.com.lorvabex.xbox.ui.views.HeaderProfileView
import ar.com.lorvabex.xbox.ui.views.LatestAchievementsHeaderView

class UserGamesAdapter(
    gameItemListener: GameItemView.GameItemListener,
    private val headerListener: UserGameProfileHeaderRequestedListener,
) :
    ListAdapterWithHeader<UserGame, RecyclerView.ViewHolder>(DIFF_CALLBACK, 2) {

    /**
     * This is given to each game row on bind and removed in onViewRecycled.
     */
    private val listener = gameItemListener

    /**
     * This is read only when a game row is bound, and the same goes for preferredColor. Setting
     * either does not rebind rows already on screen, so those rows keep the old values until they
     * are bound again.
     */
    var showFavorites: Boolean = false
    var preferredColor: PreferredColor? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { // My Profile Header
                // Header views come from the listener rather than being built here, so their
                // content is set up by the caller and not by this adapter's bind methods.
                val view = headerListener.onUserHeaderRequested()
                HeaderViewHolder(view)
            }
            1 -> { // Latest Achievement Header
                val view = headerListener.onLatestAchievementsHeaderRequested()
                LatestAchievementHeaderViewHolder(view)
            }
            else -> {
                val context = parent.context
                val view = createUserGameItemView(context)
                UserGameViewHolder(view)
            }
        }
    }

    private fun createUserGameItemView(context: Context): GameItemView {
        val view = GameItemView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    // Positions 0 and 1 are the headers, every later position is a game item (type 2)
    override fun getItemViewType(position: Int): Int {
        return position.coerceAtMost(2)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Types 0 and 1 skip this branch, so header holders get no data from the adapter.
        if (holder.itemViewType == 2) {
            val item = getItem(position)
            (holder as UserGameViewHolder).gameItemView.setData(item, preferredColor, showFavorites)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder.itemViewType == 2) {
            (holder as UserGameViewHolder).gameItemView.setGameItemListener(listener)
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else if (payloads[0] == true) {
                // user game changed - rebind it
                holder.gameItemView.setData(getItem(position), preferredColor, showFavorites)
            }
        } else {
            // Header rows go straight to the base class with their payloads and bypass the
            // game-row logic.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is UserGameViewHolder) {
            holder.gameItemView.clearListeners()
        }
    }

    class UserGameViewHolder(val gameItemView: GameItemView) :
        RecyclerView.ViewHolder(gameItemView)

    class HeaderViewHolder(view: HeaderProfileView) :
        RecyclerView.ViewHolder(view)

    class LatestAchievementHeaderViewHolder(view: LatestAchievementsHeaderView) :
        RecyclerView.ViewHolder(view)

    interface UserGameProfileHeaderRequestedListener {
        fun onUserHeaderRequested(): HeaderProfileView
        fun onLatestAchievementsHeaderRequested(): LatestAchievementsHeaderView
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<UserGame> = object : DiffUtil.ItemCallback<UserGame>() {

            override fun areContentsTheSame(oldItem: UserGame, newItem: UserGame): Boolean {
                val oldGameStats = oldItem.gameStats
                val newGameStats = newItem.gameStats

                // Only these fields count as a change. Image lists are compared by size alone and
                // play time by minutesPlayed value. For example, replacing one image with another
                // while the count stays at 3 does not rebind the row.
                return (oldItem.favorite == newItem.favorite
                        && oldItem.stars == newItem.stars
                        && oldItem.reviews == newItem.reviews
                        && oldItem.earnedGamerScore == newItem.earnedGamerScore
                        && oldItem.totalGamerScore == newItem.totalGamerScore
                        && oldItem.earnedAchievements == newItem.earnedAchievements
                        && oldItem.totalAchievements == newItem.totalAchievements
                        && oldItem.progressPercentage == newItem.progressPercentage
                        && oldItem.images?.size == newItem.images?.size
                        && oldItem.detail?.releaseDate == newItem.detail?.releaseDate
                        && oldGameStats?.minutesPlayed?.value == newGameStats?.minutesPlayed?.value)
            }

            override fun areItemsTheSame(oldItem: UserGame, newItem: UserGame): Boolean = (oldItem == newItem)

            // In the DiffUtil path this returns true, because it is requested only after
            // areContentsTheSame returned false. onBindViewHolder treats true as a signal to
            // rebind the row.
            override fun getChangePayload(oldItem: UserGame, newItem: UserGame): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }
}
