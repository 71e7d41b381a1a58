/*
 * Picker of seven emoji TextViews inflated from view_reactions. setListeners wires each one to
 * report its own text to an OnItemClick callback. clearListeners removes all seven listeners, so
 * the callback is no longer referenced from these views.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ar.com.lorvabex.xbox.R

class ReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val emojiOK: TextView
    private val emojiHeart: TextView
    private val emojiLol: TextView
    private val emojiMouth: TextView
    private val emojiCry: TextView
    private val emojiPlease: TextView
    private val emojiThinking: TextView

    init {
        inflate(context, R.layout.view_reactions, this)

        emojiOK = findViewById(R.id.emoji1)
        emojiHeart = findViewById(R.id.emoji2)
        emojiLol = findViewById(R.id.emoji3)
        emojiMouth = findViewById(R.id.emoji4)
        emojiCry = findViewById(R.id.emoji5)
        emojiPlease = findViewById(R.id.emoji6)
        emojiThinking = findViewById(R.id.emoji7)
    }

    /**
     * Detaches every emoji listener, dropping the references to the OnItemClick passed to
     * setListeners.
     */
    fun clearListeners() {
        emojiOK.setOnClickListener(null)
        emojiHeart.setOnClickListener(null)
        emojiLol.setOnClickListener(null)
        emojiMouth.setOnClickListener(null)
        emojiCry.setOnClickListener(null)
        emojiPlease.setOnClickListener(null)
        emojiThinking.setOnClickListener(null)
    }

    /**
     * Each call replaces the previous listeners. The emoji string is read from the tapped view at
     * click time, so it is whatever text that TextView holds then.
     */
    fun setListeners(listener: OnItemClick) {
        emojiOK.setOnClickListener {
            // The cast holds because this lambda is attached only to a TextView.
            listener.onItemClick((it as TextView).text.toString())
        }
        emojiHeart.setOnClickListener {
            listener.onItemClick((it as TextView).text.toString())
        }
        emojiLol.setOnClickListener {
            listener.onItemClick((it as TextView).text.toString())
        }
        emojiMouth.setOnClickListener {
            listener.onItemClick((it as TextView).text.toString())
        }
        emojiCry.setOnClickListener {
            listener.onItemClick((it as TextView).text.toString())
        }
        emojiPlease.setOnClickListener {
            listener.onItemClick((it as TextView).text.toString())
        }
        emojiThinking.setOnClickListener {
            listener.onItemClick((it as TextView).text.toString())
        }
    }

    /**
     * Receives the tapped emoji's text as a string.
     */
    interface OnItemClick {
        fun onItemClick(text: String)
    }
}
