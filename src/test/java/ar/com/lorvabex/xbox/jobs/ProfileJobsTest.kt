/*
 * Runs the app's own-profile screens and left menu, one test per task, and checks each outcome in
 * up to three places: the texts on screen, the profile stored in the app's database through
 * profileDAO, and the settings the server returns over HTTP. Each test starts through the Splash
 * activity and Host.signIn, after standIns has restarted Host and reset LiveServer, so no test
 * depends on another's changes. The helpers top and texts read whatever activity a step returns,
 * and the tests wait with Host.follow until a condition holds rather than for a fixed time.
 */
package ar.com.lorvabex.xbox.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.model.Menu
import ar.com.lorvabex.xbox.ui.activities.DonateActivity
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.AvatarsPickerFragment
import ar.com.lorvabex.xbox.ui.fragments.BlogFragment
import ar.com.lorvabex.xbox.ui.fragments.CapturesFragment
import ar.com.lorvabex.xbox.ui.fragments.ConversationsFragment
import ar.com.lorvabex.xbox.ui.fragments.FavoritesFragment
import ar.com.lorvabex.xbox.ui.fragments.FriendsFragment
import ar.com.lorvabex.xbox.ui.fragments.GamesFragment
import ar.com.lorvabex.xbox.ui.fragments.LatestAchievementsFragment
import ar.com.lorvabex.xbox.ui.fragments.MainFragment
import ar.com.lorvabex.xbox.ui.fragments.ProfileEditFragment
import ar.com.lorvabex.xbox.ui.fragments.TipsFragment
import ar.com.lorvabex.xbox.ui.fragments.WallGroupsFragment
import ar.com.lorvabex.xbox.ui.views.ProfileColorView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.StubSettings
import stubs.server.LiveServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** Own profile, edit profile, avatar picker, left menu. */
@RunWith(AppTestRunner::class)
class ProfileJobsTest {

    /**
     * A getter, so each use reads XBOXApplication.application at that moment rather than a value
     * captured when the test class is built.
     */
    private val app get() = XBOXApplication.application
    /**
     * The id that storedProfile and the invalidation in savingAnUnchangedProfileSendsNothing pass
     * to the database.
     */
    private val me = 2535400000000001L

    @Before
    fun standIns() {
        Host.startStandIns()
        // The server is reset after Host has started, so every test meets the same server data,
        // even after a test that saved a bio or an avatar.
        LiveServer.reset()
    }

    /**
     * The last fragment that Host.fragments lists for the activity; the tests treat it as the
     * screen being shown.
     */
    private fun top(activity: Activity): Fragment = Host.fragments(activity).last()

    private fun texts(activity: Activity) = Host.texts(activity.window.decorView)

    /**
     * The DAO call runs inside runBlocking so the test thread waits for it; the result can be
     * null, and the waiting conditions below use ?. for that case.
     */
    private fun storedProfile() = runBlocking { app.dbHelper.db.profileDAO().getProfile(me) }

    /** A profile setting of the signed-in user as the stand-in server holds it. */
    private fun serverSetting(id: String): String {
        // The stored access token must already exist, so this only works after signing in; its
        // authorizationToken becomes the Authorization header of the request.
        val auth = runBlocking { app.dbHelper.db.authenticationDAO().getAccessToken() }!!.authorizationToken
        val url = URL(StubSettings.serverUrl() + "/profile/users/gt/PixelRanger/profile/settings?settings=" + id)
        val connection = (url.openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", auth) }
        val body = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        // Only profileUsers[0].settings[0].value is read, so one setting id per call; after the
        // edit test, serverSetting("Bio") gives "Now into puzzle games.".
        return body.getAsJsonArray("profileUsers")[0].asJsonObject.getAsJsonArray("settings")[0].asJsonObject["value"].asString
    }

    /** The user opens the left menu. */
    private fun openMenu(main: Activity) {
        // Opened without animation, so the drawer is open as soon as the main thread has run its
        // pending work in Host.idle.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        Host.idle()
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // The position indexes the rows that Host.rows returns for the list.
        Host.rows(list)[position].performClick()
        Host.idle()
    }

    private fun openEditProfile(main: Activity): ProfileEditFragment {
        (top(main) as MainFragment).profileHeader.findViewById<View>(R.id.avatar_view).performClick()
        // Waits until the bio field has text, so the form holds its loaded values before a test
        // types into it.
        Host.follow(until = { (top(it) as? ProfileEditFragment)?.requireView()?.findViewById<EditText>(R.id.txtBio)?.text?.isNotEmpty() == true })
        return top(main) as ProfileEditFragment
    }

    @Test
    fun ownProfileShowsTheStandInsData() {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        val shown = texts(main)
        for (text in listOf("Alex Rivera", "PixelRanger", "Racing and retro games.", "Buenos Aires", "Skyline Rally")) {
            assertTrue("$text\n" + Host.describe(main), shown.contains(text))
        }
        val profile = storedProfile()!!
        assertTrue(Host.describe(main), shown.contains(profile.gamerScore.toString()))
        assertTrue(profile.gamerScore > 0)
    }

    @Test
    fun editedBioAndColourAreSavedToTheServerAndShownOnReturn() {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        val edit = openEditProfile(main).requireView()
        edit.findViewById<EditText>(R.id.txtBio).setText("Now into puzzle games.")
        val colors = edit.findViewById<ViewGroup>(R.id.layout_colors)
        val picked = colors.getChildAt(3) as ProfileColorView
        picked.performClick()
        Host.idle()
        // Picking a colour must make the save item visible; only then does the menu action below
        // have a save to perform.
        assertTrue(shadowOf(main).optionsMenu.findItem(R.id.mnu_save).isVisible)
        Host.menuAction(R.id.mnu_save)
        // Waits for the profile screen to show again with the new bio, which shows that saving
        // navigated back.
        val back = Host.follow(until = { top(it) is MainFragment && texts(it).contains("Now into puzzle games.") })
        assertTrue(Host.describe(back), texts(back).contains("Now into puzzle games."))
        // The colour picked from the fourth swatch (child index 3) must be the one stored locally,
        // compared by primaryColor.
        assertEquals(picked.color!!.primaryColor, storedProfile()!!.preferredColor!!.primaryColor)
        // the server keeps both
        assertEquals("Now into puzzle games.", serverSetting("Bio"))
        assertTrue(serverSetting("PreferredColor").endsWith("/colors/00003.json"))
    }

    @Test
    fun savingAnUnchangedProfileSendsNothing() {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        // the same bio, only in other letter case, counts as unchanged
        openEditProfile(main).requireView().findViewById<EditText>(R.id.txtBio).setText("RACING AND RETRO GAMES.")
        Host.menuAction(R.id.mnu_save)
        // Because the only change is in letter case, saving does not leave the edit screen.
        assertTrue(Host.describe(main), top(main) is ProfileEditFragment)
        // The stored profile is invalidated before going back, so the bio shown next comes from
        // the reload and not from the copy kept before the save.
        runBlocking { app.dbHelper.invalidateProfile(me, null) }
        assertTrue(top(Host.back()) is MainFragment)
        Host.follow(until = { texts(it).contains("Racing and retro games.") })
        assertTrue(Host.describe(main), texts(main).contains("Racing and retro games."))
    }

    @Test
    fun avatarChosenInThePickerBecomesTheGamerpic() {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        openEditProfile(main).requireView().findViewById<View>(R.id.avatar_view).performClick()
        fun grid() = (top(main) as? AvatarsPickerFragment)?.requireView()?.findViewById<RecyclerView>(R.id.items)
        // Waits until the picker's grid has at least one item, since the avatars arrive after the
        // picker opens.
        Host.follow(until = { (grid()?.adapter?.itemCount ?: 0) > 0 })
        val grid = grid()!!
        // "nova", the second avatar of avatars.json
        tapRow(grid, 1)
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow(until = { top(it) !is AvatarsPickerFragment })
        // back on the profile, which loads the changed profile from the server
        assertTrue(Host.describe(main), top(Host.back()) is MainFragment)
        // The stored gamerpic updates only after the profile reloads, so the test waits for it
        // before asserting.
        Host.follow(until = { storedProfile()?.displayPicRaw?.endsWith("/img/avatar/nova.png") == true })
        assertTrue(Host.describe(main), storedProfile()!!.displayPicRaw!!.endsWith("/img/avatar/nova.png"))
    }

    @Test
    fun everyLeftMenuItemOpensItsScreen() {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        val items = main.findViewById<View>(R.id.left_drawer).findViewById<RecyclerView>(R.id.items)
        val screens = mapOf(Menu.FRIENDS to FriendsFragment::class, Menu.MESSAGES to ConversationsFragment::class,
            Menu.WALL to WallGroupsFragment::class, Menu.LATEST_ACHIEVEMENTS to LatestAchievementsFragment::class,
            Menu.ALL_GAMES to GamesFragment::class, Menu.BLOGS to BlogFragment::class,
            Menu.CAPTURES to CapturesFragment::class, Menu.FAVORITES to FavoritesFragment::class,
            Menu.HOME to MainFragment::class)
        // A menu row with no entry in the map makes the counts differ, so every row must be
        // covered here.
        assertEquals(screens.size, items.adapter!!.itemCount)
        // home last, so that the profile shows again
        for ((item, screen) in screens) {
            openMenu(main)
            // Rows are matched by their label string, read from the menu item's text resource.
            val row = Host.rows(items).first { Host.texts(it).contains(main.getString(item.text)) }
            row.performClick()
            // quietMs = 500 lets each screen finish opening before its top fragment is checked.
            val shown = Host.follow(quietMs = 500)
            assertTrue("$item\n" + Host.describe(shown), screen.isInstance(top(shown)))
        }
        openMenu(main)
        main.findViewById<View>(R.id.help_layout).performClick()
        assertTrue(Host.describe(main), top(Host.follow(quietMs = 500)) is TipsFragment)
        openMenu(main)
        main.findViewById<View>(R.id.profile_layout).performClick()
        assertTrue(Host.describe(main), top(Host.follow(quietMs = 500)) is MainFragment)
        // back with the menu open on the home screen only closes the menu
        openMenu(main)
        // Host.back returns the activity showing afterwards; the same instance means back did not
        // leave or finish it.
        assertTrue(Host.back() === main)
        assertTrue(Host.describe(main), !main.isFinishing && top(main) is MainFragment &&
            !main.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        openMenu(main)
        main.findViewById<View>(R.id.settings_layout).performClick()
        assertTrue(Host.describe(Host.current), Host.follow(quietMs = 500) is SettingsActivity)
        // Back from settings must return to the very same main activity, so the donate row is
        // tapped on it.
        assertTrue(Host.back() === main)
        openMenu(main)
        main.findViewById<View>(R.id.donate_layout).performClick()
        assertTrue(Host.describe(Host.current), Host.follow(quietMs = 500) is DonateActivity)
    }
}
