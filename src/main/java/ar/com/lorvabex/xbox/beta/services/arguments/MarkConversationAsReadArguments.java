/*
 * Request settings that mark one conversation as read in a conversations response. It shares the
 * "conversations" key with the conversation list, keeps caching on with the largest int as TTL,
 * and turns off saving and broadcasting.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.beta.services.MessagesServiceHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserConversations;

import java.lang.reflect.Type;

public class MarkConversationAsReadArguments extends ServiceArguments {

	private static final String KEY = "conversations";
	final String conversationId;

	public MarkConversationAsReadArguments(String conversationId) {
		this.conversationId = conversationId;
		cache = true;

		setTTL(Integer.MAX_VALUE);
		this.cacheKey = KEY;

		saveResponse = false;
		broadcastResult = false;
	}

	@Override
	public Type getType() {
		return UserConversations.class;
	}

	@Override
	public APIResponse preProcess(APIResponse response) {
		UserConversations res = (UserConversations) response;

		APIResponse localResponse = res;

		if (localResponse != null) {
			res.markAsRead(conversationId);
		} else {
			localResponse = super.preProcess(response);
		}

		return localResponse;
	}

	@Override
	public APIResponse beforeSave(APIResponse response) {
		// Flags the response itself as not cached, then returns whatever the base hook returns.
		response.setCache(false);
		return super.beforeSave(response);
	}

	@Override
	public APIResponse afterSave(APIResponse response) {
		// Passes the response to the messages helper for notification before the base
		// pass-through.
		MessagesServiceHelper.notifyMessages((UserConversations) response);
		return super.afterSave(response);
	}
}
