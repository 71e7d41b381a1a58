/*
 * Shows ExternalLoginFragment with the action bar hidden, and sets RESULT_CANCELED at creation so
 * leaving without a later setResult reports cancellation.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import ar.com.lorvabex.xbox.beta.ui.fragments.ExternalLoginFragment;

public class ExternalLoginActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        getSupportActionBar().hide();
        if (savedInstanceState == null) {
            setInitialFragment(ExternalLoginFragment.newInstance());
        }
    }
}
