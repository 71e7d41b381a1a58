/*
 * Decides where the app goes after launch. Once the ready flow collected in onStart emits true, it
 * waits for server parameters by polling up to a timeout, may ask for notification permission,
 * then starts the campaign, main or initial screen. A true DATA extra first re-initializes the app
 * off the main thread. onStart resets the stop flag and collector, and onStop tears down both and
 * the handler callbacks, so no polling continues while the activity is stopped.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope

import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@AndroidEntryPoint
class SplashActivity :
    Hilt_SplashActivity() {
    /**
     * Checked at the start of every polling run; onStop sets it and onStart clears it.
     */
    private var stop = false
    private var readyJob: Job? = null

    /**
     * Null only if the creating thread has no Looper, in which case every post below is skipped.
     */
    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) }

    /**
     * Navigation proceeds whether the permission was granted or denied.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _: Boolean ->
            navigateToInitial()
        }

    @Inject
    lateinit var serverParameters: ServerParameters

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    @Inject
    lateinit var appUtilities: AppUtilities
    /**
     * Milliseconds spent polling; never reset, so a later polling pass in the same instance
     * resumes from this total.
     */
    private var elapsed = 0

    val app: XBOXApplication
        get() = application as XBOXApplication

    internal fun normalFlow() {
        if (serverParameters.isSuccess) {
            checkNotifications()
        } else {
            handler?.post(getRunnableStartApp())
        }
    }

    /**
     * True only when the extra is exactly "wall" or "blogs"; a missing extra gives false.
     */
    private fun isValidCampaign(): Boolean {
        val campaign = BundleHelper.fromBundle<String>(intent, "campaign")
        return campaign != null && (campaign == "wall" || campaign == "blogs")
    }

    /**
     * The campaign extra is honoured only for an authenticated user with a valid token; otherwise
     * the initial screen opens. This activity is not finished here.
     */
    private fun navigateToInitial() {
        Timber.i("NavigateToInitial ${authorizationRepository.isAuthenticated()} ${authorizationRepository.isTokenValid()}")
        if (authorizationRepository.isAuthenticated() && authorizationRepository.isTokenValid()) {
            val isValidCampaign = isValidCampaign()
            if (isValidCampaign) {
                val intentFactoryCampaign =
                    IntentFactory.getCampaignIntentActivity(this, intent)
                startActivity(intentFactoryCampaign)
            } else {
                val intentMain =
                    IntentFactory.getMainActivityIntent(this)
                startActivity(intentMain)
            }
        } else {
            startActivity(IntentFactory.getInitialActivityIntent(this))
        }
        overridePendingTransition(
            R.anim.activity_fade_in,
            R.anim.activity_fade_out
        )
    }

    private fun checkNotifications() {
        // The prompt is considered only on API 33+ with notifications currently disabled; every
        // other case navigates at once.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            when {
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    navigateToInitial()
                }

                // When a rationale would be shown, the app does not ask and simply moves on.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    navigateToInitial()
                }

                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            navigateToInitial()
        }
    }

    // Polls until the server parameters are loaded or the timeout is reached.
    private fun getRunnableStartApp(): Runnable = Runnable {
        if (!stop) {
            // Example: with DELAY 25 and MAX 5000, elapsed first exceeds MAX at 5025, so without
            // success the 202nd run proceeds after about five seconds.
            if (elapsed > MAX || serverParameters.isSuccess) {
                checkNotifications()
            } else {
                handler?.postDelayed(getRunnableStartApp(), DELAY.toLong())
            }
            elapsed += DELAY
        }
    }

    private fun signOutFirst() {
        lifecycleScope.launch(Dispatchers.IO) {
            app.initializeApplication(false)
            // normalFlow posts to the handler and starts activities, so it is moved back to the
            // main thread.
            withContext(Dispatchers.Main) {
                normalFlow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.stopMonitorWall()
        val window = window
        window.statusBarColor = ResourcesHelper.getColor(this, R.color.primary_dark)
        window.navigationBarColor = ResourcesHelper.getColor(this, R.color.primary_dark)
    }

    override fun onStart() {
        super.onStart()
        stop = false
        // Cancelling first leaves only one active collector.
        readyJob?.cancel()
        readyJob = appUtilities.ready.onEach {
            // A true DATA extra triggers re-initialization on every emission, whatever its value;
            // otherwise a false emission does nothing.
            if (BundleHelper.fromBundle(intent, Constants.ExtraKeys.DATA, false) == true) {
                signOutFirst()
            } else {
                if (it) {
                    normalFlow()
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onStop() {
        super.onStop()
        stop = true
        readyJob?.cancel()
        readyJob = null
        // A null token removes every pending polling Runnable on this handler.
        handler?.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val DELAY = 25
        private const val MAX = 5000
    }
}
