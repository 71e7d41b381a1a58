/*
 * Full-screen activity hosting the login navigation graph. On creation it wipes all WebView
 * cookies and presets a cancelled result for its caller.
 */
package ar.com.lorvabex.xbox.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;

import ar.com.lorvabex.xbox.R;

public final class ExternalLoginActivity extends BaseFragmentActivity {

    private final int navigationGraph = R.navigation.login_navigation;

    @Override public int getNavigationGraph() {
        return navigationGraph;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null callback: the removal runs without reporting completion.
        CookieManager.getInstance().removeAllCookies(null);

        forceFullScreen();

        setResult(Activity.RESULT_CANCELED);
    }

}
