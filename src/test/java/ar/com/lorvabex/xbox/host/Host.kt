package ar.com.lorvabex.xbox.host

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.android.controller.ActivityController
import stubs.server.LiveServer
import java.io.File
import kotlinx.coroutines.async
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
        // -Dstart.log=true: the app's log (logcat) goes to the console
        if (System.getProperty("start.log").toBoolean()) {
            ShadowLog.stream = System.out
            timber.log.Timber.plant(timber.log.Timber.DebugTree())
        }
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

    /**
     * Runs [block] as the app's background work runs (an IO thread), letting the main looper go
     * on meanwhile, and returns its result.
     */
    fun <T> background(maxMs: Long = 30000, block: suspend () -> T): T {
        val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).async { block() }
        var waited = 0L
        while (!job.isCompleted && waited < maxMs) { idle(50); waited += 50 }
        return kotlinx.coroutines.runBlocking { job.await() }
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
    fun follow(quietMs: Long = 3000, maxMs: Long = 30000, until: ((Activity) -> Boolean)? = null): Activity {
        var quiet = 0L
        var total = 0L
        var finished: Activity? = null
        // with no activity left, a start that the app posted before finishing may still come
        while ((if (stack.isEmpty()) quiet < quietMs else until?.invoke(current) != true && (until != null || quiet < quietMs)) && total < maxMs) {
            idle(100); quiet += 100; total += 100
            val top = stack.lastOrNull()
            val current = top?.controller?.get()
            val next = current?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                if (top != null && !current!!.isFinishing) top.controller.pause().stop()
                stack.addLast(Shown(Robolectric.buildActivity(type, next).setup(), next))
                // one that finished as it started the next is destroyed once that one shows
                if (top != null && current!!.isFinishing) { stack.remove(top); top.controller.pause().stop().destroy() }
                quiet = 0
            } else if (top != null && current!!.isFinishing) {
                stack.removeLast()
                finished = current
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
        return stack.lastOrNull()?.controller?.get() ?: finished!!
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
        dialog()?.window?.decorView?.let { root -> texts(root).forEach { appendLine("dialog: $it") } }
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
        follow(until = { it.findViewById<WebView?>(R.id.webView) != null })
        val webView = current.findViewById<WebView?>(R.id.webView)
            ?: throw IllegalStateException("no login page showing\n" + describe(current))
        browse(webView, "signin?user=$gamertag")
        follow(until = { dialog() != null })
        // the app asks for the language once signed in; the user keeps the one it offers
        choose(-1)
        return follow()
    }

    /** Follows the app until [check] holds; fails with [what] and the screen if it never does. */
    fun waitFor(what: String, check: () -> Boolean) {
        follow(until = { runCatching(check).getOrDefault(false) })
        org.junit.Assert.assertTrue("$what\n" + describe(current), check())
    }

    /** The dialog showing, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The user taps item [position] of the dialog's list (-1: the one already checked, else the first). */
    fun choose(position: Int) {
        val list = when (val d = dialog()) {
            is androidx.appcompat.app.AlertDialog -> d.listView
            is android.app.AlertDialog -> d.listView
            else -> null
        } ?: throw IllegalStateException("no list dialog showing\n" + describe(current))
        val at = if (position >= 0) position else maxOf(list.checkedItemPosition, 0)
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
        idle()
    }

    /** The user taps a button of the dialog showing. */
    fun press(which: Int) {
        val button = when (val d = dialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which)
            is android.app.AlertDialog -> d.getButton(which)
            else -> throw IllegalStateException("no dialog showing\n" + describe(current))
        }
        button.performClick()
        idle()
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

    /**
     * The user taps the view showing [text] (the left menu's rows included, drawer open or not):
     * its nearest clickable view is clicked, then the app is [follow]ed.
     */
    fun tap(text: String, root: View = current.window.decorView): Activity {
        fun find(v: View, shown: Boolean): View? {
            if (v is TextView && v.text?.toString() == text && (!shown || v.isShown)) return v
            // a list's rows below the fold: the user scrolls to them
            if (v is androidx.recyclerview.widget.RecyclerView) rows(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), shown)?.let { return it }
            return null
        }
        // a view showing the text wins over a hidden one (a closed drawer's rows count as hidden)
        var v = find(root, true) ?: find(root, false) ?: throw IllegalStateException("nothing shows \"$text\"\n" + describe(current))
        while (!v.isClickable && v.parent is View && v.parent !is android.widget.AdapterView<*>) v = v.parent as View
        // a row of a ListView: the list reports the row's click
        val list = v.parent as? android.widget.AdapterView<*>
        if (list != null && !v.isClickable) {
            val at = list.getPositionForView(v)
            list.performItemClick(v, at, list.getItemIdAtPosition(at))
        } else v.performClick()
        return follow()
    }

    /** Lays [list] out tall enough for all its rows, so that each is bound; returns the rows. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        val width = if (list.width > 0) list.width else 1080
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 50000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * The user pulls [view] (a list, or its SwipeRefreshLayout) down to refresh it. The widget
     * reports a pull at the end of its spinner's animation, which runs on drawn frames that the
     * host does not make, so its listener is called here as that end would call it.
     */
    fun pullToRefresh(view: View): Activity {
        var layout: View? = view
        while (layout != null && layout !is androidx.swiperefreshlayout.widget.SwipeRefreshLayout) layout = layout.parent as? View
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java
            .getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout ?: throw IllegalStateException("no pull to refresh here\n" + describe(current)))
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return follow()
    }

    /** The user presses back. */
    fun back(): Activity {
        (current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return follow()
    }

    /** The user taps the action bar's item [id] (an item with a search box expands it). */
    fun menuAction(id: Int): Activity {
        fun find(v: View): androidx.appcompat.widget.Toolbar? {
            if (v is androidx.appcompat.widget.Toolbar) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val bar = find(current.window.decorView) ?: throw IllegalStateException("no action bar\n" + describe(current))
        if (bar.menu.findItem(id) == null) throw IllegalStateException("no menu item $id\n" + describe(current))
        bar.menu.performIdentifierAction(id, 0)
        return follow()
    }
}
