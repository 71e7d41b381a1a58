/*
 * Lets the user edit their profile's name, location, bio and color. The views are bound in
 * onCreateCustomView, a row of color swatches is built from the app's color list, and the profile
 * view model's profile flow is collected while the view is started. A loaded profile fills the
 * fields and tints the hints, text handles and background gradient with its color; tapping a
 * swatch retints them. The save menu item sends only the fields that differ from the loaded
 * profile, and the saving flag tells the next result apart from a load, so a success closes the
 * screen instead of refilling it. Listeners are attached in onStart and removed in onStop.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.transition.TransitionInflater

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.helper.CustomTextInputLayoutHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.ui.views.AvatarView
import ar.com.lorvabex.xbox.ui.views.ProfileColorView
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileEditFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the profile flow and update requests are shared by every method
     * here for the fragment's lifetime.
     */
    private val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * Color currently picked: set from the loaded profile in setProfile and replaced by swatch
     * clicks; it is passed with every save request, changed or not.
     */
    private var preferredColor: PreferredColor? = null
    /**
     * True when the picked color's primary differs from the loaded profile's, which lets a
     * color-only change pass the save check even though no text field changed. It is only
     * recomputed in setBackgroundColor, and only when both a color and a profile are present.
     */
    private var hasColor: Boolean = false
    /**
     * Set just before updateProfile so the next ERROR or SUCCESS is read as the save result rather
     * than a load; it is cleared on error only, since a success leaves the screen.
     */
    private var saving: Boolean = false
    /**
     * Last profile loaded by setProfile; it is null until the first successful load, and while
     * null the save item does nothing and stays hidden.
     */
    private var profile: Profile? = null

    private lateinit var rootLayout: View
    private lateinit var backgroundColor: View
    private lateinit var avatarView: AvatarView
    private lateinit var txtFirstName: EditText
    private lateinit var txtLastName: EditText
    private lateinit var txtLocation: EditText
    private lateinit var txtBio: EditText
    private lateinit var layoutColors: LinearLayout
    private lateinit var txtLocationHint: TextInputLayout
    private lateinit var txtFirstNameHint: TextInputLayout
    private lateinit var txtLastNameHint: TextInputLayout
    private lateinit var txtBioHint: TextInputLayout

    /**
     * Counterpart of setListeners, run from onStop so no click or focus callback fires while the
     * fragment is stopped; the swatches lose the listeners showColors gave them and get them back
     * in setListeners.
     */
    private fun clearListeners() {
        avatarView.setOnClickListener(null)
        layoutColors.children.forEach {
            it.setOnClickListener(null)
        }
        txtFirstName.onFocusChangeListener = null
        txtLastName.onFocusChangeListener = null
        txtLocation.onFocusChangeListener = null
        txtBio.onFocusChangeListener = null
    }

    /**
     * ERROR while saving only shows a toast and leaves the edits on screen, while ERROR on a load
     * goes to handleError. SUCCESS calls consumeProfile first, then either finishes the save or
     * fills the form. IDLE is ignored.
     */
    private fun handleProfile(value: ResponseValue<Profile, Int>) {
        Timber.d("Handle Profile $value")
        when (value) {
            is ResponseValue.ERROR -> {
                if (saving) {
                    saving = false
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.save_profileError),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    handleError(value.error)
                }
            }
            is ResponseValue.SUCCESS -> {
                profileViewModel.consumeProfile()
                if (saving) saveProfileSuccess() else setProfile(value.value)
            }
            ResponseValue.IDLE -> {}
        }
    }

    /**
     * Installs a focus listener that puts the cursor back at position 0 when the field loses
     * focus, so a long entry is shown from its start again; it replaces any earlier focus listener
     * on the field.
     */
    private fun removeSelection(text: EditText) {
        text.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                (v as EditText).setSelection(0)
            }
        }
    }

    /**
     * Pops this screen off the back stack after the toast; the saving flag is not reset because
     * the fragment is leaving.
     */
    private fun saveProfileSuccess() {
        Toast.makeText(
            activity,
            getString(R.string.save_profileOK),
            Toast.LENGTH_SHORT
        ).show()
        navController.popBackStack()
    }

    /**
     * Does nothing without a picked color. The gradient gets the color's entries in the order 0,
     * 2, 1, so colors needs at least three items, and the view's background must be a
     * GradientDrawable or the cast throws.
     */
    private fun setBackgroundColor() {
        preferredColor?.let { color ->
            profile?.let { mProfile ->
                // hasColor is true when the picked primary color differs from the profile's
                // own; a profile without a color has none, so any pick counts.
                hasColor = color.primaryColor != mProfile.preferredColor?.primaryColor
            }

            setActionBarColors(preferredColor)

            (backgroundColor.background as GradientDrawable).setColors(
                intArrayOf(
                    color.colors[0],
                    color.colors[2],
                    color.colors[1]
                )
            )
        }
    }

    /**
     * Clearing focus first fires the removeSelection listeners, so every field drops its selection
     * before the hint and handle tints change. Without a picked color only the focus is cleared.
     */
    private fun setColors() {
        txtFirstName.clearFocus()
        txtLastName.clearFocus()
        txtLocation.clearFocus()
        txtBio.clearFocus()

        preferredColor?.let { preferredColor ->
            val primaryColor = preferredColor.primary

            CustomTextInputLayoutHelper.setUpperHintColor(txtLocationHint, primaryColor)
            CustomTextInputLayoutHelper.setUpperHintColor(txtFirstNameHint, primaryColor)
            CustomTextInputLayoutHelper.setUpperHintColor(txtLastNameHint, primaryColor)
            CustomTextInputLayoutHelper.setUpperHintColor(txtBioHint, primaryColor)

            CustomTextInputLayoutHelper.setHandlersColor(txtFirstName, primaryColor)
            CustomTextInputLayoutHelper.setHandlersColor(txtLastName, primaryColor)
            CustomTextInputLayoutHelper.setHandlersColor(txtLocation, primaryColor)
            CustomTextInputLayoutHelper.setHandlersColor(txtBio, primaryColor)
        }
    }

    /**
     * Run from onStart: the avatar opens the avatar picker, and each swatch sets the picked color
     * and retints the screen in the same way as the listener given in showColors.
     */
    private fun setListeners() {
        avatarView.setOnClickListener {
            navController.navigateSafely(
                ProfileEditFragmentDirections.actionProfileEditFragmentToAvatarsPickerFragment()
            )
        }

        // Color views lose their listeners in clearListeners, so restore them here
        layoutColors.children.forEach { colorView ->
            colorView.setOnClickListener { color ->
                preferredColor = (color as ProfileColorView).color
                setColors()
                setBackgroundColor()
            }
        }

        removeSelection(txtFirstName)
        removeSelection(txtLastName)
        removeSelection(txtLocation)
        removeSelection(txtBio)
    }

    /**
     * An empty display name makes the menu be rebuilt so onPrepareOptionsMenu can show the save
     * item. setColors and setBackgroundColor run after preferredColor is taken from the profile,
     * so when the profile has a color hasColor ends false.
     */
    private fun setProfile(profile: Profile) {
        this.profile = profile

        if (profile.displayName.isEmpty()) {
            invalidateOptionsMenu()
        }

        preferredColor = profile.preferredColor

        txtLocation.setText(profile.location)
        txtFirstName.setText(profile.firstName)
        txtLastName.setText(profile.lastName)
        txtBio.setText(profile.bio)

        avatarView.setData(profile, true)
        setColors()
        setBackgroundColor()
    }

    /**
     * removeAllViews first keeps the row from doubling, since this runs from both
     * onCreateCustomView and onViewCreated. All swatches share one layout params object: a square
     * of the medium avatar size with a small start margin. With no color data the row stays empty.
     */
    private fun showColors() {
        layoutColors.removeAllViews()

        // Color Selector
        ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_medium_size).let { profileColorSize ->
            ResourcesHelper.getDimensionPixelSize(R.dimen.small_spacing).let { spacing ->
                LinearLayout.LayoutParams(profileColorSize, profileColorSize).apply {
                    marginStart = spacing
                }
            }
        }.let { layoutParams ->
            app.colors?.data?.forEach { preferredColor: PreferredColor ->
                ProfileColorView(requireContext()).apply {
                    this.layoutParams = layoutParams
                    color = preferredColor

                    setOnClickListener { color ->
                        this@ProfileEditFragment.preferredColor = (color as ProfileColorView).color
                        setColors()
                        setBackgroundColor()
                    }
                }.also { profileColorView ->
                    layoutColors.addView(profileColorView)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Slides the screen in from the top on entry.
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.slide_top)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds all the lateinit views; every other method reads them, so none may run before
        // this.
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        txtLocation = view.findViewById(R.id.txtLocation)
        txtFirstName = view.findViewById(R.id.txtFirstName)
        txtLastName = view.findViewById(R.id.txtLastName)
        txtBio = view.findViewById(R.id.txtBio)
        rootLayout = view.findViewById(R.id.layout)
        avatarView = view.findViewById(R.id.avatar_view)
        backgroundColor = view.findViewById(R.id.background_color)
        layoutColors = view.findViewById(R.id.layout_colors)
        txtLocationHint = view.findViewById(R.id.txtLocationHint)
        txtFirstNameHint = view.findViewById(R.id.txtFirstNameHint)
        txtLastNameHint = view.findViewById(R.id.txtLastNameHint)
        txtBioHint = view.findViewById(R.id.txtBioHint)

        showColors()

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added elsewhere, leaving only the save menu.
        menu.clear()
        inflater.inflate(R.menu.save_menu, menu)
    }

    override fun onKeyboardChanged(keyboardShowed: Int, sizeDiff: Int, isKeyboardVisible: Boolean) {
        super.onKeyboardChanged(keyboardShowed, sizeDiff, isKeyboardVisible)

        // Pushes the layout up by the stored keyboard height while the keyboard shows and restores
        // a zero margin when it hides; requestLayout applies the changed params. The root's params
        // must be FrameLayout params for the cast.
        if (isKeyboardVisible) {
            (rootLayout.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = preferencesHelper.keyboardHeight
            }.also {
                rootLayout.requestLayout()
            }
        } else {
            (rootLayout.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = 0
            }.also {
                rootLayout.requestLayout()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mnu_save -> {
                // Ignored until a profile has loaded.
                profile?.let { profile ->
                    hideKeyboard()

                    var location: String? = txtLocation.text.toString()
                    var firstName: String? = txtFirstName.text.toString()
                    var lastName: String? = txtLastName.text.toString()
                    var bio: String? = txtBio.text.toString()

                    // A typed value equal to the loaded one, ignoring case, becomes null, and a
                    // null stored value compares as empty. For example, stored "Rosario" and typed
                    // "rosario" gives null, so a case-only edit is not sent.
                    if (location.equals(other = profile.location ?: "", ignoreCase = true)) {
                        location = null
                    }
                    if (firstName.equals(other = profile.firstName ?: "", ignoreCase = true)) {
                        firstName = null
                    }
                    if (lastName.equals(other = profile.lastName ?: "", ignoreCase = true)) {
                        lastName = null
                    }
                    if (bio.equals(other = profile.bio ?: "", ignoreCase = true)) {
                        bio = null
                    }

                    // No request is made unless a field changed or a different color was picked. A
                    // field cleared to an empty string counts as a change here.
                    if (location == null
                        && bio == null
                        && !hasColor
                        && firstName == null
                        && lastName == null
                    ) {
                        // Nothing for save
                    } else {
                        // The request profile carries only the user id and the changed text
                        // fields, with unchanged ones left null; the picked color goes to
                        // updateProfile separately.
                        Profile().apply {
                            userXuId = profile.userXuId
                            this.bio = bio
                            this.location = location
                            this.lastName = lastName
                            this.firstName = firstName
                        }.also { mNewProfile ->
                            saving = true
                            profileViewModel.updateProfile(mNewProfile, preferredColor)
                        }
                    }
                }
            }
        }
        // The super result is returned for every item, including the handled save.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Save shows only when the loaded profile's display name is empty; with no profile yet it
        // is hidden.
        menu.findItem(R.id.mnu_save).isVisible = (profile?.displayName?.isEmpty() == true)
    }

    override fun onStart() {
        super.onStart()
        setListeners()
    }

    override fun onStop() {
        super.onStop()
        clearListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showColors()

        /**
         * ViewModel.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts every time the view reaches STARTED, and stops below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    profileViewModel.profile.collect {
                        handleProfile(it)
                    }
                }
            }
        }

        /**
         * Get user profile.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Both load requests use the stored user id; getProfile runs in a coroutine of the
            // view's lifecycle scope and is cancelled with the view, while getEditProfile is
            // called directly.
            profileViewModel.getProfile(preferencesHelper.userXuId)
        }

        profileViewModel.getEditProfile(preferencesHelper.userXuId)
    }

    override fun setActionBar(bar: androidx.appcompat.app.ActionBar) {
        super.setActionBar(bar)
        // The title is set whenever the base fragment hands over the action bar.
        setTitle(R.string.edit_profile)
    }
}
