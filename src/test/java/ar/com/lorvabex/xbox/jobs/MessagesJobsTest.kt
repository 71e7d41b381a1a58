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

    /** The list row (the RecyclerView's child) that shows [text]. */
    private fun row(text: String): View {
        val rv = list()
        return Host.rows(rv).firstOrNull { r -> Host.texts(r).contains(text) }
            ?: throw AssertionError("no row shows $text\n" + Host.describe(Host.current))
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
        Host.pullDown(list())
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
