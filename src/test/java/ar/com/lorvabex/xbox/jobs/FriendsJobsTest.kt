/*
 * Drives the friends screens through the app's UI against LiveServer and Firestore. Each test
 * opens the splash screen, signs in as PixelRanger and taps Friends before acting. Private helpers
 * find the top fragment and its R.id.items RecyclerView, find a FriendView row by gamertag,
 * trigger toolbar items by title and read the add-friend search's popup suggestions. standIns must
 * run before each test, because starred favorites are written to the Firestore document named by
 * me. Assertions check both what the list shows and what favoritesStored reads back from that
 * document.
 */
package ar.com.lorvabex.xbox.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.FragmentEntryActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.AddFriendFragment
import ar.com.lorvabex.xbox.ui.fragments.AnotherUserFragment
import ar.com.lorvabex.xbox.ui.fragments.FavoritesFragment
import ar.com.lorvabex.xbox.ui.fragments.FriendsFragment
import ar.com.lorvabex.xbox.ui.views.FriendView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.LiveServer

/** Friends, find a friend, another user's profile, favorites. */
@RunWith(AppTestRunner::class)
class FriendsJobsTest {

    /**
     * Document id under favoritesXBOX that setup clears and favoritesStored reads. Favorites
     * starred while signed in as PixelRanger are expected here, so this id has to match that
     * account.
     */
    private val me = "2535400000000001"

    @Before
    fun standIns() {
        // Runs in this order: helpers start, LiveServer state is reset, then the favorites
        // document is deleted.
        Host.startStandIns()
        LiveServer.reset()
        // the Firestore stand-in lives as long as the JVM: no favorites left from another test
        FirebaseFirestore.getInstance().collection("favoritesXBOX").document(me).delete()
        // The delete returns a task, as the get in favoritesStored does. Idling here, as that
        // helper does before reading its result, lets the task finish before a test starts.
        Host.idle()
    }

    /**
     * Both list and shown take the last fragment of the current activity as the one on screen.
     * requireView throws if that fragment has no view yet.
     */
    private fun list() = Host.fragments(Host.current).last().requireView().findViewById<RecyclerView>(R.id.items)

    /**
     * Tests compare the type of this fragment to check which screen navigation reached.
     */
    private fun shown() = Host.fragments(Host.current).last()

    /** The texts of the list showing, in order (friends under their section headers). */
    private fun listTexts(): List<String> = Host.rows(list()).flatMap { Host.texts(it) }

    /**
     * Matches the first FriendView that has a text exactly equal to gamertag; the type filter
     * skips section-header rows. With no match it fails with a description of the current
     * activity, so the failure shows what was on screen.
     */
    private fun row(gamertag: String): View =
        Host.rows(list()).filterIsInstance<FriendView>().firstOrNull { Host.texts(it).contains(gamertag) }
            ?: throw AssertionError("no row for $gamertag\n" + Host.describe(Host.current))

    /**
     * The selected state of the star view is what the tests treat as the favorite mark.
     */
    private fun isFavorite(gamertag: String) = row(gamertag).findViewById<View>(R.id.favorite).isSelected

    /** The user taps the star of [gamertag]'s row; the app says so. */
    private fun star(gamertag: String) {
        // The click goes to the favorite_layout container, while isFavorite reads the mark from
        // the inner favorite view.
        row(gamertag).findViewById<View>(R.id.favorite_layout).performClick()
        // Follows until a window text starts with the gamertag and mentions favorites, which is
        // the app's confirmation. A second, unconditioned follow then runs before the caller reads
        // the row again.
        Host.follow(until = { Host.texts(it.window.decorView).any { t -> t.startsWith(gamertag) && t.contains("favorites") } })
        Host.follow()
    }

    /** The user taps the action bar's menu item titled [title] (overflow and sub-menus included). */
    private fun menu(title: String) {
        // Depth-first search through the menu and any sub-menus that returns the first item whose
        // title equals title. Items with a null title never match.
        fun find(menu: Menu): MenuItem? {
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.title?.toString() == title) return item
                item.subMenu?.let { sub -> find(sub)?.let { return it } }
            }
            return null
        }
        val toolbar = Host.current.findViewById<Toolbar>(R.id.topAppBar)
        val item = find(toolbar.menu) ?: throw AssertionError("no menu item $title\n" + Host.describe(Host.current))
        // Runs the item's action through the menu instead of clicking a view, so items folded into
        // the overflow can be reached too.
        toolbar.menu.performIdentifierAction(item.itemId, 0)
        Host.follow()
    }

    /** The suggestions [field] shows under it once the search has answered. */
    private fun suggestions(field: AutoCompleteTextView): ListView {
        // ListPopupWindow only has a list view once shown, so the drop-down is forced open if
        // filtering has not opened it.
        if (!field.isPopupShowing) field.showDropDown()
        // AutoCompleteTextView keeps its popup in the private mPopup field and has no public
        // getter, so the field is read by reflection. The non-null assertion below fails the test
        // if the popup has no list.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field)
        return (popup as ListPopupWindow).listView!!
    }

    /** The user types [text] in the add-friend search; returns the gamertags suggested. */
    private fun search(text: String): List<String> {
        val field = Host.current.findViewById<AutoCompleteTextView>(R.id.search)
        // Setting the text starts the filtering. follow runs before the popup is read, so the
        // suggestions reflect the answer for text.
        field.setText(text)
        Host.follow()
        val list = suggestions(field)
        // Collects the text of every TextView in a suggestion's view tree, depth first. Any other
        // leaf view adds nothing.
        fun texts(v: View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Builds each row from the adapter with getView and no recycled view, rather than reading
        // the list's children, so suggestions that are not laid out are counted too.
        return (0 until list.adapter.count).flatMap { texts(list.adapter.getView(it, null, list)) }
    }

    /** A link opened from another app: Android resolves it through the manifest, then starts it. */
    private fun openLink(link: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Resolving through the package manager checks that the manifest maps the link to
        // FragmentEntryActivity. The intent is then started explicitly with the resolved class.
        val target = Host.current.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: throw AssertionError("nothing opens $link")
        assertEquals(FragmentEntryActivity::class.java.name, target.name)
        Host.current.startActivity(intent.setClassName(target.packageName, target.name))
        return Host.follow()
    }

    /**
     * Reads the favorites array of the user's document; a missing field gives an empty list.
     * Firestore returns whole numbers as Long, which is why the assertions compare against Long
     * literals.
     */
    private fun favoritesStored(): List<Any?> {
        val task = FirebaseFirestore.getInstance().collection("favoritesXBOX").document(me).get()
        Host.idle()
        @Suppress("UNCHECKED_CAST")
        return (task.result.get("favorites") as? List<Any?>) ?: emptyList()
    }

    @Test
    fun friendsListShowsFriendsWithTheirStateAndFavoriteMarks() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Friends")
        assertTrue(Host.describe(Host.current), shown() is FriendsFragment)
        val texts = listTexts()
        // friend online, then the one followed (offline), then the follower
        val order = listOf("Online (1)", "NovaKnight", "Home", "Following (1)", "LunaByte", "Offline", "Followers (1)", "EchoDrift")
        // Filtering to the known texts keeps their relative order while ignoring any other row
        // text. distinct keeps only the first occurrence of a repeated text.
        assertEquals(texts.toString(), order, texts.filter { it in order }.distinct())
        assertFalse(isFavorite("NovaKnight"))

        star("NovaKnight")
        assertTrue(isFavorite("NovaKnight"))
        assertFalse(isFavorite("LunaByte"))
        // Starring NovaKnight stores exactly one id in the user's document.
        assertEquals(listOf(2535400000000002L), favoritesStored())

        // sorted by name, the friends lose their online-status headers; the choice is kept
        menu("Name")
        assertFalse(listTexts().contains("Online (1)"))
        // sortFriends holding 1 after choosing Name is how the test checks that the choice
        // persisted.
        assertEquals(1, (Host.current.application as XBOXApplication).preferencesHelper.friendsSettings.sortFriends)
    }

    @Test
    fun searchFindsUserByPartOfGamertagAndAddingPutsThemInTheList() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Friends")
        // The floating add button on the friends list opens AddFriendFragment.
        Host.current.findViewById<View>(R.id.fab_add).performClick()
        Host.follow()
        assertTrue(shown() is AddFriendFragment)

        // a search for nobody says so
        assertEquals(emptyList<String>(), search("zzqq"))
        // The message is awaited for up to 5000 ms and then asserted separately, so a timed-out
        // follow still fails the test.
        Host.follow(until = { Host.texts(it.window.decorView).contains("No user matches that search.") }, maxMs = 5000)
        assertTrue(Host.describe(Host.current), Host.texts(Host.current.window.decorView).contains("No user matches that search."))

        // "cho" comes from the middle of EchoDrift, so this checks that matching works inside
        // gamertags and not only on a prefix.
        val found = search("cho")
        assertTrue(found.toString() + Host.describe(Host.current), found.contains("EchoDrift"))
        val list = suggestions(Host.current.findViewById(R.id.search))
        // Clicks the first suggestion. The assertions below expect that to open EchoDrift's
        // profile.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        Host.follow()
        assertTrue(Host.describe(Host.current), shown() is AnotherUserFragment)
        assertTrue(Host.texts(Host.current.window.decorView).contains("EchoDrift"))

        menu("Add friend")
        // Confirms the add-friend dialog through its positive button.
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        Host.back()
        assertTrue(shown() is FriendsFragment)
        // EchoDrift followed back: now a friend (offline), no longer among the followers
        val texts = listTexts()
        // EchoDrift must come before the Following header, that is, in the friends section.
        // indexOf returning -1 fails this range check.
        assertTrue(texts.toString(), texts.indexOf("EchoDrift") in 0 until texts.indexOf("Following (1)"))
        assertTrue(texts.toString(), texts.contains("Followers (0)"))
    }

    @Test
    fun anotherUsersProfileOpensFromTheListAndFromALink() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Friends")
        row("NovaKnight").performClick()
        Host.follow()
        assertTrue(Host.describe(Host.current), shown() is AnotherUserFragment)
        var texts = Host.texts(Host.current.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("NovaKnight", "Explorer of caves.", "Crystal Caverns")))

        // a link to a gamertag nobody has shows no profile and leaves the app where it was
        openLink("achievements://user?NoSuchPlayer")
        // The unknown gamertag leaves MainActivity as the current activity.
        assertTrue(Host.describe(Host.current), Host.current is MainActivity)

        // The query part of the link carries the gamertag whose profile opens.
        val linked = openLink("achievements://user?LunaByte")
        assertTrue(Host.describe(linked), linked is FragmentEntryActivity && shown() is AnotherUserFragment)
        texts = Host.texts(linked.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("LunaByte", "Achievement hunter.")))
    }

    @Test
    fun favoritesShowMarkedUsersAndUnmarkingRemovesThem() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Friends")
        star("NovaKnight")
        star("LunaByte")
        menu("Favorites")
        assertTrue(Host.describe(Host.current), shown() is FavoritesFragment)
        // Both starred users appear on the favorites screen, whatever their order.
        assertEquals(setOf("NovaKnight", "LunaByte"), favoritesShown())

        star("NovaKnight")
        assertEquals(setOf("LunaByte"), favoritesShown())
        // After NovaKnight is unstarred, only LunaByte's id remains in the stored array.
        assertEquals(listOf(2535400000000003L), favoritesStored())
    }

    /**
     * Takes the texts of FriendView rows only and keeps the three known gamertags. Returning a set
     * makes order and repeats irrelevant.
     */
    private fun favoritesShown() =
        Host.rows(list()).filterIsInstance<FriendView>().map { Host.texts(it) }
            .flatMap { it }.filter { it in setOf("NovaKnight", "LunaByte", "EchoDrift") }.toSet()

    @Test
    fun removingAFriendFromTheListDropsThemOnTheNextRead() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Friends")
        // A long press brings up the row's actions, and idle lets them appear before Remove friend
        // is tapped.
        row("NovaKnight").performLongClick()
        Host.idle()
        Host.tap("Remove friend")
        Host.press(DialogInterface.BUTTON_POSITIVE)
        val said = "You and NovaKnight are no longer friends."
        // Waits up to 10000 ms for the confirmation, then asserts it separately.
        Host.follow(until = { Host.texts(it.window.decorView).contains(said) }, maxMs = 10000)
        assertTrue(Host.describe(Host.current), Host.texts(Host.current.window.decorView).contains(said))
        // NovaKnight still follows PixelRanger: a follower now, no longer a friend
        val texts = listTexts()
        // NovaKnight must appear after the Followers (2) header, that is, in the followers
        // section.
        assertTrue(texts.toString(), texts.contains("Followers (2)") && texts.indexOf("NovaKnight") > texts.indexOf("Followers (2)"))
    }
}
