/*
 * Abstract base activity that makes the view with id activity_fragment_layout visible and enables
 * the action bar's up button, home icon and title once created. It gives every dialog, result,
 * keyboard and bottom-sheet callback an empty body, and returns null for the custom dialog view,
 * so subclasses override only what they use.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.model.BottomSheetItem;

public abstract class BaseActivity extends ServiceActivity {
    /**
     * Does nothing when getSupportActionBar returns null, so a theme without an action bar does
     * not crash here.
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so the lookup runs once the parent class has finished its own
        // creation steps.
        findViewById(R.id.activity_fragment_layout).setVisibility(View.VISIBLE);
        initActionBar();
    }

    @Override
    public View getCustomDialogView(int requestCode) {
        return null;
    }

    @Override
    public void onPositiveClick(int requestCode) {

    }

    @Override
    public void onNegativeClick(int requestCode) {

    }

    @Override
    public void onNeutralClick(int requestCode) {

    }

    @Override
    public void onSelectedItem(int requestCode, int which, String text) {

    }

    @Override
    public void onCancel(int requestCode) {

    }

    @Override
    public void onDismiss(int requestCode) {

    }

    @Override
    public void onResultReceived(Intent intent) {

    }

    @Override
    public void onKeyboardChanged(int keyboardHeight, int availableHeight, boolean landscape) {

    }

    @Override
    public void onActionItemClicked(final BottomSheetItem bottomSheetItem, int position) {

    }
}
