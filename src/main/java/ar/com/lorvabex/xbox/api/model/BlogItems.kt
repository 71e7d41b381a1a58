/*
 * Caches one blog's item list as a DBEntity that stays fresh for an hour and counts as valid only
 * while the list has items.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Blog
import ar.com.lorvabex.xbox.api.db.entities.BlogItem

class BlogItems : DBEntity() {

    var blogId: Int = 0
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var blog: Blog
    var blogItems = arrayListOf<BlogItem>()

    /**
     * Replaces the contents in place, so the field keeps the same list object.
     */
    fun setBlogItems(blogItems: Collection<BlogItem>) {
        this.blogItems.clear()
        this.blogItems.addAll(blogItems)
    }

    override val timeToLive: Int
        get() = TTL

    override fun isValid(): Boolean = blogItems.isNotEmpty()

    companion object {
        // One hour, in seconds
        private const val TTL = 3600
    }
}
