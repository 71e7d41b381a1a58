/*
 * Request settings for one stickers metadata entry: caching on, the URL kept, and a key made by
 * putting the metadata id into KEY.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

public class StickersMetadataArguments extends ServiceArguments {

	public static final String KEY = "sickersMetadata%1$s";

	private final String url;

	public StickersMetadataArguments(String metadataId, String url) {
		this.url =  url;
		this.cache =  true;
		this.cacheKey = String.format(KEY, metadataId);
	}
	
	
	
}
