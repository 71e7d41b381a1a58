/*
 * Token result whose server-supplied expires_in also serves as its cache lifetime, so the
 * inherited needsUpdate turns true once DateHelper.diffSeconds of the update time exceeds it;
 * getters expose the token fields.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

public class AccessToken extends APIResponse
{
    String access_token;
    int expires_in;
    String refresh_token;
    String scope;
    String token_type;
    String user_id;

    public String getAccessToken()
    {
        return this.access_token;
    }

    @Override
    public long getCacheTimeSeconds()
    {
        return this.expires_in;
    }

    public int getExpiresIn()
    {
        return this.expires_in;
    }

    public String getRefreshToken()
    {
        return this.refresh_token;
    }

    public String getScope()
    {
        return this.scope;
    }

    public String getTokenType()
    {
        return this.token_type;
    }

    public String getUserId()
    {
        return this.user_id;
    }

    @Override
    public String toString()
    {
        // Shows only the first 50 characters of the token, then expires_in minus the DateHelper
        // difference.
        return (this.access_token != null ? this.access_token.substring(0, 50) : null) +
        		" [Expires In] " + (this.expires_in - DateHelper.diffSeconds(this.getUpdateDate()));
    }
}
