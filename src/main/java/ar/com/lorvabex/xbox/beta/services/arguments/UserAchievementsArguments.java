/*
 * Request settings for one user's achievements in one title, keyed by user id and title id, cached
 * at the caller's choice with a TTL of 86400 and UserAchievements as the result type.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.UserAchievements;

import java.lang.reflect.Type;

public class UserAchievementsArguments extends ServiceArguments {

	private final String xid;
	private final String titleId;
	private final String version;
	
	private static final String KEY = "%1$s_%2$s_achievements.dat";
	
	public UserAchievementsArguments(long xid, String titleId, String version, boolean useCache) {
		// Turns the numeric id into its decimal string, so both constructors build the same key.
		this(String.valueOf(xid), titleId, version, useCache);
	}
	
	public UserAchievementsArguments(String xid, String titleId, String version, boolean useCache) {
		this.cache = useCache;
		this.xid = xid;
		this.titleId = titleId;

		setTTL(86400L);
		this.version = version;
		// The version is not part of the key: ids "42" and "t9" give "42_t9_achievements.dat" for
		// every version.
		this.cacheKey = String.format(KEY, xid, titleId);
	}

	public String getXid() {
		return xid;
	}

	public String getTitleId() {
		return titleId;
	}
	
	public String getVersion() {
		return version;
	}

	@Override
	public Type getType() {
		return UserAchievements.class;
	}
}
