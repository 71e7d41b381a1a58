/*
 * Entry activity that shows InitialFragment and clears every WebView cookie on each creation. It
 * then launches the main activity, forwarding the incoming intent's extras, action, data and type,
 * and finishes itself. Both goToMain and any activity result with request code TUTORIAL lead to
 * that launch.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.ui.fragments.InitialFragment;

public class InitialActivity extends BaseFragmentActivity {
    private final static int TUTORIAL = 8302;
    private boolean skipTutorial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false when the launching intent has no DATA extra or no extras at all.
        skipTutorial = BundleHelper.fromBundle(getIntent().getExtras(), Constants.ExtraKeys.DATA, false);

        if (savedInstanceState == null) {
            setInitialFragment(InitialFragment.newInstance());
        }

        checkUpgrade();

        //Clear the cookies
        CookieSyncManager.createInstance(this);
        // removeAllCookies with a null callback exists only from Lollipop; older versions use the
        // synchronous removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        } else {
            android.webkit.CookieManager.getInstance().removeAllCookie();
        }
    }

    public void goToMain() {
        LogInternal.error("GO TO MAIN");
        openMain();
    }

    private void openMain() {
        Intent mainIntent = IntentFactory.getMainActivityIntent(this);
        // Copying extras, action, data and type means the main activity receives the same launch
        // request that started this one.
        mainIntent.putExtras(getIntent());
        mainIntent.setAction(getIntent().getAction());
        mainIntent.setDataAndType(getIntent().getData(), getIntent().getType());

        startActivity(mainIntent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        // Finishing here means the back key in the main activity does not return to this screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode for TUTORIAL, including cancellation, leads on to the main activity.
        if (requestCode == TUTORIAL) {
            openMain();
        }
    }
}
