package ar.com.lorvabex.xbox.jobs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.FragmentEntryActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.views.FriendView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.LiveServer

/** Issue 14: friends, find a friend, another user's profile, favorites. */
@RunWith(AppTestRunner::class)
class FriendsJobsTest {

    @Before
    fun standIns() {
        Host.startStandIns()
        LiveServer.reset()
    }

    private fun list() = Host.fragments(Host.current).last().requireView().findViewById<RecyclerView>(R.id.items)

    private fun friendRow(gamertag: String): View =
        Host.rows(list()).filterIsInstance<FriendView>().firstOrNull { Host.texts(it).contains(gamertag) }
            ?: throw AssertionError("no row for $gamertag\n" + Host.describe(Host.current))

    /** The user taps the action bar's menu item titled [title] (overflow and sub-menus included). */
    private fun menu(title: String) {
        fun find(menu: Menu): MenuItem? {
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.title?.toString() == title) return item
                item.subMenu?.let { sub -> find(sub)?.let { return it } }
            }
            return null
        }
        Host.idle()
        val toolbar = Host.current.findViewById<Toolbar>(R.id.topAppBar)
        val item = find(toolbar.menu) ?: throw AssertionError("no menu item $title\n" + Host.describe(Host.current))
        toolbar.menu.performIdentifierAction(item.itemId, 0)
        Host.follow()
    }

    /** The suggestions [field] shows under it, opened as the user sees them. */
    private fun suggestions(field: AutoCompleteTextView): android.widget.ListView? {
        if (!field.isPopupShowing && (field.adapter?.count ?: 0) > 0) field.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field)
        return (popup as ListPopupWindow).listView
    }

    @Test
    fun explore() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        Host.tap("Friends")
        println("=== friends\n" + Host.describe(Host.current))
        friendRow("NovaKnight").findViewById<View>(R.id.favorite_layout).performClick()
        Host.follow()
        println("=== fav " + friendRow("NovaKnight").findViewById<View>(R.id.favorite).isSelected + "\n" + Host.describe(Host.current))
        menu("Favorites")
        Host.rows(list())
        println("=== favorites\n" + Host.describe(Host.current))
        Host.back()
        Host.current.findViewById<View>(R.id.fab_add).performClick()
        Host.follow()
        val search = Host.current.findViewById<AutoCompleteTextView>(R.id.search)
        search.setText("cho")
        Host.follow()
        val l = suggestions(search)
        println("=== search ${l?.adapter?.count}\n" + Host.describe(Host.current))
        l!!.performItemClick(l.adapter.getView(0, null, l), 0, 0)
        Host.follow()
        println("=== echo\n" + Host.describe(Host.current))
        menu("Add friend")
        Host.press(DialogInterface.BUTTON_POSITIVE)
        Host.follow()
        println("=== added\n" + Host.describe(Host.current))
        Host.back()
        Host.rows(list())
        println("=== friends again\n" + Host.describe(Host.current))
        Host.current.findViewById<View>(R.id.fab_add).performClick()
        Host.follow()
        Host.current.findViewById<AutoCompleteTextView>(R.id.search).setText("zzzz")
        Host.follow()
        println("=== nobody\n" + Host.describe(Host.current))
        Host.open(FragmentEntryActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("achievements://user?LunaByte")))
        println("=== link\n" + Host.describe(Host.current))
    }
}
