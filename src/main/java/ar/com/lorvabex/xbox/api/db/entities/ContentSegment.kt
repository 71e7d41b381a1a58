/*
 * One recorded segment of a video capture; Capture takes the first segment's recordDate as its
 * capture time.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class ContentSegment : Serializable {
    var creatorXuid: Long = 0
    var durationInSeconds: Int = 0
    var offset: Int = 0
    var recordDate: String = ""
    var segmentId: Int = 0
    var titleId: Int = 0
}
