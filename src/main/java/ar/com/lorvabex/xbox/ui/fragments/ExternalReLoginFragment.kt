/*
 * Runs a web sign-in that renews the session. The WebView loads the server's login URL, and the
 * page-start hook catches the desktop OAuth callback, takes the refresh token from it and calls
 * the auth view model's login. handleAccessToken finishes the activity with RESULT_OK on success,
 * or with RESULT_CANCELED and no extra on error. Server parameters are refreshed first when not
 * yet loaded, and the done flag limits callback handling to one pass per instance.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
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
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible

import timber.log.Timber

class ExternalReLoginFragment : BaseFragment() {

    companion object {

        fun newInstance() = ExternalReLoginFragment()

        /**
         * Must appear at index 0 of a started URL to count as the callback.
         */
        private const val urlCallback = "https://login.live.com/oauth20_desktop.srf?"

    }

    private lateinit var webView: WebView
    private lateinit var loading: ProgressBar

    /**
     * Guards against handling the callback twice. It is never reset here.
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
                if (!done && url.indexOf(urlCallback) == 0) {
                    done = true
                    // Blank HTML replaces the callback page so it is not displayed, and the URL is
                    // processed from the parameter instead.
                    webView.loadData("<HTML></HTML>", "text/html", "utf-8")
                    dealWithToken(url)
                }
            }
        }
        // Parameters
        if (!serverParameters.isSuccess) {
            // The login page loads only from the refresh callback, so its URL comes from the
            // refreshed parameters.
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
        // An ERROR response does not put an error code in the result, unlike the path that carries
        // one.
        when (response) {
            is ResponseValue.ERROR -> {
                // The spinner is hidden before finishing in both result branches.
                loading.gone()
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
            is ResponseValue.SUCCESS -> {
                loading.gone()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            ResponseValue.IDLE -> {}
        }
    }

    private fun dealWithToken(url: String) {
        // Only acts while the fragment's view exists, because the spinner and WebView belong to
        // that layout.
        if (view != null) {
            hideKeyboard()
            loading.visible()
            webView.gone()
            // A null token, meaning no "refresh_token=" in the URL, skips login and ends the
            // activity as cancelled.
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
     * Takes the value after "refresh_token=" up to the next "&", or to the end of the URL. If the
     * key is absent, substring throws and null is returned.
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
     * Callers reach this only after the server parameters are loaded or refreshed.
     */
    private fun loadLoginPage() {
        webView.loadUrl(serverParameters.login)
    }

}
