/*
 * Hosts the feedback navigation graph, returned through getNavigationGraph, and after the base
 * onCreate tints the action bar with the colour resolved from the primary resource for this
 * activity.
 */
package ar.com.lorvabex.xbox.ui.activities;

import android.os.Bundle;

import ar.com.lorvabex.xbox.R;
import ar.com.lorvabex.xbox.helper.ResourcesHelper;

public final class FeedbackActivity extends BaseFragmentActivity {

    private final int navigationGraph = R.navigation.feedback_navigation;

    @Override public int getNavigationGraph() {
        return navigationGraph;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int color = ResourcesHelper.INSTANCE.getColor(FeedbackActivity.this, R.color.primary);
        setActionBarColors(color);
    }
}
