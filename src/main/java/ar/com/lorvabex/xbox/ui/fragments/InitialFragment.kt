/*
 * Runs the start screen. When the view is created it clears web cookies, fades in the controls and
 * collects two results: whether games loaded and which languages exist. Each result sets a loaded
 * flag on success or the shared serverError flag on failure. Tapping login opens the external
 * login screen once both flags are set. Otherwise autoLogin is set so the load that finishes last
 * starts login itself, or, after an error, initialization runs again. A successful login hides the
 * controls and shows a language list, and choosing an entry or dismissing the list hands off to
 * the host activity's main flow.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.webkit.CookieManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Language
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel
import ar.com.lorvabex.xbox.helper.Analytics.Screen
import ar.com.lorvabex.xbox.helper.AnimationHelper
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.ui.activities.InitialActivity
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import kotlinx.coroutines.launch
import timber.log.Timber.Forest.d

class InitialFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set to true only inside initializeRepositories and never reset in this class, so later calls
     * there go to tryToLogin instead of asking the app to load again.
     */
    private var initialized = false
    private var gamesLoaded = false
    private var languagesLoaded = false
    /**
     * Records that the user asked to log in before the data was ready. Both result handlers check
     * it, so the second load to succeed starts login without another tap.
     */
    private var autoLogin = false
    /**
     * Set by either result handler when a load fails, including a games result of false. It is
     * cleared only when initializeRepositories starts a fresh load.
     */
    private var serverError = false

    private val gamesViewModel: GamesViewModel by viewModels()

    /**
     * languagesText and languagesCode are parallel lists built from the same sorted order, so a
     * dialog position picked from the text list indexes the matching code.
     */
    private val languagesText = ArrayList<String>()
    private val languagesCode = ArrayList<String>()
    /**
     * Index in the sorted lists of the stored language, passed to the dialog as its preselected
     * entry.
     */
    private var selectedLanguage = 0

    private lateinit var xboxLogo: View
    private lateinit var newFeatures: View
    private lateinit var xboxLoginButton: View
    private lateinit var privacy: TextView
    private lateinit var feedback: View
    private lateinit var errorNewAccount: View

    /**
     * Dismissing the language dialog still continues login and leaves the stored language
     * unchanged.
     */
    override fun onDismiss(id: Int) {
        super.onDismiss(id)
        if (id == LANGUAGE_SELECTION) {
            continueLogin()
        }
    }

    override fun onSelectedItem(id: Int, position: Int, item: String) {
        super.onSelectedItem(id, position, item)
        if (id == LANGUAGE_SELECTION) {
            // The dialog items came from languagesText, so position lines up with languagesCode.
            preferencesHelper.language = languagesCode[position]
            continueLogin()
        }
    }

    override fun onCreateCustomView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Cookies are cleared with no callback each time the view is built, so no earlier web
        // session carries into the external login.
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)

        // Inflate the layout for this fragment
        val layout = inflater.inflate(R.layout.fragment_initial, container, false) as View
        xboxLogo = layout.findViewById(R.id.logo)
        newFeatures = layout.findViewById(R.id.new_features)

        xboxLoginButton = layout.findViewById(R.id.xbox_login)
        xboxLoginButton.setOnClickListener(this)

        privacy = layout.findViewById(R.id.privacy)
        val content = SpannableString(getString(R.string.privacy_policy))
        // The underline covers the whole string, from index 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0);
        privacy.text = content
        privacy.setOnClickListener(this)

        feedback = layout.findViewById(R.id.feedback)
        feedback.setOnClickListener(this)

        errorNewAccount = layout.findViewById(R.id.error_new_account)
        // Must run after every view field above is assigned, because it reads all five animated
        // views.
        animateAlpha()
        return layout
    }

    /**
     * On the first call it resets the load flags and asks the app to load. On any later call it
     * goes to tryToLogin and loads nothing.
     */
    private fun initializeRepositories() {
        d("initializeRepositories")
        if (!initialized) {
            initialized = true
            gamesLoaded = false
            serverError = false
            languagesLoaded = false
            app.initializeRepositories()
        } else {
            tryToLogin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels the child coroutines when the view drops below STARTED and
        // relaunches them on each return, so the languages request is issued again every time.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    gamesViewModel.gamesLoaded.collect {
                        handleGamesLoaded(it)
                    }
                }
                launch {
                    authViewModel.languages.collect {
                        handleLanguages(it)
                    }
                }
                launch {
                    authViewModel.getLanguages()
                }
            }
        }
    }

    private fun handleLanguages(result: ResponseValue<RemoteFile<Language>, Int>) {
        d("handleLanguages $result")
        // Each emission is acknowledged to the view model with consumeLanguages before it is acted
        // on.
        authViewModel.consumeLanguages()

        when (result) {
            is ResponseValue.ERROR -> {
                // 88502: no network available
                if (result.error == ErrorHelper.NO_NETWORK_ERROR) {
                    d("No network>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                    showError(getString(R.string.no_network))
                } else {
                    showError(getString(R.string.initial_load_languages_error))
                }
                serverError = true
            }
            // IDLE carries no data and changes no flag.
            ResponseValue.IDLE -> {}
            is ResponseValue.SUCCESS -> {
                buildLanguages(result.value.data)

                languagesLoaded = true
                // Login starts here only if the user has already tapped login and games are
                // loaded. Otherwise the tap handler or handleGamesLoaded starts it.
                if (autoLogin && gamesLoaded) {
                    loginWithCredentials()
                }
            }
        }
    }

    private fun buildLanguages(languages: Collection<Language>) {
        // Sorting by display text makes the dialog alphabetical. Both lists are mapped from this
        // one sorted list so their indexes stay aligned.
        val sortedLanguages = languages.sortedBy { it.text }

        languagesText.clear()
        languagesCode.clear()
        languagesText.addAll(sortedLanguages.map { it.text })
        languagesCode.addAll(sortedLanguages.map { it.code })
        selectedLanguage = 0
        // Counts the entries before the one whose code matches the stored language. For example,
        // codes [de, en, es] with "es" stored give 2.
        for (code in languagesCode) {
            if (code == preferencesHelper.language) {
                break
            }
            selectedLanguage++
        }
    }

    private fun handleGamesLoaded(result: ResponseValue<Boolean, Int>) {
        d("handleGamesLoaded $result $gamesLoaded")
        // The games result is acknowledged with consumeGamesLoaded before it is handled, matching
        // handleLanguages.
        gamesViewModel.consumeGamesLoaded()

        when (result) {
            is ResponseValue.ERROR -> {
                // 88502: no network available
                if (result.error == ErrorHelper.NO_NETWORK_ERROR) {
                    d("No network>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                    showError(getString(R.string.no_network))
                } else {
                    showError(getString(R.string.initial_load_games_error))
                }
                serverError = true
            }
            is ResponseValue.IDLE -> {}
            is ResponseValue.SUCCESS -> {
                // A SUCCESS whose value is false counts as a failure: an error is shown,
                // serverError is set and gamesLoaded stays false.
                if (result.value) {
                    gamesLoaded = true
                    if (autoLogin && languagesLoaded) {
                        loginWithCredentials()
                    }
                } else {
                    showError(getString(R.string.initial_load_games_error))
                    serverError = true
                }
            }
        }
    }


    /**
     * Logs in if autoLogin and both loads are set. If already initialized, it shows a generic
     * error only when a load has failed.
     */
    private fun tryToLogin() {
        d("try to login $gamesLoaded $languagesLoaded $initialized $serverError $autoLogin")
        if (autoLogin && gamesLoaded && languagesLoaded) {
            loginWithCredentials()
        } else {
            if (initialized) {
                if (serverError) {
                    showError(getString(R.string.initial_error))
                }
            } else if (serverError) {
                autoLogin = true
                initializeRepositories()
            }
        }
    }

    private fun loginWithCredentials() {
        val intent = IntentFactory.getExternalLoginActivityIntent(requireContext())
        // The EXTERNAL_LOGIN request code routes the result back to onActivityResult. The fade
        // transition replaces the default activity animation.
        KotlinActivity.tryToLaunch(intent, requireActivity(), this, EXTERNAL_LOGIN)
        requireActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the EXTERNAL_LOGIN request is handled, and result codes other than OK or
            // CANCELED do nothing.
            EXTERNAL_LOGIN -> when (resultCode) {
                Activity.RESULT_OK -> {
                    finishLogin()
                }
                Activity.RESULT_CANCELED -> {
                    if (data != null) {
                        // A missing extra reads as 0. Only NEEDS_ACCOUNT_CREATION reveals the
                        // new-account view, and every other canceled result shows the login error.
                        if (data.getIntExtra(ErrorHelper.ERROR_CODE, 0) == ErrorHelper.NEEDS_ACCOUNT_CREATION) {
                            errorNewAccount.visible()
                        } else {
                            showError(getString(R.string.error_login))
                        }
                    } else {
                        showError(getString(R.string.error_login))
                    }
                }
            }
        }
    }

    /**
     * Hides the controls and shows the language list under the LANGUAGE_SELECTION id, so
     * onSelectedItem and onDismiss respond to it.
     */
    private fun finishLogin() {
        hideUI()
        val items: Array<String> = languagesText.toTypedArray()
        DialogHelper.show(
                requireActivity(),
                getString(R.string.language),
                0,
                0,
                0,
                items,
                selectedLanguage,
                LANGUAGE_SELECTION
        )
    }

    /**
     * The cast requires this fragment to be hosted by InitialActivity.
     */
    private fun continueLogin() {
        app.continueLogin()
        (requireActivity() as InitialActivity).goToMain()
    }

    private fun hideUI() {
        newFeatures.gone()
        xboxLogo.gone()
        xboxLoginButton.gone()
        privacy.gone()
        feedback.gone()
    }

    private fun animateAlpha() {
        // All five views start fully transparent and are faded to opaque together with an
        // AccelerateInterpolator, so the fade starts slowly and speeds up.
        xboxLoginButton.alpha = 0F
        xboxLogo.alpha = 0F
        newFeatures.alpha = 0F
        privacy.alpha = 0F
        feedback.alpha = 0F

        val buttonAlphaAnimation = AnimationHelper.getAlphaAnimator(xboxLoginButton, 0F, 1F)
        val newFeaturesAlphaAnimation = AnimationHelper.getAlphaAnimator(newFeatures, 0F, 1F)
        val imageAlphaAnimation = AnimationHelper.getAlphaAnimator(xboxLogo, 0F, 1F)
        val privacyAlphaAnimation = AnimationHelper.getAlphaAnimator(privacy, 0F, 1F)
        val feedbackAlphaAnimation = AnimationHelper.getAlphaAnimator(feedback, 0F, 1F)

        AnimationHelper.playTogether(
            AccelerateInterpolator(),
            0,
            1000,
            buttonAlphaAnimation,
            newFeaturesAlphaAnimation,
            imageAlphaAnimation,
            privacyAlphaAnimation,
            feedbackAlphaAnimation
        )
    }

    override fun onPause() {
        super.onPause()
        // The new-account error is hidden on every pause, so it does not remain after the user
        // leaves and comes back.
        errorNewAccount.gone()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.xbox_login -> {
                d("Login Click $gamesLoaded $languagesLoaded $initialized $serverError $autoLogin")

                // If both loads are done, login starts now. After a failure, autoLogin is set and
                // initialization runs, which either loads again or calls tryToLogin. Otherwise the
                // loads are still running, so autoLogin is set and the user is asked to wait while
                // the handlers finish the login.
                if (gamesLoaded && languagesLoaded) {
                    loginWithCredentials()
                } else if (serverError) {
                    autoLogin = true
                    initializeRepositories()
                } else {
                    autoLogin = true
                    showError(getString(R.string.initial_load_games_wait))
                }
            }
            R.id.privacy -> {
                analytics.logNavigation(Screen.PRIVACY_POLICY, Screen.INITIAL)
                startActivity(IntentFactory.getWebIntent("https://files.example/privacy_policy.html"))
            }
            R.id.feedback -> {
                analytics.logNavigation(Screen.FEEDBACK, Screen.INITIAL)
                requireContext().let {
                    startActivity((IntentFactory.getFeedbackIntentActivity(it)))
                    requireActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
                }
            }
        }
    }

    companion object {
        /**
         * LANGUAGE_SELECTION identifies the dialog in the callbacks, and EXTERNAL_LOGIN identifies
         * the activity result, so each handler reacts only to its own event.
         */
        private const val LANGUAGE_SELECTION: Int = 8300
        private const val EXTERNAL_LOGIN = 8303
    }

}
