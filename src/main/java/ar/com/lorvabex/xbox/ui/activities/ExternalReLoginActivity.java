/*
 * Full-screen activity hosting the re-login navigation graph. Each creation presets a cancelled
 * result and clears all WebView cookies, without waiting for the clearing to finish.
 */
package ar.com.lorvabex.xbox.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;

import ar.com.lorvabex.xbox.R;

public final class ExternalReLoginActivity extends BaseFragmentActivity {

    private final int navigationGraph = R.navigation.re_login_navigation;

    @Override public int getNavigationGraph() {
        return navigationGraph;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forceFullScreen();

        // The caller gets a cancelled result unless the flow later sets another.
        setResult(Activity.RESULT_CANCELED);

        CookieManager.getInstance().removeAllCookies(null);
    }

}
