/*
 * Carries the URL for one stickers manifest, with caching off and a key built from the manifest
 * id.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

public class StickersManifestArguments extends ServiceArguments {

	private final String url;
	private static final String KEY = "stickerManifest%1$s";
	
	public StickersManifestArguments(String manifestId, String url) {
		this.cache =  false;
		// Id "a1" gives "stickerManifesta1".
		this.cacheKey = String.format(KEY, manifestId);
		this.url = url;
	}
	
	public String getUrl() {
		return url;
	}
}
