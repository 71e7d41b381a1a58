/*
 * Shows one FAQ entry as a question and its answer, filling both text views from the FAQ passed to
 * setData after init has inflated the layout.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.FAQ

class TipFAQView @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    private var tipFAQ: FAQ? = null
    private val answer: TextView
    private val question: TextView

    init {
        inflate(context, R.layout.view_tip_faq, this)
        answer = findViewById(R.id.answer)
        question = findViewById(R.id.question)
    }

    fun setData(tipFAQ: FAQ) {
        this.tipFAQ = tipFAQ
        question.text = tipFAQ.question
        answer.text = tipFAQ.answer
    }
}
