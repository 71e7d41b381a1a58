package ar.com.lorvabex.xbox.widgets;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import ar.com.lorvabex.xbox.R;
import ar.com.lorvabex.xbox.ui.activities.BaseFragmentActivity;

/**
 * The configuration screen for the app widgets.
 */
public final class ConfigureWidgetActivity extends BaseFragmentActivity {

    /**
     * Fixed graph returned to BaseFragmentActivity through getNavigationGraph.
     */
    private final int navigationGraph = R.navigation.widget_navigation;

    @Override
    public int getNavigationGraph() {
        return navigationGraph;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the result to CANCELED. This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        // The action bar is fetched again and null-checked before each setting. Without an action
        // bar, all four settings are skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }
}
