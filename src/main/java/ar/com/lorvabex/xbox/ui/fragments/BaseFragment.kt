/*
 * Provides the shared base for screens that need their host activity's chrome. It forwards the
 * title, subtitle, colours, menu locking, bottom sheets, progress, messages and keyboard calls to
 * the host, which must implement IServiceActivity and be a KotlinActivity, or the casting getters
 * throw. onCreate sets the transitions and registers a back callback that offers each back press
 * to the subclass first. From onViewCreated, the access token from the activity-scoped
 * AuthViewModel is collected and passed to handleAccessToken. importFile copies a picked file off
 * the main thread and publishes crop parameters through fileSaved until consumeFileSaved resets
 * it.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionInflater
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.CropHelper
import ar.com.lorvabex.xbox.helper.EmojisHelper
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.ImagesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.Utilities
import ar.com.lorvabex.xbox.interfaces.IFragment
import ar.com.lorvabex.xbox.interfaces.IServiceActivity
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.CropParameters
import ar.com.lorvabex.xbox.ui.activities.FragmentEntryActivity
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import com.android.billingclient.api.Purchase
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.views.GiphyDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), IFragment {
    /**
     * Scoped to the activity, so every fragment in the same activity sees the same access token
     * state.
     */
    val authViewModel by activityViewModels<AuthViewModel>()
    @Inject lateinit var appUtilities: AppUtilities
    @Inject lateinit var cropHelper: CropHelper
    @Inject lateinit var emojisHelper: EmojisHelper
    @Inject lateinit var filesHelper: FilesHelper
    @Inject lateinit var imagesHelper: ImagesHelper
    @Inject lateinit var preferencesHelper: PreferencesHelper
    @Inject lateinit var serverParameters: ServerParameters
    @Inject lateinit var utilities: Utilities

    /**
     * When true, setActionBar restores the activity's own colour before locking the menu.
     */
    open val resetColors: Boolean = false
    /**
     * Read in onCreate, so it must be set before the fragment is created to get the fade instead
     * of the slide.
     */
    var fromMenu: Boolean = false

    /**
     * Goes from IDLE to SUCCESS(cropParameters) in importFile, and a failed copy leaves it IDLE. A
     * collector that subscribes again still receives the last SUCCESS, so callers reset it with
     * consumeFileSaved after handling it.
     */
    private val _fileSaved: MutableStateFlow<ResponseValue<CropParameters, Int>> = MutableStateFlow(ResponseValue.IDLE)
    val fileSaved = _fileSaved.asStateFlow()

    /**
     * Cast again on each access; requireActivity throws if the fragment is detached, and a host of
     * the wrong type throws ClassCastException.
     */
    private val serviceActivity get() = requireActivity() as IServiceActivity
    private val kotlinActivity get() = requireActivity() as KotlinActivity

    /**
     * Called with each token value collected while the view is at least STARTED; the default
     * ignores it.
     */
    open fun handleAccessToken(response: ResponseValue<XBOXAuthentication, Int>) {}

    fun consumeFileSaved() {
        _fileSaved.value = ResponseValue.IDLE
    }

    override fun onActionbarClicked() {}

    override fun onActionItemClicked(item: BottomSheetItem, position: Int) {}

    /**
     * Return true to consume the back press; false hands it to the activity's onBackActionPressed.
     */
    open fun onBackActionPressed(): Boolean = false

    override fun onCancel(requestCode: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from the menu, the screen fades in; otherwise it slides in from the right.
        enterTransition = if (fromMenu) {
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.fade)
        } else {
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.slide_right)
        }
        exitTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.fade)
        // Registered with this fragment as lifecycle owner, so the dispatcher only routes back
        // presses to it while the fragment is started and drops the callback when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The keyboard is closed and the back press still goes on to navigation, so a
                    // single press does both.
                    if (keyboardOpened) {
                        hideKeyboard()
                    }
                    if (!onBackActionPressed()) serviceActivity.onBackActionPressed()
                }
            })
    }

    abstract fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?,
                                    savedInstanceState: Bundle?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // Closes any keyboard left open by the previous screen before the subclass builds its
        // view.
        hideKeyboard()
        return onCreateCustomView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        updateProgress(getString(R.string.updating))
    }

    override fun onDismiss(requestCode: Int) {}

    override fun onKeyboardChanged(height: Int, width: Int, isOpen: Boolean) {}

    override fun onNegativeClick(requestCode: Int) {}

    override fun onNeutralClick(requestCode: Int) {}

    override fun onPositiveClick(requestCode: Int) {}

    override fun onPurchaseUpdated(purchase: Purchase) {}

    override fun onResume() {
        super.onResume()

        // Re-checks connections on every resume, not only when the view is first created.
        serviceActivity.checkConnections()
    }

    override fun onSelectedItem(requestCode: Int, position: Int, item: String) {}

    override fun onShow(dialog: DialogInterface, requestCode: Int, color: Int) {
        // A color of 0 means no colour was requested, so the theme accent is used; for example
        // onShow(dialog, code, 0) paints all three buttons in the accent colour.
        val requestColor = if (color == 0) ResourcesHelper.getAccentColor(requireContext()) else color
        // Cast to the framework AlertDialog, so a dialog of another class throws here.
        val alert = dialog as AlertDialog

        alert.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setButtonColor(this, requestColor)
        }

        alert.getButton(AlertDialog.BUTTON_NEUTRAL).apply {
            setButtonColor(this, requestColor)
        }

        alert.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            setButtonColor(this, requestColor)
        }
    }

    private fun setButtonColor(button: Button, @ColorInt color: Int) {
        button.setTextColor(color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateProgress(getString(R.string.updating))

        serviceActivity.checkConnections()

        val activity = (requireActivity() as AppCompatActivity)
        activity.supportActionBar?.also {
            setActionBar(it)
        }

        // repeatOnLifecycle cancels the collection when the view stops and starts it again on
        // STARTED, so handleAccessToken may see the current value again after each return to the
        // screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                authViewModel.accessToken.collect {
                    handleAccessToken(it)
                }
            }
        }
    }

    /**
     * Subclasses that override this should call super to keep the colour reset and the menu lock.
     */
    open fun setActionBar(bar: ActionBar) {
        if (resetColors) {
            serviceActivity.restoreActivityColor()
        }
        serviceActivity.lockMenu()
    }

    fun showVideo(previewUrl: String, message: Message, source: Analytics.Screen) {
        analytics.logNavigation(Analytics.Screen.VIDEO, source)
        startActivity(IntentFactory.getVideoViewerActivityIntent(requireContext(), previewUrl, message))
        // Zero for both animations makes the viewer appear without a transition.
        requireActivity().overridePendingTransition(0,0)
    }


    fun showVideo(previewUrl: String, videoUrl: String, title: String? = null, source: Analytics.Screen) {
        analytics.logNavigation(Analytics.Screen.VIDEO, source)

        startActivity(IntentFactory.getVideoViewerActivityIntent(requireContext(), previewUrl, videoUrl, title))
        requireActivity().overridePendingTransition(0,0)
    }

    fun showImage(
        url: String,
        caption: String? = null,
        extraCaption: String? = null,
        title: String? = null,
        previewMediaUrl: String? = null,
        showActions: Boolean = false,
        source: Analytics.Screen
    ) {
        // The arguments take a non-null caption, so null becomes an empty string. Note that the
        // positional order here is url, caption, showActions, preview, extra caption, title.
        val action = ImageViewerFragmentArgs(
            url, caption ?: "", showActions, previewMediaUrl, extraCaption, title
        )

        analytics.logNavigation(Analytics.Screen.IMAGE, source)

        navController.navigateSafely(R.id.imageViewerFragment, action.toBundle())
    }

    /**
     * Only REQUEST_FRIEND_ERROR reads the body. A null body shows nothing, and a non-String body
     * throws on the cast.
     */
    fun handleError(code: Int, body: Any?) {
        when (code) {
            // For this code the body carries the message to show
            ErrorHelper.REQUEST_FRIEND_ERROR -> {
                if (body != null) {
                    showError(body as String)
                }
            }
            else -> handleError(code)
        }
    }

    fun handleError(code: Int) {
        // Every other code is mapped to a message by ErrorHelper, whatever the body holds.
        val error = ErrorHelper.getError(code)
        showError(error)
    }

    open fun setActionBarColors(profile: Profile) {
        setActionBarColors(profile.preferredColor)
    }

    /**
     * A null colour leaves the action bar as it is.
     */
    open fun setActionBarColors(preferredColor: PreferredColor?) {
        if (preferredColor != null) {
            serviceActivity.setActionBarColors(preferredColor)
        }
    }

    fun setActionBarColors(@ColorInt color: Int) {
        serviceActivity.setActionBarColors(color)
    }

    fun setSubtitleTextColor(@ColorInt color: Int) {
        serviceActivity.setSubtitleTextColor(color)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        serviceActivity.setTitleTextColor(color)
    }

    fun setSubtitle(subtitle: String?) {
        serviceActivity.setSubtitle(subtitle)
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        serviceActivity.setSubtitle(subtitle)
    }

    fun setTitle(text: String) {
        serviceActivity.setTitle(text)
    }

    fun setTitle(@StringRes title: Int) {
        serviceActivity.setTitle(title)
    }

    fun launchSubscribeFlow() = serviceActivity.launchSubscribeFlow()

    fun lockMenu() {
        // FragmentEntryActivity hosts are skipped here, so screens shown there never lock or
        // unlock the menu.
        if (requireActivity() !is FragmentEntryActivity) {
            serviceActivity.lockMenu()
        }
    }

    fun unlockMenu() {
        if (requireActivity() !is FragmentEntryActivity) {
            serviceActivity.unlockMenu()
        }
    }

    fun showBottomSheet(
        title: String,
        items: ArrayList<BottomSheetItem>,
        requestCode: Int
    ) {
        // Shorthand with no subtitle and a sheet that cannot be cancelled.
        showBottomSheet(title, null, items, requestCode, false)
    }

    fun showBottomSheet(
        title: String,
        subtitle: String? = null,
        items: ArrayList<BottomSheetItem>,
        requestCode: Int,
        cancelable: Boolean = false
    ) {
        serviceActivity.showBottomSheet(title, subtitle, items, requestCode, cancelable)
    }

    fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    fun showSuccess(description: String) {
        kotlinActivity.showSuccess(description)
    }

    fun showError(description: String) {
        kotlinActivity.showError(description)
    }

    fun updateProgress(text: String) {
        kotlinActivity.updateProgress(text)
    }

    fun showKeyboard(view: View) {
        kotlinActivity.showKeyboard(view)
    }

    fun hideKeyboard() {
        kotlinActivity.hideKeyboard()
    }

    /**
     * These getters read the current host on every access instead of caching it, so they throw
     * once the fragment is detached.
     */
    val keyboardOpened get() = kotlinActivity.keyboardOpened
    val leftMenuView get() = serviceActivity.leftMenuView()
    val navController get() = kotlinActivity.navController

    fun openSubscription(source: Analytics.Screen) {
        kotlinActivity.openSubscription(source)
    }

    val analytics get() = kotlinActivity.analytics
    val app get() = requireActivity().application as XBOXApplication
    fun getPreferredColor() = serviceActivity.preferredColor

    override fun onActionReactionItemClicked(emoji: String) {}

    override fun getCustomDialogView(@LayoutRes layout: Int): View? {
        // The default supplies no custom dialog layout.
        return null
    }


    fun getGiphyDialog(): GiphyDialogFragment {
        val settings = GPHSettings().apply {
            showSearchBar = true
        }
        val mode = requireContext().resources.configuration.uiMode
        // Only an explicit night-off mode picks the light theme; night mode or an undefined mode
        // gets the dark one. These Giphy calls set global theme state before each dialog is built.
        if (mode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO) {
            Giphy.setLightTheme()
        } else {
            Giphy.setDarkTheme()
        }
        Giphy.setPrimaryColor(ResourcesHelper.getColor(requireContext(), R.color.white))
        // The Custom theme uses the theme and primary colour set on Giphy just above.
        settings.theme = GPHTheme.Custom
        settings.showConfirmationScreen = true
        return GiphyDialogFragment.newInstance(settings)
    }

    fun importFile(
        source: Uri,
        destination: String,
        cropFormatX: Int,
        cropFormatY: Int,
        compressFormat: Bitmap.CompressFormat,
        tempFile: String,
        requestCode: Int
    ) {
        // Uses the view's lifecycle scope, so it must be called after the view exists and stops if
        // the view is destroyed first. The copy runs on the IO dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Clears any earlier result so observers do not act on a stale SUCCESS while the new
            // copy runs.
            _fileSaved.value = ResponseValue.IDLE
            val success = filesHelper.saveFile(source, tempFile)
            // Switches to the main thread for showError, getString and the size read that follow.
            withContext(Dispatchers.Main) {
                if (success) {
                    // The size is measured from the copied temp file and passed along with the
                    // crop aspect values and request code.
                    val size = imagesHelper.getSize(tempFile)
                    val cropParameters = CropParameters(
                        tempFile, destination, cropFormatX, cropFormatY, compressFormat, requestCode, size
                    )
                    _fileSaved.value = ResponseValue.SUCCESS(cropParameters)
                } else {
                    showError(getString(R.string.unexpected_error))
                }
            }
        }
    }

}
