package ar.com.lorvabex.xbox.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.interfaces.IServiceActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.GameFragment
import ar.com.lorvabex.xbox.ui.fragments.GamesFragment
import ar.com.lorvabex.xbox.ui.fragments.LatestAchievementsFragment
import ar.com.lorvabex.xbox.ui.fragments.MainFragment
import ar.com.lorvabex.xbox.ui.fragments.OthersWithGameFragment
import ar.com.lorvabex.xbox.ui.fragments.ReviewsAddFragment
import ar.com.lorvabex.xbox.ui.fragments.ReviewsFragment
import ar.com.lorvabex.xbox.ui.fragments.UserGameFragment
import ar.com.lorvabex.xbox.ui.views.GameItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.LiveServer

/** Issue 15: a user's game and achievements, latest achievements, catalog, a game, reviews. */
@RunWith(AppTestRunner::class)
class GamesJobsTest {

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    private fun screen() = Host.fragments(Host.current).last()

    private fun list(): RecyclerView = screen().requireView().findViewById(R.id.items)

    /** The texts of every row of the screen's list. */
    private fun listed(): List<String> = Host.rows(list()).flatMap { Host.texts(it) }

    private fun menu() = (Host.current as IServiceActivity).leftMenuView()

    private fun waitFor(what: String, check: () -> Boolean) {
        Host.follow(until = { runCatching(check).getOrDefault(false) })
        assertTrue("$what\n" + Host.describe(Host.current), check())
    }

    private fun signIn() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        waitFor("profile with games") { Host.rows(list()).any { it is GameItemView } }
    }

    private fun tapGame(name: String) {
        Host.rows(list()).first { it is GameItemView && name in Host.texts(it) }.performClick()
    }

    @Test
    fun gameFromProfileShowsAchievementsAndProgress() {
        signIn()
        tapGame("Skyline Rally")
        waitFor("Skyline Rally's achievements") { screen() is UserGameFragment && "Untouchable" in listed() }
        val shown = listed()
        assertTrue(shown.toString(), shown.containsAll(listOf("3/4", "60% complete", "First Lap", "Podium", "Harbor Master")))
        assertTrue(shown.toString(), "Unlocked on May 1, 2025, 6:00 PM" in shown)

        // a 360 game of the same profile
        Host.back()
        assertTrue(screen() is MainFragment)
        tapGame("Retro Blaster")
        waitFor("Retro Blaster's achievements") { screen() is UserGameFragment && "Mothership" in listed() }
        assertTrue(listed().containsAll(listOf("2/3", "Liftoff", "Sharpshooter")))
    }

    @Test
    fun latestAchievementsListsRecentUnlocks() {
        signIn()
        Host.tap("Latest achievements", menu())
        waitFor("latest unlocks") { screen() is LatestAchievementsFragment && "Liftoff" in listed() }
        val names = listOf("Harbor Master", "Spelunker", "Podium", "First Lap", "Sharpshooter", "Liftoff")
        // newest first
        assertEquals(names, listed().filter { it in names })
        // one opens its game on that achievement
        Host.rows(list()).first { "Spelunker" in Host.texts(it) }.performClick()
        waitFor("Crystal Caverns") { screen() is UserGameFragment && "Crystal Heart" in listed() }
    }

    private fun search(text: String) {
        Host.menuAction(R.id.mnu_search)
        fun find(v: View): SearchView? = v as? SearchView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val box = find(Host.current.window.decorView) ?: throw IllegalStateException("no search box\n" + Host.describe(Host.current))
        box.setQuery(text, false)
        Host.follow()
    }

    private fun catalog(): List<String> = Host.rows(list()).filterIsInstance<GameItemView>().map { Host.texts(it).first() }

    @Test
    fun catalogPagesThroughGamesAndSearchNarrowsIt() {
        signIn()
        Host.tap("All games", menu())
        waitFor("the catalog's two pages") { screen() is GamesFragment && catalog().size == 4 }
        assertEquals(listOf("Crystal Caverns", "Harbor Tales", "Retro Blaster", "Skyline Rally"), catalog())

        search("cave")
        assertEquals(listOf("Crystal Caverns"), catalog())
        search("Rally")
        assertEquals(listOf("Skyline Rally"), catalog())
        // a name no game has: an empty list, no error
        search("zzz")
        assertEquals(emptyList<String>(), catalog())
    }

    @Test
    fun gameShowsItsAchievementsAndFriendsWhoPlayIt() {
        signIn()
        // the friends who play a game are for the full version (the store answered paid)
        (Host.current.application as XBOXApplication).preferencesHelper.setPurchased(true)
        Host.tap("All games", menu())
        waitFor("the catalog") { catalog().size == 4 }
        tapGame("Skyline Rally")
        waitFor("the game's achievements") { screen() is GameFragment && "Untouchable" in listed() }
        assertTrue(listed().containsAll(listOf("First Lap", "Podium", "Harbor Master")))

        val others = screen().requireView().findViewById<View>(R.id.others_with_game)
        waitFor("friends on the header") { others?.isShown == true }
        others.performClick()
        waitFor("who plays it") { screen() is OthersWithGameFragment && "LunaByte" in listed() }
        assertTrue(listed().toString(), "NovaKnight" in listed())
        assertFalse("EchoDrift" in listed())
    }

    @Test
    fun reviewAddedIsListedAndAnEmptyOneIsRefused() {
        signIn()
        Host.tap("All games", menu())
        waitFor("the catalog") { catalog().size == 4 }
        tapGame("Crystal Caverns")
        waitFor("the game") { screen() is GameFragment }
        screen().requireView().findViewById<View>(R.id.rating_layout).performClick()
        waitFor("its reviews") { screen() is ReviewsFragment }
        val add = screen().requireView().findViewById<View>(R.id.fab_add)
        waitFor("the add button") { add.visibility == View.VISIBLE }
        add.performClick()
        waitFor("the review form") { screen() is ReviewsAddFragment }

        // nothing written: Save does nothing
        val form = screen().requireView()
        form.findViewById<RatingBar>(R.id.ratingGame).rating = 4f
        form.findViewById<EditText>(R.id.txtReview).setText("   ")
        Host.menuAction(R.id.mnu_save)
        assertTrue(screen() is ReviewsAddFragment)

        form.findViewById<EditText>(R.id.txtReview).setText("Great caves and puzzles")
        Host.menuAction(R.id.mnu_save)
        waitFor("the review listed") { screen() is ReviewsFragment && "Great caves and puzzles" in listed() }
        assertTrue("PixelRanger" in listed())

        // stored for the game, as anyone reading its reviews gets them
        val app = Host.current.application as XBOXApplication
        val stored = Host.background { app.gamesRepository.getGameReviewsNetwork("1789234512") }
        assertEquals(listOf("Great caves and puzzles"), stored.reviews.map { it.userReview })
    }
}
