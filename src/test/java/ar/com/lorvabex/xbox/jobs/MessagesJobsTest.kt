package ar.com.lorvabex.xbox.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.interfaces.IServiceActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.ConversationFragment
import ar.com.lorvabex.xbox.ui.fragments.ConversationUsersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.PlainImages
import stubs.server.LiveServer
import java.io.File

/** Conversations, a conversation and sending, new conversation or group, group members. */
@RunWith(AppTestRunner::class)
class MessagesJobsTest {

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    /** The device's gallery app: serves the picture the user picks. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(u: Uri, v: ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private fun signedIn() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
    }

    private fun openMessages() = Host.tap("Messages", (Host.current as IServiceActivity).leftMenuView())

    private fun screen() = Host.fragments(Host.current).last().requireView()

    private fun shown() = Host.texts(Host.current.window.decorView)

    /** The screen's list, laid out with all its rows. */
    private fun list(): RecyclerView = screen().findViewById<RecyclerView>(R.id.items)!!.also { Host.rows(it) }

    /**
     * The user pulls the list down. The widget reports a pull at the end of its spinner's animation,
     * which needs drawn frames, so its listener is called as that end calls it.
     */
    private fun pull() {
        val layout = screen().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_container)
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java
            .getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Host.follow()
    }

    /** The row of the screen's list that shows [text]. */
    private fun row(text: String): View = Host.rows(list()).firstOrNull { Host.texts(it).contains(text) }
        ?: throw AssertionError("no row shows \"$text\"\n" + Host.describe(Host.current))

    /** The user long-presses the row showing [text] and picks [action] in the sheet. */
    private fun act(text: String, action: String) {
        row(text).performLongClick()
        Host.follow()
        Host.tap(action)
    }

    /** The user types [text] in the message box and taps send. */
    private fun send(text: String) {
        screen().findViewById<EditText>(R.id.txtFeedback)!!.setText(text)
        Host.idle()
        screen().findViewById<View>(R.id.btnOk)!!.performClick()
        Host.follow()
        list()
    }

    /** The user taps the picture button and picks [source] in the sheet. */
    private fun attach(source: String) {
        screen().findViewById<View>(R.id.btnPicture)!!.performClick()
        Host.follow()
        Host.tap(source)
    }

    @Test
    fun theListShowsInboxAndGroupsAndMuteLeaveAndDeleteReachTheServer() {
        signedIn()
        openMessages()
        // the two conversations and the group, named by their other members
        assertTrue(Host.describe(Host.current), shown().containsAll(listOf("Sam Okafor", "See you there",
            "Mia Chen", "You: Thanks! Yours is next.", "You: Count me in")))

        act("You: Count me in", "Mute notifications")
        // the list read again from the server shows the group muted
        pull()
        assertTrue(row("You: Count me in").findViewById<View>(R.id.notifications)!!.isShown)

        act("You: Count me in", "Leave group")
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        act("You: Thanks! Yours is next.", "Delete conversation")
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        pull()
        assertFalse(Host.describe(Host.current), shown().contains("You: Count me in"))
        assertFalse(shown().contains("You: Thanks! Yours is next."))
        assertTrue(shown().contains("See you there"))
    }

    @Test
    fun aTypedMessageIsSentAndShownAlsoAfterReopeningButAnEmptyOneIsNot() {
        signedIn()
        openMessages()
        Host.tap("See you there")
        assertTrue(Host.fragments(Host.current).last() is ConversationFragment)
        send("Ready when you are")
        assertTrue(Host.describe(Host.current), shown().contains("Ready when you are"))
        // spaces only: no send button, and a send does not reach the server
        send("   ")
        assertFalse(screen().findViewById<View>(R.id.btnOk)!!.isShown)
        Host.back()

        // the group, with the card of a game clip that the server completes
        Host.tap("You: Count me in")
        assertTrue(Host.describe(Host.current), shown().contains("LunaByte made a clip"))
        send("Saturday works")
        assertTrue(shown().contains("Saturday works"))
        Host.back()

        pull()
        assertTrue(Host.describe(Host.current), shown().containsAll(listOf("You: Ready when you are", "You: Saturday works")))
        Host.tap("You: Ready when you are")
        list()
        assertEquals(Host.describe(Host.current), 1, shown().count { it == "Ready when you are" })
    }

    @Test
    fun aPictureFromTheGalleryAndAGifFromGiphyAreSent() {
        signedIn()
        openMessages()
        Host.tap("See you there")

        attach("Your photos")
        Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
        val picture = File.createTempFile("picked", ".png").apply { writeBytes(PlainImages.png(64, 48, 0x3366cc)) }
        shadowOf(Host.current).receiveResult(
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"),
            Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery" + picture.path)))
        Host.follow()
        screen().findViewById<View>(R.id.btnOk)!!.performClick()
        Host.follow()
        assertEquals(Host.describe(Host.current), 1, shown().count { it == "Alex Rivera sent a picture" })

        attach("GIPHY")
        Host.choose(1)
        screen().findViewById<View>(R.id.btnOk)!!.performClick()
        Host.follow()
        assertEquals(Host.describe(Host.current), 2, shown().count { it == "Alex Rivera sent a picture" })
    }

    @Test
    fun aNewGroupWithTwoFriendsIsCreatedListedAndAMemberIsRemoved() {
        signedIn()
        val app = Host.current.application as XBOXApplication
        // EchoDrift follows the user; following back makes a second friend
        Host.background { app.friendsRepository.addFriend(2535400000000004L) }
        openMessages()
        screen().findViewById<View>(R.id.fab_add)!!.performClick()
        Host.follow()
        Host.tap("NovaKnight")
        Host.tap("EchoDrift")
        Host.menuAction(R.id.mnu_next)
        // the new group opens
        assertTrue(Host.describe(Host.current), shown().contains("PixelRanger, EchoDrift, NovaKnight"))

        Host.menuAction(R.id.mnu_message_users)
        assertTrue(Host.fragments(Host.current).last() is ConversationUsersFragment)
        assertTrue(Host.describe(Host.current), shown().containsAll(listOf("EchoDrift", "NovaKnight")))
        Host.tap("EchoDrift")
        Host.tap("Remove from group")
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        list()
        assertFalse(Host.describe(Host.current), shown().contains("EchoDrift"))
        assertTrue(shown().contains("NovaKnight"))

        Host.back()
        Host.back()
        pull()
        assertTrue(Host.describe(Host.current), shown().contains("Alex Rivera removed Leo Brandt"))
    }
}
