/*
 * Static helpers shared across the app: version and device details, resetting user state, hashing,
 * number and string formatting, and link handling in text views. A static initializer reads the
 * version name and code, a device description and the installer name once, when the class is first
 * used. Later calls return those cached values. versionChange compares the cached version code
 * with the one stored in preferences.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.services.arguments.ServerParametersArguments;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utilities {

    private static int versionCode;
    private static String version;
    private static String phoneInfo;
    private static String installedFrom;
    private static final String deviceId;

    /**
     * Start at 0 and are public and mutable. Nothing in this class assigns them; other code reads
     * and writes them directly.
     */
    public static int statusBarHeight = 0;
    public static int navigationBarHeight = 0;
    public static int actionBarHeight = 0;

    /**
     * Format pattern that puts a 0 before its argument; twoDigits then keeps the last two
     * characters of the result.
     */
    private static final String ZERO = "0%1$s";

    static {
        /* obtain the version name/code from the package info */
        final PackageManager pm = XBOXApplication.getApplication().getPackageManager();
        PackageInfo pinfo;
        try {
            pinfo = pm.getPackageInfo(XBOXApplication.getApplication().getPackageName(), 0);
            // The three build fields are joined with commas, and deviceId is later taken from the
            // hash code of this string.
            phoneInfo = String.format("%1$s,%2$s,%3$s", Build.BOARD, Build.BRAND, Build.MODEL);
            version = pinfo.versionName;
            versionCode = pinfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
        }

        try {
            // The installer name is looked up by reflection. Any Throwable from the lookup or the
            // call leaves installedFrom as "MARKET".
            final Method method = PackageManager.class.getMethod("getInstallerPackageName", String.class);
            installedFrom = (String) method.invoke(XBOXApplication.getApplication().getPackageManager(), XBOXApplication.getApplication().getPackageName());
        } catch (final Throwable t) {
            installedFrom = "MARKET";
        }

        deviceId = String.valueOf(phoneInfo.hashCode());
    }

    public static void clearWidgets() {


    }

    public static void initializeApplication() {

        LogInternal.error("INITIALIZE APPLICATION ??????????");
        // Clears the in-memory user data first, then preferences, then the database cache.
        XBOXApplication.getApplication().setUser(null);
        XBOXApplication.getApplication().setFriends(null);
        XBOXApplication.getApplication().setMessages(null);
        XBOXApplication.getApplication().setUserGames(null);

        PreferencesHelper.clear();

        XBOXApplication.getApplication().getDataManager().getDBHelper().clearCache();

        // Purging the cached files runs on a new thread, so the caller returns without waiting for
        // it to finish.
        new Thread(new Runnable() {

            @Override
            public void run() {
                FilesHelper.purgeCache(0);
            }
        }).start();
    }

    public static void getFacebookHash() {
        try {
            final PackageInfo info = XBOXApplication.getApplication().getPackageManager().getPackageInfo(
                    XBOXApplication.getApplication().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // Each signing certificate is digested separately, and each Base64 result is
                // written to the error log.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                LogInternal.error("FB KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    /**
     * Returns the MD5 digest of the string's default-charset bytes as lowercase hex, two
     * characters per byte. For example, byte 0xA7 becomes "a7", so the result is always 32
     * characters. If MD5 is unavailable, the input is returned unchanged.
     */
    public static String hash(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] bytes = digest.digest();
            int len = bytes.length;
            StringBuilder sb = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(bytes[i] & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static void versionChange() {

        LogInternal.error("VERSION " + Utilities.getVersionCode() + " ---- " + PreferencesHelper.getLastAppVersion());
        // On a version mismatch, the stored registration id is cleared, the new version code is
        // saved so this branch runs once per change, and the cache entry keyed by the server
        // parameters arguments is invalidated.
        if (Utilities.getVersionCode() != PreferencesHelper.getLastAppVersion()) {
            PreferencesHelper.setGcmRegistrationId(null);
            LogInternal.error("SETTING LAST APP VERSION TO " + Utilities.getVersionCode());
            PreferencesHelper.setLastAppVersion(Utilities.getVersionCode());

            LogInternal.error("INVALIDATE FOR VERSION CHANGE");
            XBOXApplication.getApplication().getDataManager().getDBHelper().invalidate(new ServerParametersArguments().getCacheKey());
        }
    }

    /**
     * Method used to get the version code of the application.
     *
     * @return the version code
     */
    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersion() {
        return version;
    }

    public static String getPhoneInfo() {
        return phoneInfo;
    }

    /**
     * Truncates toward zero rather than rounding. For example, round(2.999, 2) gives 299.9, cast
     * to 299, which returns 2.99.
     */
    public static double round(double value, int places) {
        double p = (double) Math.pow(10, places);
        value = value * p;
        int tmp = (int) value;
        return (double) tmp / p;
    }

    /**
     * Returns the last length characters. Zero or a negative length gives "", and a length greater
     * than the string returns the whole string. For example, right("abcdef", 2) gives "ef".
     */
    public static String right(String value, int length) {
        String newValue = value;
        if (length <= 0) {
            newValue = "";
        } else if (length <= newValue.length()) {
            int iStart = newValue.length() - length;
            int iEnd = newValue.length();
            newValue = newValue.substring(iStart, iEnd);
        }
        return newValue;
    }

    /**
     * Always adds a leading 0 and then keeps the last two characters. So 5 becomes "05", 12
     * becomes "012" and then "12", and 123 becomes "0123" and then "23".
     */
    public static String twoDigits(long value) {

        String newValue = String.format(ZERO, String.valueOf(value));
        if (2 <= newValue.length()) {
            int iStart = newValue.length() - 2;
            int iEnd = newValue.length();
            newValue = newValue.substring(iStart, iEnd);
        }
        return newValue;
    }

    /**
     * Each URL span is swapped in place for a subclass that draws without underline, keeping its
     * start, end and URL. If the text is not Spannable, the cast fails and the view is left as it
     * was.
     */
    public static void stripUnderlines(TextView textView) {
        try {
            Spannable s = (Spannable) textView.getText();
            URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
            for (URLSpan span : spans) {
                int start = s.getSpanStart(span);
                int end = s.getSpanEnd(span);
                s.removeSpan(span);
                span = new URLSpanNoUnderline(span.getURL());
                s.setSpan(span, start, end, 0);
            }
            textView.setText(s);
        } catch (ClassCastException ex) {
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getInstalledFrom() {
        return installedFrom;
    }

    /**
     * Keeps every other drawing setting from the parent span and only turns the underline off
     * after it.
     */
    private static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Opens links on touch without a movement method. The touch point is shifted by padding and
     * scroll into layout coordinates, then mapped to a line and a character offset.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static class LinkMovementMethodOverride implements View.OnTouchListener {
        @Override
        public boolean onTouch(View widget, MotionEvent m) {
            boolean res = false;
            TextView buffer = (TextView) widget;
            CharSequence text = buffer.getText();
            if (text instanceof Spanned) {
                Spanned span = (Spanned) text;
                int action = m.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) m.getX();
                    int y = (int) m.getY();
                    x -= buffer.getTotalPaddingLeft();
                    y -= buffer.getTotalPaddingTop();
                    x += buffer.getScrollX();
                    y += buffer.getScrollY();
                    Layout layout = buffer.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);
                    ClickableSpan[] links = span.getSpans(off, off, ClickableSpan.class);
                    // Returns true for both down and up over a clickable span, so the view's own
                    // touch handling does not get them. Only the up event triggers onClick, on the
                    // first span found.
                    if (links.length != 0) {
                        res = true;
                        if (action == MotionEvent.ACTION_UP) {
                            links[0].onClick(buffer);
                        }
                    }
                }
            }
            return res;
        }
    }
}
