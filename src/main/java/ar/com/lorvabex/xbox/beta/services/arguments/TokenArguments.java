/*
 * Request settings for an authentication token: fixed key "token", caching and both kinds of
 * saving off, the largest int as TTL and XBOXAuthentication as the result type.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.XBOXAuthentication;

import java.lang.reflect.Type;

public class TokenArguments extends ServiceArguments {

    public static final String KEY = "token";

    private String refreshToken;

    public TokenArguments() {
        this.cacheKey = KEY;

        cache = false;
        saveResponse = false;
        saveToDb = false;

        setTTL(Integer.MAX_VALUE);
    }

    public TokenArguments(String refreshToken) {
        // Reuses the no-argument setup and then adds the refresh token; the other constructor
        // leaves it null.
        this();
        this.refreshToken = refreshToken;
    }

    @Override
    public Type getType() {
        return XBOXAuthentication.class;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
