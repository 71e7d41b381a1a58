package ar.com.lorvabex.xbox.jobs

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.ExternalLoginActivity
import ar.com.lorvabex.xbox.ui.activities.ExternalReLoginActivity
import ar.com.lorvabex.xbox.ui.activities.InitialActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.InitialFragment
import ar.com.lorvabex.xbox.ui.fragments.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.LiveServer

/** Sign in, sign in again when the token is refused, sign out. */
@RunWith(AppTestRunner::class)
class AccountJobsTest {

    /**
     * A getter, so each access reads XBOXApplication.application at that moment.
     */
    private val app get() = XBOXApplication.application

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    /**
     * Blocks the test thread until the DAO answers; null means no session is stored, which the
     * sign-out, failed-login and no-profile tests assert.
     */
    private fun storedAuthentication() = runBlocking { app.dbHelper.db.authenticationDAO().getAccessToken() }

    /**
     * A substring match over every shown TextView under the window, so a label that only contains
     * the text also counts.
     */
    private fun showing(activity: android.app.Activity, text: String) =
        Host.texts(activity.window.decorView).any { it.contains(text) }

    private fun swipeLayout(activity: android.app.Activity): SwipeRefreshLayout {
        // Depth-first in child order, returning the first SwipeRefreshLayout that is shown; if
        // none is found, the !! below throws.
        fun find(v: View): SwipeRefreshLayout? = if (v is SwipeRefreshLayout && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /**
     * Empty when no dialog is showing, so any/none checks give false/true instead of throwing.
     */
    private fun dialogText(): List<String> = Host.dialog()?.window?.decorView?.let { Host.texts(it) } ?: emptyList()

    @Test
    fun newUserSignsInThroughTheLoginPageAndLandsOnTheProfile() {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("NovaKnight")
        assertTrue(Host.describe(main), main is MainActivity)
        // last() is the innermost visible fragment, which includes a NavHostFragment's current
        // destination.
        assertTrue(Host.fragments(main).last() is MainFragment)
        assertTrue(Host.describe(main), showing(main, "NovaKnight"))
        // the session is kept: database row, preferences
        assertEquals("NovaKnight", storedAuthentication()?.gamerTag)
        assertEquals(2535400000000002L, app.preferencesHelper.userXuId)
    }

    @Test
    fun refusedTokenLeadsThroughReLoginBackToTheProfile() {
        // access tokens that expire at once, as after a long pause
        LiveServer.shortAccessTokens()
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        // Taken before revocation, so the last assert can prove that the re-login stored a
        // different refresh token.
        val refused = storedAuthentication()!!.accessToken!!.refreshToken
        // the account's refresh token is refused from now on; the user pulls the profile to refresh it
        LiveServer.revokeTokens()
        // Lets 2500 ms of app time pass, in Host.idle's 20 ms looper steps, before the pull.
        Host.idle(2500)
        Host.pullToRefresh(swipeLayout(main))
        // follow gives up after maxMs even if the dialog never appears, so the next line is the
        // real check.
        Host.follow(until = { dialogText().any { it.contains("sign in again") } })
        assertTrue(Host.describe(Host.current), dialogText().any { it.contains("sign in again") })

        Host.press(DialogInterface.BUTTON_POSITIVE)
        // The positive button starts ExternalReLoginActivity; browsing must wait until its WebView
        // exists.
        Host.follow(until = { it is ExternalReLoginActivity && it.findViewById<WebView?>(R.id.webView) != null })
        val webView = Host.current.findViewById<WebView>(R.id.webView)
        Host.browse(webView, "signin?user=PixelRanger")
        // With no until, follow returns after 3000 ms with no start or finish, once the re-login
        // activity has finished and handed its result to the one below.
        val back = Host.follow()
        assertTrue(Host.describe(back), back is MainActivity)
        assertTrue(Host.fragments(back).last() is MainFragment)
        assertTrue(Host.describe(back), showing(back, "PixelRanger"))
        assertTrue(Host.describe(back), dialogText().none { it.contains("sign in again") })
        // the new session is kept in place of the refused one
        assertTrue(storedAuthentication()!!.accessToken!!.refreshToken != refused)
    }

    @Test
    fun signOutFromTheMenuReturnsToSignInWithTheAccountDataGoneAndAnotherAccountSignsIn() {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        assertNotNull(storedAuthentication())
        // Clicked by id; Host.idle then gives the confirmation dialog time to show before its text
        // is read.
        main.findViewById<View>(R.id.sign_out_layout).performClick()
        Host.idle()
        assertTrue(dialogText().any { it.contains("Sign out of your account?") })
        Host.press(DialogInterface.BUTTON_POSITIVE)
        val after = Host.follow()
        assertTrue(Host.describe(after), after is InitialActivity)
        assertTrue(Host.fragments(after).last() is InitialFragment)
        assertNull(storedAuthentication())
        // The profile stored under this id must be deleted along with the token.
        assertNull(runBlocking { app.dbHelper.db.profileDAO().getProfile(2535400000000001L) })
        assertFalse(app.preferencesHelper.isAuthenticated())
        assertEquals("", app.preferencesHelper.gamerTag)
        // another account signs in, in the same run
        val again = Host.signIn("NovaKnight")
        // Same process and database as the signed-out account, so this shows that a second sign-in
        // works after sign-out.
        assertTrue(Host.describe(again), again is MainActivity && showing(again, "NovaKnight"))
    }

    @Test
    fun wrongLoginStaysOnSignInAndSaysSo() {
        Host.open(SplashActivity::class.java)
        // Done by hand rather than through Host.signIn, because this test follows a different link
        // of the login page.
        Host.current.findViewById<View>(R.id.xbox_login).performClick()
        Host.follow(until = { it.findViewById<WebView?>(R.id.webView) != null })
        // the login page's cancel link: the redirect carries no refresh token
        Host.browse(Host.current.findViewById(R.id.webView), "cancel")
        // Half a second for the app to handle the cancel redirect, after which the login activity
        // must still be showing.
        Host.idle(500)
        assertTrue(Host.current is ExternalLoginActivity)
        // nothing to sign in with: the user goes back to the sign-in screen
        (Host.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back finishes the login activity; follow destroys it, returns its result to the activity
        // below and waits until the failure text shows.
        val after = Host.follow(until = { showing(it, "Sign-in failed") })
        assertTrue(Host.describe(after), after is InitialActivity)
        assertTrue(Host.describe(after), showing(after, "Sign-in failed"))
        assertNull(storedAuthentication())
        assertFalse(app.preferencesHelper.isAuthenticated())
    }

    @Test
    fun accountWithoutProfileIsToldToCreateOne() {
        Host.open(SplashActivity::class.java)
        Host.current.findViewById<View>(R.id.xbox_login).performClick()
        Host.follow(until = { it.findViewById<WebView?>(R.id.webView) != null })
        // Signs in as Newcomer; the app must then stay on InitialActivity with error_new_account
        // visible and no token stored.
        Host.browse(Host.current.findViewById(R.id.webView), "signin?user=Newcomer")
        val after = Host.follow()
        assertTrue(Host.describe(after), after is InitialActivity)
        assertEquals(View.VISIBLE, after.findViewById<View>(R.id.error_new_account).visibility)
        assertNull(storedAuthentication())
    }
}
