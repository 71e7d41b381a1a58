/*
 * Full-screen entry activity that hosts the initial navigation graph, clears all WebView cookies
 * when created, and through goToMain hands off to the main activity.
 */
package ar.com.lorvabex.xbox.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;

import ar.com.lorvabex.xbox.IntentFactory;
import ar.com.lorvabex.xbox.R;

public final class InitialActivity extends BaseFragmentActivity {

    private final int navigationGraph = R.navigation.initial_navigation;

    @Override public int getNavigationGraph() {
        return navigationGraph;
    }

    public final void goToMain() {
        final Intent mainIntent = IntentFactory.INSTANCE.getMainActivityIntent(this);
        mainIntent.putExtras(getIntent());
        mainIntent.setAction(getIntent().getAction());
        // setDataAndType is used because setData alone clears the type and setType alone clears
        // the data.
        mainIntent.setDataAndType(getIntent().getData(), getIntent().getType());
        startActivity(mainIntent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        // Finishing removes this activity, so Back from main does not return here.
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forceFullScreen();

        CookieManager.getInstance().removeAllCookies(null);
    }
}
