/*
 * Request settings for a profile stored under the fixed key "my_profile.dat", with caching at the
 * caller's choice, a TTL of 3600 and Profile as the result type.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.Profile;

import java.lang.reflect.Type;

public class MyProfileArguments extends ServiceArguments {

	private static final String KEY = "my_profile.dat";
	
	public MyProfileArguments(boolean useCache) {
		this.cache = useCache;
		this.setTTL(3600L);
		this.cacheKey = KEY;
	}

	@Override
	public Type getType() {
		return Profile.class;
	}
}
