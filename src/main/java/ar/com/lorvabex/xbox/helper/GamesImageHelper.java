/*
 * Shortens image urls by swapping six known image host prefixes for two-character tokens, and
 * expands tokens back into prefixes; both methods are static string transforms with no shared
 * state.
 */
package ar.com.lorvabex.xbox.helper;

public final class GamesImageHelper {

    /**
     * The only instance, as the constructor is private; it holds no state and both methods are
     * static.
     */
    public static final GamesImageHelper INSTANCE = new GamesImageHelper();

    private GamesImageHelper() {}

    /**
     * Returns null for null input. Otherwise the url passes through six replace calls, each given
     * one host prefix and a short token. The http prefixes come before their https forms.
     */
    public static String compressImage(String url) {
        if (url != null) {
            url = url.replace("http://store-images.s-microsoft.com/image/apps.", ":v");
        }
        if (url != null) {
            url = url.replace("http://store-images.microsoft.com/image/apps.", ":j");
        }
        if (url != null) {
            url = url.replace("http://images-eds.xboxlive.com/image?url=", ":a");
        }
        if (url != null) {
            url = url.replace("https://store-images.s-microsoft.com/image/apps.", ":b");
        }
        if (url != null) {
            url = url.replace("https://store-images.microsoft.com/image/apps.", ":g");
        }
        if (url != null) {
            url = url.replace("https://images-eds.xboxlive.com/image?url=", ":e");
        }
        return url;
    }

    /**
     * Reverses compressImage token by token, so ":vabc.png" becomes the http
     * store-images.s-microsoft.com prefix followed by "abc.png", and null stays null. The expanded
     * prefixes contain a colon only in "://", which matches no token, so a later replace never
     * rewrites an earlier expansion; any token-like pair found elsewhere in the url is expanded as
     * well.
     */
    public static String decompressImage(String url) {
        if (url != null) {
            url = url.replace(":v", "http://store-images.s-microsoft.com/image/apps.");
        }
        if (url != null) {
            url = url.replace(":j", "http://store-images.microsoft.com/image/apps.");
        }
        if (url != null) {
            url = url.replace(":a", "http://images-eds.xboxlive.com/image?url=");
        }
        if (url != null) {
            url = url.replace(":b", "http://store-images.s-microsoft.com/image/apps.");
        }
        if (url != null) {
            url = url.replace(":g", "http://store-images.microsoft.com/image/apps.");
        }
        if (url != null) {
            url = url.replace(":e", "http://images-eds.xboxlive.com/image?url=");
        }
        return url;
    }
}
