/*
 * Exercises the games screens starting from the signed-in profile. Each test goes through signIn,
 * which opens the splash, signs in as PixelRanger and returns once the profile list holds
 * GameItemView rows. Navigation goes through the left menu of the IServiceActivity, taps on game
 * rows by name and toolbar actions run with Host.menuAction. Most steps then block on Host.waitFor
 * with a condition on the top fragment's type and the texts of its R.id.items list. Reviews are
 * checked twice: in the list on screen, and by reading them back through
 * gamesRepository.getGameReviewsNetwork run via Host.background.
 */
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
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.AnotherUserFragment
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
import org.robolectric.Shadows.shadowOf
import stubs.server.LiveServer

/** A user's game and achievements, latest achievements, catalog, a game, reviews. */
@RunWith(AppTestRunner::class)
class GamesJobsTest {

    /**
     * Only the helpers start and LiveServer is reset here; this class does no Firestore cleanup.
     */
    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    /**
     * The last fragment of the current activity is treated as the screen shown, and list() reads
     * R.id.items from its view.
     */
    private fun screen() = Host.fragments(Host.current).last()

    private fun list(): RecyclerView = screen().requireView().findViewById(R.id.items)

    /** The texts of every row of the screen's list. */
    private fun listed(): List<String> = Host.rows(list()).flatMap { Host.texts(it) }

    /**
     * The current activity is cast to IServiceActivity to reach its left menu, which is passed to
     * Host.tap as the view to tap in.
     */
    private fun menu() = (Host.current as IServiceActivity).leftMenuView()

    private fun signIn() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        // Returns only once a game row exists, so callers can tap games right away.
        Host.waitFor("profile with games") { Host.rows(list()).any { it is GameItemView } }
    }

    private fun tapGame(name: String) {
        // first throws if no game row shows name, which fails the test at that step.
        Host.rows(list()).first { it is GameItemView && name in Host.texts(it) }.performClick()
    }

    @Test
    fun gameFromProfileShowsAchievementsAndProgress() {
        signIn()
        tapGame("Skyline Rally")
        // Waits for the fragment type and a row text together, so the achievements list is known
        // to be filled and not just the fragment shown.
        Host.waitFor("Skyline Rally's achievements") { screen() is UserGameFragment && "Untouchable" in listed() }
        val shown = listed()
        assertTrue(shown.toString(), shown.containsAll(listOf("3/4", "60% complete", "First Lap", "Podium", "Harbor Master")))
        assertTrue(shown.toString(), "Unlocked on May 1, 2025, 6:00 PM" in shown)

        // a 360 game of the same profile
        Host.back()
        assertTrue(screen() is MainFragment)
        tapGame("Retro Blaster")
        Host.waitFor("Retro Blaster's achievements") { screen() is UserGameFragment && "Mothership" in listed() }
        assertTrue(listed().containsAll(listOf("2/3", "Liftoff", "Sharpshooter")))
        // the guide and video searches open in the browser
        assertTrue(openedLink("Guides")!!.contains("Retro+Blaster+xboxachievements.com"))
        assertTrue(openedLink("Videos")!!.startsWith("http://m.youtube.com/results?search_query=Retro+Blaster+achievements"))
    }

    /** The user taps the action bar's item [title]; the address of the page it opens. */
    private fun openedLink(title: String): String? {
        // Only top-level items are searched, unlike the recursive menu helper in the friends
        // tests. first throws if no title matches.
        val bar = (Host.current as KotlinActivity).topBar
        val item = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title == title }
        bar.menu.performIdentifierAction(item.itemId, 0)
        return shadowOf(Host.current).nextStartedActivity?.dataString
    }

    @Test
    fun aFriendsGameShowsTheirAchievements() {
        signIn()
        // Opens Friends from the left menu, then the friend's row, which leads to
        // AnotherUserFragment.
        Host.tap("Friends", menu())
        Host.tap("NovaKnight")
        Host.waitFor("NovaKnight's games") { screen() is AnotherUserFragment && Host.rows(list()).any { it is GameItemView } }
        tapGame("Crystal Caverns")
        Host.waitFor("their achievements") { screen() is UserGameFragment && "Crystal Heart" in listed() }
        assertTrue(listed().toString(), listed().containsAll(listOf("3/3", "100% complete", "Unlocked on Jun 11, 2025, 10:00 PM")))
    }

    @Test
    fun latestAchievementsListsRecentUnlocks() {
        signIn()
        Host.tap("Latest achievements", menu())
        Host.waitFor("latest unlocks") { screen() is LatestAchievementsFragment && "Liftoff" in listed() }
        val names = listOf("Harbor Master", "Spelunker", "Podium", "First Lap", "Sharpshooter", "Liftoff")
        // newest first, locked ones left out
        assertEquals(names, listed().filter { it in names })
        // None of the names listed here may appear at all.
        assertTrue(listed().none { it in listOf("Untouchable", "Lantern Keeper", "Crystal Heart", "Mothership") })
        // one opens its game on that achievement
        Host.rows(list()).first { "Spelunker" in Host.texts(it) }.performClick()
        Host.waitFor("Crystal Caverns") { screen() is UserGameFragment && "Crystal Heart" in listed() }
    }

    private fun search(text: String) {
        // Running the search action puts a SearchView in the window. It is then found by a
        // depth-first walk from the decor view rather than by id; if none exists, the test fails
        // with a description of the activity.
        Host.menuAction(R.id.mnu_search)
        fun find(v: View): SearchView? = v as? SearchView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val box = find(Host.current.window.decorView) ?: throw IllegalStateException("no search box\n" + Host.describe(Host.current))
        // With submit false, only the query text changes, so the narrowing checked below must come
        // from the app reacting to text changes.
        box.setQuery(text, false)
        Host.follow()
    }

    /**
     * The first text of each GameItemView is taken as the game's name; rows of other types are
     * ignored.
     */
    private fun catalog(): List<String> = Host.rows(list()).filterIsInstance<GameItemView>().map { Host.texts(it).first() }

    @Test
    fun catalogPagesThroughGamesAndSearchNarrowsIt() {
        signIn()
        Host.tap("All games", menu())
        // Waiting for a count of four, as the label says, makes sure the catalog's second page was
        // fetched and added to the list.
        Host.waitFor("the catalog's two pages") { screen() is GamesFragment && catalog().size == 4 }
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
        Host.waitFor("the catalog") { catalog().size == 4 }
        tapGame("Skyline Rally")
        Host.waitFor("the game's achievements") { screen() is GameFragment && "Untouchable" in listed() }
        assertTrue(listed().containsAll(listOf("First Lap", "Podium", "Harbor Master")))

        val others = screen().requireView().findViewById<View>(R.id.others_with_game)
        // The header view can exist before the friends who play are shown, so the test waits until
        // it is shown rather than only present.
        Host.waitFor("friends on the header") { others?.isShown == true }
        others.performClick()
        Host.waitFor("who plays it") { screen() is OthersWithGameFragment && "LunaByte" in listed() }
        assertTrue(listed().toString(), "NovaKnight" in listed())
        // EchoDrift is expected to be absent from the friends who play this game.
        assertFalse("EchoDrift" in listed())
    }

    @Test
    fun reviewAddedIsListedAndAnEmptyOneIsRefused() {
        signIn()
        Host.tap("All games", menu())
        Host.waitFor("the catalog") { catalog().size == 4 }
        tapGame("Crystal Caverns")
        Host.waitFor("the game") { screen() is GameFragment }
        // The rating area of the game screen opens its reviews.
        screen().requireView().findViewById<View>(R.id.rating_layout).performClick()
        Host.waitFor("its reviews") { screen() is ReviewsFragment }
        val add = screen().requireView().findViewById<View>(R.id.fab_add)
        // Waits for VISIBLE rather than clicking at once; the free-version test shows this button
        // can stay hidden for a game the user doesn't have.
        Host.waitFor("the add button") { add.visibility == View.VISIBLE }
        add.performClick()
        Host.waitFor("the review form") { screen() is ReviewsAddFragment }

        // nothing written, or no stars given: Save does nothing
        val form = screen().requireView()
        // Text of whitespace only with 4 stars must be refused, and so must 0 stars with real
        // text. Staying on ReviewsAddFragment after Save is the evidence of refusal.
        form.findViewById<RatingBar>(R.id.ratingGame).rating = 4f
        form.findViewById<EditText>(R.id.txtReview).setText("   ")
        Host.menuAction(R.id.mnu_save)
        assertTrue(screen() is ReviewsAddFragment)
        form.findViewById<RatingBar>(R.id.ratingGame).rating = 0f
        form.findViewById<EditText>(R.id.txtReview).setText("Great caves and puzzles")
        Host.menuAction(R.id.mnu_save)
        assertTrue(screen() is ReviewsAddFragment)

        // Only the rating changes here; the text set above is still in the form.
        form.findViewById<RatingBar>(R.id.ratingGame).rating = 4f
        Host.menuAction(R.id.mnu_save)
        Host.waitFor("the review listed") { screen() is ReviewsFragment && "Great caves and puzzles" in listed() }
        assertTrue("PixelRanger" in listed())

        // stored for the game, as anyone reading its reviews gets them
        val app = Host.current.application as XBOXApplication
        // Reading through the repository proves the review was stored, not only drawn on screen.
        val stored = Host.background { app.gamesRepository.getGameReviewsNetwork("1789234512") }
        assertEquals(listOf("Great caves and puzzles"), stored.reviews.map { it.userReview })
    }

    private fun openReviews(game: String) {
        tapGame(game)
        Host.waitFor("the game") { screen() is GameFragment && listed().isNotEmpty() }
        screen().requireView().findViewById<View>(R.id.rating_layout).performClick()
        Host.waitFor("its reviews") { screen() is ReviewsFragment }
    }

    /**
     * Fills in the form, saves, and returns only once text is listed on ReviewsFragment.
     */
    private fun review(stars: Float, text: String) {
        val form = screen().requireView()
        form.findViewById<RatingBar>(R.id.ratingGame).rating = stars
        form.findViewById<EditText>(R.id.txtReview).setText(text)
        Host.menuAction(R.id.mnu_save)
        Host.waitFor("the review listed") { screen() is ReviewsFragment && text in listed() }
    }

    @Test
    fun theFreeVersionAndAGameNotOwnedLimitTheGameScreen() {
        signIn()
        Host.tap("All games", menu())
        Host.waitFor("the catalog") { catalog().size == 4 }
        // unpaid: the friends who play are not fetched, so the header shows none
        tapGame("Skyline Rally")
        Host.waitFor("the game's achievements") { screen() is GameFragment && "Untouchable" in listed() }
        // A fixed idle of 1000 gives a late answer time to show the header. The check is for
        // absence, so waiting for a condition would not help.
        Host.idle(1000)
        assertFalse(screen().requireView().findViewById<View>(R.id.others_with_game).isShown)
        Host.back()
        // a game the user doesn't have can't be reviewed
        openReviews("Harbor Tales")
        Host.idle(1000)
        // Checking for anything other than VISIBLE accepts both GONE and INVISIBLE.
        assertTrue(screen().requireView().findViewById<View>(R.id.fab_add).visibility != View.VISIBLE)
    }

    @Test
    fun editingYourReviewReplacesIt() {
        signIn()
        Host.tap("All games", menu())
        Host.waitFor("the catalog") { catalog().size == 4 }
        openReviews("Retro Blaster")
        val add = screen().requireView().findViewById<View>(R.id.fab_add)
        Host.waitFor("the add button") { add.visibility == View.VISIBLE }
        add.performClick()
        Host.waitFor("the review form") { screen() is ReviewsAddFragment }
        review(5f, "A classic")

        // the user's own review opens the form again, filled in
        Host.rows(list()).first { "A classic" in Host.texts(it) }.performClick()
        Host.waitFor("the review form") { screen() is ReviewsAddFragment }
        // The form opens with the existing review's text.
        assertEquals("A classic", screen().requireView().findViewById<EditText>(R.id.txtReview).text.toString())
        review(2f, "Too hard now")
        // The old text is gone from the list, and the repository check below confirms one review
        // holding the new text and 2 stars.
        assertFalse("A classic" in listed())

        val app = Host.current.application as XBOXApplication
        val stored = Host.background { app.gamesRepository.getGameReviewsNetwork("1145264200") }
        assertEquals(listOf("Too hard now" to 2f), stored.reviews.map { it.userReview to it.userStars })
    }
}
