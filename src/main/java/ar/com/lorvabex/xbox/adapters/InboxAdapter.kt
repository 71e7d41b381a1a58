/*
 * Lists message conversations as InboxItemView rows from a ListAdapter of MessageInbox. When a new
 * list is submitted, DIFF_CALLBACK matches conversations by equals and flags those whose group,
 * muted, timestamp, last-message or read fields changed. getChangePayload turns that flag into a
 * true payload. The payload bind re-attaches the conversation listener on every bind, then either
 * does a full bind or, for a true payload, re-applies setData. onViewRecycled clears the listener
 * again.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.ui.views.InboxItemView

class InboxAdapter(private val listener: InboxItemView.OnConversationListener) :
    ListAdapter<MessageInbox, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Full bind, reached from the payload overload through the default adapter implementation when
     * there is no payload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val conversationViewHolder = holder as ConversationViewHolder
        val inboxView = conversationViewHolder.inboxView
        val messageInbox = getItem(position)
        inboxView.setData(messageInbox)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val conversationViewHolder = holder as ConversationViewHolder
        conversationViewHolder.inboxView.setOnConversationListener(listener)
        // An empty payload list means a plain bind, so the default implementation forwards to the
        // two-argument method.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Only the first payload is read; a true value re-applies the current item to the
            // view.
            if (payloads[0] == true) {
                val inboxView = conversationViewHolder.inboxView
                val messageInbox = getItem(position)
                inboxView.setData(messageInbox)
            }
        }
    }

    private fun createConversation(context: Context): InboxItemView {
        return InboxItemView(context)
            .also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConversationViewHolder(createConversation(parent.context))
    }

    /**
     * The cast holds because this adapter only creates ConversationViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ConversationViewHolder).inboxView.clearListeners()
    }

    class ConversationViewHolder(val inboxView: InboxItemView) : RecyclerView.ViewHolder(inboxView)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageInbox>() {
            override fun areItemsTheSame(oldItem: MessageInbox, newItem: MessageInbox): Boolean {
                return oldItem == newItem
            }

            // Any change outside these five fields leaves the row as it is.
            override fun areContentsTheSame(oldItem: MessageInbox, newItem: MessageInbox): Boolean {
                return (oldItem.isGroup == newItem.isGroup
                        && oldItem.isMuted == newItem.isMuted
                        && oldItem.timestampDate == newItem.timestampDate
                        && oldItem.lastMessage == newItem.lastMessage
                        && oldItem.isRead == newItem.isRead)
            }

            // DiffUtil calls this only when areContentsTheSame returned false, so the payload is
            // true.
            override fun getChangePayload(oldItem: MessageInbox, newItem: MessageInbox): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }
}
