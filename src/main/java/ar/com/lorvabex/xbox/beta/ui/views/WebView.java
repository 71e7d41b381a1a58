/*
 * Platform WebView whose constructors only forward to the superclass. Its one change is that a
 * NullPointerException thrown by the superclass's `onWindowFocusChanged` is caught and printed
 * instead of propagating to the caller.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (final NullPointerException e) {
            // The platform WebView may throw here; log and keep going.
            e.printStackTrace();
        }
    }

}
