/*
 * Renders one blog entry as a title, an author line, a date and an optional thumbnail, and reports
 * taps on the whole view to a listener. setData stores the entry that the click handler hands
 * back. setBlogItemViewListener can be called first, because the entry is only read when a tap
 * happens. A tap before any setData hits the uninitialized lateinit field and throws.
 * clearListeners removes the handler.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.BlogItem
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BlogItemView(context: Context) : FrameLayout(context) {

    private val txtTitle: TextView
    private val txtDetails: TextView
    private val txtDate: TextView
    private val imgBlog: ImageView
    /**
     * Read when a tap happens, not when the listener is set, so a tap always reports the entry
     * most recently bound.
     */
    private lateinit var blogItem: BlogItem

    init {
        inflate(context, R.layout.view_blog, this)
        txtTitle = findViewById(R.id.txtTitle)
        txtDetails = findViewById(R.id.txtDetails)
        txtDate = findViewById(R.id.txtDate)
        imgBlog = findViewById(R.id.imgBlog)
    }

    fun clearListeners() {
        setOnClickListener(null)
    }

    fun setBlogItemViewListener(listener: BlogItemViewListener) {
        setOnClickListener { listener.onItemClick(it, blogItem) }
    }

    fun setData(blogItem: BlogItem) {
        this.blogItem = blogItem
        txtTitle.text = blogItem.title
        txtTitle.isSelected = true
        // A null or empty author title shows only the creator; otherwise both are joined, e.g.
        // "Ann" and "Editor" give "Ann, Editor".
        if (blogItem.authorTitle.isNullOrEmpty()) {
            txtDetails.text = blogItem.creator
        } else {
            txtDetails.text =
                String.format("%s, %s", blogItem.creator, blogItem.authorTitle)
        }
        txtDate.text = DateHelper.formatDateTime(blogItem.pubDate)
        blogItem.thumbnail?.let {
            // The image is made visible again because an earlier entry without a thumbnail may
            // have hidden it.
            imgBlog.visible()
            GlideApp.with(context)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imgBlog)
        } ?: run {
            // With no thumbnail the image is hidden and set to white, so a previous entry's
            // picture does not remain.
            imgBlog.gone()
            imgBlog.setImageResource(R.color.white)
        }
    }

    interface BlogItemViewListener {
        fun onItemClick(view: View, blog: BlogItem)
    }

}
