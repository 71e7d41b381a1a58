package ar.com.lorvabex.xbox.jobs

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.LiveServer

/** Issue 19: settings, feedback, rate the app. */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    private val app get() = Host.current.application as XBOXApplication

    /** The preference screen showing, laid out so that each row is there to tap. */
    private fun screen(): View {
        val fragment = Host.fragments(Host.current).last() as PreferenceFragmentCompat
        Host.rows(fragment.listView)
        return fragment.listView
    }

    @Test
    fun explore() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Settings")
        println("=== settings\n" + Host.describe(Host.current))
        Host.tap("Friends", screen())
        println("=== friends\n" + Host.describe(Host.current))
        Host.tap("Show notifications", screen())
        println("=== friends notif " + app.preferencesHelper.isFriendsNotificationsEnabled)
        Host.back()
        Host.tap("Messages", screen())
        println("=== messages\n" + Host.describe(Host.current))
        Host.tap("Check interval", screen())
        println("=== interval dialog\n" + Host.describe(Host.current))
        Host.choose(2)
        println("=== interval " + app.preferencesHelper.refreshMessagesInterval)
        Host.back()
        screen()
        println("=== back\n" + Host.describe(Host.current))
        Host.tap("Latest achievements", screen())
        println("=== ach\n" + Host.describe(Host.current))
        Host.back()
        Host.tap("Communities", screen())
        println("=== wall\n" + Host.describe(Host.current))
        Host.back()
        Host.tap("Theme", screen())
        Host.choose(2)
        Host.follow()
 println("=== theme stack")
        println("=== theme " + app.preferencesHelper.theme + " " + androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() + "\n" + Host.describe(Host.current))
        Host.tap("Feedback", screen())
        println("=== feedback\n" + Host.describe(Host.current))
        Host.current.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.mnu_send, 0)
        Host.idle(300)
        println("=== empty\n" + Host.describe(Host.current))
        Host.current.findViewById<EditText>(R.id.txtSubject).setText("Great app")
        Host.current.findViewById<EditText>(R.id.txtMessage).setText("Please add dark widgets")
        Host.current.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.mnu_send, 0)
        Host.idle(300)
        println("=== sent\n" + Host.describe(Host.current))
        Host.follow()
        val task = FirebaseFirestore.getInstance().collection("feedback").get()
        Host.idle(500)
        println("=== firestore " + task.isComplete + " " + task.result?.documents?.map { it.data })
        println("=== after\n" + Host.describe(Host.current))
    }
}
