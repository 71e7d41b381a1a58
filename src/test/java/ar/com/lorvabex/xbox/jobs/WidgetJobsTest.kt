/*
 * Exercises the app's home-screen widgets by standing in for a launcher. Robolectric's
 * ShadowAppWidgetManager creates widgets and holds their RemoteViews. The private helpers click
 * views in those widgets, build list rows from the app's RemoteViewsService factories, and read
 * which activities were started. Each test places a widget and lets the main looper run with
 * Host.idle. It then checks shown texts, preferences keyed by the widget id, and the intents
 * behind the buttons. LauncherWidgets is registered through @Config so that provider-wide updates
 * land in the same views the tests read.
 */
package ar.com.lorvabex.xbox.jobs

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.view.inputmethod.EditorInfo
import android.graphics.drawable.ColorDrawable
import android.widget.ListPopupWindow
import android.widget.ListView
import android.widget.RemoteViewsService
import android.widget.TextView
import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.services.FriendsServiceScrollable
import ar.com.lorvabex.xbox.services.MessagesServiceScrollable
import ar.com.lorvabex.xbox.ui.activities.FragmentEntryActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.fragments.AnotherUserFragment
import ar.com.lorvabex.xbox.ui.fragments.ColorPickerFragment
import ar.com.lorvabex.xbox.ui.fragments.ConfigurationWidgetFragment
import ar.com.lorvabex.xbox.ui.fragments.ConversationFragment
import ar.com.lorvabex.xbox.widgets.AchievementsFriendsWidgetScroll
import ar.com.lorvabex.xbox.widgets.AchievementsMessagesWidgetScroll
import ar.com.lorvabex.xbox.widgets.AchievementsWidget
import ar.com.lorvabex.xbox.widgets.ConfigureWidgetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import android.content.ComponentName
import android.widget.RemoteViews

/** Home-screen widgets, with Robolectric's app-widget manager as the launcher's host. */
@RunWith(AppTestRunner::class)
@Config(shadows = [LauncherWidgets::class])
class WidgetJobsTest {

    /**
     * Both are getters, so each use fetches the current application and a shadow of its
     * AppWidgetManager. Tests and helpers therefore share the widgets created on that one manager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as XBOXApplication
    private val widgets: ShadowAppWidgetManager get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun standIns() = Host.startStandIns()

    @Test
    fun achievementsWidgetIsConfiguredShowsTheUserAndItsButtonsAct() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        // the user places the widget: before it is configured it asks for a gamertag
        val id = widgets.createWidget(AchievementsWidget::class.java, R.layout.widget_achievements)
        Host.idle(1000)
        // The first idle lets the provider's first update run. Until a user is chosen, the widget
        // shows the achievements_widget_enter_id text.
        assertTrue(widgetTexts(id).toString(), widgetTexts(id).contains(app.getString(R.string.achievements_widget_enter_id)))

        // the launcher opens the configure screen; the user looks up a friend and saves
        val configure = Host.open(ConfigureWidgetActivity::class.java,
            Intent(app, ConfigureWidgetActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        pickSuggestion(configure, "nova", "NovaKnight")
        // a background colour of the user's choice, from the colour picker
        configure.findViewById<Spinner>(R.id.spinnerBackground).setSelection(2)
        waitFor { Host.fragments(configure).lastOrNull() is ColorPickerFragment }
        val hex = configure.findViewById<EditText>(R.id.hex_color)
        hex.setText("3366CC")
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // After IME done applies the hex value, the menu's done item returns to
        // ConfigurationWidgetFragment. That fragment must be on top again before the checkbox and
        // save button are used.
        shadowOf(configure).clickMenuItem(R.id.mnu_done)
        waitFor { Host.fragments(configure).lastOrNull() is ConfigurationWidgetFragment }
        Host.idle(500)
        // A single click here must end with the show-latest-game preference true.
        configure.findViewById<CheckBox>(R.id.check_show_latest_games).performClick()
        configure.findViewById<View>(R.id.save_button).performClick()
        // Save finishes the activity with RESULT_OK. The user id, latest-games flag and colour are
        // then read back under keys built from id; "#FF3366CC" is the six typed digits behind a
        // full alpha byte.
        waitFor { configure.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        val prefs = app.preferencesHelper
        assertEquals(2535400000000002L, prefs[AchievementsWidget.getUserXuIdString(id), 0L])
        assertTrue(prefs[AchievementsWidget.getShowLatestGame(id), false])
        assertEquals("#FF3366CC", prefs[AchievementsWidget.getBackgroundColorString(id), null])

        // the widget shows the chosen user
        Host.idle(2000)
        val shown = widgetTexts(id)
        assertTrue(shown.toString(), shown.contains("NovaKnight"))
        assertTrue(shown.toString(), shown.contains("Lagos"))
        val home = widgets.getViewFor(id)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.latest_games).visibility)
        // 0xFF3366CC is a Long literal above Int.MAX_VALUE, so toInt() turns it into the same 32
        // bits ColorDrawable returns as a negative Int.
        assertEquals(0xFF3366CC.toInt(), (home.findViewById<View>(R.id.background).background as ColorDrawable).color)

        // refresh: a forced update stamps the time
        prefs[AchievementsWidget.getLastUpdateString(id)] = 0L
        tap(id, R.id.refresh)
        Host.idle(2000)
        assertTrue(prefs[AchievementsWidget.getLastUpdateString(id), 0L] > 0L)

        // settings: the configure screen again, for this widget
        tap(id, R.id.settings)
        // nextStarted takes the oldest started intent not yet read. Settings must start
        // FragmentEntryActivity with fragment "configureWidget" and this widget's id.
        val settings = nextStarted()
        assertEquals(FragmentEntryActivity::class.java.name, settings.component?.className)
        assertEquals("configureWidget", settings.getStringExtra(Constants.ExtraKeys.FRAGMENT))
        assertEquals(id, settings.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        // the widget's body: the user's profile in the app
        tap(id, R.id.main_widget_layout)
        // lastStarted skips the earlier intents, and the last one is opened as a real activity to
        // see which fragment it puts on top.
        val friend = Host.open(FragmentEntryActivity::class.java, lastStarted())
        assertTrue(Host.describe(friend), Host.fragments(friend).last() is AnotherUserFragment)

        // messages: the conversation with that user
        tap(id, R.id.messages)
        val chat = Host.open(FragmentEntryActivity::class.java, lastStarted())
        assertTrue(Host.describe(chat), Host.fragments(chat).last() is ConversationFragment)
    }

    @Test
    fun friendsWidgetListsFriendsAndOpensThem() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        val id = widgets.createWidget(AchievementsFriendsWidgetScroll::class.java, R.layout.widget_friends_scrollable)
        // Refresh is tapped and the looper idled for 3000 ms before the rows are built from the
        // list service.
        tap(id, R.id.refresh)
        Host.idle(3000)

        // the list rows, as the launcher gets them from the app's list service
        val rows = rows(FriendsServiceScrollable::class.java, id)
        val names = rows.map { viewTexts(it) }
        assertTrue(names.toString(), names.any { it.contains("NovaKnight") })
        // The list must hold one friend's name and must not hold the other one's.
        assertFalse(names.toString(), names.any { it.contains("EchoDrift") })

        // the user taps NovaKnight's row: the app opens that friend
        val row = rows.first { viewTexts(it).contains("NovaKnight") }
        tapRow(id, row)
        Host.idle(2000)
        val friend = Host.open(FragmentEntryActivity::class.java, lastStarted())
        assertTrue(Host.describe(friend), Host.fragments(friend).last() is AnotherUserFragment)

        // the friends button opens the friends list, settings the friends settings
        tap(id, R.id.friends)
        assertEquals("friends", lastStarted().getStringExtra(Constants.ExtraKeys.FRAGMENT))
        tap(id, R.id.settings)
        val settings = nextStarted()
        assertEquals(MainActivity::class.java.name, settings.component?.className)
        // The settings button of this widget goes to MainActivity's friends screen, not to the
        // widget configure fragment.
        assertEquals("friends", settings.getStringExtra(Constants.ExtraKeys.SCREEN))
    }

    @Test
    fun messagesWidgetListsConversationsAndOpensThem() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        val id = widgets.createWidget(AchievementsMessagesWidgetScroll::class.java, R.layout.widget_messages_scrollable)
        tap(id, R.id.refresh)
        Host.idle(3000)

        val rows = rows(MessagesServiceScrollable::class.java, id)
        val subjects = rows.map { viewTexts(it) }
        assertTrue(subjects.toString(), subjects.any { it.any { t -> t.contains("NovaKnight") || t.contains("Sam") } })
        // At least two conversation rows are required, and at least one of their texts must name a
        // known participant.
        assertTrue(subjects.toString(), subjects.size >= 2)

        tapRow(id, rows.first())
        Host.idle(1000)
        val chat = Host.open(FragmentEntryActivity::class.java, lastStarted())
        assertTrue(Host.describe(chat), Host.fragments(chat).last() is ConversationFragment)

        tap(id, R.id.compose)
        // Compose must start an activity that carries CONVERSATIONS_CREATE as true.
        assertTrue(lastStarted().getBooleanExtra(Constants.ExtraKeys.CONVERSATIONS_CREATE, false))
        tap(id, R.id.settings)
        assertEquals("messages", nextStarted().getStringExtra(Constants.ExtraKeys.SCREEN))
    }

    @Test
    fun widgetsPlacedWhileSignedOutAskForSignIn() {
        Host.open(SplashActivity::class.java)
        // Both list widgets are placed with nobody signed in, and after one second of idle each
        // must show the no_authenticated_settings text.
        val friends = widgets.createWidget(AchievementsFriendsWidgetScroll::class.java, R.layout.widget_friends_scrollable)
        val messages = widgets.createWidget(AchievementsMessagesWidgetScroll::class.java, R.layout.widget_messages_scrollable)
        Host.idle(1000)
        val ask = app.getString(R.string.no_authenticated_settings)
        assertTrue(widgetTexts(friends).toString(), widgetTexts(friends).contains(ask))
        assertTrue(widgetTexts(messages).toString(), widgetTexts(messages).contains(ask))
    }

    @Test
    fun configureScreenRefusesToSaveWithoutAUserAndRemovedWidgetForgetsItsSettings() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        val id = widgets.createWidget(AchievementsWidget::class.java, R.layout.widget_achievements)
        val configure = Host.open(ConfigureWidgetActivity::class.java,
            Intent(app, ConfigureWidgetActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // an unknown gamertag gives no suggestion, and nothing can be saved
        configure.findViewById<TextView>(R.id.search).text = "nobodyhere"
        Host.idle(2000)
        assertEquals(View.GONE, configure.findViewById<View>(R.id.save_button).visibility)
        assertFalse(configure.isFinishing)

        // the widget is removed from the home screen: its settings go
        val prefs = app.preferencesHelper
        // A user id is stored first so the delete broadcast has something to clear. Afterwards the
        // key reads back as the default 0 and the alive flag as false.
        prefs[AchievementsWidget.getUserXuIdString(id)] = 2535400000000002L
        // The deletion broadcast is addressed explicitly to the AchievementsWidget class and
        // carries this widget's id.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
            .setClassName(app, AchievementsWidget::class.java.name)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        Host.idle(500)
        assertEquals(0L, prefs[AchievementsWidget.getUserXuIdString(id), 0L])
        assertFalse(prefs[AchievementsWidget.getAliveString(id), false])
    }

    // --- the launcher's part -------------------------------------------------------------------

    /** Types [text] in the configure screen's search and taps the suggestion showing [name]. */
    private fun pickSuggestion(configure: Activity, text: String, name: String) {
        val search = configure.findViewById<com.google.android.material.textfield.MaterialAutoCompleteTextView>(R.id.search)
        search.setText(text)
        // Host.follow runs until the adapter holds at least one suggestion, before the dropdown is
        // shown.
        Host.follow(until = { search.adapter.count > 0 })
        search.showDropDown()
        Host.idle()
        // The popup is read from the private mPopup field with ReflectionHelpers. A null list view
        // means the dropdown did not open, and the exception then prints the screen.
        val popup = ReflectionHelpers.getField<ListPopupWindow>(search, "mPopup")
        val list = popup.listView ?: throw IllegalStateException("no suggestions showing\n" + Host.describe(configure))
        // A suggestion matches if its item's toString or any visible text in its row view contains
        // name. first() throws if no entry matches.
        val at = (0 until search.adapter.count).first { search.adapter.getItem(it).toString().contains(name) || viewTexts(search.adapter.getView(it, null, list)).contains(name) }
        list.performItemClick(search.adapter.getView(at, null, list), at, search.adapter.getItemId(at))
        // The helper ends only when the save button is VISIBLE, the state the test's later save
        // click needs.
        Host.follow(until = { it.findViewById<View>(R.id.save_button).visibility == View.VISIBLE })
    }

    /** The user taps the view [viewId] of widget [id] on the home screen. */
    private fun tap(id: Int, viewId: Int) {
        // The view is looked up in the views the shadow applied for this widget. A null means the
        // current layout has no such id, and the assertion names both ids.
        val view = widgets.getViewFor(id).findViewById<View>(viewId)
        assertNotNull("widget $id has no view $viewId", view)
        view.performClick()
        Host.idle(1000)
    }

    /**
     * The rows of widget [id]'s list, as the launcher shows them: built by the app's list service
     * (from a binder thread) and put in the widget's list view.
     */
    private fun rows(service: Class<out RemoteViewsService>, id: Int): List<View> {
        val intent = Intent(app, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent)
        var views: List<RemoteViews>? = null
        // A plain thread calls onCreate, onDataSetChanged and getViewAt in the order a launcher
        // does. Meanwhile the main thread keeps idling in waitFor, so work the factory hands to
        // the main looper can finish.
        val binder = Thread {
            factory.onCreate()
            factory.onDataSetChanged()
            views = (0 until factory.count).map { factory.getViewAt(it) }
        }
        binder.start()
        // views is read only after the thread has ended, so the !! below fails only if the thread
        // died before assigning it.
        waitFor { !binder.isAlive }
        val list = widgets.getViewFor(id).findViewById<ListView>(R.id.list)
        // The hidden FLAG_WIDGET_IS_COLLECTION_CHILD is read by reflection and added to each
        // RemoteViews before apply. This marks every row as a child of a collection before it is
        // inflated into the list.
        val collectionChild = ReflectionHelpers.getStaticField<Int>(RemoteViews::class.java, "FLAG_WIDGET_IS_COLLECTION_CHILD")
        val rows = views!!.map {
            ReflectionHelpers.callInstanceMethod<Any>(it, "addFlags", ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, collectionChild))
            it.apply(app, list)
        }
        // A plain adapter hands back the already-built row views by position. That lets tapRow
        // find a row by identity among the list's children.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(position: Int) = rows[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = rows[position]
        }
        // ListView only adds child views during layout. Measuring and laying it out at 1080 by
        // 4000 pixels gives tapRow children to search, and rows beyond that height would not
        // become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return rows
    }

    /** The user taps [row] of widget [id]'s list: its fill-in intent goes out with the list's template. */
    private fun tapRow(id: Int, row: View) {
        val list = widgets.getViewFor(id).findViewById<ListView>(R.id.list)
        // The row's child position is found by reference equality, and first() throws if the row
        // is not among the laid-out children.
        val at = (0 until list.childCount).first { list.getChildAt(it) === row }
        // performItemClick returns false when the list has no item click listener. The assertion
        // therefore fails when no click template was set for the rows.
        assertTrue("the row is not clickable", list.performItemClick(row, at, at.toLong()))
        Host.idle(1000)
    }

    /**
     * Polls in 100 ms idle steps, which is at most 200 polls at the default 20000 ms. The final
     * assertTrue evaluates the condition once more and fails with the timeout message.
     */
    private fun waitFor(maxMs: Long = 20000, condition: () -> Boolean) {
        var waited = 0L
        while (!condition() && waited < maxMs) { Host.idle(100); waited += 100 }
        assertTrue("still waiting after $maxMs ms", condition())
    }

    /**
     * Pops the oldest started intent not yet read from the application's shadow.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
        ?: throw IllegalStateException("no activity started")

    /** The last activity started (a widget starts its target with the app's parent screens before it). */
    private fun lastStarted(): Intent {
        var last: Intent? = null
        // Drains the whole started-activity queue and keeps the last intent. The queue is empty
        // afterwards, so a later nextStarted sees only intents started after this call.
        while (true) last = shadowOf(app).nextStartedActivity ?: break
        return last ?: throw IllegalStateException("no activity started")
    }

    private fun widgetTexts(id: Int): List<String> = viewTexts(widgets.getViewFor(id))

    /**
     * Collects the text of every visible, non-blank TextView depth first. A hidden parent skips
     * its whole subtree, so texts under GONE or INVISIBLE layouts are not counted.
     */
    private fun viewTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

/** The launcher's side of an update sent for every widget of a provider (Robolectric's host only takes ids). */
@Implements(AppWidgetManager::class)
class LauncherWidgets : ShadowAppWidgetManager() {
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        // Forwards to the id-based overload with every id the shadow holds for provider, so each
        // of that provider's widgets gets the same views.
        updateAppWidget(getAppWidgetIds(provider), views)
    }
}
