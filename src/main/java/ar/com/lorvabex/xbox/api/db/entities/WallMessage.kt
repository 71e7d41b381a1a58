/*
 * Wall post in a group, with an optional quoted message, attachment, votes, reactions and
 * recipients. Identity is messageId alone, so a local copy and a refreshed copy compare equal, and
 * update(other) brings the local object up to date in place.
 */
package ar.com.lorvabex.xbox.api.db.entities

import com.google.firebase.firestore.Exclude

import ar.com.lorvabex.xbox.api.model.MessageAttachment
import ar.com.lorvabex.xbox.api.model.WallReaction
import ar.com.lorvabex.xbox.api.model.WallVote

import java.io.Serializable

class WallMessage : Serializable {

  var attachment: MessageAttachment? = null

  @Exclude
  var canInteract = false
  var maxVotes = 0
  var message: String? = null
  var quote: WallMessage? = null
  var timestamp: Long = 0
  var update: Long = 0
  var userXuId: Long = 0
  var votes = 0
  var messageId = ""
  var groupId = ""
  var gamerTag = ""
  var recipients: MutableList<Long> = arrayListOf()
  var voters = ArrayList<WallVote>()
  var reactions = ArrayList<WallReaction>()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (javaClass != other?.javaClass) {
      return false
    }
    other as WallMessage

    if (messageId != other.messageId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return messageId.hashCode()
  }

  /**
   * References are assigned, so both messages share the same voters and reactions lists
   * afterwards; quote, attachment and recipients are left as they were.
   */
  fun update(wallMessage: WallMessage) {
    voters = wallMessage.voters
    votes = wallMessage.votes
    reactions = wallMessage.reactions
    message = wallMessage.message
    update = wallMessage.update
    timestamp = wallMessage.timestamp
  }
}
