/*
 * Request settings for reading stored log items, with caching on under the key "logs".
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

public class LogItemsArguments extends ServiceArguments {

	public static final String KEY = "logs";
	
	public LogItemsArguments() {
		this.cache = true;
		this.cacheKey = KEY;
	}
}
