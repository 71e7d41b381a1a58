package ar.com.lorvabex.xbox.jobs

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.StubSettings

/** The app's own repositories against the stand-in server, joined by the app's Hilt component. */
@RunWith(AppTestRunner::class)
class StandInsTest {

    private lateinit var app: XBOXApplication

    @Before
    fun standIns() {
        Host.startStandIns()
        app = RuntimeEnvironment.getApplication() as XBOXApplication
        // as the sign-in screen does, wait until the app's first start has set itself up
        var waited = 0
        while (!app.appUtilities.isReady && waited < 20000) { Host.idle(50); waited += 50 }
        Host.idle(500)
    }

    @Test
    fun signsInReadsFriendsAndKeepsTheChanges() {
        // every URL that Remote Config gives points at the local server
        val serverParameters = ServerParameters(app.appUtilities, com.google.gson.Gson())
        assertTrue(serverParameters.login, serverParameters.login.startsWith(StubSettings.serverUrl()))

        Host.background { app.authorizationRepository.login("rt-pixelranger") }
        assertTrue(app.authorizationRepository.isAuthenticated())
        assertEquals("PixelRanger", app.preferencesHelper.gamerTag)

        fun friends() = Host.background {
            app.friendsRepository.refreshFriends()
            app.friendsRepository.getFriendsList().map { it.gamerTag }
        }
        val before = friends()
        assertTrue(before.toString(), before.contains("NovaKnight") && before.contains("LunaByte"))

        // LunaByte doesn't follow back: once removed she is gone from the next read, and back once added
        Host.background { app.friendsRepository.removeFriend(2535400000000003L) }
        assertFalse(friends().contains("LunaByte"))
        Host.background { app.friendsRepository.addFriend(2535400000000003L) }
        assertTrue(friends().contains("LunaByte"))
    }

    @Test
    fun aRefusedRefreshTokenLeavesTheAccountSignedOut() {
        Host.background { app.authorizationRepository.login("rt-unknown") }
        assertFalse(app.authorizationRepository.isAuthenticated())
    }
}
