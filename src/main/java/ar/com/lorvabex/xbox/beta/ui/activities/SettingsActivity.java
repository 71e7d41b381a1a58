/*
 * Hosts a SettingsFragment as the whole content, opened on the screen named by the SCREEN extra.
 * Activity results go first to an optional purchase listener and reach the fragment and the
 * superclass only when the listener does not consume them. setNightMode applies a local night mode
 * and recreates the activity so the new mode takes effect.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.ui.fragments.SettingsFragment;

public class SettingsActivity extends AppCompatActivity {

    public interface OnPurchaseFinished {
        boolean onPurchaseFinished(int requestCode, int resultCode, Intent data);
    }

    /**
     * Request code for purchase results handled through OnPurchaseFinished.
     */
    public static final int RC_REQUEST = 10003;

    private SettingsFragment fragment;
    private OnPurchaseFinished listener;

    @Override
    public void onCreate(Bundle savedState) {
        // The app-wide night mode is applied before super.onCreate so it is already in effect
        // while the activity is set up.
        XBOXApplication.getApplication().setNightMode();
        super.onCreate(savedState);
        if (savedState == null) {
            fragment = SettingsFragment.newInstance(BundleHelper.fromBundle(getIntent().getExtras(), Constants.ExtraKeys.SCREEN, null));
            getFragmentManager().beginTransaction().replace(android.R.id.content, fragment, SettingsFragment.class.getName()).commit();
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // found by the class-name tag used when adding it, not created twice.
            fragment = (SettingsFragment) getFragmentManager().findFragmentByTag(SettingsFragment.class.getName());
        }

        setTitle(R.string.menu_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A listener returning true consumes the result, and the fragment and superclass never see
        // it. With no listener, the fragment gets the result first, then super.
        if (listener == null || !listener.onPurchaseFinished(requestCode, resultCode, data)) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setOnPurchaseFinished(OnPurchaseFinished listener) {
        this.listener = listener;
    }

    public void setNightMode(int mode) {
        getDelegate().setLocalNightMode(mode);
        // Recreating rebuilds the activity so the new local night mode shows at once.
        recreate();
    }
}
