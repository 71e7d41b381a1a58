/*
 * Runs an in-app web sign-in. The WebView opens the login page URL from the server parameters, and
 * the page-start hook watches for the desktop OAuth callback address. When the callback arrives,
 * the refresh token is cut from that URL and handed to the auth view model's login. The
 * access-token response is then handled in handleAccessToken, which ends the activity with OK, or
 * with CANCELED plus an error code. The server parameters must be loaded before the page can open,
 * so a refresh runs first when they have not loaded successfully.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible

import timber.log.Timber

class ExternalLoginFragment : BaseFragment() {

    companion object {
        fun newInstance() = ExternalLoginFragment()
        private const val URL_CALLBACK = "https://login.live.com/oauth20_desktop.srf?"
    }

    private lateinit var webView: WebView
    private lateinit var loading: ProgressBar
    /**
     * Set on the first callback match and never cleared in this class, so later callback page
     * starts on the same instance are ignored.
     */
    private var done = false

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_external_login, container, false)
        // Views
        webView = view.findViewById(R.id.webView)
        loading = view.findViewById(R.id.loading)
        // Web View
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // indexOf == 0 means the URL begins with the callback address.
                if (!done && url.indexOf(URL_CALLBACK) == 0) {
                    done = true
                    // The WebView is pointed at an empty page so the callback page itself is not
                    // shown, and the token URL is passed on from the local parameter.
                    webView.loadData("<HTML></HTML>", "text/html", "utf-8")
                    dealWithToken(url)
                }
            }
        }
        // Parameters
        if (!serverParameters.isSuccess) {
            // loadLoginPage runs inside the refresh callback, so serverParameters.login is read
            // only after the refresh returns.
            serverParameters.refresh(activity) {
                loadLoginPage()
            }
        } else {
            loadLoginPage()
        }
        return view
    }

    override fun handleAccessToken(response: ResponseValue<XBOXAuthentication, Int>) {
        super.handleAccessToken(response)
        Timber.d("Handle Access Token $response")
        authViewModel.consumeAccessToken()
        when (response) {
            is ResponseValue.ERROR -> {
                // The activity is read once into a local so the null check covers both the extra
                // and setResult.
                val activity = this.activity
                if (activity != null) {
                    val intent = Intent().apply {
                        // The error code travels back to the caller in the result Intent under
                        // ErrorHelper.ERROR_CODE.
                        putExtra(ErrorHelper.ERROR_CODE, response.error)
                    }
                    activity.setResult(Activity.RESULT_CANCELED, intent)
                }
                activity?.finish()
            }
            is ResponseValue.SUCCESS -> {
                loading.gone()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            // IDLE leaves the screen as it is and waits for a real result.
            ResponseValue.IDLE -> {}
        }
    }

    private fun dealWithToken(url: String) {
        // Nothing happens if the fragment has no view, so the spinner and WebView are only changed
        // while the layout exists.
        if (view != null) {
            hideKeyboard()
            loading.visible()
            webView.gone()
            // Login only runs when a token could be parsed from the URL; otherwise the activity
            // ends as cancelled.
            getRefreshToken(url)?.let {
                authViewModel.login(it)
            } ?: run {
                loading.gone()
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }
    }

    /**
     * Returns the text between "refresh_token=" and the next "&". For example,
     * "...?refresh_token=abc&x=1" gives "abc". With no "&" after it, the token runs to the end of
     * the URL. A missing key gives an index of -1. substring then throws, and the result is null
     * after logging.
     */
    private fun getRefreshToken(url: String): String? {
        return try {
            val refreshTokenStartIndex = url.indexOf("refresh_token=")
            val refreshTokenEndIndex = url.indexOf("&", refreshTokenStartIndex)
                .let { if (it == -1) url.length else it }
            val refreshToken = url.substring(refreshTokenStartIndex, refreshTokenEndIndex)
            refreshToken.replace("refresh_token=", "")
        } catch (e: Exception) {
            Crashlytics.logException(e)
            null
        }
    }

    /**
     * Both call sites run only after serverParameters has loaded successfully or been refreshed.
     */
    private fun loadLoginPage() {
        webView.loadUrl(serverParameters.login)
    }
}
