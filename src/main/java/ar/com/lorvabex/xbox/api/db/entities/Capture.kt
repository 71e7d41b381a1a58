/*
 * Holds one capture record deserialized with Gson, where a non-empty contentSegments list marks it
 * as a video. Call initialize() after deserialization to fill capturedDateTime and uploadDateTime
 * from the string dates. The URL properties search contentLocators by locator type. Equality
 * depends only on contentId.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.helper.DateHelper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Capture: Serializable{

    @SerializedName("CreationType")
    var creationType: String = ""
    var captureDate: String = ""
    var commentCount: Int = 0
    var contentId: String = ""
    var contentLocators: List<ContentLocator> = emptyList()
    var contentSegments: List<ContentSegment> = emptyList()
    var contentState: String = ""
    var enforcementState: String = ""
    var likeCount: Int = 0
    var localId: String = ""
    var ownerXuid: Long = 0
    var resolutionHeight: Int = 0
    var resolutionWidth: Int = 0
    var durationInSeconds: Int = 0
    var sandboxId: String = ""
    var shareCount: Int = 0
    var titleId: Int = 0
    var titleName: String = ""
    var uploadTitleId: Int = 0
    var viewCount: Int = 0
    var capturedDateTime: Long = 0
    var safetyThreshold: String = ""
    var dateUploaded: String = ""
    var uploadLanguage: String = ""
    var uploadRegion: String = ""
    var uploadDeviceType: String = ""
    var uploadDateTime: Long = 0
    var uploadDate: String = ""

    /**
     * The first segment decides the date sources. With segments, capture time comes from the first
     * segment's recordDate and upload time from uploadDate. Without segments, they come from
     * captureDate and dateUploaded, and the other pair is ignored.
     */
    fun initialize() {
        if (contentSegments.isNotEmpty()) {
            capturedDateTime = DateHelper.parse(contentSegments.first().recordDate)
            uploadDateTime = DateHelper.parse(uploadDate)
        } else {
            capturedDateTime = DateHelper.parse(captureDate)
            uploadDateTime = DateHelper.parse(dateUploaded)
        }
    }

    val isVideo: Boolean
        get() {
            return contentSegments.isNotEmpty()
        }

    val isDoneTranscoding: Boolean
        get() {
            // This literal matches the PUBLISHED constant, so any other contentState counts as
            // still transcoding.
            return contentState == "Published"
        }

    val downloadUrl: String?
        get() {
            // Only an exact "Download" type matches, so a capture whose only download locator is
            // "Download_HDR" yields null here.
            return contentLocators.firstOrNull { it.locatorType == DOWNLOAD }?.uri
        }

    val videoUrl: String?
        get() {
            return downloadUrl
        }

    val largePreviewUrl: String?
        get() {
            return contentLocators.firstOrNull { it.locatorType == THUMBNAIL_LARGE }?.uri
        }

    val previewUrl: String?
        get() {
            // Falls back to the large thumbnail, so this is null only when neither thumbnail
            // locator exists.
            return contentLocators.firstOrNull { it.locatorType == THUMBNAIL_SMALL }?.uri ?: largePreviewUrl
        }

    /**
     * Two captures with the same contentId are equal even if counts or dates differ, so sets and
     * distinct() keep just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Capture

        return contentId == other.contentId
    }

    override fun hashCode(): Int {
        // Hashes contentId to stay consistent with equals.
        return contentId.hashCode()
    }

    companion object{
        const val DOWNLOAD_HDR = "Download_HDR"
        const val DOWNLOAD = "Download"
        const val THUMBNAIL_LARGE = "Thumbnail_Large"
        const val THUMBNAIL_SMALL = "Thumbnail_Small"
        const val PUBLISHED = "Published"
    }
}
