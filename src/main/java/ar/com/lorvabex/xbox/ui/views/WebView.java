/*
 * A WebView that keeps its platform behaviour but survives a NullPointerException raised while
 * window focus changes.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {


    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Only a NullPointerException is caught and its stack trace printed; any other exception
        // still propagates.
        try {
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }
}
