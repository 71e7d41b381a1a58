/*
 * Shows a wall group as a list row, reusing the card logic of WallGroupItemView and adding a
 * description and hashtag-style tags, with a fixed image height.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.TextView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.WallGroup

class WallGroupListItemView(context: Context) : WallGroupItemView(context) {

    private lateinit var groupDescription: TextView
    private lateinit var groupTags: TextView

    // Turns a comma/space separated tag list into hashtags
    private fun maskTags(tags: String?): String? {
        // Example: "action, rpg" becomes "action, #rpg", then "action #rpg", then "#action #rpg";
        // null tags stay null.
        return if (tags != null) {
            val str1: String = tags.replace(" ", " #")
            val str2: String = str1.replace(",", "")
            "#$str2"
        } else null
    }

    override fun initialize() {
        inflate(context, R.layout.view_wall_group_list_item, this)
        initializeViews()
    }

    override fun initializeViews() {
        // super sets the screen-based size first, and the setSize below replaces it.
        super.initializeViews()
        groupDescription = findViewById(R.id.group_description)
        groupTags = findViewById(R.id.group_tags)
        setSize(resources.getDimensionPixelSize(R.dimen.community_image_list))
    }

    override fun setData(wallGroup: WallGroup) {
        super.setData(wallGroup)
        groupDescription.text = wallGroup.description
        groupTags.text = maskTags(wallGroup.tags)
    }
}
