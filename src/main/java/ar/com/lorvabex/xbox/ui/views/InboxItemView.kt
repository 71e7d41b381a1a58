package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.network.NetworkUtilities
import ar.com.lorvabex.xbox.services.MessagesServiceHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import com.google.android.flexbox.FlexboxLayout

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxItemView(context: Context) : Hilt_InboxItemView(context) {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * A property initializer, so it reads the injected helper during construction, before the init
     * block.
     */
    private val userXuId: Long = preferencesHelper.userXuId
    private val layoutUsers: FlexboxLayout
    private val txtBody: TextView
    private val txtDate: TextView
    private val newMessages: View
    private val imageMessage: View
    private val videoMessage: View
    private val notifications: View
    /**
     * Set only by setData. A click before the first setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageInbox: MessageInbox
    fun clearListeners() {
        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    fun setData(messageInbox: MessageInbox) {
        // Cleared before the null check, so a reused view never keeps the previous conversation's
        // users, even when there is no message.
        layoutUsers.removeAllViews()
        this.messageInbox = messageInbox
        val message = messageInbox.message ?: return
        // Lists the other participants and leaves out the signed-in user.
        val profiles: MutableList<Profile?> = ArrayList()
        for (user in messageInbox.getCurrentUsers()) {
            if (user.userXuId != userXuId) {
                profiles.add(user)
            }
        }
        // Counted over all current users, including the signed-in one. For example, 7 users gives
        // 3.
        val counter = messageInbox.getCurrentUsers().size - 4
        // Service messages show one built-in profile instead of the participants.
        if (messageInbox.isXboxMessage) {
            val profile = Profile()
            profile.gamerTag = context.getString(R.string.xbox_service_message)
            profile.displayPicRaw = context.getString(R.string.xbox_service_message_avatar)
            val userNameView = UserNameView(context)
            userNameView.setData(profile)
            layoutUsers.addView(userNameView)
        } else {
            // At most four names are added. At the fourth (i == 3), a MoreView follows if counter
            // is positive, and the loop stops.
            var i = 0
            for (profile in profiles) {
                val userNameView = UserNameView(context)
                userNameView.setData(profile!!)
                layoutUsers.addView(userNameView)
                // After the fourth user, show how many more there are
                if (i == 3 && counter > 0) {
                    val moreView = MoreView(context)
                    moreView.setData(counter)
                    layoutUsers.addView(moreView)
                    break
                }
                i++
            }
        }
        notifications.visibleOrGone(messageInbox.isMuted)
        txtDate.text = DateHelper.getReceived(message.timestampDate)
        // Reset before filling, so a reused view shows no leftover body, image or video mark when
        // there is no last message.
        txtBody.gone()
        imageMessage.gone()
        videoMessage.gone()
        txtBody.text = ""
        val lastMessage = message.lastMessage
        if (lastMessage != null) {
            txtBody.visible()
            imageMessage.visibleOrGone(lastMessage.isImage)
            val messageContent = MessagesServiceHelper.getMessageContent(lastMessage, messageInbox.users)
            videoMessage.visibleOrGone(messageContent.video)
            if (messageContent.text != null) {
                // Your own messages that carry no sender name are wrapped in the my_message
                // format.
                if (lastMessage.from == userXuId && !lastMessage.hasName) {
                    txtBody.text = NetworkUtilities.decode(String.format(context.getString(R.string.my_message), messageContent.text))
                } else {
                    txtBody.text = NetworkUtilities.decode(messageContent.text)
                }
            } else if (messageContent.activity != null) {
                txtBody.text = NetworkUtilities.decode(messageContent.activity)
            }
        }
        newMessages.visibleOrGone(!message.isRead)
        notifications.visibleOrGone(message.isNotificationsOff)
        // Unread conversations show their body in italics.
        txtBody.setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.ITALIC)
    }

    interface OnConversationListener {
        fun onItemClick(view: View, messageInbox: MessageInbox)
        fun onLongItemClick(view: View, messageInbox: MessageInbox): Boolean
    }

    fun setOnConversationListener(listener: OnConversationListener) {
        // Both lambdas read messageInbox when clicked, so they follow the latest setData without
        // being registered again.
        setOnClickListener { view: View -> listener.onItemClick(view, messageInbox) }
        setOnLongClickListener { view: View -> listener.onLongItemClick(view, messageInbox) }
    }

    init {
        inflate(context, R.layout.view_inbox, this)
        layoutUsers = findViewById(R.id.layoutUsers)
        txtBody = findViewById(R.id.txtBody)
        txtDate = findViewById(R.id.txtDate)
        newMessages = findViewById(R.id.new_message)
        imageMessage = findViewById(R.id.image_message)
        videoMessage = findViewById(R.id.video_message)
        notifications = findViewById(R.id.notifications)
    }
}
