/*
 * Binds one wall message into a reusable row view. setData resets leftover attachment state, then
 * sizes and loads the attachment according to the sticker flag, the known width and the GIF MIME
 * type, and works out the body text. It then rebuilds the vote arrows, the quoted message and the
 * reaction chips from the message and the viewer's userXuId. initialize must run before setData or
 * setMessageListener, because it fills the lateinit vote and reaction views those methods use. The
 * click listeners read wallMessage, so setData must have run before any click arrives.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.WallMessagesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import com.bumptech.glide.load.engine.DiskCacheStrategy

class WallMessageView(
    context: Context
) : MessageView(context) {
    /**
     * Assigned only in setData, and reading it before the first setData throws.
     */
    lateinit var wallMessage: WallMessage
        private set

    /**
     * Height in pixels used for attachments whose width is 0. It is read once in initialize.
     */
    private var attachmentHeight = 0

    private lateinit var layoutVotes: LinearLayoutCompat
    private lateinit var layoutReactions: LinearLayoutCompat
    private lateinit var voteUp: ImageView
    private lateinit var voteDown: ImageView
    private lateinit var txtVotes: TextView

    /**
     * Removes the attachment, body touch and row click listeners. The vote arrow listeners set in
     * setMessageListener are not touched here.
     */
    override fun clearListeners() {
        attachment.setOnClickListener(null)
        txtBody.setOnTouchListener(null)
        setOnClickListener(null)
    }

    fun getContent(): View {
        return messageContent
    }

    /**
     * Looks up the views only after super.initialize has run. setData and setMessageListener
     * depend on the vote and reaction fields filled here.
     */
    override fun initialize() {
        super.initialize()
        attachmentHeight =
            ResourcesHelper.getDimensionPixelSize(R.dimen.wall_attachment_height)
        layoutVotes = findViewById(R.id.layout_votes)
        layoutReactions = findViewById(R.id.layout_reactions)
        voteUp = findViewById(R.id.vote_up)
        voteDown = findViewById(R.id.vote_down)
        txtVotes = findViewById(R.id.txtVotes)
    }

    fun setData(
        message: WallMessage,
        profile: Profile?,
        userXuId: Long,
        quoteProfile: Profile?
    ) {
        this.wallMessage = message
        // Clears the image, size mode and GIF badge left by the previously bound message, so a
        // rebound view starts from a blank attachment.
        imageUrl = null
        attachment.gone()
        attachment.setImageDrawable(null)
        attachment.scaleType = ImageView.ScaleType.FIT_CENTER
        giphy.gone()
        val wallMessageAttachment = message.attachment
        // For an attachment with the dalle flag, text is the prompt; otherwise it is the message
        // with the attachment's URL suffix removed. If that comes out null, it falls back to the
        // raw message and hides the dalle badge.
        val text: String? = if (wallMessageAttachment != null) {
            attachment.visible()
            imageUrl = message.attachment?.imageUrl
            if (wallMessageAttachment.sticker) {
                setAttachmentSize(stickerWidth, stickerHeight)
            } else if (wallMessageAttachment.width != 0) {
                resizeImageAttachment(
                    wallMessageAttachment.width,
                    wallMessageAttachment.height
                )
            } else {
                setAttachmentSize(ViewGroup.LayoutParams.MATCH_PARENT, attachmentHeight)
            }
            // The MIME comparison ignores case, and only GIFs can show the giphy badge.
            if ("image/gif".equals(wallMessageAttachment.mime, true)) {
                GlideApp.with(context).asGif()
                    .load(imageUrl)
                    .error(R.drawable.image_not_found)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(attachment)
                giphy.visibleOrGone(wallMessageAttachment.giphy)
            } else {
                GlideApp.with(context).asBitmap()
                    .load(imageUrl)
                    .error(R.drawable.image_not_found)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(attachment)
            }
            dalle.visibleOrGone(wallMessageAttachment.dalle)
            (if (wallMessageAttachment.dalle) {
                wallMessageAttachment.prompt
            } else {
                // Example: a message "hi - U", where U equals the attachment imageUrl, becomes
                // "hi". The match itself is case-sensitive.
                message.message
                    ?.replace(" - ${wallMessageAttachment.imageUrl}", "", false)
            }) ?: run {
                dalle.gone()
                message.message
            }
        } else {
            dalle.gone()
            message.message
        }
        txtDate.text = DateHelper.relative(message.timestamp)
        txtBody.requestLayout()
        if (!text.isNullOrEmpty()) {
            txtBody.visible()
            processText(wallMessage.messageId, text)
            // A lone emoji is drawn at emojiFontSize and any other text at textFontSize, both in
            // pixels.
            if (emojisHelper.isSingleEmoji(text)) {
                txtBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, emojiFontSize.toFloat())
            } else {
                txtBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSize.toFloat())
            }
        } else {
            txtBody.gone()
        }
        // With a null profile, setUserData is skipped and the arrows keep whatever enabled state
        // they had before. Voting is disabled on the viewer's own message or when canInteract is
        // false.
        profile?.let {
            setUserData(it, userXuId)
            voteDown.isEnabled = (it.userXuId != userXuId) && message.canInteract
            voteUp.isEnabled = (it.userXuId != userXuId) && message.canInteract
        }
        layoutVotes.visible()
        voteDown.visible()
        voteUp.visible()
        txtVotes.text = message.votes.toString()
        // vote ends as the vote of the last voter entry that matches userXuId, or 0 if none
        // matches. Only -1 and 1 change a tint below.
        var vote = 0
        wallMessage.voters.forEach {
            if (it.userXuId == userXuId) {
                vote = it.vote
            }
        }
        // Both arrows are reset to the secondary_text tint and their default icons before the
        // viewer's own vote is highlighted.
        voteDown.imageTintList = ColorStateList.valueOf(
            ResourcesHelper.getColor(context, R.color.secondary_text)
        )
        voteUp.imageTintList = ColorStateList.valueOf(
            ResourcesHelper.getColor(context, R.color.secondary_text)
        )
        voteUp.setImageResource(R.drawable.ic_arrow_up)
        voteDown.setImageResource(R.drawable.ic_arrow_down)
        val accent = ResourcesHelper.getAccentColor(context)
        when (vote) {
            -1 -> {
                voteDown.imageTintList = ColorStateList.valueOf(accent)
            }

            1 -> {
                voteUp.imageTintList = ColorStateList.valueOf(accent)
            }
        }
        quoteView.removeAllViews()
        // The let block returns true in both of its paths, and the elvis gives false for a null
        // quote, so quoteView is visible exactly when a quote exists.
        quoteView.isVisible = message.quote?.let { quoteMessage ->
            quoteView.addView(QuoteMessageView(context).apply {
                setData(quoteMessage, quoteProfile)
            })
            // When someone else is quoted and interaction is allowed, the full vote controls set
            // above are kept.
            if (quoteMessage.userXuId != userXuId && message.canInteract) {
                return@let true
            }
            // Own quote or no interaction allowed: show only the current vote direction
            if (this.wallMessage.votes == 0) {
                layoutVotes.gone()
            } else if (this.wallMessage.votes > 0) {
                voteDown.gone()
                voteUp.imageTintList = ColorStateList.valueOf(
                    ResourcesHelper.getColor(context, R.color.voted_up)
                )
            } else {
                voteDown.imageTintList = ColorStateList.valueOf(
                    ResourcesHelper.getColor(context, R.color.voted_down)
                )
                voteUp.gone()
            }
            true
        } ?: false
        layoutReactions.visibleOrGone(message.reactions.isNotEmpty())
        layoutReactions.removeAllViews()
        // Example: reactions [A, B, A] give a chip A with count 2 and a chip B with count 1, in
        // first-seen order.
        val distinctReactions = wallMessage.reactions.distinctBy { it.reaction }
        distinctReactions.forEachIndexed { index, reaction ->
            val count =
                wallMessage.reactions.count { r -> r.reaction == reaction.reaction }
            layoutReactions.addView(ReactionView(context).apply {
                val lp = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The first chip gets a small start margin, and the last chip's small end margin
                // replaces the xsmall gap. A single chip gets both margins.
                if (index == 0) {
                    lp.marginStart = resources.getDimensionPixelSize(R.dimen.small_spacing)
                }
                lp.marginEnd = resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
                if (index == distinctReactions.size - 1) {
                    lp.marginEnd = resources.getDimensionPixelSize(R.dimen.small_spacing)
                }
                layoutParams = lp
                setData(reaction.reaction, count)
            })
        }
    }

    override fun setMessageListener(listener: MessageViewListener) {
        attachment.setOnClickListener {
            listener.onAttachmentClick(attachment, wallMessage)
        }
        txtBody.setOnTouchListener(
            WallMessagesHelper.LinkMovementMethodOverride(linksMap)
        )
        voteUp.setOnClickListener {
            listener.onVoteUp(it, wallMessage)
        }
        voteDown.setOnClickListener {
            listener.onVoteDown(it, wallMessage)
        }
        // Row clicks pass this view itself rather than wallMessage.
        setOnClickListener {
            listener.onItemClick(it, this)
        }
    }

    /**
     * After the superclass fills in the user data, the vote row is shown and pushed to the end
     * with horizontalBias 1. The cast requires layoutVotes to sit inside a ConstraintLayout.
     */
    override fun setUserData(profile: Profile?, userXuId: Long) {
        super.setUserData(profile, userXuId)
        layoutVotes.visible()
        val lp = layoutVotes.layoutParams as ConstraintLayout.LayoutParams
        lp.horizontalBias = 1f
    }
}
