/*
 * Request settings for the friends list: the cache key is built from the user xuid read from
 * preferences, and caching, saving and broadcasting are off with a TTL of 60.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.services.FriendsServiceHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserFriends;

import java.lang.reflect.Type;

public class FriendsArguments extends ServiceArguments {

	private static final String KEY = "%1$s_friends";

	public FriendsArguments() {
		cache = false;

		setTTL(60L);
		// The xuid is read once here, so this instance keeps the key it was built with.
		this.cacheKey = String.format(KEY, PreferencesHelper.getUserXuid());

		saveResponse = false;
		broadcastResult = false;
	}

	@Override
	public Type getType() {
		return UserFriends.class;
	}

	@Override
	public APIResponse beforeSave(APIResponse response) {
        LogInternal.error("HERE BEFORE SAVE " + ((UserFriends) response).getFriends());
		FriendsServiceHelper.run();
		return response;
	}
}
