/*
 * Singleton that gathers in one place access to application resources, theme colors, display
 * measurements and URL building. On first access its initializers read the default display into a
 * shared DisplayMetrics and Point. scale and getScreenSize only return useful values after that
 * one-time setup, and both need the application instance to exist. The tinting helpers take either
 * a raw color int or a PreferredColor and turn it into single-color ColorStateList tints. Without
 * a preference they fall back to the accent resource or leave the view untouched. Private HSL
 * conversions back darkenColor, and the rest format search and badge URLs.
 */
package ar.com.lorvabex.xbox.helper

import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.network.NetworkUtilities
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Manages common operations related to resources.
 */
object ResourcesHelper {

    /**
     * Format template whose %s slot receives the tenure value after it passes through
     * Utilities.twoDigits in getTenureBadge.
     */
    private const val TENURE_BADGE = "https://dlassets-ssl.xboxlive.com/public/content/ppl/watermarks/tenure/%s.png"
    /**
     * Format template, filled once for each pipe-separated watermark name by getWatermarkBadges,
     * with the name lowercased.
     */
    private const val WATERMARK = "https://dlassets-ssl.xboxlive.com/public/content/ppl/watermarks/launch/%s.png"

    /**
     * Set once during init by checkHardwareKeys.
     */
    private var hasHardwareKeys = false
    /**
     * Filled in place by setScreenSize during init; scale reads its density afterwards.
     */
    private val metrics = DisplayMetrics()

    // Blur effect is only available from Android 12 (API 31) onwards.
    val blur: RenderEffect? = if (Build.VERSION.SDK_INT >= 31) {
        // Built once and shared, with the same 40-pixel radius on both axes; CLAMP repeats edge
        // pixels instead of wrapping when sampling past the bounds.
        RenderEffect.createBlurEffect(40.0f, 40.0f, Shader.TileMode.CLAMP)
    } else {
        // Callers must null-check before applying it.
        null
    }

    /**
     * Receives the real display size from getRealSize, which includes the area taken by system
     * bars.
     */
    private val screenSize = Point()

    /**
     * Returns the shared instance itself, so a caller that mutates the Point changes what every
     * later caller sees.
     */
    @JvmStatic
    fun getScreenSize(): Point = screenSize

    /**
     * Kotlin runs property initializers and init blocks in source order, so metrics and screenSize
     * above already exist when these calls fill them; placed above those declarations, this block
     * would see them as null.
     */
    init {
        setScreenSize()
        checkHardwareKeys()
    }

    /**
     * Gets the application resources.
     *
     * @return Application resources.
     */
    val resources: Resources
        get() = app.resources

    /**
     * Gets the application assets.
     *
     * @return Application assets.
     */
    val assets: AssetManager
        get() = app.resources.assets

    /**
     * Reads a string from the application resources given an identifier.
     *
     * @param resourceId Resource identifier to the string.
     * @return Application string.
     */
    @JvmStatic
    fun getString(resourceId: Int): String {
        return app.getString(resourceId)
    }

    /**
     * Gets the application instance.
     *
     * @return Application instance.
     */
    val app: XBOXApplication
        get() = XBOXApplication.application

    /**
     * Gets a string from the application resources with a certain quantity in order to be used in plurals expressions.
     *
     * @param resourceId Resource identifier of the string with plurals.
     * @param quantity   Quantity to get the correct plural expression.
     * @return Plural expression.
     */
    fun getString(resourceId: Int, quantity: Int): String {
        // The quantity both picks the plural form and is the only format argument, so the chosen
        // string's placeholders must take that single int; for example quantity 3 selects the
        // other form and its %d becomes 3.
        return String.format(app.resources.getQuantityString(resourceId, quantity), quantity)
    }

    fun getString(resourceId: Int, quantity: Int, vararg args: Any?): String {
        // Here the quantity only selects the plural form; format values come solely from args, so
        // a caller who wants the count shown must pass it again in args.
        return app.resources.getQuantityString(resourceId, quantity, *args)
    }

    /**
     * Gets a color from the application resources.
     *
     * @param context    Context to access the application information.
     * @param resourceId Color identifier.
     * @return Application color.
     */
    @ColorInt
    fun getColor(context: Context, resourceId: Int): Int {
        // Resolves against the given context's theme, so theme-dependent color resources yield
        // that context's value rather than the application default.
        return context.resources.getColor(resourceId, context.theme)
    }

    /**
     * With a preference, its first color is used, so colors must be non-empty; otherwise the
     * accent resource is resolved with the checkbox's own theme.
     */
    fun setCheckboxColor(checkbox: CheckBox, preferredColor: PreferredColor?) {
        preferredColor?.let {
            setCheckboxColor(checkbox, it.colors[0])
        } ?: setCheckboxColor(checkbox, resources.getColor(R.color.accent, checkbox.context.theme))
    }

    /**
     * Sets a color to a checkbox using the tint list property.
     *
     * @param checkbox Checkbox to apply the color.
     * @param color    Color to set.
     */
    fun setCheckboxColor(checkbox: CheckBox, @ColorInt color: Int) {
        // The background tint keeps the hue at a quarter of the original alpha: an opaque color's
        // 255 becomes 63.75, rounded to 64.
        val uncheckedColor = adjustAlpha(color, 0.25f)
        checkbox.buttonTintList = ColorStateList.valueOf(color)
        checkbox.backgroundTintList = ColorStateList.valueOf(uncheckedColor)
        // The dimming is decided at call time, so call again after toggling isEnabled.
        if (checkbox.isEnabled) {
            checkbox.alpha = 1f
        } else {
            checkbox.alpha = 0.5f
        }
    }

    fun getColor(color: String?, defaultColor: Int): Int {
        // Null or empty input returns the default without parsing; any other text goes to
        // Color.parseColor, which throws IllegalArgumentException for an unrecognized format.
        return if (color.isNullOrEmpty()) defaultColor else Color.parseColor(color)
    }

    /**
     * A null preference leaves the current tint. With forceAccent true, night mode uses primary
     * and day mode uses accent; with forceAccent false, primary is used in both modes.
     */
    fun setDrawableColor(drawable: Drawable, preferredColor: PreferredColor?, forceAccent: Boolean = true) {
        preferredColor?.let {
            if (forceAccent) {
                if (app.isNightMode) {
                    DrawableCompat.setTint(drawable, it.primary)
                } else {
                    DrawableCompat.setTint(drawable, it.accent)
                }
            } else {
                DrawableCompat.setTint(drawable, it.primary)
            }
        }
    }

    /**
     * A null color leaves the drawable's tint unchanged.
     */
    fun setDrawableColor(drawable: Drawable, @ColorInt color: Int?) {
        color?.let {
            DrawableCompat.setTint(drawable, it)
        }
    }

    fun setSwitchColor(switchCompat: SwitchCompat, preferredColor: PreferredColor?) {
        // A missing preference becomes color 0, which the int overload treats as the cue to give a
        // checked thumb the accent resource.
        setSwitchColor(switchCompat, preferredColor?.accent ?: 0)
    }

    fun setSwitchColor(switchCompat: SwitchCompat, user: Profile) {
        setSwitchColor(switchCompat, user.preferredColor)
    }

    /**
     * Sets a color to a switch using the tint list property.
     *
     * @param switchCompat Switch to apply the color.
     * @param color        Color to set.
     */
    fun setSwitchColor(switchCompat: SwitchCompat, @ColorInt color: Int) {
        val accentColor = getColor(switchCompat.context, R.color.accent)
        // Defaults: the thumb takes the color and the track the same color at a quarter alpha; the
        // branches below override one or both.
        var thumbColor: Int = color
        var trackColor = adjustAlpha(color, 0.25f)
        // Four cases by enabled and checked state: unchecked states take both tints from dedicated
        // resources, while checked states keep the thumb color and only raise the track alpha, to
        // 0.5 when disabled and 0.55 when enabled.
        if (!switchCompat.isEnabled) {
            if (!switchCompat.isChecked) {
                thumbColor = getColor(switchCompat.context, R.color.switch_thumb_unchecked_disabled)
                trackColor = getColor(switchCompat.context, R.color.switch_track_unchecked_disabled)
            } else {
                // With color 0 the thumb turns to accent and the track keeps adjustAlpha(0,
                // 0.25f), which is fully transparent, since alpha 0 times any factor is 0.
                if (color != 0) {
                    trackColor = adjustAlpha(color, 0.5f)
                } else {
                    thumbColor = accentColor
                }
            }
        } else {
            if (!switchCompat.isChecked) {
                thumbColor = getColor(switchCompat.context, R.color.switch_thumb_unchecked)
                trackColor = getColor(switchCompat.context, R.color.switch_track_unchecked)
            } else {
                if (color != 0) {
                    // An opaque color gets a track alpha of round(255 × 0.55) = 140.
                    trackColor = adjustAlpha(color, 0.55f)
                } else {
                    thumbColor = accentColor
                }
            }
        }
        // Single-color state lists ignore later changes to checked or enabled, so this function
        // must run again after either changes.
        switchCompat.thumbTintList = ColorStateList.valueOf(thumbColor)
        switchCompat.trackTintList = ColorStateList.valueOf(trackColor)
    }

    /**
     * Gets the accent color from resources.
     *
     * @param context Context of which the color is needed.
     * @return Accent color.
     */
    @ColorInt
    fun getAccentColor(context: Context): Int {
        return getColor(context, R.color.accent)
    }

    /**
     * Generates the achievement guide URL.
     *
     * @param gameTitle Game of the achievement.
     * @param title     Achievement of the guide.
     * @return Guide URL.
     */
    fun getAchievementGuide(gameTitle: String, title: String): String {
        // Both values are encoded by NetworkUtilities.encode before substitution; %1$s takes
        // gameTitle and %2$s takes title.
        return String.format(
            "http://www.google.com/search?hl=en&q=%1\$s+xboxachievements.com/forum+guide+achievement+%2\$s&btnI=I",
            NetworkUtilities.encode(gameTitle),
            NetworkUtilities.encode(title)
        )
    }

    /**
     * Generates the achievement YouTube URL.
     *
     * @param gameTitle Game of the achievement.
     * @param title     Achievement of the video.
     * @return YouTube URL.
     */
    fun getAchievementYouTube(gameTitle: String, title: String): String {
        // The first slot takes the game title and achievement title joined by a space and encoded
        // as one value; the second takes only the encoded achievement title.
        return String.format(
            "http://m.youtube.com/results?search_query=%1\$s+achievement&oq=achievement+%2\$s&aq=f&aqi=&aql=&gs_sm=3",
            NetworkUtilities.encode(
                "$gameTitle $title"
            ),
            NetworkUtilities.encode(title)
        )
    }

    /**
     * Generates the game guide URL.
     *
     * @param title Game of the achievement.
     * @return Guide URL.
     */
    fun getGameGuide(title: String): String {
        // Only title is encoded; the literal text around %1$s, spaces included, is inserted
        // exactly as written in the template.
        return String.format(
            "http://www.google.com/search?hl=en&q=Threads in Forum : %1\$s+xboxachievements.com/forum+xbox&btnI=I",
            NetworkUtilities.encode(title)
        )
    }

    /**
     * Generates the game YouTube URL.
     *
     * @param title Game of the achievement.
     * @return YouTube URL.
     */
    fun getGameYouTube(title: String): String {
        // The same encoded title fills both positional slots.
        return String.format(
            "http://m.youtube.com/results?search_query=%1\$s+achievements&oq=%2\$s&aq=f&aqi=&aql=&gs_sm=3",
            NetworkUtilities.encode(title),
            NetworkUtilities.encode(title)
        )
    }

    fun getTenureBadge(tenure: String): String {
        // tenure must be a decimal integer string; toLong throws NumberFormatException otherwise,
        // empty input included.
        return String.format(TENURE_BADGE, Utilities.twoDigits(tenure.toLong()))
    }

    fun getWatermarkBadges(watermark: String): ArrayList<String> {
        // [|] is a character class matching a literal pipe, since a bare | would mean regex
        // alternation. Only trailing empty pieces are dropped, so "Alpha||Beta|" yields three
        // parts with an empty middle one, and an empty watermark yields an empty list.
        val parts = watermark.split("[|]".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val watermarks = ArrayList<String>(parts.size)
        for (part in parts) {
            watermarks.add(String.format(WATERMARK, part.lowercase(Locale.ROOT)))
        }
        return watermarks
    }

    fun scale(value: Float): Int {
        // Converts dp to pixels with the density captured at init, truncating toward zero: with
        // density 2.75, 10f gives 27.5 and returns 27.
        return (metrics.density * value).toInt()
    }

    /**
     * Fills both shared fields in place; the returned Point is the screenSize instance itself, and
     * init ignores it.
     */
    private fun setScreenSize(): Point {
        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics describes the area usable by the app, without system decorations, while
        // getRealSize on the next line reports the full physical size.
        windowManager.defaultDisplay.getMetrics(metrics)
        windowManager.defaultDisplay.getRealSize(screenSize)
        return screenSize
    }

    private fun checkHardwareKeys() {
        val display = (app
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        // Separate objects keep the real and usable readings from overwriting each other.
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        // No on-screen navigation bar takes space when real and usable sizes match.
        hasHardwareKeys = realWidth == displayWidth && realHeight == displayHeight
    }

    /**
     * Converts an RGB int to hue, saturation and lightness, each in 0..1, ignoring alpha; it
     * writes into hsl, a new array by default. Pure green (0, 255, 0) gives l 0.5, s 1 and h = (0
     * - 0) / 1 + 2 = 2, divided by 6 to 0.333.
     */
    private fun colorToHSL(color: Int, hsl: FloatArray = FloatArray(3)): FloatArray {
        val r = Color.red(color) / 255.0f
        val g = Color.green(color) / 255.0f
        val b = Color.blue(color) / 255.0f

        val max = max(r, max(g, b))
        val min = min(r, min(g, b))
        var h: Float
        val s: Float
        val l = (max + min) / 2.0f

        // A gray has no hue or saturation, and this branch also avoids dividing by d = 0 below.
        if (max == min) {
            h = 0.0f
            s = 0.0f
        } else {
            val d = max - min
            // The saturation formula differs on each side of mid lightness so that s stays within
            // 0..1.
            s = if (l > 0.5f) d / (2.0f - max - min) else d / (max + min)
            h = when {
                // Adding 6 when g < b keeps the hue non-negative in the red sector before the
                // division by 6.
                max == r -> (g - b) / d + (if (g < b) 6 else 0)
                max == g -> (b - r) / d + 2
                max == b -> (r - g) / d + 4
                else -> 0f
            }
            h /= 6f
        }

        hsl[0] = h
        hsl[1] = s
        hsl[2] = l

        return hsl
    }

    /**
     * Computes one channel from p, q and a hue offset. The offset is wrapped once into 0..1, which
     * is enough because callers pass h ± 1/3 with h in 0..1, and is then interpolated piecewise
     * across sixths of the hue circle.
     */
    private fun hue2rgb(p: Float, q: Float, hueValue: Float): Float {
        var t = hueValue
        if (t < 0f) t += 1f
        if (t > 1f) t -= 1f
        if (t < 1 / 6f) return p + (q - p) * 6f * t
        if (t < 1 / 2f) return q
        return if (t < 2 / 3f) p + (q - p) * (2 / 3f - t) * 6f else p
    }

    /**
     * Inverse of colorToHSL. For h 0, s 1, l 0.5, q is 1 and p is 0; red's t of 1/3 returns q,
     * green's t of 0 and blue's wrapped 2/3 return p, giving (255, 0, 0).
     */
    private fun hslToColor(hsl: FloatArray): Int {
        var r: Float
        var g: Float
        var b: Float
        val h = hsl[0]
        val s = hsl[1]
        val l = hsl[2]

        if (s == 0f) {
            r = l
            g = l
            b = l
        } else {
            val q = if (l < 0.5f) l * (1 + s) else l + s - l * s
            val p = 2 * l - q
            r = hue2rgb(p, q, h + 1 / 3f)
            g = hue2rgb(p, q, h)
            b = hue2rgb(p, q, h - 1 / 3f)
        }

        // Channels are truncated, not rounded, so a round trip can lose one step: 0.999 × 255 =
        // 254.745 becomes 254. Color.rgb makes the result opaque.
        return Color.rgb((r * 255).toInt(), (g * 255).toInt(), (b * 255).toInt())
    }

    /**
     * Adds factor to lightness and clamps it to 0..1 before converting back.
     */
    private fun lightenColor(color: Int, factor: Float): Int {
        val hsl: FloatArray = colorToHSL(color)

        hsl[2] = hsl[2] + factor
        hsl[2] = max(0f, min(hsl[2], 1f))

        return hslToColor(hsl)
    }

    /**
     * Only alpha is scaled and rounded; for example alpha 200 with factor 0.5 gives 100, and the
     * RGB channels pass through unchanged.
     */
    fun adjustAlpha(@ColorInt color: Int, factor: Float): Int {
        return Color.argb(
            (Color.alpha(color) * factor).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * Subtracts factor from lightness and clamps to 0..1, so 0.2 on lightness 0.5 gives 0.3, and
     * any factor at least equal to the lightness gives black. The input alpha is lost because
     * hslToColor returns an opaque color.
     */
    fun darkenColor(color: Int, factor: Float): Int {
        val hsl: FloatArray = colorToHSL(color)

        hsl[2] = hsl[2] - factor
        hsl[2] = max(0f, min(hsl[2], 1f))

        return hslToColor(hsl)
    }

    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int {
        return app.resources.getDimensionPixelSize(resId)
    }

    /**
     * Maps the order that app.colors reports for index to one of 21 styles, 0 through 20, and any
     * other value to style_00; the !! throws if colors is null.
     */
    private fun getStyle(index: Int): Int {
        return when (app.colors!!.getOrder(index)) {
            0 -> R.style.style_00
            1 -> R.style.style_01
            2 -> R.style.style_02
            3 -> R.style.style_03
            4 -> R.style.style_04
            5 -> R.style.style_05
            6 -> R.style.style_06
            7 -> R.style.style_07
            8 -> R.style.style_08
            9 -> R.style.style_09
            10 -> R.style.style_10
            11 -> R.style.style_11
            12 -> R.style.style_12
            13 -> R.style.style_13
            14 -> R.style.style_14
            15 -> R.style.style_15
            16 -> R.style.style_16
            17 -> R.style.style_17
            18 -> R.style.style_18
            19 -> R.style.style_19
            20 -> R.style.style_20
            else -> R.style.style_00
        }
    }

    /**
     * A null preference leaves the background unchanged.
     */
    fun setBackgroundColor(view: View, preferredColor: PreferredColor?) {
        preferredColor?.let {
            view.setBackgroundColor(it.primaryDark)
        }
    }

    /**
     * Applies primaryDark as a tint, so the drawable's shape is kept; a null preference leaves the
     * tint alone.
     */
    fun setBackgroundTintList(view: View, preferredColor: PreferredColor?) {
        preferredColor?.let {
            view.backgroundTintList = ColorStateList.valueOf(it.primaryDark)
        }
    }

    /**
     * Uses accent rather than the primaryDark used by the two functions above.
     */
    fun setFabColor(view: View, preferredColor: PreferredColor?) {
        preferredColor?.let {
            view.backgroundTintList = ColorStateList.valueOf(it.accent)
        }
    }
}
