/*
 * Decides when to refresh message conversations and turns a stored message into display text plus
 * media flags. run reads the cached inbox and compares the seconds since the last request with the
 * configured refresh interval minus a five-second margin. It then refreshes through the
 * repository, updates the widget when the Wi-Fi-only preference blocks the fetch, or just logs
 * that it is too soon. getMessageContent picks one branch per message kind and hands system events
 * to private helpers that resolve user ids to display names through the users map. Those helpers
 * and several activity branches also write message.hasName, so the caller's Message is changed as
 * a side effect.
 */
package ar.com.lorvabex.xbox.services

import android.content.Context
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.repositories.MessagesRepository
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper.getString
import ar.com.lorvabex.xbox.network.NetworkUtilities
import timber.log.Timber
import java.io.Serializable

/**
 * Keeps no state of its own: the last request time, refresh interval and Wi-Fi-only flag all come
 * from preferencesHelper on each run.
 */
class MessagesServiceHelper(private val context: Context,
                            private val preferencesHelper: PreferencesHelper,
                            private val messagesRepository: MessagesRepository,
                            private val messagesWidgetServiceHelper: MessagesWidgetServiceHelper) {

    /**
     * forceUpdate skips only the time check; the Wi-Fi-only preference still applies, so a forced
     * run can end in a widget update instead of a fetch.
     */
    suspend fun run(forceUpdate: Boolean) {
        Timber.d("========================> MessagesServiceHelper.run()")
        // Conversations are built on every run, even when no refresh follows, because an empty
        // inbox is itself a reason to refresh.
        val inbox = messagesRepository.buildConversations()
        val diffSeconds = DateHelper.diffSeconds(preferencesHelper.latestMessagesRequest)
        // With an interval of 900 the threshold becomes 895, so a run 896 seconds after the last
        // request refreshes while one at 890 is logged as too soon.
        val checkIntervalMessages = preferencesHelper.refreshMessagesInterval - 5
        // Any one of three triggers is enough: a forced run, enough elapsed time, or no messages
        // in the inbox yet, whatever the stored timestamp says.
        if (forceUpdate || diffSeconds >= checkIntervalMessages || (inbox.messagesInbox.isEmpty())) {
            // With Wi-Fi-only off, the refresh is allowed whatever the current network type.
            val allowUpdate: Boolean = if (preferencesHelper.refreshMessagesOnlyOnWiFi) {
                NetworkUtilities.isWifi
            } else {
                true
            }
            if (allowUpdate) {
                messagesRepository.refreshConversations()
            } else {
                // When the fetch is blocked by the Wi-Fi preference, the widget is told to update
                // with code 1004 and the repository is not called.
                messagesWidgetServiceHelper.updateWidget(context, 1004)
            }
        } else {
            Timber.w("Too soon for messages $diffSeconds/$checkIntervalMessages")
        }
    }

    /**
     * Serializable result of getMessageContent: text is the message body, activity is a sentence
     * about a shared activity, and the flags mark content kinds. Flags default to false and are
     * set only by the branch that recognizes a kind, so an audio message with a post activity
     * carries both flags.
     */
    class MessageDetails : Serializable {
        var text: String? = null
        var activity: String? = null
        var title: String? = null
        var score: String? = null
        var smallThumbnailUrl: String? = null
        var largeThumbnailUrl: String? = null
        var contentUrl: String? = null
        var gameImageUrl: String? = null
        var achievement = false
        var video = false
        var post = false
        var screenshot = false
        var audio = false
        var follow = false
    }

    companion object {
        const val MESSAGES_INTERVAL = "900"
        /**
         * Each name is added with this separator in front, and the leading copy is cut off
         * afterwards, so names come out joined without a leading comma.
         */
        private const val MEMBER_SEPARATOR = ", "
        /**
         * Checks run in a fixed order: leave, rename, add, ownership transfer and kick events come
         * before the deleted flags, so a deleted system event still shows its event text. Only
         * content messages look at message.activity. Any other type is rendered as an unknown-type
         * text carrying message.messageType, and activity then stays null.
         */
        fun getMessageContent(message: Message, users: Map<Long, Profile>): MessageDetails {
            var text: String? = null
            var activity: String? = null
            val messageDetails = MessageDetails()
            if (message.isUserLeftMessage) {
                text = setBodyAsUserLeft(message, users)
            } else if (message.isNameChangeMessage) {
                text = setBodyAsTopicUpdate(message, users)
            } else if (message.isAddParticipantsMessage) {
                text = setBodyAsAddMember(message, users)
            } else if (message.isOwnershipTransfer) {
                text = setBodyAsOwnershipTransfer(message, users)
            } else if (message.isKickUserMessage) {
                text = setBodyAsKickUser(message, users)
            } else if (message.flagIsDeleted || message.isDeleted) {
                text = getString(R.string.message_deleted)
            } else if (message.isContentMessage) {
                // A content message that is none of audio, image or text keeps a null body unless
                // a text post or user post below supplies one.
                if (message.isAudio) {
                    messageDetails.audio = true
                    text = getString(R.string.user_xbox_for_message_audio)
                } else if (message.isImage) {
                    text = setBodyAsImage(message, users)
                } else if (message.isText) {
                    text = message.contentText
                }
                val messageActivity = message.activity
                if (messageActivity != null) {
                    messageDetails.title = messageActivity.contentTitle
                    messageDetails.smallThumbnailUrl = messageActivity.smallThumbnailUrl
                    messageDetails.largeThumbnailUrl = messageActivity.largeThumbnailUrl
                    // Name choice: a non-empty realName wins over gamerTag. Only when both are
                    // null or empty is the profile for userXuId looked up; for example gamerTag
                    // "A" with realName "" gives "A" without a lookup.
                    var userName: String? = messageActivity.gamerTag
                    if (!messageActivity.realName.isNullOrEmpty()) {
                        userName = messageActivity.realName
                    }
                    val userXuId = messageActivity.userXuId
                    if (userXuId != null && (userName == null || userName.isEmpty())) {
                        val user = users[userXuId.toLong()]
                        if (user != null) {
                            userName = user.displayName
                        }
                    }
                    // A text post replaces the body with the activity's item text. The empty
                    // activity string keeps the unknown-type fallback below from firing.
                    if (messageActivity.isTextPost) {
                        text = messageActivity.itemText
                        messageDetails.post = true
                        activity = ""
                    } else if (messageActivity.isUserPost) {
                        if (messageActivity.postDetails != null) {
                            messageDetails.post = true
                            messageDetails.contentUrl = messageActivity.postDetails?.link
                            messageDetails.gameImageUrl = messageActivity.contentImageUri
                            text = messageActivity.postDetails?.title
                            activity = ""
                        }
                    } else if (messageActivity.isFollowed) {
                        messageDetails.follow = true
                        // hasName records whether the follow sentence was prefixed with a name;
                        // without one the bare description is used.
                        message.hasName = userName != null
                        activity = if (userName != null) String.format("%s %s", userName, messageActivity.description) else messageActivity.description
                    } else if (messageActivity.isAchievement) {
                        messageDetails.achievement = true
                        messageDetails.contentUrl = messageActivity.itemImage
                        // gamerScore is stored as text for display.
                        messageDetails.score = messageActivity.gamerScore.toString()
                        activity = if (userName != null) {
                            message.hasName = true
                            String.format(getString(R.string.user_unlocked_achievement), userName, messageActivity.achievementName)
                        } else {
                            String.format(getString(R.string.unlocked_achievement), messageActivity.achievementName)
                        }
                    } else if (messageActivity.isVideo) {
                        messageDetails.video = true
                        messageDetails.contentUrl = messageActivity.downloadUri
                        activity = if (userName != null) {
                            message.hasName = true
                            String.format(getString(R.string.user_made_a_clip), userName)
                        } else {
                            getString(R.string.made_a_clip)
                        }
                    } else if (messageActivity.isScreenshot) {
                        messageDetails.screenshot = true
                        messageDetails.contentUrl = messageActivity.itemImage
                        activity = if (userName != null) {
                            message.hasName = true
                            String.format(getString(R.string.user_took_a_screenshot), userName)
                        } else {
                            getString(R.string.took_a_screenshot)
                        }
                    }
                    // Set for every recognized or unknown activity, so this repeats the user-post
                    // assignment above with the same value.
                    messageDetails.gameImageUrl = messageActivity.contentImageUri
                    // Only an activity that no branch matched, or a user post lacking details,
                    // reaches this and is labelled with its activityItemType.
                    if (activity == null) {
                        activity = String.format(getString(R.string.message_unknown_type), messageActivity.activityItemType)
                    }
                }
            } else {
                // Non-content messages that are not system events get only this body; activity
                // stays null.
                text = String.format(getString(R.string.message_unknown_type), message.messageType)
            }
            messageDetails.text = text
            messageDetails.activity = activity
            return messageDetails
        }

        /**
         * hasName is true only when the sender id is found in users. An unknown sender leaves the
         * name as an empty string inside the formatted sentence, and a missing payload or sender
         * leaves hasName untouched.
         */
        private fun setBodyAsUserLeft(message: Message, users: Map<Long, Profile>): String {
            var userName: String? = ""
            if (message.payload != null) {
                if (message.payload?.sender != null) {
                    message.hasName = users[message.payload!!.sender!!.toLong()] != null
                    val sender = users[message.payload!!.sender!!.toLong()]
                    if (sender != null) {
                        userName = sender.displayName
                    }
                }
            }
            return String.format(getString(R.string.message_left_member), userName)
        }

        /**
         * Same sender resolution as the leave case; only the sender's name goes into the
         * topic-update sentence.
         */
        private fun setBodyAsTopicUpdate(message: Message, users: Map<Long, Profile>): String {
            var userName: String? = ""
            if (message.payload != null) {
                if (message.payload?.sender != null) {
                    message.hasName = users[message.payload!!.sender!!.toLong()] != null
                    val sender = users[message.payload!!.sender!!.toLong()]
                    if (sender != null) {
                        userName = sender.displayName
                    }
                }
            }
            return String.format(getString(R.string.message_topic_update), userName)
        }

        /**
         * Builds the sender name, a list of added names and a list of invited names. The sender is
         * skipped in both lists, and ids with no profile in users are dropped silently. The invite
         * wording is chosen only when at least one invited name resolved.
         */
        private fun setBodyAsAddMember(message: Message, users: Map<Long, Profile>): String {
            var senderString: String? = ""
            if (message.payload != null) {
                if (message.payload?.sender != null) {
                    val sender = users[message.payload!!.sender!!.toLong()]
                    if (sender != null) {
                        senderString = sender.displayName
                    }
                }
            }
            var membersAdded = ""
            if (message.payload != null) {
                if (message.payload?.addGroupParticipantsPayload != null) {
                    if (message.payload?.addGroupParticipantsPayload?.usersAdded != null) {
                        for (memberXuid in message.payload!!.addGroupParticipantsPayload!!.usersAdded) {
                            // Leaves the sender out even when the payload lists them among the
                            // added users.
                            if (memberXuid != message.payload?.sender) {
                                val contact = users[memberXuid.toLong()]
                                if (contact != null) {
                                    membersAdded += MEMBER_SEPARATOR + contact.displayName
                                }
                            }
                        }
                    }
                }
            }
            if (membersAdded.isNotEmpty()) {
                // For usersAdded [a, b] with both known, the string ", A, B" becomes "A, B" here.
                membersAdded = membersAdded.substring(MEMBER_SEPARATOR.length)
            }
            var membersInvited = ""
            if (message.payload != null) {
                if (message.payload?.addGroupParticipantsPayload != null) {
                    if (message.payload?.addGroupParticipantsPayload?.usersInvited != null) {
                        for (memberXuid in message.payload!!.addGroupParticipantsPayload!!.usersInvited) {
                            if (memberXuid != message.payload?.sender) {
                                val contact = users[memberXuid.toLong()]
                                if (contact != null) {
                                    membersInvited += MEMBER_SEPARATOR + contact.displayName
                                }
                            }
                        }
                    }
                }
            }
            if (membersInvited.isNotEmpty()) {
                membersInvited = membersInvited.substring(MEMBER_SEPARATOR.length)
            }
            // hasName depends on the sender name only, never on the added or invited members.
            message.hasName = senderString != null && senderString.isNotEmpty()
            return if (membersInvited.isEmpty()) {
                String.format(getString(R.string.message_add_member), senderString, membersAdded)
            } else {
                String.format(getString(R.string.message_add_invite_member), senderString, membersAdded, membersInvited)
            }
        }

        /**
         * hasName is first set from the new owner's lookup and then overwritten by the sender's
         * lookup whenever a sender is present, so the sender decides it in that case.
         * transferredFrom and from get the same value, so the old-owner wording shows the sender's
         * name twice.
         */
        private fun setBodyAsOwnershipTransfer(message: Message, users: Map<Long, Profile>): String {
            Timber.i("setBodyAsOwnershipTransfer() users: ${users.values.map { it.displayName }}")
            var transferredTo = ""
            var transferredFrom: String? = ""
            var from: String? = ""
            if (message.payload != null) {
                if (message.payload?.ownershipTransferPayload != null) {
                    if (message.payload?.ownershipTransferPayload?.userId != null) {
                        message.hasName = users.containsKey(message.payload?.ownershipTransferPayload?.userId?.toLong())
                        val toProfile = users[message.payload?.ownershipTransferPayload?.userId?.toLong()]
                        if (toProfile != null) {
                            transferredTo = toProfile.displayName
                        }
                    }
                }
            }
            if (message.payload != null) {
                if (message.payload?.sender != null) {
                    message.hasName = users[message.payload!!.sender!!.toLong()] != null
                    val fromProfile = users[message.payload!!.sender!!.toLong()]

                    if (fromProfile != null) {
                        transferredFrom = fromProfile.displayName
                        from = fromProfile.displayName
                    }
                }
            }
            // shouldRemoveOldOwner picks the wording that also says the previous owner left.
            return if (message.payload?.ownershipTransferPayload != null && message.payload!!.ownershipTransferPayload!!.shouldRemoveOldOwner) {
                String.format(getString(R.string.message_transfer_ownership_left), transferredTo, from, transferredFrom)
            } else String.format(getString(R.string.message_transfer_ownership), transferredTo, from)
        }

        /**
         * Returns null when there is no payload, and getMessageContent then stores a null body.
         */
        private fun setBodyAsKickUser(message: Message, users: Map<Long, Profile>): String? {
            var kickFrom: String? = ""
            var kickMember = ""
            if (message.payload != null) {
                val sender = users[message.payload!!.sender!!.toLong()]
                if (sender != null) {
                    kickFrom = sender.displayName
                }
            }
            if (message.payload != null) {
                if (message.payload?.kickUserPayload != null) {
                    if (message.payload?.kickUserPayload?.userIds != null) {
                        // Only the first id in userIds is named and used for hasName; any other
                        // kicked users are not shown.
                        message.hasName = users[message.payload!!.kickUserPayload!!.userIds[0].toLong()] != null
                        val userKick = users[message.payload!!.kickUserPayload!!.userIds[0].toLong()]
                        if (userKick != null) {
                            kickMember = userKick.displayName
                        }
                    }
                }
            }
            return if (message.payload != null) {
                String.format(getString(R.string.message_kick_member), kickFrom, kickMember)
            } else null
        }

        /**
         * With a payload, the sender's name goes into the sent-picture text, or an empty name if
         * the sender is unknown. Without a payload it returns null, which becomes the message
         * body.
         */
        private fun setBodyAsImage(message: Message, users: Map<Long, Profile>): String? {
            var userName: String? = ""
            if (message.payload != null) {
                message.hasName = users[message.payload!!.sender!!.toLong()] != null
                val user = users[message.payload!!.sender!!.toLong()]
                if (user != null) {
                    userName = user.displayName
                }
                return String.format(getString(R.string.user_sent_picture), userName)
            }
            return null
        }
    }
}
