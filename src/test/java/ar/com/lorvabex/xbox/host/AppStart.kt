package ar.com.lorvabex.xbox.host

import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: Robolectric, as the Android host, creates XBOXApplication from the
 * manifest and launches the launcher activity; the stand-ins run on this machine. Prints what is
 * showing and saves a screenshot. With -Dstart.user=<gamertag> it first signs in through the
 * stand-in server's login page, as a user would.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        Host.startStandIns()
        Host.open(SplashActivity::class.java)
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { Host.signIn(it) }
        println("\n=== showing ===\n" + Host.describe(Host.current))
        val file = File(System.getProperty("start.screenshot", "target/start.png"))
        println("screenshot: ${Host.screenshot(Host.current, file).absolutePath}\n")
    }
}
