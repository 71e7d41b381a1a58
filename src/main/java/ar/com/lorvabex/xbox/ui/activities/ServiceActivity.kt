/*
 * An abstract base activity that adds shared screen chrome on top of BillingActivity. That chrome
 * is a left navigation drawer with its toggle, a title and subtitle in the toolbar, an animated
 * bottom sheet of action items with optional reactions, and an "updating" banner that slides up
 * from the bottom while connections exist. Views are bound in onCreate, click listeners are
 * attached in onResume and detached in onPause, and the drawer toggle is registered only between
 * onStart and onStop. Every slide animation moves a view's Y against usableHeight, which
 * measureLayout takes from the drawer after its first layout. Bar colors come from a
 * PreferredColor or a single color, falling back to resource defaults.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.BottomSheetAdapter
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.interfaces.IServiceActivity
import ar.com.lorvabex.xbox.interfaces.OnDialogClickListener
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.LeftMenuItem
import ar.com.lorvabex.xbox.ui.views.LeftMenuView
import ar.com.lorvabex.xbox.ui.views.ReactionsView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible

import timber.log.Timber

/**
 * The activity is its own listener for drawer menu clicks, bottom sheet row clicks, reaction
 * clicks and dialog buttons, so subclasses get those events through the overridable callbacks
 * instead of wiring views themselves.
 */
abstract class ServiceActivity : BillingActivity(),
    OnDialogClickListener,
    IServiceActivity,
    LeftMenuView.MenuListener,
    AdapterView.OnItemClickListener,
    ReactionsView.OnItemClick {

    /**
     * Resource colors loaded in onCreate; the color getters fall back to them when neither
     * preferredColor nor actionBarColor is set.
     */
    private var defaultPrimary: Int = 0
    private var defaultPrimaryDark: Int = 0
    private var defaultAccent: Int = 0
    /**
     * preferredColor and actionBarColor are kept mutually exclusive: each setActionBarColors
     * overload nulls the other before repainting.
     */
    private var preferredColor: PreferredColor? = null
    private var actionBarColor: Int? = null
    private var profile: Profile? = null
    /**
     * True while a drag is in progress between fully closed and fully open, so onMoveDrawer runs
     * once per drag rather than on every slide offset.
     */
    private var slidingDrawer: Boolean = false
    /**
     * True from the first drag until the drawer is fully closed again; it limits
     * invalidateOptionsMenu to once per opening.
     */
    private var showingDrawer: Boolean = false
    /**
     * Kept as fields so that showUpdating and hideUpdating can cancel the other's animation while
     * it is still running.
     */
    private var showUpdateAnimation: ObjectAnimator? = null
    private var hideUpdateAnimation: ObjectAnimator? = null
    private lateinit var updating: View
    private lateinit var loading: ProgressBar
    private lateinit var updatingText: TextView
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var dimmedView: View
    private lateinit var bottomSheet: View
    private lateinit var bottomSheetTitle: TextView
    private lateinit var bottomSheetDetail: TextView
    private lateinit var bottomSheetReactions: ReactionsView
    private lateinit var bottomSheetList: ListView
    private lateinit var bottomSheetAdapter: BottomSheetAdapter
    /**
     * Identifier from the last showBottomSheet call, handed back with the chosen item so the
     * subclass can tell which sheet produced the click.
     */
    private var bottomSheetId: Int = 0
    /**
     * The same list instance is given to the adapter in onCreate, so refilling it and calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private val bottomSheetItems = ArrayList<BottomSheetItem>()

    private fun showUpdating() {
        // The banner rests one small tap height above the bottom; with usableHeight 1800 and
        // tap_size_small 48 it ends at Y 1752.
        val usableViewHeight = usableHeight - ResourcesHelper.getDimensionPixelSize(R.dimen.tap_size_small)
        // A running hide is cancelled so the show takes over from the banner's current position; a
        // running show or a banner already at rest returns early.
        if (hideUpdateAnimation?.isRunning == true) {
            hideUpdateAnimation?.cancel()
        } else if (showUpdateAnimation?.isRunning == true) {
            return
        } else if (isUpdatingViewVisible()) {
            return
        }

        var fromY = updating.y
        val toY = usableViewHeight.toFloat()
        // When the banner sits above its resting Y, for example at 0 before it was ever moved, the
        // slide starts from usableHeight (1800), so it always rises from below instead of dropping
        // down.
        if (fromY < toY) fromY = usableHeight.toFloat()
        showUpdateAnimation = ObjectAnimator.ofFloat(updating, "Y", fromY, toY)
        val shortAnimationDuration: Int =
            resources.getInteger(android.R.integer.config_shortAnimTime)
        showUpdateAnimation?.duration = shortAnimationDuration.toLong()
        showUpdateAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Visibility is set only once the animation starts, because hideUpdating leaves
                // the banner gone when it finishes.
                updating.visible()
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        showUpdateAnimation?.start()
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // position indexes the sorted bottomSheetItems list, which is the list the adapter
        // displays.
        val item = bottomSheetItems[position]
        onActionItemClicked(item, bottomSheetId)
        hideBottomSheet()
    }

    override fun onItemClick(emoji: String) {
        onActionReactionItemClicked(emoji)
        hideBottomSheet()
    }

    override fun setActionBarColors(color: Int) {
        // Clearing preferredColor makes the getters fall through to this single color for the
        // primary, dark and accent roles alike.
        preferredColor = null
        actionBarColor = color
        setColors()
    }

    override fun setActionBarColors(color: PreferredColor) {
        actionBarColor = null
        preferredColor = color
        setColors()
    }

    override fun setSubtitle(text: String?) {
        // Both null and an empty string hide the subtitle line; the text itself is left unchanged
        // in that case.
        if (text.isNullOrEmpty()) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.visibility = View.VISIBLE
            subtitle.text = text
        }
    }

    override fun setSubtitle(resid: Int) {
        // The resource overload always shows the subtitle, even if it had been hidden by an empty
        // text.
        subtitle.visibility = View.VISIBLE
        subtitle.setText(resid)
    }

    override fun setTitle(resid: Int) {
        title.setText(resid)
    }

    override fun setTitle(text: String) {
        this.title.text = text
    }

    override fun showBottomSheet(
        title: String?,
        subtitle: String?,
        items: ArrayList<BottomSheetItem>,
        bottomSheetId: Int,
        reactionsVisible: Boolean
    ) {
        hideKeyboard()
        bottomSheetTitle.text = title
        // The detail line is hidden first and shown only for a non-null subtitle, so an empty
        // string still produces a visible, blank line.
        bottomSheetDetail.visibility = View.GONE
        bottomSheetReactions.visibility = if (reactionsVisible) View.VISIBLE else View.GONE
        if (subtitle != null) {
            bottomSheetDetail.text = subtitle
            bottomSheetDetail.visibility = View.VISIBLE
        }
        // The sheet stays gone until the slide-up animation starts.
        bottomSheet.visibility = View.GONE
        this.bottomSheetId = bottomSheetId
        bottomSheetItems.clear()
        // The items are sorted by id into the field list, not kept as the caller's list, so later
        // changes to the argument do not reach the adapter.
        bottomSheetItems.addAll(items.sortedBy { it.id })
        bottomSheetAdapter.notifyDataSetChanged()
        showBottomSheet(bottomSheetItems.size, reactionsVisible)
    }

    fun showBottomSheet(
        count: Int,
        reactionsVisible: Boolean
    ) {
        // The sheet height is computed, not measured: title + reactions (or 0) + tap_size × count
        // + xxxsmall spacing. With 56, 0, 48 × 3 and 2 that is 202, so the sheet slides from
        // usableHeight to usableHeight − 202.
        val bottomSheetTitleHeight = ResourcesHelper.getDimensionPixelSize(R.dimen.bottom_sheet_title)
        val bottomSheetReactionHeight = if (reactionsVisible) ResourcesHelper.getDimensionPixelSize(R.dimen.bottom_sheet_reactions) else 0
        val bottomSheetElementsHeight = ResourcesHelper.getDimensionPixelSize(R.dimen.tap_size) * count +
                ResourcesHelper.getDimensionPixelSize(R.dimen.xxxsmall_spacing)

        val bottomSheetHeight = bottomSheetTitleHeight + bottomSheetReactionHeight + bottomSheetElementsHeight

        bottomSheet.visibility = View.GONE
        // The sheet is parked fully below the usable area before the animator takes over; the
        // animator itself starts from usableHeight.
        bottomSheet.y = (usableHeight + bottomSheetHeight).toFloat()

        val slideUpAnimator =
            ObjectAnimator.ofFloat(
                bottomSheet,
                "Y",
                usableHeight.toFloat(),
                (usableHeight - bottomSheetHeight).toFloat()
            )
        slideUpAnimator.interpolator = DecelerateInterpolator()
        slideUpAnimator.duration = resources.getInteger(android.R.integer.config_shortAnimTime)
            .toLong()

        val dimmedAnimator = ObjectAnimator.ofFloat(dimmedView, "alpha", 0f, 1f)
        dimmedAnimator.interpolator = DecelerateInterpolator()
        dimmedAnimator.duration = resources.getInteger(android.R.integer.config_shortAnimTime)
            .toLong()

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The dim overlay and the sheet become visible only when the set starts, so
                // neither flashes at its old position.
                dimmedView.visibility = View.VISIBLE
                bottomSheet.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Both animators share the same short duration and interpolator, so the dimming and the
        // slide finish together.
        animatorSet.playTogether(dimmedAnimator, slideUpAnimator)
        animatorSet.start()
    }

    private fun clearListeners() {
        // This mirrors setListeners one for one; it runs in onPause so clicks are not handled
        // while the activity is in the background.
        toolbarLayout.setOnClickListener(null)
        leftMenu.clearListeners()
        bottomSheetList.onItemClickListener = null
        bottomSheetReactions.clearListeners()
        dimmedView.setOnClickListener(null)
    }

    private fun closeDrawer() {
        // The drawer closes without animation, which lets the menu handlers start the next screen
        // right away.
        drawer.closeDrawer(leftMenu, false)
    }

    private fun hideBottomSheet() {
        // Starting from the current Y means a hide that interrupts a slide-up continues from
        // wherever the sheet is.
        val slideDownAnimator =
            ObjectAnimator.ofFloat(
                bottomSheet,
                "Y",
                bottomSheet.y,
                usableHeight.toFloat()
            )
        slideDownAnimator.interpolator = DecelerateInterpolator()
        slideDownAnimator.duration = resources.getInteger(android.R.integer.config_shortAnimTime)
            .toLong()

        val dimmedAnimator = ObjectAnimator.ofFloat(dimmedView, "alpha", 1f, 0f)
        dimmedAnimator.interpolator = DecelerateInterpolator()
        dimmedAnimator.duration = resources.getInteger(android.R.integer.config_shortAnimTime)
            .toLong()

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
                // The views are set to gone only on a normal end; after a cancel they stay visible
                // wherever the animation stopped.
                dimmedView.visibility = View.GONE
                bottomSheet.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.playTogether(slideDownAnimator, dimmedAnimator)
        animatorSet.start()
    }

    private fun hideUpdating() {
        // This mirrors showUpdating: a running show is cancelled and reversed, while a running
        // hide or an already hidden banner returns early.
        if (showUpdateAnimation?.isRunning == true) {
            showUpdateAnimation?.cancel()
        } else if (hideUpdateAnimation?.isRunning == true) {
            return
        } else if (!isUpdatingViewVisible()) {
            return
        }
        // The label is reset to the default string so the next show does not display progress text
        // left from an earlier updateProgress.
        updatingText.setText(R.string.updating)
        val fromY = updating.y
        val toY = usableHeight.toFloat()
        hideUpdateAnimation = ObjectAnimator.ofFloat(updating, "Y", fromY, toY)
        val shortAnimationDuration: Int =
            resources.getInteger(android.R.integer.config_shortAnimTime)
        hideUpdateAnimation?.duration = shortAnimationDuration.toLong()

        hideUpdateAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                updating.gone()
                animation.removeAllListeners()
            }
            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        hideUpdateAnimation?.start()
    }

    override fun hideKeyboard() {
        // Nothing happens when no view has focus, because the keyboard is dismissed through the
        // focused view's window token.
        val focusedView = currentFocus
        if (focusedView != null) {
            appUtilities.hideKeyboard(focusedView.windowToken)
        }
    }

    private fun isUpdatingViewVisible(): Boolean {
        val usableViewHeight = usableHeight - ResourcesHelper.getDimensionPixelSize(R.dimen.tap_size_small)
        // True only at the exact resting Y; a banner in mid-slide counts as not visible, which
        // lets showUpdating restart it.
        return updating.visibility == View.VISIBLE &&
                updating.y == usableViewHeight.toFloat()
    }

    private fun measureLayout() {
        drawer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself after the first layout change, so usableHeight keeps
                // the drawer height from that first layout only.
                usableHeight = drawer.measuredHeight
                drawer.removeOnLayoutChangeListener(this)
            }

        })
    }

    private fun onCloseDrawer() {
        showingDrawer = false
        slidingDrawer = false
        // The options menu is rebuilt for the closed state, and the left menu is told that it has
        // closed.
        invalidateOptionsMenu()
        leftMenu.drawerClosed()
    }

    private fun onMoveDrawer() {
        slidingDrawer = true
        // The showingDrawer guard makes only the first drag after a full close invalidate the
        // menu; later drags from the open state only hide the keyboard.
        if (!showingDrawer) {
            invalidateOptionsMenu()
            showingDrawer = true
        }
        hideKeyboard()
    }

    private fun setColors() {
        // The status bar, navigation bar and action bar all use the dark color, while the progress
        // spinner uses the primary color.
        window?.statusBarColor = primaryDarkColor
        window?.navigationBarColor = primaryDarkColor
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(primaryDarkColor)
        )
        loading.indeterminateTintList = ColorStateList.valueOf(primaryColor)
    }

    private fun setListeners() {
        // A tap on the toolbar goes to onActionbarClicked, which does nothing unless a subclass
        // overrides it.
        toolbarLayout.setOnClickListener { onActionbarClicked() }
        leftMenu.setOnMenuListener(this)
        bottomSheetList.onItemClickListener = this
        bottomSheetReactions.setListeners(this)
        // Tapping the dimmed overlay dismisses the bottom sheet without calling any item callback.
        dimmedView.setOnClickListener { hideBottomSheet() }
    }

    private fun setUpDrawerToggle() {
        drawerToggle = object : ActionBarDrawerToggle(
                this,
                drawer,
                R.string.drawer_open,
                R.string.drawer_close
        ) {
            // Offset 0 means fully closed and resets the state. Offset 1 means fully open and
            // clears slidingDrawer, so the next drag calls onMoveDrawer again. Any other offset
            // calls onMoveDrawer once per drag.
            override fun onDrawerSlide(drawerView: View, offset: Float) {
                super.onDrawerSlide(drawerView, offset)
                if (offset == 0f) {
                    onCloseDrawer()
                } else if (offset == 1f) {
                    slidingDrawer = false
                } else if (!slidingDrawer) {
                    onMoveDrawer()
                }
            }
        }
        drawerToggle.setDrawerIndicatorEnabled(true)
    }

    fun startSettings(referrer: String? = null) {
        // The launch passes SETTINGS_ACTIVITY as its request code, and a fade transition replaces
        // the default one.
        KotlinActivity.tryToLaunch(
            IntentFactory.getSettingsActivityIntent(this, referrer),
            this,
            null,
            SETTINGS_ACTIVITY
        )
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    override fun checkConnections() {
        // The banner is shown while app.hasConnections() is true and hidden otherwise.
        showUpdating(app.hasConnections())
    }

    override fun showUpdating(b: Boolean) {
        if (b) showUpdating() else hideUpdating()
    }

    override fun forceFullScreen() = topBar.gone()

    /**
     * Precedence is preferredColor, then actionBarColor, then the default; after
     * setActionBarColors(c) with an Int, this getter and the two primary getters all return c.
     */
    override fun getAccentColor(): Int = preferredColor?.accent ?: actionBarColor ?: defaultAccent

    override fun getPrimaryColor(): Int = preferredColor?.primary ?: actionBarColor ?: defaultPrimary

    override fun getPrimaryDarkColor(): Int = preferredColor?.primaryDark ?: actionBarColor ?: defaultPrimaryDark

    override fun getPreferredColor(): PreferredColor? = preferredColor

    override fun hideMenu() {
        // Only the left drawer is locked closed here, and the toggle indicator stays enabled,
        // unlike lockMenu.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, leftMenu)
        supportActionBar
    }

    override fun leftMenuView() = leftMenu

    override fun lockMenu() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, leftMenu)
        // lockMenu also removes the toggle indicator; unlockMenu restores both the lock mode and
        // the indicator.
        drawerToggle.setDrawerIndicatorEnabled(false)
        supportActionBar
    }

    open fun onActionbarClicked() {}

    /**
     * The keyboard is hidden without consuming the press, so the same press still closes one layer
     * below.
     */
    override fun onBackActionPressed() {
        if (keyboardOpened) {
            hideKeyboard()
        }
        // When neither the drawer nor the sheet is open, finish() runs whenever
        // navController.popBackStack() returns false.
        if (drawer.isDrawerOpen(leftMenu)) {
            // Only the topmost layer is handled per press: the drawer first, then the bottom
            // sheet, then the navigation back stack.
            closeDrawer()
        } else if (bottomSheet.visibility == View.VISIBLE) {
            hideBottomSheet()
        } else if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle keeps its own indicator state and needs to hear about configuration changes
        // to stay in step with the drawer.
        drawerToggle.onConfigurationChanged(newConfig)
        delegate.applyDayNight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultPrimary = ResourcesHelper.getColor(this, R.color.primary)
        defaultPrimaryDark = ResourcesHelper.getColor(this, R.color.primary_dark)
        defaultAccent = ResourcesHelper.getColor(this, R.color.accent)
        updating = findViewById(R.id.updating)
        // Starting gone makes isUpdatingViewVisible false, so the first showUpdating call is not
        // skipped.
        updating.gone()
        this.loading = findViewById(R.id.loading)
        updatingText = findViewById(R.id.updating_text)
        // The layout listener is registered before the first layout pass, so usableHeight is known
        // before any slide runs.
        measureLayout()
        leftMenu = findViewById(R.id.left_drawer)
        drawer.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        // leftMenu must already be bound here, because the drawer toggle and the lock calls target
        // that view.
        setUpDrawerToggle()
        dimmedView = findViewById(R.id.dimmed)
        dimmedView.gone()
        bottomSheet = findViewById(R.id.bottom_sheet)
        bottomSheetTitle = findViewById(R.id.bottom_sheet_title)
        bottomSheetReactions = findViewById(R.id.bottom_sheet_reactions)
        bottomSheetDetail = findViewById(R.id.bottom_sheet_detail)
        bottomSheet.gone()
        bottomSheetList = findViewById(R.id.bottom_sheet_items)
        // The adapter shares the bottomSheetItems list, which is what lets showBottomSheet refresh
        // it in place.
        bottomSheetAdapter = BottomSheetAdapter(this, bottomSheetItems)
        bottomSheetList.adapter = bottomSheetAdapter
    }

    override fun onDonateClick(view: View) {
        closeDrawer()
        // The donate screen is logged as reached from the left menu before it is started.
        analytics.logNavigation(
            destination = Analytics.Screen.DONATE,
            source = Analytics.Screen.LEFT_MENU
        )
        startActivity(
            IntentFactory.getDonateIntentActivity(this))
        overridePendingTransition(
            R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    override fun onHelpClick(view: View) {
        closeDrawer()
    }

    override fun onMenuItemClick(
        view: View,
        item: LeftMenuItem
    ) {
        closeDrawer()
    }

    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    override fun onPositiveClick(requestId: Int) {
        // Only the sign-out dialog's positive button triggers an action; any other request id is
        // ignored.
        if (requestId == SIGN_OUT_DIALOG) {
            signOut()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // syncState runs after the state is restored, so the indicator matches whether the drawer
        // came back open or closed.
        drawerToggle.syncState()
    }

    override fun onProfileClick(view: View) {
        closeDrawer()
    }

    override fun onResume() {
        super.onResume()
        // Listeners attached here are removed in onPause, so they are live only while the activity
        // is in the foreground.
        delegate.applyDayNight()
        setListeners()
    }

    override fun onSettingsClick(view: View) {
        closeDrawer()
    }

    override fun onSignOutClick(view: View) {
        DialogHelper.show(
            activity = this,
            title = getString(R.string.sign_out),
            message = getString(R.string.sign_out_question),
            positiveButton = R.string.yes,
            negativeButton = R.string.no,
            neutralButton = 0,
            id = SIGN_OUT_DIALOG
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the activity is started, so slide callbacks and onCloseDrawer
        // never run once it is stopped.
        drawer.addDrawerListener(drawerToggle)
    }

    override fun onStop() {
        super.onStop()
        drawer.removeDrawerListener(drawerToggle)
    }

    override fun restoreActivityColor() {
        // The colors change only when a preferred color is stored; otherwise the current colors
        // stay in place.
        preferencesHelper.getPreferredColor()?.also { setActionBarColors(it) }
    }

    fun sessionExpired() {
        // The error is shown, this activity finishes, and the initial activity starts with a fade.
        val err = getString(R.string.error_user_session)
        showError(err)
        finish()
        startActivity(
            IntentFactory.getInitialActivityIntent(applicationContext))
        overridePendingTransition(
            R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    override fun setSubtitleTextColor(color: Int) {
        subtitle.setTextColor(color)
    }

    override fun setTitleTextColor(color: Int) {
        title.setTextColor(color)
    }

    override fun showKeyboard(view: View) {
        appUtilities.showKeyboard(view)
    }

    override fun signOut() {
        closeDrawer()
        // The splash launch is posted on main with a 10 ms delay, so the finish() call below runs
        // before it.
        main.postDelayed(
            {
                startActivity(
                    IntentFactory.getSplashActivityIntent(
                            applicationContext, true
                    )
                )
            },
            10
        )
        finish()
    }

    override fun tipsUpdated(response: ResponseValue<RemoteFile<Tip>, Int>) {
        super.tipsUpdated(response)
        // Only a successful response refreshes the tips in the left menu; errors and the idle
        // state change nothing.
        when (response) {
            is ResponseValue.ERROR -> {}
            ResponseValue.IDLE -> {}
            is ResponseValue.SUCCESS -> leftMenu.refreshTips(response.value)
        }
    }

    override fun unlockMenu() {
        drawer.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED, leftMenu)
        drawerToggle.setDrawerIndicatorEnabled(true)
        supportActionBar
    }

    override fun updateConnections(connections: Set<String>) {
        Timber.d("Update Connections -> $connections")
        super.updateConnections(connections)
        // Skipped once the activity is finishing or destroyed; otherwise the show or hide is
        // deferred to the banner's next animation frame, and any non-empty set shows it.
        if (!isFinishing && !isDestroyed) {
            updating.postOnAnimation { showUpdating(connections.isNotEmpty()) }
        }
    }

    override fun updateProgress(text: String) {
        super.updateProgress(text)
        if (!isFinishing && !isDestroyed) {
            // The progress text is set first, then checkConnections decides whether the banner
            // slides in or out. A hide resets the text to the default string.
            updatingText.setText(text)
            checkConnections()
        }
    }

    companion object {

        /**
         * The request code used when startSettings launches the settings screen.
         */
        const val SETTINGS_ACTIVITY = 12009

        private const val DRAWER_OPENED = 1

        private const val DRAWER_CLOSED = 0

        /**
         * The id given to the sign-out dialog and checked again in onPositiveClick.
         */
        private const val SIGN_OUT_DIALOG = 12010
    }
}
