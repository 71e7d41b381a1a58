/*
 * Shows a game's statistics as a two-column grid of key and value pairs. update rebuilds the
 * shared stats list from a GameStats object and then notifies the adapter. The adapter holds that
 * same list, so the two stay in step without any copying.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.model.GameStats
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.Utilities

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@Suppress("ConvertSecondaryConstructorToPrimary")
@AndroidEntryPoint
class GameHeaderTwoView : Hilt_GameHeaderTwoView {

    @Inject
    lateinit var utilities: Utilities

    /**
     * init runs in the constructor body because by then the stats list and adapter properties
     * below have already been initialized. Kotlin runs them before a secondary constructor's body.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    private val stats = ArrayList<Pair<String, String>>()
    private val gameStatsAdapter = GameStatsAdapter(stats)

    private lateinit var recyclerView: RecyclerView

    private fun init() {
        inflate(context, R.layout.view_game_header_two, this)

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = gameStatsAdapter

        layoutParams = ViewGroup.LayoutParams(ResourcesHelper.getScreenSize().x, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * A null stats argument leaves the grid empty. Entries named MinutesPlayed are skipped, and
     * any stat for which formatGameStatValues returns null is dropped. notifyDataSetChanged then
     * rebinds every cell, since the whole list was replaced.
     */
    fun update(stats: GameStats?) {
        this.stats.clear()
        stats?.let { data ->
            for (stat in data.gameStats) {
                if (stat.name != "MinutesPlayed") {
                    val value = utilities.formatGameStatValues(stat)
                    if (value != null) {
                        this.stats.add(value)
                    }
                }
            }
        }
        gameStatsAdapter.notifyDataSetChanged()
    }

    class GameStatsAdapter(private val stats: List<Pair<String, String>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameStatViewHolder {
            val statView = GameStatView(parent.context)
            return GameStatViewHolder(
                statView
            )
        }

        override fun getItemCount(): Int {
            return stats.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates GameStatViewHolder. The
            // pair's first element goes to setText as the key and the second as the value.
            val (key, value) = stats[position]
            (holder as GameStatViewHolder).statView.setText(key, value)
        }

        class GameStatViewHolder(val statView: GameStatView) :
            RecyclerView.ViewHolder(statView)
    }
}
