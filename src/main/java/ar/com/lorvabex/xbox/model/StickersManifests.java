/*
 * Wraps a list of StickersManifest entries as an API response; the list stays null until set.
 */
package ar.com.lorvabex.xbox.model;

import java.util.ArrayList;

public class StickersManifests extends APIResponse {

	private ArrayList<StickersManifest> stickerManifest;
	
	public ArrayList<StickersManifest> getStickerManifest() {
		return stickerManifest;
	}

	public void setStickerManifest(ArrayList<StickersManifest> stickerManifest) {
		this.stickerManifest = stickerManifest;
	}
	
}
