package ar.com.lorvabex.xbox.jobs

import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.MyFirebaseMessagingService
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.interfaces.IServiceActivity
import ar.com.lorvabex.xbox.services.WallGroupRequestService
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.AddEditWallGroupFragment
import ar.com.lorvabex.xbox.ui.fragments.WallFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.tasks.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.LiveServer

/** Community walls (groups, a wall, creating a group, members and join requests). */
@RunWith(AppTestRunner::class)
class WallJobsTest {

    companion object {
        /**
         * User ids the assertions expect in Firestore fields: ME is the new group's owner, the
         * suffix of a vote key and the requester. LUNA and ECHO send the two join requests.
         */
        private const val ME = 2535400000000001L
        private const val LUNA = 2535400000000003L
        private const val ECHO = 2535400000000004L

        /** Remote Config turns DALL-E on for these tests (the app reads it when it starts). */
        @JvmStatic
        @BeforeClass
        fun dalleOn() {
            System.setProperty("rc._1500_dalle_enabled", "true")
        }

        @JvmStatic
        @AfterClass
        fun dalleOff() {
            // System properties are JVM-wide, so clearing the flag after the class keeps it from
            // reaching test classes that run later in the same JVM.
            System.clearProperty("rc._1500_dalle_enabled")
        }
    }

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    private fun signedIn() {
        // Opening the splash screen first gives Host a current activity, and signIn moves on from
        // it. openCommunities then casts that activity to IServiceActivity.
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
    }

    /**
     * The tap looks only inside the left menu view, so a Communities text elsewhere on screen is
     * not matched. The cast fails if the current activity is not an IServiceActivity.
     */
    private fun openCommunities() = Host.tap("Communities", (Host.current as IServiceActivity).leftMenuView())

    /**
     * The last fragment of the current activity is the screen on top after a navigation.
     * requireView throws if that fragment has no view yet.
     */
    private fun screen() = Host.fragments(Host.current).last().requireView()

    private fun shown() = Host.texts(Host.current.window.decorView)

    /**
     * Host.rows is called and its result dropped, so list() also serves alone as a step after a
     * change, before the screen is read. The !! fails when the current screen has no R.id.items.
     */
    private fun list(): RecyclerView = screen().findViewById<RecyclerView>(R.id.items)!!.also { Host.rows(it) }

    /**
     * The first matching row wins. The error carries Host.describe, so a missing row prints the
     * screen that was showing instead.
     */
    private fun row(text: String): View = Host.rows(list()).firstOrNull { Host.texts(it).contains(text) }
        ?: throw AssertionError("no row shows \"$text\"\n" + Host.describe(Host.current))

    private fun field(id: Int) = screen().findViewById<EditText>(id)!!

    /**
     * Clicks OK, lets Host follow what the click started, then calls list() so the wall's rows
     * include the post before the caller reads them.
     */
    private fun send() {
        screen().findViewById<View>(R.id.btnOk)!!.performClick()
        Host.follow()
        list()
    }

    /** The user picks suggestion [position] of the box's dropdown. */
    private fun pickSuggestion(box: AutoCompleteTextView, position: Int) {
        box.showDropDown()
        // Reads AutoCompleteTextView's private mPopup field by reflection to get the
        // ListPopupWindow whose list holds the suggestions.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(box)
        val dropdown = (popup as ListPopupWindow).listView!!
        // A fresh row view from the adapter is passed as the clicked view with id 0. Going through
        // performItemClick lets the box's own item-click handling fill in the text.
        dropdown.performItemClick(dropdown.adapter.getView(position, null, dropdown), position, 0)
        Host.idle()
    }

    private fun firestore() = FirebaseFirestore.getInstance()

    /**
     * Splits at the first slash only: "wall_groups_1500/speedrunners" gives collection
     * wall_groups_1500 and document speedrunners. "wall_votes/racing-club-1:<ME>" keeps the colon
     * inside the document id.
     */
    private fun doc(path: String) = firestore().collection(path.substringBefore('/')).document(path.substringAfter('/'))

    /**
     * The read runs through Host.background and is awaited. A missing document gives an empty map,
     * so field lookups then return null instead of throwing.
     */
    private fun document(path: String): Map<String, Any?> = Host.background { doc(path).get().await().data ?: emptyMap() }

    /**
     * Reads the notifications posted to the current activity's NotificationManager from
     * Robolectric's shadow of it.
     */
    private fun notifications() = shadowOf(Host.current.getSystemService(NotificationManager::class.java)).allNotifications

    /** A push from the app's messaging server, as Android hands it to the app's service. */
    private fun push(data: Map<String, String>) {
        // A new service instance is built for each push. Every key and value becomes a string
        // extra of the Bundle the RemoteMessage is made from, and Host.follow then lets the
        // resulting work run.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        Host.follow()
    }

    @Test
    fun theGroupsListShowsTheStandInGroupsAndANewGroupWithNameAndColourAppears() {
        signedIn()
        openCommunities()
        list()
        // list() runs first so the three groups already on the server are laid out as rows.
        // Host.describe is the failure message.
        assertTrue(Host.describe(Host.current), shown().containsAll(listOf("Racing Club", "Retro Night", "Speedrunners")))

        // making a community is for the full version (the store answered paid)
        (Host.current.application as XBOXApplication).preferencesHelper.setPurchased(true)
        screen().findViewById<View>(R.id.fab_add)!!.performClick()
        Host.follow()
        // no name: refused, the screen stays
        Host.menuAction(R.id.mnu_save)
        assertTrue(Host.fragments(Host.current).last() is AddEditWallGroupFragment)
        // Saving with an empty name must keep AddEditWallGroupFragment on top and set exactly this
        // text as the name field's error.
        assertEquals("The name is too short.", field(R.id.group_name).error?.toString())

        field(R.id.group_name).setText("Night Drivers")
        field(R.id.group_description).setText("Late night racing sessions")
        field(R.id.group_tags).setText("racing night")
        screen().findViewById<View>(R.id.group_color)!!.performClick()
        Host.follow()
        // Six hex digits are typed with no alpha. The stored colour is checked below as
        // "#FF00897B", so the saved value carries a full alpha byte in front of the typed digits.
        field(R.id.hex_color).apply { setText("00897B") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Host.menuAction(R.id.mnu_done)
        Host.menuAction(R.id.mnu_save)
        list()
        assertTrue(Host.describe(Host.current), shown().contains("Night Drivers"))
        // Queries wall_groups_1500 by name. Exactly one match shows that the save wrote a single
        // document, with ME as owner.
        val saved = Host.background {
            firestore().collection("wall_groups_1500").whereEqualTo("name", "Night Drivers").get().await().documents
        }
        assertEquals(1, saved.size)
        assertEquals("#FF00897B", saved[0].get("color"))
        assertEquals(ME, saved[0].get("owner"))
    }

    @Test
    fun aPostShowsForTheOtherMemberAndAVoteAndAReactionCount() {
        signedIn()
        openCommunities()
        Host.tap("Racing Club")
        assertTrue(Host.fragments(Host.current).last() is WallFragment)
        // another member's app listens to the wall
        val seen = mutableListOf<String>()
        // On each snapshot the listener clears seen and refills it with every message of the
        // racing-club wall. That makes seen the whole current list rather than a log of changes.
        firestore().collection("wall_1500").whereEqualTo("groupId", "racing-club").addSnapshotListener { snapshot, _ ->
            seen.clear()
            snapshot?.documents?.forEach { seen += it.get("message").toString() }
        }

        // a shortcut typed in the box offers its text
        val box = screen().findViewById<AutoCompleteTextView>(R.id.txtFeedback)!!
        box.setText("/gg")
        // Idles 500 ms so the suggestions for "/gg" can be produced before the dropdown is opened.
        Host.idle(500)
        pickSuggestion(box, 0)
        assertEquals("Good game!", box.text.toString())
        send()
        assertTrue(Host.describe(Host.current), shown().contains("Good game!"))
        assertTrue(seen.toString(), seen.contains("Good game!"))
        // spaces only: nothing is posted
        box.setText("   ")
        send()
        // A count of 2 after the blank send means the spaces-only text added no document to the
        // wall.
        assertEquals(seen.toString(), 2, seen.size)

        // the other member posts: the wall shows it
        val now = System.currentTimeMillis()
        // Written straight to Firestore as another member's app would, with timestamp and update
        // both set to now. Host.follow and list() then let the open wall pick it up.
        doc("wall_1500/nova-2").set(mapOf("messageId" to "nova-2", "groupId" to "racing-club",
            "userXuId" to 2535400000000002L, "gamerTag" to "NovaKnight", "message" to "Who races tonight?",
            "timestamp" to now, "update" to now, "votes" to 0))
        Host.follow()
        list()
        assertTrue(Host.describe(Host.current), shown().contains("Who races tonight?"))

        val record = "New lap record on Harbor Loop!"
        row(record).findViewById<View>(R.id.vote_up)!!.performClick()
        Host.follow()
        assertEquals("1", row(record).findViewById<TextView>(R.id.txtVotes)!!.text.toString())
        // Votes are keyed "<message id>:<user id>", here racing-club-1 with ME. A stored vote of
        // 1L records the up vote, matching the "1" shown on the row.
        assertEquals(1L, document("wall_votes/racing-club-1:$ME")["vote"])

        row(record).performClick()
        Host.follow()
        // Picks the reaction from what opened after tapping the row. The message document must
        // then hold exactly one reaction entry, pairing ME with that same text.
        Host.tap("\uD83D\uDC4D")
        list()
        assertTrue(Host.texts(row(record)).contains("\uD83D\uDC4D"))
        assertEquals(listOf(mapOf("userXuId" to ME, "reaction" to "\uD83D\uDC4D")), document("wall_1500/racing-club-1")["reactions"])
    }

    @Test
    fun aMessageIsReportedTheWallPinnedAndAPrivateWallAskedToJoin() {
        signedIn()
        openCommunities()
        Host.tap("Racing Club")
        row("New lap record on Harbor Loop!").performClick()
        Host.follow()
        Host.tap("Report")
        // Confirms the report dialog. A report must then exist that names ME and nests the
        // reported message's id racing-club-1 under its message map.
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        val reports = Host.background { firestore().collection("reports_1500").get().await().documents.map { it.data } }
        assertTrue(reports.toString(), reports.any { it["userXuId"] == ME && (it["message"] as Map<*, *>)["messageId"] == "racing-club-1" })

        Host.menuAction(R.id.mnu_pin)
        // Pinning is checked through a posted notification whose text mentions the group name.
        assertTrue(notifications().any { it.extras.getCharSequence("android.text").toString().contains("Racing Club") })

        Host.back()
        Host.tap("Retro Night")
        Host.tap("Request to join")
        assertTrue(Host.describe(Host.current), shown().contains("Request sent, waiting for approval"))
        // Asking to join Retro Night must leave ME as the only id in that group's requests list.
        assertEquals(listOf(ME), document("wall_groups_1500/retro-night")["requests"])
    }

    @Test
    fun aDallEPictureIsPostedWhenRemoteConfigEnablesIt() {
        signedIn()
        openCommunities()
        Host.tap("Racing Club")
        // the command alone asks for no picture
        field(R.id.txtFeedback).setText("/dalle ")
        send()
        val preview = screen().findViewById<View>(R.id.layout_parent_attachment)!!
        assertFalse(Host.describe(Host.current), preview.isShown)
        field(R.id.txtFeedback).setText("/dalle a red race car")
        // A send with a prompt only attaches the picture. The next send posts the message with
        // that attachment, whose map must be marked dalle and carry the prompt.
        send()
        // the picture is attached, ready to post
        assertTrue(Host.describe(Host.current), preview.isShown && Host.texts(preview).contains("DALL-E"))
        send()
        assertTrue(Host.describe(Host.current), shown().contains("a red race car"))
        val posted = Host.background {
            firestore().collection("wall_1500").whereEqualTo("groupId", "racing-club").get().await().documents
        }.mapNotNull { it.get("attachment") as? Map<*, *> }
        assertTrue(posted.toString(), posted.any { it["dalle"] == true && it["prompt"] == "a red race car" })
    }

    @Test
    fun aJoinRequestIsApprovedFromTheNotificationForTheRightUserAndAnotherRejected() {
        signedIn()
        push(mapOf("type" to "GROUP_REQUEST", "groupId" to "speedrunners", "sender" to "LunaByte",
            "userXuId" to "$LUNA", "name" to "Speedrunners"))
        push(mapOf("type" to "GROUP_REQUEST", "groupId" to "speedrunners", "sender" to "EchoDrift",
            "userXuId" to "$ECHO", "name" to "Speedrunners"))
        // Two requests for the same group from different users must raise two separate
        // notifications.
        assertEquals(2, notifications().size)

        // the owner taps Accept on LunaByte's request; Android starts the service it names
        val request = notifications().first { it.extras.getCharSequence("android.title") == "Mia Chen" }
        assertEquals("Accept", request.actions[0].title)
        val intent = shadowOf(request.actions[0].actionIntent).savedIntent
        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(WallGroupRequestService::class.java, intent).create().startCommand(0, 1)
        Host.follow()
        val group = document("wall_groups_1500/speedrunners")
        // Accepting appends LUNA after ME in members and leaves ECHO's request in place. It also
        // removes one of the two notifications.
        assertEquals(listOf(ME, LUNA), group["members"])
        assertEquals(listOf(ECHO), group["requests"])
        assertEquals(1, notifications().size)

        // the other request, from the members screen
        openCommunities()
        Host.tap("Speedrunners")
        Host.menuAction(R.id.mnu_members)
        list()
        Host.tap("EchoDrift")
        Host.tap("Reject")
        // Rejecting from the members screen must empty requests and keep the rejected name off the
        // list, while the accepted member still shows.
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        list()
        assertTrue(Host.describe(Host.current), shown().contains("LunaByte"))
        assertTrue(!shown().contains("EchoDrift"))
        assertEquals(emptyList<Long>(), document("wall_groups_1500/speedrunners")["requests"])

        // a user found by the search is invited in
        val search = screen().findViewById<AutoCompleteTextView>(R.id.search)!!
        // Host.follow runs after typing so the search has suggestions. The first suggestion is
        // taken and the invite confirmed, which must append the third id after ME and LUNA.
        search.setText("nova")
        Host.follow()
        pickSuggestion(search, 0)
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        assertEquals(listOf(ME, LUNA, 2535400000000002L), document("wall_groups_1500/speedrunners")["members"])
    }
}
