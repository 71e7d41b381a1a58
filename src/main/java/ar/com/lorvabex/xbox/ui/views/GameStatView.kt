/*
 * Shows one labeled statistic by inflating a layout with name and value texts and stacking them
 * vertically. setText replaces both texts at once.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import ar.com.lorvabex.xbox.R

class GameStatView(context: Context) : LinearLayout(context) {

    private val statName: TextView
    private val statValue: TextView

    init {
        inflate(context, R.layout.view_game_stat, this)
        orientation = VERTICAL
        statName = findViewById(R.id.stat_name)
        statValue = findViewById(R.id.stat_value)
    }

    fun setText(name: String, value: String) {
        statName.text = name
        statValue.text = value
    }
}
