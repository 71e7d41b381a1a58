package ar.com.lorvabex.xbox.jobs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.LiveServer

/** Issue 16: conversations, a conversation and sending, new conversation or group, group members. */
@RunWith(AppTestRunner::class)
class MessagesJobsTest {

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    private fun menu() = (Host.current as ar.com.lorvabex.xbox.interfaces.IServiceActivity).leftMenuView()
    private fun screen() = Host.fragments(Host.current).last().requireView()
    private fun list() = screen().findViewById<RecyclerView>(R.id.items).also { Host.rows(it) }

    /** The user pulls the list down: the layout's refresh listener runs as the spinner's end would run it. */
    private fun pull() {
        val layout = screen().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_container)
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java
            .getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Host.follow()
    }

    /** The list row (the RecyclerView's child) that shows [text]. */
    private fun row(text: String): View {
        val rv = list()
        return Host.rows(rv).firstOrNull { r -> Host.texts(r).contains(text) }
            ?: throw AssertionError("no row shows $text\n" + Host.describe(Host.current))
    }

    /** The device's gallery app: serves the pictures the user picks. */
    class Gallery : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: android.net.Uri) = "image/png"
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(java.io.File(uri.path!!), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(u: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(u: android.net.Uri, v: android.content.ContentValues?) = null
        override fun delete(u: android.net.Uri, s: String?, a: Array<out String>?) = 0
        override fun update(u: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** The user picks a picture in the gallery the app opened. */
    private fun pickPicture(color: Int) {
        org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
        val file = java.io.File.createTempFile("picked", ".png").apply { writeBytes(stubs.PlainImages.png(64, 48, color)) }
        val pick = android.content.Intent(android.content.Intent.ACTION_PICK)
            .setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        org.robolectric.Shadows.shadowOf(Host.current).receiveResult(pick, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("content://test.gallery" + file.path)))
        Host.follow()
    }

    @Test
    fun explore3() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        val app = Host.current.application as ar.com.lorvabex.xbox.XBOXApplication
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("UNCAUGHT in $t"); e.printStackTrace(System.out) }
        Host.background { app.friendsRepository.addFriend(2535400000000004L) }
        Host.tap("Messages", menu())
        Host.tap("You: Count me in")
        list()
        println("=== group\n" + Host.describe(Host.current))
        Host.background { app.dbHelper.db.profileDAO().getMessages("group-weekend-squad") }.forEach { println("MSG ${it.messageId} loc=${it.activityLocator} act=${it.activity} type=${it.messageType}") }
        Host.rows(list()).forEach { r -> r.findViewById<android.widget.TextView>(R.id.txtActivityName)?.let { println("ROW act='${it.text}' shown=${it.isShown} vis=${it.visibility} layout=${r.findViewById<View>(R.id.achievement_image_layout)?.visibility}") } }
        screen().findViewById<View>(R.id.btnPicture).performClick()
        Host.follow()
        Host.tap("Your photos")
        pickPicture(0x3366cc)
        println("=== picked\n" + Host.describe(Host.current))
        screen().findViewById<View>(R.id.btnOk).performClick()
        Host.follow()
        list()
        println("=== sent image\n" + Host.describe(Host.current))
        screen().findViewById<View>(R.id.btnPicture).performClick()
        Host.follow()
        Host.tap("GIPHY")
        println("=== giphy\n" + Host.describe(Host.current))
        println("CHILD " + Host.fragments(Host.current).last().childFragmentManager.fragments + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog())
        Host.choose(1)
        Host.follow()
        screen().findViewById<View>(R.id.btnOk).performClick()
        Host.follow()
        list()
        println("=== sent gif\n" + Host.describe(Host.current))
        Host.back()
        screen().findViewById<View>(R.id.fab_add).performClick()
        Host.follow()
        Host.tap("NovaKnight")
        Host.tap("EchoDrift")
        Host.menuAction(R.id.mnu_next)
        Host.follow()
        println("=== created\n" + Host.describe(Host.current))
        Host.menuAction(R.id.mnu_message_users)
        Host.follow()
        list()
        println("=== members\n" + Host.describe(Host.current))
        Host.tap("EchoDrift")
        Host.tap("Remove from group")
        Host.press(android.content.DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        list()
        println("=== kicked\n" + Host.describe(Host.current))
    }

    @Test
    fun explore2() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Messages", menu())
        row("You: Count me in").performLongClick()
        Host.follow()
        println("=== sheet\n" + Host.describe(Host.current))
        Host.tap("Mute notifications")
        println("=== muted\n" + Host.describe(Host.current))
        pull()
        println("=== muted notif " + row("You: Count me in").findViewById<View>(R.id.notifications).isShown)
        row("You: Count me in").performLongClick()
        Host.follow()
        Host.tap("Leave group")
        println("=== leave?\n" + Host.describe(Host.current))
        Host.press(android.content.DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        list()
        println("=== left\n" + Host.describe(Host.current))
        screen().findViewById<View>(R.id.fab_add).performClick()
        Host.follow()
        list()
        println("=== create\n" + Host.describe(Host.current))
    }

    @Test
    fun explore() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Messages", menu())
        println("=== " + Host.describe(Host.current))
        Host.tap("See you there")
        println("=== " + Host.describe(Host.current))
        screen().findViewById<EditText>(R.id.txtFeedback).setText("Hello from the test")
        Host.idle()
        screen().findViewById<View>(R.id.btnOk).performClick()
        Host.follow()
        val rv = list()
        println("ITEMS " + rv.adapter?.itemCount + " shown=" + rv.isShown + " h=" + rv.height)
        println("=== " + Host.describe(Host.current))
    }
}
