/*
 * Renders one row of the left menu from a LeftMenuItem, with a label, a tinted icon, an optional
 * dot and, in edit mode, a visibility toggle and a drag handle. The row keeps the last item passed
 * to setData. The click callbacks set by setLeftMenuItemListener read that item at click time, so
 * setData must run before any click.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.model.LeftMenuItem
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

class LeftMenuItemView(context: Context) : FrameLayout(context) {

    private val rootLayout: View
    private val label: TextView
    private val icon: ImageView
    private val dot: View
    private val visible: ImageView
    private val drag: View

    /**
     * As a lateinit property, reading it before the first setData throws, which is why clicks
     * depend on setData having run.
     */
    private lateinit var item: LeftMenuItem

    init {
        View.inflate(context, R.layout.view_menu_item, this)
        rootLayout = findViewById(R.id.root_layout)
        label = findViewById(R.id.label)
        icon = findViewById(R.id.icon)
        dot = findViewById(R.id.dot)
        visible = findViewById(R.id.visible)
        drag = findViewById(R.id.drag)
    }

    fun clearListeners() {
        setOnClickListener(null)
        visible.setOnClickListener(null)
    }

    fun setData(item: LeftMenuItem) {
        this.item = item
        label.text = context.getString(item.menu.text)
        icon.setImageResource(item.menu.icon)
        icon.setImageTintList(ContextCompat.getColorStateList(context, R.color.primary_text))
        dot.visibleOrGone(item.showDot)
        // Hidden items stay in the list at half opacity, both in and out of edit mode.
        rootLayout.alpha = if (item.show) 1.0f else 0.5f
        if (item.inEditMode) {
            visible.setImageResource(if (item.show) R.drawable.ic_visible else R.drawable.ic_not_visible)
            visible.visible()
            drag.visible()
        } else {
            visible.gone()
            drag.gone()
        }
    }

    fun setLeftMenuItemListener(listener: MenuItemViewListener) {
        // A click on the whole row and a click on the visibility icon go to separate callbacks,
        // each with the current item.
        setOnClickListener { v: View ->
            listener.onItemClick(v, (item))
        }
        visible.setOnClickListener { v: View ->
            listener.onVisible(v, (item))
        }
    }

    interface MenuItemViewListener {
        fun onItemClick(v: View, item: LeftMenuItem)
        fun onVisible(v: View, item: LeftMenuItem)
    }

}
