/*
 * Wraps a list of stickers manifests in a new StickersManifests object to be saved under the same
 * "stickerManifests" key the read arguments use, with caching off.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.StickersManifest;
import ar.com.lorvabex.xbox.model.StickersManifests;

import java.util.ArrayList;

public class StickersManifestsSaveArguments extends ServiceArguments {

	public static final String KEY = "stickerManifests";

	private final StickersManifests manifests;

	public StickersManifestsSaveArguments(ArrayList<StickersManifest> manifests) {
		// The wrapper is created before the list is set on it below.
		this.manifests = new StickersManifests();
		this.cache =  false;
		this.cacheKey = KEY;
		this.manifests.setStickerManifest(manifests);
	}
	
	public StickersManifests getStickerManifests() {
		return manifests;
	}
}
