/*
 * Runs the settings screens end to end: reaching each preference screen from the menu and from the
 * widgets' intents, changing values that preferencesHelper then reports, the friends notification
 * switch, feedback written to Firestore, and the schedule of the review question. Tests start
 * through sign-in, read the top fragment through shown, and scope taps to the preference list
 * through screen. The After step resets the process-wide night mode that the theme test changes,
 * so later tests are not started in dark mode.
 */
package ar.com.lorvabex.xbox.jobs

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.FeedbackActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.MainFragment
import ar.com.lorvabex.xbox.ui.fragments.SettingsAchievementsFragment
import ar.com.lorvabex.xbox.ui.fragments.SettingsFragment
import ar.com.lorvabex.xbox.ui.fragments.SettingsFriendsFragment
import ar.com.lorvabex.xbox.ui.fragments.SettingsMessagesFragment
import ar.com.lorvabex.xbox.ui.fragments.SettingsWallFragment
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.LiveServer
import kotlin.concurrent.thread

/** Settings, feedback, rate the app. */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    /**
     * setDefaultNightMode is global to the process; without this reset, MODE_NIGHT_YES from the
     * theme test would carry into every test that runs after it.
     */
    @After
    fun systemTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * Read from the current activity at each use, so it can only be used once an activity is open.
     */
    private val app get() = Host.current.application as XBOXApplication

    private fun shown() = Host.fragments(Host.current).last()

    /** The preference screen showing, laid out so that each row is there to tap. */
    private fun screen(): View {
        val fragment = shown() as PreferenceFragmentCompat
        // Called for its side effect of laying out the rows, so that a tap scoped to the list can
        // find rows that are not yet drawn.
        Host.rows(fragment.listView)
        return fragment.listView
    }

    private fun openSettings() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        // Not scoped to a view, so the label is looked for on the whole current screen.
        Host.tap("Settings")
    }

    @Test
    fun eachSettingsScreenOpensFromTheMenuAndItsLinks() {
        openSettings()
        assertTrue(Host.describe(Host.current), Host.current is SettingsActivity && shown() is SettingsFragment)
        val screens = listOf(
            "Friends" to SettingsFriendsFragment::class.java,
            "Messages" to SettingsMessagesFragment::class.java,
            "Communities" to SettingsWallFragment::class.java,
            "Latest achievements" to SettingsAchievementsFragment::class.java
        )
        for ((title, type) in screens) {
            Host.tap(title, screen())
            // Compares exact classes, so a subclass of the expected fragment would not pass.
            assertEquals(Host.describe(Host.current), type, shown().javaClass)
            Host.back()
            // Back must return to the root settings fragment, so the next title is tapped on the
            // same list.
            assertTrue(shown() is SettingsFragment)
        }

        // the widgets' settings buttons open the app on the friends or messages settings
        Host.open(MainActivity::class.java, IntentFactory.getFriendsSettingsIntent(app))
        assertTrue(Host.describe(Host.current), Host.current is SettingsActivity && shown() is SettingsFriendsFragment)
        Host.open(MainActivity::class.java, IntentFactory.getMessagesSettingsIntent(app))
        assertTrue(Host.describe(Host.current), Host.current is SettingsActivity && shown() is SettingsMessagesFragment)
    }

    @Test
    fun changedIntervalNotificationsAndThemeAreStoredAndReadBack() {
        openSettings()
        val prefs = app.preferencesHelper
        // The interval starts at 900; picking the third option (index 2) sets 3600 and shows "1
        // hour" as the summary.
        assertEquals(900, prefs.refreshMessagesInterval)
        Host.tap("Messages", screen())
        Host.tap("Check interval", screen())
        Host.choose(2)
        assertEquals(3600, prefs.refreshMessagesInterval)
        assertTrue(Host.texts(screen()).contains("1 hour"))

        assertTrue(prefs.isMessagesNotificationsEnabled)
        // A single tap turns the switch off and the preference at once, with no confirmation.
        Host.tap("Show notifications", screen())
        assertFalse(prefs.isMessagesNotificationsEnabled)
        Host.back()

        Host.tap("Theme", screen())
        // The third theme option stores theme 2, which must map to MODE_NIGHT_YES.
        Host.choose(2)
        // Changing the theme recreates the settings activity; follow lets that finish before
        // checks are made.
        Host.follow()
        assertEquals(2, prefs.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // settings open again in the new theme
        assertTrue(Host.describe(Host.current), Host.current is SettingsActivity && shown() is SettingsFragment)
        assertTrue(Host.texts(screen()).contains("Dark"))
    }

    @Test
    fun friendsNotificationSwitchDecidesWhetherFriendsAreAnnounced() {
        openSettings()
        Host.tap("Friends", screen())
        val nova = Profile().apply { userXuId = 2535400000000002L; gamerTag = "NovaKnight" }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Runs on its own thread and join waits for it, so the notification count is read only
        // after the call has returned; forceAll = true asks for every friend in the list.
        fun announce() = thread { app.notificationHelper.fireFriendsNotifications(listOf(nova), forceAll = true) }.join()

        Host.tap("Show notifications", screen())
        assertFalse(app.preferencesHelper.isFriendsNotificationsEnabled)
        announce()
        // With the switch off, the same call posts nothing; with it back on, exactly one
        // notification for the one profile.
        assertEquals(0, notifications.allNotifications.size)

        Host.tap("Show notifications", screen())
        assertTrue(app.preferencesHelper.isFriendsNotificationsEnabled)
        announce()
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun feedbackIsStoredAndAnEmptyOneIsRefused() {
        openSettings()
        Host.tap("Feedback", screen())
        assertTrue(Host.describe(Host.current), Host.current is FeedbackActivity)
        // Performs the toolbar's send item directly through its menu.
        val send = { Host.current.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.mnu_send, 0) }

        Host.current.findViewById<EditText>(R.id.txtSubject).setText("Widgets")
        send()
        // Host.idle(300) gives the error message time to show before the texts are read.
        Host.idle(300)
        assertTrue(Host.describe(Host.current), Host.texts(Host.current.window.decorView).contains("Please fill in all fields."))
        // A refused send leaves the feedback screen open.
        assertTrue(Host.current is FeedbackActivity)

        Host.current.findViewById<EditText>(R.id.txtMessage).setText("Please add a dark widget.")
        send()
        Host.idle(300)
        assertTrue(Host.describe(Host.current), Host.texts(Host.current.window.decorView).contains("Thank you for your feedback!"))
        // After the thank-you message the activity closes and settings shows again.
        Host.follow()
        assertTrue(Host.describe(Host.current), Host.current is SettingsActivity)

        val task = FirebaseFirestore.getInstance().collection("feedback").whereEqualTo("subject", "Widgets").get()
        // The Firestore query completes asynchronously; idling first lets task.result be read.
        Host.idle()
        val stored = task.result.documents.map { it.data!! }
        assertEquals(stored.toString(), 1, stored.size)
        assertEquals("Please add a dark widget.", stored[0]["message"])
        assertEquals("PixelRanger", stored[0]["gamerTag"])
        // with the device's token, which signing in registered
        val tokens = FirebaseFirestore.getInstance().collection("fcmTokens").whereEqualTo("gamerTag", "PixelRanger").get()
        Host.idle()
        // single() fails unless the user has exactly one token document, and the feedback must
        // carry that token.
        assertEquals(stored[0]["token"], tokens.result.documents.single()["token"])
    }

    @Test
    fun rateTheAppAsksThePlayStoreWhenDueAndTheAppGoesOn() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        val prefs = app.preferencesHelper
        // A day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        // the first start only schedules the question for a day later
        val first = prefs["nextReviewCheck", 0L]
        // The check must lie between ten minutes short of a day and a full day ahead; since some
        // time passes between scheduling and this line, the gap can only be a little under a day.
        assertTrue(first - System.currentTimeMillis() in day - 600_000..day)

        // a day later the app is started again: it asks the Play Store, which is not here
        prefs["nextReviewCheck"] = System.currentTimeMillis() - 1
        val main = Host.open(SplashActivity::class.java)
        // The store being absent must not stop the start: the app still reaches MainActivity
        // showing MainFragment.
        assertTrue(Host.describe(main), main is MainActivity && shown() is MainFragment)
        val next = prefs["nextReviewCheck", 0L]
        // After asking, the next check is scheduled between 32 and 33 days ahead.
        assertTrue(next - System.currentTimeMillis() in 32 * day..33 * day)
    }
}
