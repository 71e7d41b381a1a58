/*
 * Checks where a start from the splash screen leads. With nobody signed in, it lands on
 * InitialActivity with InitialFragment on top. After Host.signIn, a second open of the same splash
 * activity must reach MainActivity, with MainFragment as its last fragment and the sign-in name
 * among the texts in its view tree. Host.startStandIns runs before the test.
 */
package ar.com.lorvabex.xbox.jobs

import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.InitialActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.InitialFragment
import ar.com.lorvabex.xbox.ui.fragments.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The app's start, as the README's start command runs it. */
@RunWith(AppTestRunner::class)
class StartTest {

    @Before
    fun standIns() = Host.startStandIns()

    @Test
    fun firstStartShowsSignInThenSignedInStartShowsProfile() {
        val first = Host.open(SplashActivity::class.java)
        assertTrue(first is InitialActivity)
        assertTrue(Host.fragments(first).last() is InitialFragment)

        Host.signIn("PixelRanger")
        // a later start with the account signed in goes straight to the profile
        val again = Host.open(SplashActivity::class.java)
        // Host.describe(again) is the failure message, so a wrong route prints the screen that was
        // actually reached.
        assertTrue(Host.describe(again), again is MainActivity)
        assertTrue(Host.fragments(again).last() is MainFragment)
        assertTrue(Host.texts(again.window.decorView).contains("PixelRanger"))
    }
}
