/*
 * Signs the user in through a login page shown in a WebView and turns the resulting redirect into
 * app credentials. initialize first makes sure server parameters exist, fetching them if needed,
 * and then loads the login URL they provide. When a page starts loading at the callback prefix,
 * the token is parsed from that URL and sent in a token network call. A successful token response
 * triggers a profile request, and a successful profile response is returned to the activity as
 * RESULT_OK with the response attached. Every failure along this chain finishes the activity
 * without this fragment setting a result.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.services.arguments.MyProfileArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.ServerParametersArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.TokenArguments;
import ar.com.lorvabex.xbox.beta.utilities.Parser;
import ar.com.lorvabex.xbox.model.APIResponse;

import com.c.a.a.q;

public class ExternalLoginFragment extends BaseFragment {

    private WebView webView;
    private ProgressBar progress;

    /**
     * Set once the callback URL is seen, so later page starts, such as the blank page loaded right
     * after it, cannot start a second token exchange.
     */
    private boolean done = false;

    /**
     * Request ids that setResponse uses to tell the three network calls apart.
     */
    private static final String REQUEST_ID_PROFILE = "requestIdProfile";
    private static final String REQUEST_ID_TOKEN = "requestIdToken";
    private static final String KEY_SERVER_PARAMETERS = "keyServerParameters";

    /**
     * Prefix of the post-login redirect. It is compared with indexOf(...) == 0, which is a
     * starts-with check.
     */
    private static String urlCallback = "https://login.live.com/oauth20_desktop.srf?";

    public static ExternalLoginFragment newInstance() {

        return new ExternalLoginFragment();
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_external_login, container, false);

        webView = (WebView) root.findViewById(R.id.webView);

        progress = (ProgressBar) root.findViewById(R.id.progressBar);
        progress.setMax(100);
        progress.setProgress(0);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // A callback URL is logged only as its prefix, so the query part that the token is
                // parsed from does not reach the log.
                LogInternal.error("URL " + (url.indexOf(urlCallback) == 0 ? urlCallback : url));

                if (!done) {

                    if (url.indexOf(urlCallback) == 0) {
                        done = true;
                        // An empty page replaces the callback page before the token is handled.
                        webView.loadData("<HTML></HTML>", "text/html", "utf-8");
                        dealWithToken(url);
                    }
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebView reports progress from 0 to 100, which matches setMax(100).
                progress.setProgress(newProgress);
            }
        });

        return root;
    }

    @Override
    public void initialize() {
        super.initialize();

        // Server parameters are held by the app. When they are absent, the login page loads only
        // after the KEY_SERVER_PARAMETERS call succeeds in setResponse.
        if (getApp().getServerParameters() == null) {
            makeNetworkCall(new ServerParametersArguments(), KEY_SERVER_PARAMETERS);
        } else {
            loadLoginPage();
        }
    }

    private void loadLoginPage() {
        webView.loadUrl(getApp().getServerParameters().getLogin());
    }

    private void dealWithToken(String login) {

        try {
            // Any exception from parsing or starting the call finishes the activity.
            String tokenResult = Parser.getRefreshToken(login);
            makeNetworkCall(new TokenArguments(tokenResult), REQUEST_ID_TOKEN);
        } catch (Exception e) {
            getActivity().finish();
        }
    }

    @Override
    public void setResponse(APIResponse response, String requestId) {
        super.setResponse(response, requestId);

        if (isMyRequest(response, REQUEST_ID_TOKEN)) {

            // tracking
            try {
                // Tracks the token result; any exception is ignored so the login flow continues.
                com.c.a.a.a_2.gZ().a(new q()
                        .u("XBOX")
                        .t(response.isSuccess()));
            } catch (Exception e) {

            }


            if (response.isSuccess()) {
                // The token alone does not complete login; the profile is fetched next, and only
                // its success sets RESULT_OK.
                makeNetworkCall(new MyProfileArguments(false), REQUEST_ID_PROFILE);
            } else {
                getActivity().finish();
            }
        } else if (isMyRequest(response, REQUEST_ID_PROFILE)) {

            if (response.isSuccess()) {
                Intent data = new Intent();
                data.putExtra(Constants.ExtraKeys.DATA, response);
                getActivity().setResult(Activity.RESULT_OK, data);
            }

            // Finishes on both outcomes; on failure no result is set here.
            getActivity().finish();

        } else if (isMyRequest(response, KEY_SERVER_PARAMETERS)) {

            LogInternal.error("RESPONSE " + response);

            if (response.isSuccess()) {
                loadLoginPage();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public String getAnalyticsTitle() {
        return null;
    }

    @Override
    public boolean fixActionBarHeight() {
        return false;
    }
}
