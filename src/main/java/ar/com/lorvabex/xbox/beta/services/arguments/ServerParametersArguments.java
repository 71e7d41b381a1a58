/*
 * Request settings for server parameters with caching, response saving and database saving off,
 * broadcasting left at its default of on, a TTL of 86400 and ServerParameters as the result type.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.ServerParameters;

import java.lang.reflect.Type;

public class ServerParametersArguments extends ServiceArguments {

	public static final String KEY = "serverParameters";

	public ServerParametersArguments() {
		this.cacheKey = KEY;

		cache = false;
		saveResponse = false;
		saveToDb = false;

		setTTL(86400L);
	}

	@Override
	public Type getType() {
		return ServerParameters.class;
	}

}
