/*
 * Serves as the launch screen. It waits until the application is bound, or a time budget runs out,
 * and meanwhile requests server parameters if none are cached. It then loads stickers when there
 * are credentials and downloading is enabled, and finishes in navigateToInitial, either directly
 * or from the stickersLoaded callback. With credentials it forwards the original Intent's extras,
 * action, data and type to MainActivity; otherwise it opens the initial activity.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.services.arguments.ServerParametersArguments;

public class SplashActivity extends BaseFragmentActivity {

    private static final String KEY_SERVER_PARAMETERS = "keyServerParameters";
    private final Handler handler = new Handler();
    /**
     * Polling interval in milliseconds. WAIT is 10 * 50 = 500 ms of elapsed budget before giving
     * up on binding.
     */
    private int DELAY = 10;
    private int WAIT = DELAY * 50;
    private int elapsed = 0;
    private boolean skipTutorial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        // The DATA extra, false when missing, is passed on as skipTutorial to the initial
        // activity.
        skipTutorial = BundleHelper.fromBundle(getIntent().getExtras(), Constants.ExtraKeys.DATA, false);

        if (getApp().isBound()) {

            verifyStickers();
        } else {

            // If the application is not bound yet, the first check runs after 10 ms and the
            // runnable reschedules itself.
            handler.postDelayed(getRunnableStartApp(), 10);
        }

        checkServerParameters();
    }

    @Override
    protected void onDestroy() {
        // Drops pending checks so the polling runnable does not navigate after this activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void checkServerParameters() {
        if (XBOXApplication.getApplication().getApi().getLocalServerParameters() == null) {
            ServerParametersArguments arguments = new ServerParametersArguments();
            makeNetworkCall(arguments, KEY_SERVER_PARAMETERS);
        }
    }

    private Runnable getRunnableStartApp() {
        return new Runnable() {
            @Override
            public void run() {
                // elapsed grows only after each check. Unbound, runs see 0, 10, up to 490 and
                // wait, and the 51st run sees 500 and proceeds anyway. Each rescheduled runnable
                // is new, but elapsed is a field of the activity, so the count carries over.
                if (getApp().isBound() || elapsed >= WAIT) {
                    LogInternal.error("DONE " + elapsed + " " + getApp().isBound());
                    verifyStickers();
                } else {
                    LogInternal.error("WAIT FOR IT " + elapsed);
                    handler.postDelayed(getRunnableStartApp(), DELAY);
                }
                elapsed += DELAY;
            }
        };
    }

    private void verifyStickers() {
        // Navigation after loadStickers happens in stickersLoaded, whatever value it receives.
        if (PreferencesHelper.hasCredentials() && PreferencesHelper.downloadStickers()) {
            loadStickers();
        } else {
            navigateToInitial();
        }
    }

    @Override
    protected void stickersLoaded(boolean booleanValue) {
        super.stickersLoaded(booleanValue);
        navigateToInitial();
    }

    private void navigateToInitial() {
        if (PreferencesHelper.hasCredentials()) {
            Intent intent = IntentFactory.getMainActivityIntent(this);
            // Copying extras, action, data and type lets MainActivity.processIntent route the same
            // link or share that launched the app.
            intent.putExtras(getIntent());
            intent.setAction(getIntent().getAction());
            intent.setDataAndType(getIntent().getData(), getIntent().getType());
            startActivity(intent);
        } else {
            startActivity(IntentFactory.getInitialActivityIntent(SplashActivity.this, skipTutorial));
        }
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
