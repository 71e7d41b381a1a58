package ar.com.lorvabex.xbox.api.util;

/**
 * Standard Base64 (RFC 4648 alphabet with '+' and '/', '=' padding, no line breaks). Callers that
 * put the result in a path swap '/' themselves.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
