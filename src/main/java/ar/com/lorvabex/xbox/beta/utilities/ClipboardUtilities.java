/*
 * Copies text to the system clipboard through the application context, choosing the clipboard API
 * by the running SDK level.
 */
package ar.com.lorvabex.xbox.beta.utilities;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.Html;

import ar.com.lorvabex.xbox.beta.XBOXApplication;

public class ClipboardUtilities {

    @TargetApi(11)
    public static void copy(String text) {

        // Below API 11 only the text clipboard exists, so the raw string is stored unchanged.
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager clipboard = (ClipboardManager) XBOXApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) XBOXApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // Html.fromHtml parses the text as HTML, so tags become styled text and entities are
            // decoded before the clip is stored; a failure while setting the clip is printed and
            // ignored.
            ClipData clipData = ClipData.newPlainText("facebook", Html.fromHtml(text));
            try {
                clipboard.setPrimaryClip(clipData);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }
}
