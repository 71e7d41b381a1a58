/*
 * A drawer menu view that shows the signed-in profile, a reorderable list of navigation entries,
 * and rows for help, settings, sign-out and donation. Entry order and visibility live in a
 * MenuVisibility list of single-entry maps. buildMenu turns that list into LeftMenuItem rows for
 * MenuAdapter, and both drag moves and visibility toggles change the list and then call buildMenu
 * again. The edit button flips an edit flag that is shared with ItemMoveCallback to allow
 * long-press dragging, and the list is saved to PreferencesHelper when edit mode ends. Profile
 * rendering sets the names, avatar and colors, and updateBackground chooses a blurred profile
 * picture, the plain color, or a remote image for the background.
 */
package ar.com.lorvabex.xbox.ui.views

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.MenuAdapter
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.helper.BigBitmapTransformation
import ar.com.lorvabex.xbox.helper.BlurImageTransformation
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.LeftMenuItem
import ar.com.lorvabex.xbox.model.Menu
import ar.com.lorvabex.xbox.model.MenuVisibility
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

/**
 * The init block reads preferencesHelper and serverParameters, so it depends on Hilt injecting
 * them in the Hilt_LeftMenuView superclass constructor, which runs before this class's
 * initializers.
 */
@AndroidEntryPoint
class LeftMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_LeftMenuView(context, attrs) {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var serverParameters: ServerParameters

    /**
     * Current state, replaced on every buildMenu call. In each element, the first key is a menu
     * slug and the first value says whether the entry is shown. List order is display order.
     */
    private var menuVisibility = MenuVisibility.create()

    /**
     * The rows actually displayed, rebuilt from menuVisibility on each buildMenu call.
     */
    private val menuItems = ArrayList<LeftMenuItem>()
    private var profile: Profile? = null
    private var editNavigation: ImageView
    private var listener: MenuListener? = null
    private var _customBackground: String? = null
    private var inEditMode: Boolean = false

    private val itemTouchHelperCallback: ItemMoveCallback.ItemTouchHelperContract =
        object : ItemMoveCallback.ItemTouchHelperContract {
            // ItemTouchHelper calls this once per step of a drag, so dragging row 0 to row 2 swaps
            // 0↔1 and then 1↔2. Adapter positions match menuVisibility.menu indexes because
            // dragging is only allowed in edit mode, where buildMenu lists every entry.
            override fun onRowMoved(fromPosition: Int, toPosition: Int) {
                Collections.swap(menuVisibility.menu, fromPosition, toPosition)
                buildMenu(
                    menuVisibility,
                    scrollToTop = toPosition == 0,
                    scrollToBottom = toPosition == menuVisibility.menu.size - 1
                )
            }
        }

    // True when exact alarms can be scheduled and notifications are enabled
    private fun checkErrors(): Boolean {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The name is fully qualified because the android.app.AlarmManager import shadows the
        // app's own AlarmManager.
        val canScheduleExactAlarms =
            ar.com.lorvabex.xbox.AlarmManager.canScheduleExactAlarms(alarmManager)
        val areNotifsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        return canScheduleExactAlarms && areNotifsEnabled
    }

    /**
     * The callback flag is updated first, so long-press dragging is already on or off when the
     * rows are rebuilt. The order is saved only when leaving edit mode, so changes persist once
     * the user confirms with the check icon or closes the drawer.
     */
    private fun editNavigation() {
        inEditMode = !inEditMode
        callback.inEditMode = inEditMode
        editNavigation.setImageResource(
            if (inEditMode) R.drawable.ic_check
            else R.drawable.ic_compose
        )
        buildMenu(menuVisibility)
        if (!inEditMode) {
            preferencesHelper.menuVisibility = menuVisibility
        }
    }

    /**
     * Uses the profile's preferred primaryDark color, or R.color.primary_dark when there is no
     * profile or no preferred color. The color is painted behind any image that the background
     * view holds.
     */
    private fun setColors() {
        val primaryDark =
            if (profile != null && profile!!.preferredColor != null)
                profile!!.preferredColor!!.primaryDark
            else ResourcesHelper.getColor(context, R.color.primary_dark)

        background.setBackgroundColor(primaryDark)
    }

    /**
     * The given list becomes the state that later toggles and drags change. Outside edit mode,
     * hidden entries are dropped; in edit mode, every entry is listed with its show flag. For
     * example, with 5 entries of which 2 are hidden, normal mode shows 3 rows and edit mode shows
     * 5. A copy is submitted so the adapter never holds the list that the next call clears.
     * Scrolling runs in the submitList callback, and scrollToTop wins over scrollToBottom.
     */
    fun buildMenu(
        menuVisibility: MenuVisibility,
        scrollToTop: Boolean = true,
        scrollToBottom: Boolean = false
    ) {
        this.menuVisibility = menuVisibility
        menuItems.clear()
        menuVisibility.menu.forEach { visibility ->
            val slug = visibility.keys.first()
            val menuItem = Menu.fromSlug(slug)
            if ((inEditMode || visibility.values.first())) {
                menuItems.add(LeftMenuItem(menuItem, visibility.values.first(), inEditMode))
            }
        }
        adapter.submitList(ArrayList(menuItems)) {
            when {
                scrollToTop -> recyclerView.scrollToPosition(0)
                scrollToBottom -> recyclerView.scrollToPosition(menuItems.size - 1)
                else -> {}
            }
        }
    }

    /**
     * Only the click handlers set by setOnMenuListener are removed. The listener field stays, so
     * menu item clicks still reach it.
     */
    fun clearListeners() {
        settings_layout.setOnClickListener(null)
        editNavigation.setOnClickListener(null)
        helpLayout.setOnClickListener(null)
        profileLayout.setOnClickListener(null)
        signOutLayout.setOnClickListener(null)
        donateLayout.setOnClickListener(null)
    }

    /**
     * Leaving edit mode goes through editNavigation, so the icon is reset and the order is saved.
     */
    fun drawerClosed() {
        if (inEditMode)
            editNavigation()
    }

    fun refreshTips(tips: RemoteFile<Tip>) {
        // The dot shows when the tips file was created after the latest help update stored in
        // preferences.
        help_dot.visibleOrGone(tips.creationTime > preferencesHelper.latestHelpUpdate)
    }

    fun removeCustomBackground() {
        background.setImageDrawable(null)
        setColors()
    }

    fun renderProfile(profile: Profile) {
        // isInEditMode here is View's layout-preview flag, not the inEditMode field. The cast
        // assumes the view is hosted directly by an Activity.
        if (isInEditMode || (context as Activity).isDestroyed) return

        this.profile = profile

        txtName.text = profile.displayName
        // The gamertag line is filled only when a real name exists; otherwise it is cleared.
        txtUser.text = if (profile.realName.isNotEmpty()) profile.gamerTag else null

        avatarView.setData(profile)
        setColors()

        // The settings dot warns when exact alarms can't be scheduled or notifications are
        // disabled.
        settings_dot.visibleOrGone(!checkErrors())
    }

    fun setOnMenuListener(listener: MenuListener) {
        this.listener = listener

        profileLayout.setOnClickListener { listener.onProfileClick(it) }
        helpLayout.setOnClickListener { listener.onHelpClick(it) }
        settings_layout.setOnClickListener { listener.onSettingsClick(it) }
        signOutLayout.setOnClickListener { listener.onSignOutClick(it) }
        donateLayout.setOnClickListener { listener.onDonateClick(it) }
        editNavigation.setOnClickListener {
            editNavigation()
        }
    }

    interface MenuListener {
        fun onProfileClick(view: View)
        fun onHelpClick(view: View)
        fun onSettingsClick(view: View)
        fun onMenuItemClick(view: View, item: LeftMenuItem)
        fun onSignOutClick(view: View)
        fun onDonateClick(view: View)
    }

    /**
     * url is either the marker "gamerpicblur", the marker "basic", or an image address to load.
     * renderProfile runs first, so names, avatar and colors are updated even when the method then
     * returns early because the activity is destroyed.
     */
    fun updateBackground(profile: Profile, url: String) {
        _customBackground = url

        renderProfile(profile)

        this.profile = profile

        if (!isInEditMode && (context as Activity).isDestroyed) return

        if (url == "gamerpicblur") {

            // On Android 12 and later, blur is applied to the view as a RenderEffect, and the raw
            // picture is scaled to the screen width. Earlier versions blur the bitmap itself with
            // BlurImageTransformation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Timber.d("this 1 $url")
                background.setRenderEffect(
                    ResourcesHelper.blur
                )

                GlideApp
                    .with(context)
                    .asBitmap()
                    .load(profile.displayPicRaw)
                    .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x.toFloat()))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(background)
            } else {
                Timber.d("this 2 $url")
                GlideApp
                    .with(context)
                    .load(profile.displayPicRaw)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(BlurImageTransformation(4, 4))
                    .dontAnimate()
                    .into(background)
            }
        } else if (url == "basic") {
            Timber.d("this 4 $url")
            // Clears the image and repaints the profile color.
            removeCustomBackground()
        } else {
            Timber.d("this 3 $url")
            // Clears any blur RenderEffect left by the gamerpicblur branch, because the effect
            // belongs to the view and would otherwise blur the new image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                background.setRenderEffect(null)
            }
            GlideApp
                .with(context)
                .asBitmap()
                .load(url)
                .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x.toFloat()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(background)
        }
    }

    /**
     * Assigned in init before the RecyclerView is set up, because buildMenu depends on it.
     */
    private val adapter: MenuAdapter

    private val leftMenuItemViewListener: LeftMenuItemView.MenuItemViewListener =
        object : LeftMenuItemView.MenuItemViewListener {
            override fun onItemClick(view: View, item: LeftMenuItem) {
                if (!inEditMode)
                    listener?.onMenuItemClick(view, item)
            }

            // Looks up the entry by slug and stores the inverse of the row's current show flag,
            // then rebuilds. In edit mode, a hidden entry stays listed with its toggle off.
            override fun onVisible(view: View, item: LeftMenuItem) {
                val slugIndex =
                    menuVisibility.menu.indexOfFirst { it.keys.first() == item.menu.slug }
                val slugToChange = menuVisibility.menu[slugIndex]
                slugToChange[item.menu.slug] = !item.show
                buildMenu(
                    menuVisibility,
                    scrollToTop = slugIndex == 0,
                    scrollToBottom = slugIndex == menuVisibility.menu.size - 1
                )
            }
        }

    private val recyclerView: RecyclerView
    private val callback: ItemMoveCallback
    private var background: ImageView
    private val gradientLayout: View
    private val txtUser: TextView
    private val avatarView: AvatarView
    private val txtName: TextView
    private val helpLayout: View
    private val profileLayout: View
    private val settings_layout: View
    private val settings_dot: View
    private val help_dot: View
    private val signOutLayout: View
    private val donateLayout: View

    /**
     * Allows vertical drags only, with no swipe. Long-press drag is active only while inEditMode
     * is true, and LeftMenuView keeps that flag in step with its own.
     */
    class ItemMoveCallback(private val callback: ItemTouchHelperContract) :
        ItemTouchHelper.Callback() {

        var inEditMode: Boolean = false

        override fun isLongPressDragEnabled(): Boolean {
            return inEditMode
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returning true tells ItemTouchHelper that the move has been applied. The data swap
            // and rebuild happen in onRowMoved.
            callback.onRowMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        interface ItemTouchHelperContract {
            fun onRowMoved(fromPosition: Int, toPosition: Int)
        }
    }

    /**
     * Order matters here: the layout must be inflated before any findViewById, and buildMenu runs
     * last because it uses the adapter and the RecyclerView. It loads the saved order, or the
     * default order when none is stored.
     */
    init {
        inflate(context, R.layout.view_menu_list, this)

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        isClickable = true

        adapter = MenuAdapter(leftMenuItemViewListener)

        recyclerView = findViewById<RecyclerView>(R.id.items).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@LeftMenuView.adapter
        }

        callback = ItemMoveCallback(itemTouchHelperCallback)
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)

        txtUser = findViewById(R.id.txtUser)
        avatarView = findViewById(R.id.avatar_view)
        txtName = findViewById(R.id.txtName)
        settings_layout = findViewById(R.id.settings_layout)
        profileLayout = findViewById(R.id.profile_layout)
        helpLayout = findViewById(R.id.help_layout)
        help_dot = findViewById(R.id.help_dot)
        settings_dot = findViewById(R.id.settings_dot)
        signOutLayout = findViewById(R.id.sign_out_layout)
        background = findViewById(R.id.imgBackground)
        donateLayout = findViewById(R.id.donate_layout)
        gradientLayout = findViewById(R.id.gradient_layout)
        editNavigation = findViewById(R.id.edit_navigation)

        val menuVisibility = preferencesHelper.menuVisibility ?: MenuVisibility.create()
        buildMenu(menuVisibility)
        helpLayout.visibleOrGone(serverParameters.tipsEnabled)
    }

}
