/*
 * Covers captures, the image and video viewers, the news feeds and the tips screens. Each test
 * signs in as PixelRanger and opens the section from the left menu. Results the app reports as
 * toasts are checked with ShadowToast, by waiting until the latest toast equals the expected text.
 * Video playback is driven by hand through the VideoView shadow's prepared and error listeners. A
 * download failure is produced by switching off the default network of the shadowed
 * ConnectivityManager.
 */
package ar.com.lorvabex.xbox.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.BlogItemsAdapter
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.interfaces.IServiceActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.activities.VideoViewerActivity
import ar.com.lorvabex.xbox.ui.fragments.BlogFragment
import ar.com.lorvabex.xbox.ui.fragments.CapturesFragment
import ar.com.lorvabex.xbox.ui.fragments.ImageViewerFragment
import ar.com.lorvabex.xbox.ui.fragments.TipFAQFragment
import ar.com.lorvabex.xbox.ui.fragments.TipFragment
import ar.com.lorvabex.xbox.ui.fragments.TipsFragment
import ar.com.lorvabex.xbox.ui.views.CaptureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import stubs.server.LiveServer

/**
 * Captures, image and video viewers, blogs, tips. Saving to the gallery closes a
 * ParcelFileDescriptor, which Robolectric can do on JDK 17 only with the test JVM's
 * --add-opens java.base/java.io=ALL-UNNAMED.
 */
@RunWith(AppTestRunner::class)
class MediaJobsTest {

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    private fun screen() = Host.fragments(Host.current).last()
    private fun list(): RecyclerView = screen().requireView().findViewById(R.id.items)
    private fun listed(): List<String> = Host.rows(list()).flatMap { Host.texts(it) }
    private fun menu() = (Host.current as IServiceActivity).leftMenuView()

    /**
     * Only the latest toast is compared, so a later toast that replaces the expected one before
     * the check makes the wait fail. The label includes the last text to help diagnose that.
     */
    private fun toast(text: String) = Host.waitFor("toast \"$text\" (last: ${ShadowToast.getTextOfLatestToast()})") {
        ShadowToast.getTextOfLatestToast() == text
    }

    /**
     * Waits for exactly three capture rows; the play-mark check below treats only the third as a
     * clip.
     */
    private fun captures() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Captures", menu())
        Host.waitFor("the captures") { screen() is CapturesFragment && Host.rows(list()).size == 3 }
    }

    /** The capture row showing [date]. */
    private fun capture(date: String): View = Host.rows(list()).first { it is CaptureView && date in Host.texts(it) }

    @Test
    fun capturesListsShotsAndClipsAndAScreenshotOpensAndIsSaved() {
        captures()
        // Each row lists its game name, then its capture time.
        assertEquals(listOf("Skyline Rally", "June 10, 2025, 7:25 PM", "Crystal Caverns", "May 20, 2025, 8:45 PM",
            "Skyline Rally", "June 10, 2025, 7:21 PM"), listed())
        // only the clip has a play mark
        assertEquals(listOf(false, false, true), Host.rows(list()).map { it.findViewById<View>(R.id.capture_play_video).isShown })

        // saved to the gallery from the list
        capture("May 20, 2025, 8:45 PM").findViewById<View>(R.id.capture_download).performClick()
        toast("Download finished")

        // opened in the image viewer, then saved from there
        capture("June 10, 2025, 7:25 PM").performClick()
        Host.waitFor("the image viewer") { screen() is ImageViewerFragment }
        assertTrue(Host.describe(Host.current), "Skyline Rally" in Host.texts(Host.current.window.decorView))
        // Save appears only once the image has loaded, so the save action runs only after that.
        Host.waitFor("the image loaded (save offered)") { Host.texts(Host.current.window.decorView).contains("Save") }
        Host.menuAction(R.id.mnu_save)
        toast("Photo saved")
    }

    @Test
    fun aClipPlaysInTheVideoViewerAndIsSaved() {
        captures()
        capture("June 10, 2025, 7:21 PM").performClick()
        Host.waitFor("the video viewer") { Host.current is VideoViewerActivity }
        val video = shadowOf(Host.current.findViewById<VideoView>(R.id.video))
        // The expected address is the clip's path on LiveServer's url.
        assertEquals(LiveServer.start().url() + "/media/clips/clip-1003.mp4", video.videoURIString)

        // the player is ready: the clip starts and its preview goes
        video.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(View.GONE, Host.current.findViewById<View>(R.id.preview_image).visibility)

        Host.current.findViewById<View>(R.id.save).performClick()
        toast("Video saved to the gallery.")
        // Going back from the video viewer lands on MainActivity.
        assertTrue(Host.back() is MainActivity)
    }

    @Test
    fun aCaptureThatFailsToDownloadSaysSo() {
        captures()
        // the device loses its connection before the user saves a capture
        val connectivity = Host.current.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network is marked inactive before the download is tapped, which makes that
        // save fail.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        capture("June 10, 2025, 7:25 PM").findViewById<View>(R.id.capture_download).performClick()
        toast("The download failed")
    }

    @Test
    fun aClipThePlayerCannotOpenSaysSo() {
        captures()
        capture("June 10, 2025, 7:21 PM").performClick()
        Host.waitFor("the video viewer") { Host.current is VideoViewerActivity }
        // The error listener is called directly with no player, as the prepared listener is in the
        // clip test.
        shadowOf(Host.current.findViewById<VideoView>(R.id.video)).onErrorListener.onError(null, 1, 0)
        toast("Something went wrong. Please try again.")
    }

    @Test
    fun blogsListThePostsWithTheirImages() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("News", menu())
        // no blog chosen yet: the app asks which one
        Host.waitFor("the blog choice") { Host.dialog() != null }
        // choose(0) picks the first blog offered in the dialog.
        Host.choose(0)
        Host.waitFor("the posts") { screen() is BlogFragment && "Summer sale starts today" in listed() }
        assertTrue(listed().toString(), "New achievements for Skyline Rally" in listed())
        val server = LiveServer.start().url()
        // Reads thumbnails from the adapter's currentList rather than from the views, so it checks
        // the data the rows are bound to.
        fun images() = (list().adapter as BlogItemsAdapter).currentList.map { it.thumbnail }
        assertEquals(listOf("$server/img/blog/summer-sale.png", "$server/img/blog/skyline-update.png"), images())

        // the other blog: its post has no image in the feed, so the post page's og:image is used
        Host.menuAction(R.id.mnu_blogs)
        Host.choose(1)
        Host.waitFor("the other blog's post") { "Lighting the Crystal Caverns" in listed() }
        assertEquals(listOf("$server/img/blog/caverns-lighting.png"), images())
    }

    @Test
    fun tipsOpenWithTheirFaqAndMedia() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        menu().findViewById<View>(R.id.help_layout).performClick()
        // Waits for at least nine tips; only the three named ones are checked for order.
        Host.waitFor("the tips") { screen() is TipsFragment && listed().size >= 9 }
        val titles = listOf("Community walls", "Group chats", "Find your friends")
        // newest first
        assertEquals(titles, listed().filter { it in titles })

        // a tip with questions only opens its FAQ, in order
        Host.rows(list()).first { "Community walls" in Host.texts(it) }.performClick()
        Host.waitFor("the FAQ") { screen() is TipFAQFragment && listed().isNotEmpty() }
        assertEquals(listOf("Can I leave a wall?", "Yes, from the wall's menu.",
            "Who can join a wall?", "Anyone; a private wall asks its owner first."), listed())

        // a tip with media opens them; an image opens in the viewer
        Host.back()
        Host.rows(list()).first { "Find your friends" in Host.texts(it) }.performClick()
        Host.waitFor("the tip") { screen() is TipFragment && "Search" in listed() }
        // Tapping the tip's first row opens the image viewer.
        Host.rows(list()).first().performClick()
        Host.waitFor("the tip's image") { screen() is ImageViewerFragment }
    }
}
