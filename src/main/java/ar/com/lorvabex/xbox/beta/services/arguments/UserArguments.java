/*
 * Request settings for a profile looked up by numeric xuid: caching at the caller's choice, a TTL
 * of 3600, Profile as the result type and a key built from the xuid.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.Profile;

import java.lang.reflect.Type;
import java.util.Locale;

public class UserArguments extends ServiceArguments {

	private final long xuid;
	
	private static final String KEY = "%1$s-profile.dat";
	
	public UserArguments(long xuid, boolean useCache) {
		this.cache = useCache;

		setTTL(3600L);
		// Xuid 42 gives "42-profile.dat".
		this.cacheKey = String.format(Locale.US, KEY, xuid);

		this.xuid = xuid;
	}

	@Override
	public Type getType() {
		return Profile.class;
	}

	public long getXuid() {
		return xuid;
	}
}
