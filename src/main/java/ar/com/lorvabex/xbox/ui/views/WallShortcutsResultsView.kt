/*
 * Shows one wall shortcut as a card row. init inflates the item layout into this ConstraintLayout
 * and caches its two TextViews, and setData keeps the result and copies its text and value into
 * them.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.model.WallShortcutResult

class WallShortcutsResultsView(context: Context) : ConstraintLayout(context) {
    private val text: TextView
    private val value: TextView
    lateinit var result: WallShortcutResult
	
	init {
		View.inflate(context, R.layout.view_wall_help_item, this)
		setBackgroundResource(R.color.card_background)

		text = findViewById(R.id.wall_help_text)
		value = findViewById(R.id.wall_help_value)
	}

	fun setData(result: WallShortcutResult) {
		this.result = result
		text.setText(result.text)
		value.setText(result.value)
	}
}
