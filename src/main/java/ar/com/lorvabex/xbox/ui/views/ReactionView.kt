/*
 * Shows one reaction emoji with a count, built in code from view_reaction.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible

class ReactionView(context: Context) : ConstraintLayout(context) {

    private val emoji: TextView
    private val counter: TextView

    init {
        inflate(context, R.layout.view_reaction, this)

        emoji = findViewById(R.id.emoji)
        counter = findViewById(R.id.counter)
    }

    fun setData(reaction: String, count: Int) {
        emoji.text = reaction
        // The counter shows only for counts above 1. Both branches set visibility, so a reused
        // view never keeps an earlier count showing.
        if(count > 1) {
            counter.visible()
            counter.text = count.toString()
        } else {
            counter.gone()
        }
    }
}
