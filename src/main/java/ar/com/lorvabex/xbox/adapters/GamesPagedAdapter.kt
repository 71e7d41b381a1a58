/*
 * Binds paged Game items to GameItemView rows of a single view type, with DIFF_CALLBACK telling
 * PagingDataAdapter which items changed between loads.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.ui.views.GameItemView

class GamesPagedAdapter(private val listener: GameItemView.GameItemListener) :
    PagingDataAdapter<Game, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read at bind time, so a new value only shows on rows bound after it is set.
     */
    var preferredColor: PreferredColor? = null

    private fun createGameItemView(context: Context): GameItemView {
        return GameItemView(context)
            .also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val game = getItem(position)
        // getItem returns null for a position whose item is not loaded yet when placeholders are
        // enabled; such a row is left unbound.
        if (game != null) {
            val gameViewHolder = holder as GameViewHolder
            gameViewHolder.gameItemView.setData(game, preferredColor)
            gameViewHolder.gameItemView.setGameItemListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GameViewHolder(createGameItemView(parent.context))
    }

    /**
     * The cast holds because onCreateViewHolder only creates GameViewHolder. The listener set
     * during bind is cleared here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as GameViewHolder).gameItemView.clearListeners()
    }

    class GameViewHolder(val gameItemView: GameItemView) : RecyclerView.ViewHolder(gameItemView)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Game>() {
            override fun areItemsTheSame(oldItem: Game, newItem: Game): Boolean {
                return oldItem == newItem
            }

            // Items equal under Game's equals are rebound in full only when rating, reviews or
            // achievements differ, since no change payload is supplied.
            override fun areContentsTheSame(oldItem: Game, newItem: Game): Boolean {
                return oldItem.bayesianRating == newItem.bayesianRating
                        && oldItem.reviews == newItem.reviews
                        && oldItem.achievements == newItem.achievements
            }
        }
    }
}
