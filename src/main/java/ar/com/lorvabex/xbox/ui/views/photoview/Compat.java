package ar.com.lorvabex.xbox.ui.views.photoview;

import android.view.View;

/**
 * Forwards animation posting to the API level 16 implementation.
 */
class Compat {
    public Compat() {
    }

    /**
     * Runs r on the view's next animation frame through SDK16.
     */
    public static void postOnAnimation(View view, Runnable r) {
        SDK16.postOnAnimation(view, r);
    }
}
