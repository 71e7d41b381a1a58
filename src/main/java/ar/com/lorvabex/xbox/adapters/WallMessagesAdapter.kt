/*
 * Shows wall messages, looking up the author's Profile and the quoted author's Profile in a map
 * keyed by XUID that setProfiles fills. myUserXuId is passed to every bind and also splits rows
 * into two view types: own messages and everyone else's. A changed message gets a true payload
 * from the diff callback and is re-bound with setData. The message listener is set on each bind
 * and cleared on recycle.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.ui.views.MessageView
import ar.com.lorvabex.xbox.ui.views.WallMessageView

class WallMessagesAdapter(
    private val listener: MessageView.MessageViewListener
): ListAdapter<WallMessage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Only grows, because setProfiles merges entries, replacing any profile whose XUID already
     * exists, and nothing removes them. A missing author yields a null profile for setData, as
     * does a message with no quote, since a null key finds nothing.
     */
    private val profiles: HashMap<Long, Profile> = hashMapOf()
    /**
     * With the default 0, a message counts as the user's own only if its userXuId is also 0.
     */
    var myUserXuId: Long = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        (holder as WallMessageViewHolder).messageView.
            setData(message, profiles[message.userXuId], myUserXuId,  profiles[message.quote?.userXuId])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        (holder as WallMessageViewHolder).messageView.setMessageListener(listener)
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else if (payloads[0] == true)
            holder.messageView
                .setData(getItem(position), profiles[getItem(position).userXuId], myUserXuId,  profiles[getItem(position).quote?.userXuId])
    }

    /**
     * Own messages get type 0 and others get 1. Both types build the same view, but separate types
     * keep their holders in separate recycle pools.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).userXuId == myUserXuId) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return WallMessageViewHolder(createMessageView(context))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as WallMessageViewHolder).messageView.clearListeners()
    }

    private fun createMessageView(context: Context): WallMessageView {
        return WallMessageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Adding profiles does not rebind visible rows, so they pick up the new profiles only on their
     * next bind.
     */
    fun setProfiles(profiles: HashMap<Long, Profile>) {  // XUID -> Profile
        this.profiles.putAll(profiles)
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<WallMessage> = object : DiffUtil.ItemCallback<WallMessage>() {

            override fun areItemsTheSame(oldItem: WallMessage, newItem: WallMessage): Boolean {
                return oldItem == newItem
            }

            // Only update, reactions, voters, votes and canInteract are compared, so a change to
            // any other field raises no payload.
            override fun areContentsTheSame(oldItem: WallMessage, newItem: WallMessage): Boolean {
                return (oldItem.update == newItem.update) &&
                        (oldItem.reactions == newItem.reactions) &&
                        (oldItem.voters == newItem.voters) &&
                        (oldItem.votes == newItem.votes) &&
                        (oldItem.canInteract == newItem.canInteract)
            }

            override fun getChangePayload(oldItem: WallMessage, newItem: WallMessage): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }

        }

    }

    class WallMessageViewHolder(val messageView: WallMessageView): RecyclerView.ViewHolder(messageView)
}
