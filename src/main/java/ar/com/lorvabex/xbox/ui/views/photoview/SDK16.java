/*
 * Posts a runnable so that it runs on the view's next animation frame.
 */
package ar.com.lorvabex.xbox.ui.views.photoview;

import android.view.View;

class SDK16 {
    public SDK16() {
    }

    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
