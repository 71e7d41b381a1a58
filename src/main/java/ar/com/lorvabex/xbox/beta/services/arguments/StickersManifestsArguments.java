/*
 * Request settings for reading the stickers manifest list, with caching on under
 * "stickerManifests".
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

public class StickersManifestsArguments extends ServiceArguments {

	public static final String KEY = "stickerManifests";
	
	public StickersManifestsArguments() {
		this.cache =  true;
		this.cacheKey = KEY;
	}
}
