/*
 * A custom Android view that draws one chat message: the sender's name and avatar, body text with
 * links, the date, and either an image attachment or an activity/achievement card. setData fills
 * it. It first hides every optional part, then lays out the bubble for own or other messages
 * through setUserData and setLayout, loads images with Glide, and applies system-message styling
 * last. setData also stores the URLs and names that the click handlers from setMessageListener
 * later pass to a MessageViewListener. Because of that, setData must run before any of those
 * handlers or the id getters are used.
 */
package ar.com.lorvabex.xbox.ui.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.GlideRequest
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.EmojisHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.WallMessagesHelper
import ar.com.lorvabex.xbox.network.NetworkUtilities
import ar.com.lorvabex.xbox.services.MessagesServiceHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrInvisible

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

open class MessageView(context: Context) : Hilt_MessageView(context) {

    /**
     * Assigned only in setData. Reading it earlier, through getConversationId, getMessageId or a
     * click handler, throws UninitializedPropertyAccessException.
     */
    lateinit var userMessage: Message
        private set
    /**
     * Set by setData for activity messages and for image messages with a download URI. The
     * attachment and achievement click handlers do nothing while it is null.
     */
    private var contentUrl: String? = null
    private val links = hashSetOf<String>()
    /**
     * The same map instance goes to processText and to the touch handler in setMessageListener, so
     * link taps use whatever entries processText left in it.
     */
    var linksMap: MutableMap<String, String> = HashMap()
    /**
     * Kept only so the achievement click handler can pass it to the listener.
     */
    private var achievementNameString: String? = null
    private var activityNameString: String? = null

    val stickerWidth = ResourcesHelper.getDimensionPixelSize(R.dimen.attachment_sticker_width)
    val stickerHeight = ResourcesHelper.getDimensionPixelSize(R.dimen.attachment_sticker_height)
    val emojiFontSize = resources.getDimensionPixelSize(R.dimen.text_xxxlarge)
    val textFontSize = resources.getDimensionPixelSize(R.dimen.text_medium_small)
    var imageUrl: String? = null

    @Inject
    lateinit var emojisHelper: EmojisHelper

    /**
     * Called during construction, after the quote and "powered by" views are found and hidden but
     * before the achievement views are assigned. An override must not read those achievement
     * fields, and a subclass's own property initializers have not run yet at that point.
     */
    open fun initialize() {}

    val txtBody: TextView
    val txtDate: TextView
    private val otherAvatarView: AvatarView
    private val meAvatarView: AvatarView
    val attachment: ImageView
    private val gameImage: ImageView
    private val card: View
    val messageContent: View
    private val txtName: TextView
    private val messageStart: View
    private val messageEnd: View
    val giphy: View
    val dalle: View
    val quoteView: FrameLayout
    private val videoPlay: View
    private val achievementLayout: View
    private val achievementName: TextView
    private val achievementScore: TextView
    private val activityName: TextView
    private val achievementImageLayout: View
    /**
     * Applied by setLayout to the side away from the bubble's alignment edge.
     */
    private val margin = resources.getDimensionPixelSize(R.dimen.xxlarge_spacing)

    interface MessageViewListener {
        fun onAttachmentClick(image: ImageView?, message: WallMessage?)
        fun onAttachmentClick(
            image: ImageView?,
            message: Message,
            contentUrl: String?,
            activityName: String?
        )

        fun onAchievementClick(
            view: View?,
            message: Message?, contentUrl: String?,
            imageUrl: String?,
            activityNameString: String?,
            achievementNameString: String?
        )

        fun onItemClick(view: View?, message: WallMessageView?)
        fun onItemClick(view: View?, message: Message?)
        fun onVoteDown(view: View?, message: WallMessage?)
        fun onVoteUp(view: View?, message: WallMessage?)
    }

    @Inject
    lateinit var serverParameters: ServerParameters

    /**
     * Parses text into txtBody through WallMessagesHelper, sharing this view's links set and
     * linksMap.
     */
    fun processText(messageId: String, text: String) {
        WallMessagesHelper.processText(messageId, text, links, linksMap, txtBody)
    }

    /**
     * inflate must come first, because every findViewById below looks inside the inflated
     * view_message layout.
     */
    init {
        inflate(context, R.layout.view_message, this)
        txtBody = findViewById(R.id.txtBody)
        txtDate = findViewById(R.id.txtDate)
        otherAvatarView = findViewById(R.id.other_avatar_view)
        meAvatarView = findViewById(R.id.me_avatar_view)
        attachment = findViewById(R.id.image_attachment)
        gameImage = findViewById(R.id.game_image)
        card = findViewById(R.id.card)
        messageContent = findViewById(R.id.content)
        txtName = findViewById(R.id.txtName)
        messageStart = findViewById(R.id.message_start)
        messageEnd = findViewById(R.id.message_end)
        giphy = findViewById(R.id.powered_by_giphy)
        dalle = findViewById(R.id.powered_by_dalle)
        quoteView = findViewById(R.id.quote_message)
        videoPlay = findViewById(R.id.video_play)
        giphy.gone()
        dalle.gone()
        quoteView.gone()
        initialize()
        achievementLayout = findViewById(R.id.achievement_layout)
        achievementName = findViewById(R.id.txtAchievementName)
        achievementScore = findViewById(R.id.txtAchievementScore)
        activityName = findViewById(R.id.txtActivityName)
        achievementImageLayout = findViewById(R.id.achievement_image_layout)
    }

    /**
     * System messages are centered, with no background, no message edges and no name.
     * @param message Message
     * */
    private fun checkSystemMessage(message: Message) {
        // Runs last in setData, so it overrides the visible name, start gravity, edges and bubble
        // background that setLayout applied.
        if (message.isSystemMessage) {
            txtName.gone()
            txtName.text = null
            txtBody.gravity = Gravity.CENTER_HORIZONTAL
            messageStart.gone()
            messageEnd.gone()
            messageContent.setBackground(null)
        }
    }

    /**
     * The size is computed by WallMessagesHelper and applied to both the attachment and the
     * achievement image container, so the two always match.
     */
    fun resizeImageAttachment(width: Int, height: Int): Size {
        val result = WallMessagesHelper.resizeImageAttachment(width, height)
        setAttachmentSize(result.width, result.height)
        return result
    }

    fun setAttachmentSize(width: Int, height: Int) {
        attachment.layoutParams.width = width
        attachment.layoutParams.height = height
        // Changing layoutParams fields in place does not trigger a relayout, so each view is asked
        // for one explicitly.
        attachment.requestLayout()
        achievementImageLayout.layoutParams.width = width
        achievementImageLayout.layoutParams.height = height
        achievementImageLayout.requestLayout()
    }

    /**
     * Sizes the views first, then decodes the image at that same size. A height of 1 is what
     * setData passes for activity thumbnails, whose real height is unknown, and for those Glide's
     * transformation is skipped. For example, getGlide(url, MAX_IMAGE_WIDTH, 1) gives a
     * placeholder size that onResourceReady later replaces with the drawable's intrinsic size.
     */
    private fun getGlide(url: String?, width: Int, height: Int): GlideRequest<Drawable> {
        val size = resizeImageAttachment(width, height)
        var request = GlideApp.with(this)
            .asDrawable()
            .override(size.width, size.height)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (height == 1) {
            request = request.dontTransform()
        }
        return request.load(url)
    }

    private fun setImage(request: GlideRequest<Drawable>) {
        // The attachment is shown before loading so Glide has a visible target; it is hidden again
        // only on failure.
        attachment.visible()
        request
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    drawable: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Resizes to the decoded image's intrinsic size. Returning false lets Glide
                    // still place the drawable into the target.
                    resizeImageAttachment(drawable.intrinsicWidth, drawable.intrinsicHeight)
                    return false // false to continue processing
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed load shrinks both containers to 1x1 and hides the attachment and
                    // play icon, so no empty frame remains.
                    resizeImageAttachment(1, 1)
                    attachment.gone()
                    videoPlay.gone()
                    return false // false to continue processing
                }
            })
            .into(attachment)
    }

    /**
     * isMe true aligns the bubble to the end with the margin on the end side, shows the end edge
     * and your avatar, and sets a text bias of 1. false mirrors each of these toward the start.
     */
    private fun setLayout(isMe: Boolean) {
        txtName.visible()
        txtBody.gravity = Gravity.START
        messageStart.visibleOrGone(!isMe)
        messageEnd.visibleOrGone(isMe)
        messageContent.setBackgroundResource(
            if (isMe) R.drawable.message_background_end else R.drawable.message_background_start
        )
        otherAvatarView.visibleOrGone(!isMe)
        meAvatarView.visibleOrGone(isMe)
        val params = messageContent.layoutParams as FrameLayout.LayoutParams
        params.gravity = if (isMe) Gravity.END else Gravity.START
        params.marginStart = if (isMe) 0 else margin
        params.marginEnd = if (isMe) margin else 0
        messageContent.layoutParams = params
        (txtBody.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (isMe) 1f else 0f
        (txtName.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (isMe) 1f else 0f
        (txtDate.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (isMe) 1f else 0f
    }

    open fun setData(message: Message, users: Map<Long, Profile>, myXuId: Long) {
        userMessage = message
        // Every optional part is hidden first; the branches below show only what this message has.
        txtBody.gone()
        videoPlay.gone()
        attachment.gone()
        achievementLayout.gone()
        achievementImageLayout.gone()
        gameImage.gone()
        txtDate.text = DateHelper.getReceived(message.messageDateTime)
        // Runs before the system-message check below, because setLayout resets the body gravity to
        // START.
        setUserData(users[message.from], myXuId)
        if (message.isSystemMessage) {
            card.elevation = 0f
            txtBody.gravity = Gravity.CENTER
            txtBody.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            card.elevation = ResourcesHelper.getDimensionPixelSize(R.dimen.small_spacing).toFloat()
            txtBody.gravity = Gravity.START
            txtBody.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        txtBody.requestLayout()
        txtBody.text = ""
        // This local shadows the messageContent view field, so until the end of setData the name
        // means the helper's result, not the bubble view.
        val messageContent = MessagesServiceHelper.getMessageContent(message, users)
        // decodedText is computed here, so the activity name appended below is added to it as well.
        var decodedText = NetworkUtilities.decode(messageContent.text)
        if (message.activity != null) {
            // Invisible rather than gone when there is no video, so the play icon keeps its space.
            videoPlay.visibleOrInvisible(messageContent.video)
            achievementName.text = messageContent.title

            activityName.text = messageContent.activity
            achievementNameString = messageContent.title
            activityNameString = messageContent.activity
            contentUrl = messageContent.contentUrl
            imageUrl = messageContent.smallThumbnailUrl
            // The achievement layout appears only when a score exists.
            messageContent.score?.let {
                achievementLayout.visible()
                achievementScore.text = it
            }
            // With a thumbnail, it is loaded with the unknown-height marker of 1. Without one, the
            // activity name is appended to the text on a new line: text "GG" and activity "Halo"
            // give "GG\nHalo", and null text gives just "Halo".
            imageUrl?.let {
                achievementImageLayout.visible()
                setImage(getGlide(it, WallMessagesHelper.MAX_IMAGE_WIDTH, 1))
            } ?: run {
                messageContent.activity?.takeIf { it.isNotEmpty() }?.let { activity ->
                    // prepend the existing text to the activity name, if there is any
                    messageContent.text = messageContent.text?.let { text ->
                        String.format("%s\n%s", text, activity)
                    } ?: activity
                    decodedText = decodedText?.let { text ->
                        String.format("%s\n%s", text, activity)
                    } ?: activity
                }
            }
            // The game image is loaded as a bitmap without transformation or animation and hidden
            // when there is no URL.
            messageContent.gameImageUrl?.let {
                gameImage.visible()
                GlideApp.with(this).asBitmap().dontTransform().dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(it).into(gameImage)
            } ?: gameImage.gone()
        } else {
            attachment.setImageDrawable(null) // reset the image to avoid affects with previous images
            attachment.gone()
            // For image messages the decoded text doubles as the activity name passed to
            // onAttachmentClick.
            if (message.isImage) {
                message.content?.let { content ->
                    content.downloadUri?.let { url ->
                        this.contentUrl = url
                        activityNameString = decodedText
                        setImage(getGlide(url, content.width, content.height))
                    }
                }
            }
        }
        // txtBody stays gone unless there is non-empty decoded text to parse.
        if (decodedText != null && decodedText.isNotEmpty()) {
            txtBody.visible()
            processText(message.messageId, decodedText)
        }
        // Unread messages are drawn in italics, read ones in the normal style.
        txtBody.setTypeface(null, if (!message.isUnread) Typeface.NORMAL else Typeface.ITALIC)
        checkSystemMessage(message)
    }

    fun getConversationId() = userMessage.conversationId

    fun getMessageId() = userMessage.messageId

    /**
     * A known profile picks the own or other layout by comparing userXuId with myXuId. A null
     * profile gets the default other avatar, the other-side layout and a hidden name.
     */
    open fun setUserData(profile: Profile?, myXuId: Long) {
        if (profile != null) {
            txtName.text = profile.displayName
            setLayout(profile.userXuId == myXuId)
            if (profile.userXuId == myXuId) {
                meAvatarView.setData(profile)
                meAvatarView.visible()
                otherAvatarView.gone()
            } else {
                otherAvatarView.setData(profile)
                otherAvatarView.visible()
                meAvatarView.gone()
            }
        } else {
            otherAvatarView.setDefault()
            setLayout(false)
            txtName.gone()
        }
    }

    /**
     * Each handler reads the fields that setData stored, so it reflects the last message set, not
     * the one current when the listener was attached. A null imageUrl is passed to
     * onAchievementClick as an empty string.
     */
    open fun setMessageListener(listener: MessageViewListener) {
        attachment.setOnClickListener {
            contentUrl?.let {
                listener.onAttachmentClick(attachment, userMessage, it, activityNameString)
            }
        }
        txtBody.setOnTouchListener(WallMessagesHelper.LinkMovementMethodOverride(linksMap))
        achievementImageLayout.setOnClickListener {
            contentUrl?.let {
                listener.onAchievementClick(
                    achievementImageLayout, userMessage, it, imageUrl ?: "",
                    activityNameString, achievementNameString
                )
            }
        }
        // A tap anywhere else on the view reports the whole message.
        setOnClickListener {
            listener.onItemClick(it, userMessage)
        }
    }

    /**
     * Removes each listener that setMessageListener installed, including the touch handler that
     * holds linksMap.
     */
    open fun clearListeners() {
        achievementImageLayout.setOnClickListener(null)
        attachment.setOnClickListener(null)
        txtBody.setOnTouchListener(null)
        setOnClickListener(null)
    }

    /**
     * Fades alpha from 1 to 0.3 and back after a long-animation delay. With REVERSE and
     * repeatCount 5 it runs 6 passes (forward, back, forward, back, forward, back), so it ends
     * fully opaque.
     */
    fun glow() {
        val anim = ObjectAnimator.ofFloat(this, "alpha", 1f, .3f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        anim.repeatMode = ValueAnimator.REVERSE
        anim.repeatCount = 5
        anim.startDelay = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        anim.start()
    }
}
