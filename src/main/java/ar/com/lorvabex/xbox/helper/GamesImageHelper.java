package ar.com.lorvabex.xbox.helper;

import I9.o_2;

public final class GamesImageHelper {

    public static final GamesImageHelper INSTANCE = new GamesImageHelper();

    private GamesImageHelper() {}

    /**
     * Returns null for null input. Otherwise the url passes through six o_2.B calls, each given
     * one host prefix and a short token. The http prefixes come before their https forms.
     */
    public final String compressImage(String url) {
        if (url != null) {
            url = o_2.B(url, "http://store-images.s-microsoft.com/image/apps.", ":v", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, "http://store-images.microsoft.com/image/apps.", ":j", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, "http://images-eds.xboxlive.com/image?url=", ":a", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, "https://store-images.s-microsoft.com/image/apps.", ":b", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, "https://store-images.microsoft.com/image/apps.", ":g", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, "https://images-eds.xboxlive.com/image?url=", ":e", false, 4, null);
        }
        return url;
    }

    /**
     * Takes the same six tokens as compressImage, in the same order, so a token added there needs
     * a matching step here.
     */
    public final String decompressImage(String url) {
        if (url != null) {
            url = o_2.B(url, ":v", "http://store-images.s-microsoft.com/image/apps.", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, ":j", "http://store-images.microsoft.com/image/apps.", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, ":a", "http://images-eds.xboxlive.com/image?url=", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, ":b", "http://store-images.s-microsoft.com/image/apps.", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, ":g", "http://store-images.microsoft.com/image/apps.", false, 4, null);
        }
        if (url != null) {
            url = o_2.B(url, ":e", "http://images-eds.xboxlive.com/image?url=", false, 4, null);
        }
        return url;
    }
}
