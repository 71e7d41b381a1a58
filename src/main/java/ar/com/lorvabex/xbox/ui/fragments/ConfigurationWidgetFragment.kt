/*
 * Configures one achievements home-screen widget, identified by the app widget id in the hosting
 * activity's intent. The user types a gamertag, and searches run after a 500 ms pause; picking a
 * suggestion loads the profile through ProfileViewModel, which fills a live preview and shows the
 * save button. The background spinner stores a background index, color string or image path in
 * preferencesHelper under keys built from the widget id. Camera and gallery images go through a
 * 9:5 crop and a resize before the preview shows them. Saving writes the rest of the settings,
 * runs widgetServiceHelper for the widget and finishes the activity with RESULT_OK.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.AutoCompleteUserResultAdapter
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.BigBitmapTransformation
import ar.com.lorvabex.xbox.helper.BlurImageTransformation
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.CustomTextInputLayoutHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.RoundImageTransformation
import ar.com.lorvabex.xbox.model.AutoCompleteUserResult
import ar.com.lorvabex.xbox.model.CropParameters
import ar.com.lorvabex.xbox.services.WidgetServiceHelper
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.invisible
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import ar.com.lorvabex.xbox.widgets.AchievementsWidget

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.MaterialAutoCompleteTextView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The fragment is its own text watcher, click listener and spinner/list listener, so every attach
 * and detach passes this. That lets setListeners, clearListeners, resetUser and setProfile remove
 * exactly the watcher they added.
 */
@AndroidEntryPoint
class ConfigurationWidgetFragment : Hilt_ConfigurationWidgetFragment(), TextWatcher, View.OnClickListener,
    AdapterView.OnItemClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Preview container. It stays gone until renderPreview makes it visible.
     */
    private lateinit var layoutSample: View
    private val profileViewModel: ProfileViewModel by viewModels()
    private lateinit var search: MaterialAutoCompleteTextView
    private lateinit var remove: View
    private lateinit var loading: View
    private lateinit var refreshSpinner: Spinner
    private lateinit var backgroundSpinner: Spinner
    private var gamertag: String? = null
    private lateinit var save: View
    private lateinit var autocompleteAdapter: AutoCompleteUserResultAdapter
    /**
     * Null while no user is chosen. setListeners reattaches the search watcher only in that state,
     * and the save click does nothing but show an error while it is null.
     */
    private var profile: Profile? = null
    /**
     * Backing list shared with autocompleteAdapter. It is mutated in place and followed by
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private val autocompleteResults: MutableList<AutoCompleteUserResult> = mutableListOf()
    /**
     * Main-thread handler used only to debounce searches. Its queue is emptied on every keystroke,
     * on a suggestion click and in onStop.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * User stored for this widget by an earlier save; 0 means none. onViewCreated uses it to
     * choose between loading that profile and an empty search.
     */
    private var userXuId: Long = 0
    private var selectedUserXuId: Long = 0
    /**
     * Id returned by the latest searchUser call. Search responses or errors carrying any other id
     * are dropped, so an older, slower search cannot overwrite newer results.
     */
    private var uniqueSearchId: String? = null
    /**
     * Per-widget path that setImage writes the resized background to. The same path is later
     * stored as the widget's background image.
     */
    lateinit var finalBackgroundFile: String
    /**
     * Destination of the crop step, which setImage then resizes into finalBackgroundFile.
     */
    private lateinit var tempBackgroundFile: String
    private lateinit var cacheBackgroundFile: String
    /**
     * Stays 0 when the intent has no EXTRA_APPWIDGET_ID. Every preference key and the final file
     * path are derived from it.
     */
    var appWidgetId = 0
    private lateinit var showLatestGames: AppCompatCheckBox
    private lateinit var showLatestTrophies: AppCompatCheckBox
    @Inject
    lateinit var widgetServiceHelper: WidgetServiceHelper
    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    override val resetColors: Boolean = true

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Debounces searching: each change cancels the pending search and queues a new one 500 ms
     * later. Typing "Ab" and then "Abc" within 500 ms therefore sends only one search, for "abc".
     * The text is read from the field itself and lowercased before searching.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val newGamertag = search.text.toString()
        remove.visibleOrGone(newGamertag.isNotEmpty())
        handler.removeCallbacksAndMessages(null)
        if (newGamertag.isNotEmpty()) {
            handler.postDelayed({ searchUser(newGamertag.lowercase()) }, 500)
        } else {
            // Empty text queues no search and clears the suggestions at once.
            autocompleteResults.clear()
            autocompleteAdapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow finishes the whole configuration activity rather than popping the
            // fragment.
            android.R.id.home -> {
                requireActivity().finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The adapter is created here because onCreateCustomView binds it to the search field.
     * appWidgetId is read before the file paths because the final background file is derived from
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        autocompleteAdapter = AutoCompleteUserResultAdapter(requireContext(), autocompleteResults)

        val bundle = requireActivity().intent
        appWidgetId = BundleHelper.fromBundle(bundle, AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
        finalBackgroundFile = filesHelper.getWidgetFile(appWidgetId)
        cacheBackgroundFile = filesHelper.getCacheFile(false)
        tempBackgroundFile = filesHelper.getTempFile(false)
    }

    /**
     * Binds the views and restores this widget's earlier settings from preferences. Without stored
     * values the defaults are: refresh index 0, latest games off and latest achievements on.
     */
    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.widget_achievements_configuration, container, false)

        layoutSample = view.findViewById(R.id.layout_sample)
        layoutSample.gone()

        search = view.findViewById(R.id.search)
        search.setAdapter(autocompleteAdapter)
        // Suggestions appear only from the second typed character onward.
        search.threshold = 2
        remove = view.findViewById(R.id.remove)
        loading = view.findViewById(R.id.loading)
        refreshSpinner = view.findViewById(R.id.spinnerTime)
        backgroundSpinner = view.findViewById(R.id.spinnerBackground)
        showLatestGames = view.findViewById(R.id.check_show_latest_games)
        showLatestTrophies = view.findViewById(R.id.check_show_latest_trophies)
        save = view.findViewById(R.id.save_button)

        gamertag = preferencesHelper[AchievementsWidget.getGamertagString(appWidgetId), null as String?]
        userXuId = preferencesHelper[AchievementsWidget.getUserXuIdString(appWidgetId), 0L]
        val refreshIndex = preferencesHelper[AchievementsWidget.getRefreshIndexString(appWidgetId), 0]
        // Restores the refresh choice that the save click stored as refreshSpinner's position.
        refreshSpinner.setSelection(refreshIndex, true)
        showLatestGames.isChecked = preferencesHelper[AchievementsWidget.getShowLatestGame(appWidgetId), false]
        showLatestTrophies.isChecked = preferencesHelper[AchievementsWidget.getShowLatestAchievements(appWidgetId), true]

        return view
    }

    /**
     * Collects the profile, search and file-saved streams only while the view is at least STARTED,
     * and stops when it drops below. A stored user triggers a profile load; otherwise the search
     * is reset so a user can be entered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { profileViewModel.profile.collect { handleProfile(it) } }
                launch { profileViewModel.searchResponse.collect { handleProfiles(it) } }
                launch { fileSaved.collect { handleFileSaved(it) } }
            }
        }
        if (userXuId != 0L) {
            profileViewModel.getProfile(userXuId)
            remove.gone()
            loading.invisible()
            hideKeyboard()
        } else {
            resetUser()
        }
        ResourcesHelper.setCheckboxColor(showLatestGames, preferencesHelper.preferredColor)
        ResourcesHelper.setCheckboxColor(showLatestTrophies, preferencesHelper.preferredColor)
        preferencesHelper.preferredColor?.let {
            CustomTextInputLayoutHelper.setHandlersColor(search, it.primary)
        }
    }

    /**
     * The event is consumed before it is acted on, so the same value is not handled again. On
     * success the picture is cropped with the given parameters; if no crop could be started, the
     * uncropped source is used directly as the background.
     */
    fun handleFileSaved(fileSaved: ResponseValue<CropParameters, Int?>) {
        consumeFileSaved()
        when (fileSaved) {
            is ResponseValue.SUCCESS -> {
                val sourceCopy = fileSaved.value
                val cropped = cropHelper.cropPicture(
                    requireContext(), sourceCopy.source, sourceCopy.destination, sourceCopy.aspectX,
                    sourceCopy.aspectY, sourceCopy.format, requireActivity(), this,
                    sourceCopy.requestCode
                )
                if (!cropped) {
                    setImage(sourceCopy.source)
                }
            }

            is ResponseValue.ERROR -> Unit

            ResponseValue.IDLE -> Unit
        }

    }

    /**
     * Only responses whose search id matches the latest search are applied. A matching error is
     * consumed and reported, while a matching success is applied but left in place.
     */
    fun handleProfiles(profiles: ResponseValue<SearchUserResponse, Int>) {
        when (profiles) {
            is ResponseValue.SUCCESS -> if (profiles.value.uniqueSearchId == uniqueSearchId) {
                setSearchResponse(profiles.value)
            }

            is ResponseValue.ERROR -> if (profiles.data == uniqueSearchId) {
                profileViewModel.consumeSearchResponse()
                handleError(profiles.error)
            }

            ResponseValue.IDLE -> Unit
        }
    }

    /**
     * Both the success and the error branch consume the profile value before acting on it.
     */
    fun handleProfile(profile: ResponseValue<Profile, Int>) {
        when (profile) {
            is ResponseValue.SUCCESS -> {
                profileViewModel.consumeProfile()
                setProfile(profile.value)
            }

            is ResponseValue.ERROR -> {
                profileViewModel.consumeProfile()
                handleError(profile.error)
            }

            ResponseValue.IDLE -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        // Click and selection listeners live from onResume to onPause. The text watcher is
        // attached by resetUser and attached again on resume while no user is chosen.
        clearListeners()
    }

    /**
     * Listeners are attached again on every resume. When the background index is 2 (color) and
     * colorPicker no longer holds the -1 that pickAColor set, the picker returned a color. That
     * color is stored as an opaque hex string; for example 0x80123456 becomes "#FF123456", because
     * the alpha is dropped and FF is forced.
     */
    override fun onResume() {
        super.onResume()
        setListeners()
        val pickedColor = preferencesHelper.colorPicker
        if (preferencesHelper[AchievementsWidget.getBackgroundIndexString(appWidgetId), 0] == 2) {
            if (pickedColor != -1) {
                preferencesHelper[AchievementsWidget.getBackgroundColorString(
                    appWidgetId
                )] = String.format("#FF%06X", 0xFFFFFF and pickedColor)
                renderPreview()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a queued search so it cannot fire while the fragment is stopped.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Routes results by request code and ignores anything that is not RESULT_OK. A gallery pick is
     * imported, a camera shot is cropped, and a finished crop is taken from tempBackgroundFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_PICTURE -> if (data != null) {
                    data.data?.apply {
                        // The picked Uri is handed to importFile with the same 9:5 JPEG crop
                        // settings, cache file and CROP_IMAGE code as the camera path.
                        importFile(
                            this, tempBackgroundFile, 9, 5, Bitmap.CompressFormat.JPEG,
                            cacheBackgroundFile, CROP_IMAGE
                        )
                    }
                }

                TAKE_PICTURE -> {
                    // Crops the camera output into tempBackgroundFile at 9:5. If no crop could be
                    // started, the raw camera file is used instead.
                    val cropped = cropHelper.cropPicture(
                        requireContext(), filesHelper.cacheCamera, tempBackgroundFile,
                        9, 5, Bitmap.CompressFormat.JPEG, requireActivity(),
                        this, CROP_IMAGE
                    )
                    if (!cropped) {
                        setImage(filesHelper.cacheCamera)
                    }
                }

                CROP_IMAGE -> setImage(tempBackgroundFile)
            }
        }
    }

    /**
     * Resizes on the IO dispatcher to 70 % of the screen width, so a 1080 px wide screen gives 756
     * px. The result is written to finalBackgroundFile. Back on the main thread, the path is
     * stored only when resizing returned a value, and the preview is redrawn either way.
     */
    private fun setImage(sourceBitmap: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val resized = imagesHelper.resizeImage(
                sourceBitmap, finalBackgroundFile, Bitmap.CompressFormat.JPEG,
                (ResourcesHelper.getScreenSize().x * .70f).toInt()
            )
            withContext(Dispatchers.Main) {
                if (resized != null) preferencesHelper[AchievementsWidget.getBackgroundImageString(appWidgetId)] = finalBackgroundFile
                renderPreview()
            }
        }
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.configure_widget)
    }

    /**
     * The watcher is removed before it may be added, so it is never registered twice by this
     * method. It is added only while no profile is chosen and the field is enabled, so a shown
     * gamertag does not trigger searches.
     */
    private fun setListeners() {
        remove.setOnClickListener { resetUser() }

        search.onItemClickListener = this
        search.removeTextChangedListener(this)
        if (profile == null && search.isEnabled) {
            search.addTextChangedListener(this)
        }
        save.setOnClickListener(this)

        backgroundSpinner.onItemSelectedListener = this
    }

    private fun clearListeners() {
        remove.setOnClickListener(null)
        search.onItemClickListener = null

        search.removeTextChangedListener(this)
        save.setOnClickListener(null)
        backgroundSpinner.onItemSelectedListener = null
    }

    /**
     * Returns to the no-user state: empty and enabled search field, no save button, watcher
     * attached. The keyboard is posted so it opens after focus has been requested.
     */
    private fun resetUser() {
        profile = null

        search.setText(null)
        search.isEnabled = true
        remove.gone()
        loading.invisible()
        save.gone()
        search.requestFocus()
        search.addTextChangedListener(this)
        search.post { showKeyboard(search) }
    }

    private fun searchUser(gamertag: String) {
        loading.visible()
        // Keeps the id returned for this search so handleProfiles can match responses to it.
        uniqueSearchId = profileViewModel.searchUser(gamertag)
    }

    /**
     * Replaces all suggestions with the people in the response and hides the loading indicator.
     */
    private fun setSearchResponse(searchUserResponse: SearchUserResponse) {
        loading.invisible()
        autocompleteResults.clear()
        autocompleteResults.addAll(searchUserResponse.people.map { AutoCompleteUserResult(it) })
        autocompleteAdapter.notifyDataSetChanged()
    }

    /**
     * A profile that needs updating is still shown right away, while a refresh is requested for
     * its user. The watcher is removed before the gamertag is set so filling the field does not
     * start a search. Disabling the field locks the choice until the remove button calls
     * resetUser.
     */
    private fun setProfile(profile: Profile) {
        if (profile.needsUpdate()) {
            profileViewModel.refreshProfile(profile.userXuId)
        }
        this.profile = profile
        save.visible()

        search.removeTextChangedListener(this)
        search.setText(profile.gamerTag)
        search.isEnabled = false

        autocompleteResults.clear()
        autocompleteAdapter.notifyDataSetChanged()
        renderPreview()
    }

    /**
     * Draws the widget preview from the current profile and the stored background settings;
     * nothing beyond the container is filled while profile is null. Resetting the spinner to
     * position 0 is harmless, because onItemSelected neither stores nor acts on position 0.
     */
    private fun renderPreview() {
        layoutSample.visible()
        backgroundSpinner.setSelection(0)
        profile?.apply {
            // Border and fallback color: the profile's preferred primary color, otherwise the
            // app's primary color.
            val primaryDark = preferredColor?.primary ?: ResourcesHelper.getColor(requireContext(), R.color.primary)
            view?.findViewById<View>(R.id.main_widget_layout)?.visible()
            view?.findViewById<View>(R.id.txtMessage)?.gone()
            view?.findViewById<TextView>(R.id.txtName)?.text = displayName
            // The gamertag line is filled only when the profile has a real name; otherwise it is
            // left empty.
            if (realName.isNotEmpty()) {
                view?.findViewById<TextView>(R.id.txtUser)?.text = gamerTag
            } else {
                view?.findViewById<TextView>(R.id.txtUser)?.text = ""
            }
            // Bio and location are shown only when present. Nothing here hides them again for a
            // profile without them.
            bio?.let { bio: String ->
                view?.findViewById<TextView>(R.id.txtBio)?.apply {
                    visible()
                    text = bio
                }
            }
            location?.let { location: String ->
                view?.findViewById<TextView>(R.id.txtLocation)?.apply {
                    visible()
                    text = location
                }
            }
            // The status icon is gone unless the profile is online, active or inactive. Inactive
            // users get the inactive icon and all others the online icon.
            view?.findViewById<ImageView>(R.id.online)?.let {
                it.setImageResource(if (isInactive) R.drawable.ic_inactive else R.drawable.ic_online)
                it.visibleOrGone(isOnline || isActive || isInactive)
            }
            try {
                view?.findViewById<ImageView>(R.id.imgAvatar)?.let { imgAvatar ->
                    val size = resources.getDimensionPixelSize(R.dimen.avatar_size)
                    // The block returns true, so the default avatar is set only when displayPicRaw
                    // is null.
                    displayPicRaw?.takeIf {
                        GlideApp.with(requireContext())
                            .load(it)
                            .override(size, size)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transform(RoundImageTransformation(primaryDark))
                            .into(imgAvatar)
                        true
                    } ?: run {
                        imgAvatar.setImageResource(R.drawable.avatar)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            view?.findViewById<TextView>(R.id.txtScore)?.text = gamerScore.toString()

            // Widget action buttons are hidden in the preview.
            view?.findViewById<View>(R.id.refresh)?.gone()
            view?.findViewById<View>(R.id.messages)?.gone()
            view?.findViewById<View>(R.id.settings)?.gone()

            // Background index, defaulting to 5 when none is stored. Positions 0, 3, 4 and 5 use
            // an image chain, 1 and 2 use a stored color, and any other index uses the primary
            // color.
            view?.findViewById<ImageView>(R.id.imgBackground)?.let { imgBackground ->
                val index = preferencesHelper[AchievementsWidget.getBackgroundIndexString(
                    appWidgetId
                ), 5]
                // Set when the image preview could not be applied, to fall back to a plain color
                var error = false
                when (index) {
                    0, 3, 4, 5 -> {
                        try {
                            imgBackground.visible()
                            // Load it from file
                            var bitmapPath = preferencesHelper[AchievementsWidget.getBackgroundImageString(
                                appWidgetId
                            ), null]
                            // The first source is the stored per-widget image file. The memory
                            // cache is skipped so a new image written to the same path is not
                            // served from memory. With no stored path the chain moves to the next
                            // source.
                            if (bitmapPath == null || GlideApp.with(requireContext()).asBitmap().load(
                                    bitmapPath
                                ).transform(
                                    BigBitmapTransformation(
                                        ResourcesHelper.getScreenSize().x * 0.80f
                                    )
                                ).diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                                ).skipMemoryCache(true)
                                    .into(imgBackground) == null
                            ) {
                                // The second source is the background URL that the view model
                                // gives for the gamertag.
                                bitmapPath = profileViewModel.getBackgroundUrl(gamerTag)

                                if (bitmapPath == null || GlideApp.with(requireContext()).asBitmap().load(
                                        bitmapPath
                                    ).transform(
                                        BigBitmapTransformation(
                                            ResourcesHelper.getScreenSize().x * 0.80f
                                        )
                                    ).into(imgBackground) == null
                                ) {
                                    // The last source is the theme card value. "gamerpicblur"
                                    // blurs the avatar, using a RenderEffect from Android S and a
                                    // Glide blur transformation before that. "basic" clears the
                                    // image, null leaves it unchanged, and any other value is
                                    // loaded as an image at full screen width.
                                    when (val themeCard = profileViewModel.getBackgroundUrlOrThemeCard(this)) {
                                        null -> Unit

                                        "gamerpicblur" -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                imgBackground.setRenderEffect(ResourcesHelper.blur)
                                                GlideApp.with(requireContext()).asBitmap().load(
                                                    this.displayPicRaw
                                                ).transform(
                                                    BigBitmapTransformation(
                                                        ResourcesHelper.getScreenSize().x * 0.80f
                                                    )
                                                ).dontAnimate().diskCacheStrategy(
                                                    DiskCacheStrategy.AUTOMATIC
                                                ).into(imgBackground)
                                            } else {
                                                GlideApp.with(requireContext()).load(
                                                    this.displayPicRaw
                                                ).diskCacheStrategy(
                                                    DiskCacheStrategy.AUTOMATIC
                                                ).transform(
                                                    BlurImageTransformation(
                                                        4, 4
                                                    )
                                                ).dontAnimate().into(imgBackground)
                                            }
                                        }

                                        "basic" -> {
                                            imgBackground.setImageDrawable(null)
                                        }

                                        else -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                imgBackground.setRenderEffect(null)
                                            }
                                            GlideApp.with(requireContext())
                                                .asBitmap()
                                                .load(themeCard)
                                                .transform(
                                                    BigBitmapTransformation(
                                                        ResourcesHelper.getScreenSize().x.toFloat()
                                                    )
                                                )
                                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                .into(imgBackground)
                                        }
                                    }
                                }
                            }
                            // Puts the fragment background color behind the image. A missing
                            // layout is counted as an error, like an exception.
                            val mainLayout = view?.findViewById<View>(R.id.main_widget_layout)
                            if (mainLayout != null) {
                                mainLayout.setBackgroundColor(
                                    ResourcesHelper.getColor(requireContext(), R.color.fragment_background)
                                )
                            } else {
                                error = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            error = true
                        }
                    }

                    1, 2 -> {
                        // For index 1, useTransparentBackground stored "#00000000", which parses
                        // to transparent; index 2 uses the color from the picker. Without a stored
                        // string the primary color is used.
                        var currentColor = primaryDark
                        val bckColor = preferencesHelper[AchievementsWidget.getBackgroundColorString(
                            appWidgetId
                        ), null]
                        if (bckColor != null) {
                            currentColor = Color.parseColor(bckColor)
                        }
                        view?.findViewById<View>(R.id.main_widget_layout)?.setBackgroundColor(
                            currentColor
                        )
                        imgBackground.gone()
                    }

                    else -> {
                        view?.findViewById<View>(R.id.main_widget_layout)?.setBackgroundColor(
                            primaryDark
                        )
                        imgBackground.gone()
                    }
                }
                // On error the image is hidden and the primary color is used instead.
                if (error) {
                    view?.findViewById<View>(R.id.main_widget_layout)?.setBackgroundColor(primaryDark)
                    imgBackground.gone()
                }
            }
        }
    }

    /**
     * Only the save button is handled. With a profile, all settings are written, the widget
     * service runs on IO, and then the activity finishes on the main thread with RESULT_OK and the
     * widget id. Without a profile, an error is shown.
     */
    override fun onClick(view: View) {
        hideKeyboard()
        when (view.id) {
            R.id.save_button -> {
                profile?.apply {
                    val index = refreshSpinner.selectedItemPosition
                    val values = resources.getStringArray(R.array.refreshWidgetInterval_values)
                    preferencesHelper[AchievementsWidget.getAliveString(appWidgetId)] = true
                    // The interval comes from the values array at the spinner position; for
                    // example position 2 stores values[2] as an Int. The position itself is stored
                    // too, so onCreateCustomView can restore the spinner.
                    preferencesHelper[AchievementsWidget.getRefreshString(appWidgetId)] =
                        values[index].toInt()
                    preferencesHelper[AchievementsWidget.getRefreshIndexString(appWidgetId)] = index
                    preferencesHelper[AchievementsWidget.getUserXuIdString(appWidgetId)] = this.userXuId
                    preferencesHelper[AchievementsWidget.getGamertagString(appWidgetId)] = this.gamerTag
                    preferencesHelper[AchievementsWidget.getShowLatestGame(appWidgetId)] = showLatestGames.isChecked
                    preferencesHelper[AchievementsWidget.getShowLatestAchievements(appWidgetId)] =
                        showLatestTrophies.isChecked
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        widgetServiceHelper.run(appWidgetId, true)
                        withContext(Dispatchers.Main) {
                            val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                            requireActivity().setResult(Activity.RESULT_OK, resultValue)
                            requireActivity().finish()
                        }
                    }
                    // Returns from onClick so the invalid-widget error below is not shown after a
                    // successful save.
                    return
                }
                showError(getString(R.string.widget_invalid))
            }

            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Sets colorPicker to -1 so onResume can tell whether the picker returned a color, then opens
     * the picker with the current color. Choosing a color also deletes any stored background image
     * file and clears its path, so the color replaces the image.
     */
    private fun pickAColor() {
        val primaryDark = profile?.preferredColor?.primaryDark ?: ResourcesHelper.getColor(requireContext(), R.color.primary_dark)
        preferencesHelper.colorPicker = -1
        var pickerColor = preferencesHelper[AchievementsWidget.getBackgroundColorString(
            appWidgetId
        ), null]
        var currentColor = primaryDark
        if (pickerColor != null) {
            currentColor = Color.parseColor(pickerColor)
            // A stored "#00000000", left by the transparent option, parses to 0, so the picker
            // starts from the profile's primaryDark color instead.
            if (currentColor == 0) currentColor = primaryDark
        }
        analytics.logNavigation(Analytics.Screen.PICK_COLOR, Analytics.Screen.CONFIGURE_WIDGET)
        navController.navigateSafely(
            ConfigurationWidgetFragmentDirections.actionWidgetFragmentToColorPickerFragment(
                currentColor
            )
        )
        pickerColor = preferencesHelper[AchievementsWidget.getBackgroundImageString(appWidgetId), null]
        if (pickerColor != null) {
            filesHelper.delete(pickerColor)
        }
        preferencesHelper[AchievementsWidget.getBackgroundImageString(appWidgetId)] = null as String?
    }

    /**
     * Deletes any stored image and stores a fully transparent color. renderPreview then draws it
     * through its color branch (index 1).
     */
    private fun useTransparentBackground() {
        var file = preferencesHelper[AchievementsWidget.getBackgroundImageString(
            appWidgetId
        ), null]
        if (file != null) {
            filesHelper.delete(file)
        }
        preferencesHelper[AchievementsWidget.getBackgroundImageString(appWidgetId)] =
            null as String?
        preferencesHelper[AchievementsWidget.getBackgroundColorString(appWidgetId)] = "#00000000"
        renderPreview()
    }

    /**
     * Clears both the image path and the color, so renderPreview at index 5 falls through to the
     * URL and theme card sources.
     */
    private fun useDefaultBackground() {
        Timber.d("Use Default Background")
        var file = preferencesHelper[AchievementsWidget.getBackgroundImageString(
            appWidgetId
        ), null]
        if (file != null) {
            filesHelper.delete(file)
        }
        preferencesHelper[AchievementsWidget.getBackgroundImageString(appWidgetId)] =
            null as String?
        preferencesHelper[AchievementsWidget.getBackgroundColorString(appWidgetId)] =
            null as String?
        renderPreview()
    }

    /**
     * Loads the profile of the clicked suggestion. The pending search is cancelled so a queued
     * search does not bring up suggestions again after the choice.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        selectedUserXuId = autocompleteResults[position].user.userXuId
        profileViewModel.getProfile(selectedUserXuId)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Positions 1 to 5 are stored as the background index that renderPreview and onResume read.
     * Position 0 is neither stored nor acted on. 1 sets transparent, 2 opens the color picker, 3
     * the camera, 4 the gallery, and 5 restores the default.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position != 0) {
            preferencesHelper[AchievementsWidget.getBackgroundIndexString(appWidgetId)] = position
        }
        when (position) {
            1 -> useTransparentBackground()
            2 -> pickAColor()
            3 -> {
                // change background to take picture
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera writes to filesHelper.cacheCamera, which the TAKE_PICTURE branch of
                // onActivityResult then crops.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, filesHelper.getUriForPath(intent,
                    filesHelper.cacheCamera
                ))
                KotlinActivity.tryToLaunch(intent, requireActivity(), this,
                    TAKE_PICTURE
                )
            }

            4 -> {
                // change background to a picture picked from the gallery
                val intent = Intent(Intent.ACTION_PICK)
                // Any image type from external media can be picked; the result arrives as
                // SELECT_PICTURE.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                KotlinActivity.tryToLaunch(intent, requireActivity(), this,
                    SELECT_PICTURE
                )
            }

            5 -> useDefaultBackground()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Nothing to do
    }

    /**
     * Distinct request codes that let onActivityResult tell the gallery, camera and crop results
     * apart.
     */
    companion object {
        private const val SELECT_PICTURE = 21006
        private const val TAKE_PICTURE = 21007
        private const val CROP_IMAGE = 21008
    }
}
