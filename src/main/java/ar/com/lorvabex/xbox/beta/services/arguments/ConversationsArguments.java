/*
 * Request settings for the conversations list with caching, response saving and broadcasting all
 * off, a TTL of 60 and UserConversations as the result type.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.beta.services.MessagesServiceHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserConversations;

import java.lang.reflect.Type;

public class ConversationsArguments extends ServiceArguments {

	private static final String KEY = "conversations";

	public ConversationsArguments() {
		cache = false;

		setTTL(60L);
		this.cacheKey = KEY;

		saveResponse = false;
		broadcastResult = false;
	}

	@Override
	public Type getType() {
		return UserConversations.class;
	}

	@Override
	public APIResponse beforeSave(APIResponse response) {
		MessagesServiceHelper.run();
		return response;
	}
}
