package ar.com.lorvabex.xbox.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ar.com.lorvabex.xbox.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.LiveServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The Android host's part, played under Robolectric: starts the stand-ins, launches activities,
 * lets time pass, follows the activity that the app starts next, types into the login WebView as
 * a browser would, and reports what is on the screen. No app logic lives here.
 */
object Host {

    fun startStandIns() {
        LiveServer.start()
    }

    /** Lets [ms] of app time pass, in small steps, so background work can post its results. */
    fun idle(ms: Long = 200) {
        var left = ms
        while (left > 0) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            left -= 20
        }
    }

    private class Shown(val controller: ActivityController<out Activity>, val intent: Intent?)

    /** The activities created and not yet destroyed, the one showing last. */
    private val stack = ArrayDeque<Shown>()

    val current: Activity get() = stack.last().controller.get()

    /** Launches [type] as the launcher would, then [follow]s the app. */
    fun open(type: Class<out Activity>, intent: Intent? = null): Activity {
        stack.clear()
        stack.addLast(Shown(Robolectric.buildActivity(type, intent).setup(), intent))
        return follow()
    }

    /**
     * Follows the app as Android would until nothing happens for [quietMs]: an
     * activity the app starts is created and shown over the current one; one that finishes is
     * destroyed, and its result goes back to the one below it. Returns the activity showing.
     */
    fun follow(quietMs: Long = 3000, maxMs: Long = 30000): Activity {
        var quiet = 0L
        var total = 0L
        while (quiet < quietMs && total < maxMs && stack.isNotEmpty()) {
            idle(100); quiet += 100; total += 100
            val top = stack.last()
            val current = top.controller.get()
            val next = shadowOf(current).nextStartedActivity ?: shadowOf(current.application).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                if (!current.isFinishing) top.controller.pause().stop()
                stack.addLast(Shown(Robolectric.buildActivity(type, next).setup(), next))
                quiet = 0
            } else if (current.isFinishing) {
                stack.removeLast()
                val result = shadowOf(current)
                top.controller.pause().stop().destroy()
                stack.lastOrNull()?.let { below ->
                    val under = below.controller.get()
                    if (!under.isFinishing) {
                        top.intent?.let { shadowOf(under).receiveResult(it, result.resultCode, result.resultIntent) }
                        below.controller.start().resume()
                    }
                }
                quiet = 0
            }
        }
        return stack.last().controller.get()
    }

    /** The fragments showing, innermost last (a NavHostFragment's current destination included). */
    fun fragments(activity: Activity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) {
            list.filter { it.isVisible }.forEach { out += it; walk(it.childFragmentManager.fragments) }
        }
        (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) }
        return out
    }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun describe(activity: Activity): String = buildString {
        appendLine("activity: ${activity.javaClass.name}")
        fragments(activity).forEach { appendLine("fragment: ${it.javaClass.name}") }
        texts(activity.window.decorView).forEach { appendLine("text: $it") }
    }

    /** Draws the window (Robolectric's native graphics) into a PNG file. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** A user signs in: the sign-in button, then the account's link on the server's login page. */
    fun signIn(gamertag: String): Activity {
        current.findViewById<View>(R.id.xbox_login).performClick()
        follow()
        browse(current.findViewById(R.id.webView), "signin?user=$gamertag")
        return follow()
    }

    /**
     * The browser's part of a WebView sign-in: the page the app loaded is fetched, the user's
     * choice ([path], a link of that page) is followed, and each URL the browser would start is
     * handed to the app's WebViewClient, redirects included.
     */
    fun browse(webView: WebView, path: String) {
        val client = shadowOf(webView).webViewClient
        val page = URL(shadowOf(webView).lastLoadedUrl)
        var url = URL(page, path).toString()
        repeat(5) {
            client.onPageStarted(webView, url, null)
            if (!url.startsWith("http://")) return
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val location = connection.getHeaderField("Location")
            connection.disconnect()
            url = location ?: return
        }
    }
}
