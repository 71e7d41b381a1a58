/*
 * Opens with DonateFragment and gives a listener registered through setOnPurchaseFinished the
 * first chance at each activity result before the default handling. The up arrow closes the
 * activity.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import ar.com.lorvabex.xbox.beta.ui.fragments.DonateFragment;

public class DonateActivity extends BaseFragmentActivity {
    public final static int RC_REQUEST = 10001;
    private OnPurchaseFinished listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would create a duplicate.
        if (savedInstanceState == null) {
            setInitialFragment(new DonateFragment());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs only when no listener is set or the listener returns false; returning true
        // consumes the result.
        if (listener == null || !listener.onPurchaseFinished(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setOnPurchaseFinished(OnPurchaseFinished listener) {
        this.listener = listener;
    }

    public interface OnPurchaseFinished {
        boolean onPurchaseFinished(int requestCode, int resultCode, Intent data);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean result;
        // The up arrow enabled in BaseActivity finishes the activity rather than popping
        // fragments.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
