/*
 * Shows a conversation's messages in a RecyclerView, one MessageView per Message, filled with the
 * message, the shared profile map and the user's id. New lists come in through ListAdapter.
 * DIFF_CALLBACK picks the rows whose contents changed, and those rows reach the payload overload
 * of onBindViewHolder with a true payload and are rebound in place. A row's listener is attached
 * on every bind and removed on recycle.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.ui.views.MessageView

class ConversationAdapter(private val listener: MessageView.MessageViewListener, private val userXuId: Long) : ListAdapter<Message, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

	/**
	 * This one map instance is passed to every setData call. setProfiles changes its entries but
	 * does not notify the list, so rows show new profiles only when they are next bound.
	 */
	private val profiles: HashMap<Long, Profile> = HashMap()

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val message = getItem(position)
		val messageViewHolder = viewHolder as MessageViewHolder
		messageViewHolder.messageView.setData(message, profiles, userXuId)
	}

	/**
	 * RecyclerView calls this overload for every bind, so the listener is always reattached here.
	 * With no payload, super falls through to the two-argument bind, so setData runs once either
	 * way. A payload that is not true leaves the row as drawn.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
		val messageViewHolder = viewHolder as MessageViewHolder
		messageViewHolder.messageView.setMessageListener(listener)
		if (payloads.isEmpty()) {
			super.onBindViewHolder(viewHolder, position, payloads)
		} else if (payloads[0] as? Boolean == true) {
			val message = getItem(position)
			messageViewHolder.messageView.setData(message, profiles, userXuId)
		}
	}

	private fun createMessageView(context: Context): MessageView {
		val messageView = MessageView(context)
		messageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		return messageView
	}

	// Determines the appropriate ViewType according to the sender of the message.
	override fun getItemViewType(position: Int): Int {
		// Messages from userXuId get 0 and all others get 1. Both types build the same
		// MessageView, but RecyclerView pools holders by type, so a recycled row is only reused
		// for a message from the same side.
		return if (getItem(position).from == userXuId) {
			0
		} else {
			1
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return MessageViewHolder(createMessageView(viewGroup.context))
	}

	/**
	 * The listener is cleared here because the payload bind attaches it again before the row is
	 * shown.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		(holder as MessageViewHolder).messageView.clearListeners()
	}

	fun setProfiles(profiles: HashMap<Long, Profile>) {
		this.profiles.clear()
		this.profiles.putAll(profiles)
	}

	class MessageViewHolder(val messageView: MessageView) : RecyclerView.ViewHolder(messageView)
	companion object {

		val DIFF_CALLBACK: DiffUtil.ItemCallback<Message> = object : DiffUtil.ItemCallback<Message>() {
			// Items match only when the Message objects are equal. That means areContentsTheSame
			// and getChangePayload only ever see pairs that already passed this test.
			override fun areItemsTheSame(oldItem: Message, newItem: Message) =
				oldItem == newItem

			override fun areContentsTheSame(oldItem: Message, newItem: Message) =
				oldItem.lastUpdateTimestamp == newItem.lastUpdateTimestamp
						&& oldItem.messageDateTime == newItem.messageDateTime
						&& oldItem.isUnread == newItem.isUnread

			// DiffUtil asks for a payload only after areContentsTheSame returned false, so this
			// yields true, the marker the payload bind looks for.
			override fun getChangePayload(oldItem: Message, newItem: Message) =
				areContentsTheSame(oldItem, newItem).not()
		}
	}
}
