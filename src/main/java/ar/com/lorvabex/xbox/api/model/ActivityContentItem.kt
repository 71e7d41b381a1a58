/*
 * Models one activity feed entry filled by Gson, where the serialized names map gamertag and
 * gamerscore onto camel-case fields. activityItemType, compared ignoring case, decides which type
 * flag is true and so which field smallThumbnailUrl returns. The raw date stays private until
 * initialize turns it into dateTime. dateTime, activityItemType and contentType are the whole
 * identity used by equals and hashCode, so initialize should run before items are compared, hashed
 * or deduplicated.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.helper.DateHelper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActivityContentItem : Serializable {

    var activityItemType: String? = null
    var contentTitle: String? = null
    var contentType: String? = null
    var description: String? = null
    var shortDescription: String? = null
    var itemText: String? = null
    var itemImage: String? = null
    var itemRoot: String? = null
    var postDetails: ActivityContenPostDetails? = null
    var contentImageUri: String? = null
    var userXuId: String? = null
    @SerializedName("gamertag")
    var gamerTag: String? = null
    @SerializedName("gamerscore")
    var gamerScore: Int = 0
    var platform: String? = null
    var realName: String? = null
    var screenshotThumbnail: String? = null
    var screenshotUri: String? = null
    var titleId: String? = null
    var dateTime: Long = 0
    /**
     * Nothing in this class assigns it; only initialize reads it.
     */
    private var date: String? = null
    var achievementId: String? = null
    var achievementName: String? = null
    var achievementDescription: String? = null
    var achievementIcon: String? = null
    var isSecret: Boolean = false
    var clipCaption: String? = null
    var clipName: String? = null
    var clipThumbnail: String? = null
    var downloadUri: String? = null

    val largeThumbnailUrl: String?
        get() = itemImage

    /**
     * Checks video, then screenshot, then achievement. A type of "GameDVR" returns clipThumbnail,
     * and any other type gives null.
     */
    val smallThumbnailUrl: String?
        get() = if (isVideo) clipThumbnail else if (isScreenshot) screenshotThumbnail else if (isAchievement) achievementIcon else null

    val isAchievement: Boolean
        get() = ACHIEVEMENT.equals(activityItemType, ignoreCase = true)

    val isVideo: Boolean
        get() = VIDEO.equals(activityItemType, ignoreCase = true)

    val isScreenshot: Boolean
        get() = SCREENSHOT.equals(activityItemType, ignoreCase = true)

    /**
     * False when there are no post details; otherwise postDetails decides.
     */
    val isYouTube: Boolean
        get() = postDetails != null && postDetails!!.isYouTube

    val isUserPost: Boolean
        get() = USER_POST.equals(activityItemType, ignoreCase = true)

    val isTextPost: Boolean
        get() = TEXT_POST.equals(activityItemType, ignoreCase = true)

    val isFollowed: Boolean
        get() = FOLLOWED.equals(activityItemType, ignoreCase = true)

    fun initialize() {
        // With a null date, dateTime keeps its current value, which is 0 for a fresh item.
        date?.let {
            this.dateTime = DateHelper.parse(it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActivityContentItem

        // Two entries with the same time, type and content type are equal even if their titles,
        // images or users differ. A null in either string field equals a null in the other item.
        if (dateTime != other.dateTime) return false
        if (activityItemType != other.activityItemType) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal items hash alike; a null string adds 0.
        var result = dateTime.hashCode()
        result = 31 * result + (activityItemType?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    companion object {

        private const val ACHIEVEMENT = "Achievement"

        private const val BALLOT = "Ballot"

        private const val USER_POST = "UserPost"

        private const val TEXT_POST = "TextPost"

        private const val SCREENSHOT = "Screenshot"

        private const val VIDEO = "GameDVR"

        private const val FOLLOWED = "Followed"
    }
}
