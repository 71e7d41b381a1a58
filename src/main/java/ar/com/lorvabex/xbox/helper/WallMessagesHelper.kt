/*
 * Prepares wall message text for a TextView and sizes image attachments. In processText, findLinks
 * swaps each http(s) URL for a surrogate achievements.page.link URL and records the original. The
 * text is then trimmed, its newlines become <br />, and it is decoded and set on the view.
 * handleLinks then linkifies @tags and the surrogates and redraws every URL span without an
 * underline. The linksMap filled here is what LinkMovementMethodOverride needs in its constructor
 * to map a tapped span back to its original URL. resizeImageAttachment shrinks oversized images
 * and enlarges small ones toward a third of the screen.
 */
package ar.com.lorvabex.xbox.helper

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.network.NetworkUtilities

import java.util.Locale
import java.util.regex.Pattern

object WallMessagesHelper {

    /**
     * Clears linksToHandle first, so the set holds only this message's links. Every URL maps to
     * the same surrogate, the fixed prefix plus the first five characters of id, so id must have
     * at least five characters or substring throws.
     */
    private fun findLinks(
            id: String, text: String, linksToHandle: MutableSet<String>, linksMap: MutableMap<String, String>
    ): String {
        linksToHandle.clear()
        val matcherLinks = HTTPS_PATTERN.matcher(text)
        var handledText = text
        while (matcherLinks.find()) {
            val link = matcherLinks.group()
            val linkTitle = id.substring(0, 5)
            val surrogateUrl = ACHIEVEMENTS_LINK + linkTitle
            // The key is lower-cased because Linkify lower-cases the scheme it puts in front, so
            // the span URL built in replaceLinks is the lower-cased original. The touch listener
            // uses this key to get back the original casing.
            linksMap[link.lowercase(Locale.ROOT)] = link
            linksToHandle.add(link)
            // replace changes every occurrence, so a URL that appears more than once is swapped in
            // one pass.
            handledText = handledText.replace(link, surrogateUrl)
        }
        return handledText
    }

    private fun handleLinks(linksToHandle: Set<String>, targetView: TextView) {
        Linkify.addLinks(targetView, TAG_PATTERN, "achievements://user?")
        replaceLinks(linksToHandle, targetView)
        stripUnderlines(targetView)
    }

    private fun replaceLinks(linksToHandle: Set<String>, targetView: TextView) {
        // Each original link is passed as the scheme and the transform filter returns "", so
        // Linkify builds the span URL from the scheme alone rather than from the surrogate text
        // that LINKS_PATTERN matched.
        linksToHandle.forEach { it ->
            Linkify.addLinks(targetView, LINKS_PATTERN, it, null) { _, _ -> "" }
        }
    }

    /**
     * Must run after linkifying, because it only swaps the URLSpans present at that point. If the
     * text is not Spannable, the cast throws ClassCastException and the text is left as it is.
     */
    private fun stripUnderlines(targetView: TextView) {
        try {
            val text = targetView.text as Spannable
            val spans = text.getSpans(0, text.length, URLSpan::class.java)
            for (urlSpan in spans) {
                val start = text.getSpanStart(urlSpan)
                val end = text.getSpanEnd(urlSpan)
                text.removeSpan(urlSpan)
                val spanNoUnderline = URLSpanNoUnderline(urlSpan.url)
                text.setSpan(spanNoUnderline, start, end, 0 /* 0 = no flags */)
            }
            targetView.text = text
        } catch (ignored: ClassCastException) {
            // Ignored
        }

    }

    /**
     * Keeps URLSpan click behaviour, but turns the underline off after the default link styling is
     * applied.
     */
    class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Handles DOWN and UP itself, so taps on a span are consumed. Touches that hit no span return
     * false and pass on to the view.
     */
    class LinkMovementMethodOverride(private val linksMap: Map<String, String>) : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val widget = v as TextView
            val text = widget.text
            if (text is Spanned) {
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                    // Turns touch coordinates into content coordinates by removing the padding and
                    // adding the scroll offset, then into a character offset through the layout.
                    var x = event.x.toInt()
                    var y = event.y.toInt()

                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop

                    x += widget.scrollX
                    y += widget.scrollY

                    val layout = widget.layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    val link = text.getSpans(off, off, ClickableSpan::class.java)

                    if (link.isEmpty()) return false

                    if (event.action == MotionEvent.ACTION_UP) {
                        // Expects the span to be a URLSpanNoUnderline, which stripUnderlines makes
                        // of every URL span.
                        val urlSpanNoUnderline = link[0] as URLSpanNoUnderline
                        val handledLink = urlSpanNoUnderline.url
                        // A hit means the span holds a lower-cased original URL, so a new span
                        // with the stored original is clicked and the link opens with its casing
                        // restored. Other spans, such as @tag links, are clicked as they are.
                        val originalLink = linksMap[handledLink]

                        if (originalLink != null) {
                            val urlSpan = URLSpanNoUnderline(originalLink)
                            urlSpan.onClick(widget)
                        } else {
                            link[0].onClick(widget)
                        }
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * handleLinks works on the text already in textView, so it comes after the text is set.
     * Clearing the movement method means the TextView itself does not dispatch span clicks.
     */
    fun processText(messageId: String, text: String, links: MutableSet<String>,
                    linksMap: MutableMap<String, String>, textView: TextView) {
        var unescapedText = findLinks(messageId, text, links, linksMap)

        var start = 0
        var end = unescapedText.length - 1
        var leadingWhitespaceSearch = true

        // Trims characters up to and including space from both ends. For example, "  hi\n" leaves
        // start 2 and end 3, which gives "hi". Empty or all-whitespace text ends with start past
        // end and yields "".
        while (start <= end) {
            val position: Int
            val isWhitespace: Boolean
            if (leadingWhitespaceSearch) {
                position = start
                isWhitespace = unescapedText[position] <= ' '
            } else {
                position = end
                isWhitespace = unescapedText[position] <= ' '
            }
            if (leadingWhitespaceSearch) {
                if (isWhitespace) start++ else leadingWhitespaceSearch = false
            } else {
                if (isWhitespace) end-- else break
            }
        }

        unescapedText = unescapedText.subSequence(start, end + 1).toString()

        unescapedText = unescapedText.replace("\n", "<br />")

        val escapedText = NetworkUtilities.decode(unescapedText)

        textView.text = escapedText

        handleLinks(links, textView)
        textView.movementMethod = null
    }

    /**
     * Computed once, when the object is first used: the screen width minus the message margin in
     * pixels.
     */
    val MAX_IMAGE_WIDTH = ResourcesHelper.getScreenSize().x - ResourcesHelper.getDimensionPixelSize(R.dimen.message_margin)

    /**
     * Both sides change by the same factor at each step, so the aspect ratio is kept. For example,
     * if MAX_IMAGE_WIDTH is 1000 on a 1080x1920 screen, a 2000x800 image is divided by 1.05
     * fifteen times (1.05^15 ≈ 2.079), giving 962x384.
     */
    fun resizeImageAttachment(width: Int, height: Int): Size {
        var newWidth = width.toFloat()
        var newHeight = height.toFloat()

        val reductionRate = 1.05f
        val enlargeRate = 1.1f
        val maxWidth = MAX_IMAGE_WIDTH.toFloat()
        val maxHeight = ResourcesHelper.getScreenSize().y / 2f
        val minWidth = ResourcesHelper.getScreenSize().x / 3f
        val minHeight = ResourcesHelper.getScreenSize().y / 3f

        if (newWidth > maxWidth || newHeight > maxHeight) {
            while (newWidth > maxWidth || newHeight > maxHeight) {
                newWidth /= reductionRate
                newHeight /= reductionRate
            }
        } else if (newWidth < minWidth || newHeight < minHeight) {
            // Grows only while one more step keeps both sides under their minimums, so the result
            // stays below them. For example, 100x100 on a 1080x1920 screen (minimums 360 and 640)
            // grows 13 times to 345x345. The positive-size check stops the loop for 0x0 input.
            while ((newWidth > 0f || newHeight > 0f) &&
                    newWidth * enlargeRate < minWidth && newHeight * enlargeRate < minHeight) {
                newWidth *= enlargeRate
                newHeight *= enlargeRate
            }
        }
        return Size(newWidth.toInt(), newHeight.toInt())
    }

    private const val ACHIEVEMENTS_LINK = "https://achievements.page.link/"

    /**
     * Matches a surrogate URL as written by findLinks: the prefix followed by a title.
     */
    private val LINKS_PATTERN = Pattern.compile("(https://achievements.page.link/)+[áéíóúñÑ.A-Za-z0-9-_]+\\b")

    /**
     * Matches http or https URLs made of the listed URL characters; findLinks replaces each match.
     */
    private val HTTPS_PATTERN = Pattern.compile("((http|https)://)\\b([-a-zA-Z0-9@:%_+.~#?&//=]*)")

    private val TAG_PATTERN = Pattern.compile("[@]+[áéíóúñÑ.A-Za-z0-9-_]+\\b")
}
