/*
 * Hides the action bar and adds the tutorial fragment only on first creation, since on recreation
 * the fragment manager restores it.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.os.Bundle;

import ar.com.lorvabex.xbox.beta.ui.fragments.TutorialFragment;

public class TutorialActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        if (savedInstanceState == null) {
            setInitialFragment(TutorialFragment.newInstance());
        }
    }
}
