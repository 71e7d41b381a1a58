/*
 * Token result whose expiresIn serves as the cache lifetime; getToken formats the stored token
 * into a name=value string.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.util.Locale;

@SuppressWarnings("UnusedDeclaration")
public class SkypeToken extends APIResponse
{
    private static final String TOKEN = "skypetoken=%1$s";
    int expiresIn;
    String skypetoken;

    @Override
    public long getCacheTimeSeconds()
    {
        return this.expiresIn;
    }

    public String getSkypeToken()
    {
        return this.skypetoken;
    }

    public String getToken()
    {
        // Locale.US fixes the formatting; for example, token "abc" yields "skypetoken=abc", and a
        // null token yields "skypetoken=null".
        return String.format(Locale.US, TOKEN, this.skypetoken);
    }

    @Override
    public String toString()
    {
        return (this.skypetoken != null ? this.skypetoken.substring(0, 50) : null) +
                " [Expires In] " + (this.expiresIn - DateHelper.diffSeconds(this.getUpdateDate()));
    }
}
