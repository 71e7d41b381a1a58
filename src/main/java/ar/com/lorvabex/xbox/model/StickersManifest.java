/*
 * Holds one sticker pack's description: a custom flag kept as text, the pack's type, id, metadata
 * and thumbnail addresses, and its images grouped by size. Each size entry is a StickerPackage
 * that offers the images two ways: as one archive with a SHA-1 text, and as a list of individual
 * addresses. The nested types are inner (non-static) classes, so each instance is tied to an
 * enclosing object of the class around it.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StickersManifest extends APIResponse {
	
	private String			custom;
	private String			type;
	private String			stickerPackageId;
	private String			metadataUrl;
	private String			thumbnailUrl;
	private StickerPackageSize stickerImagesBySize;
	
	
	/**
	 * True only when custom is "1"; null, "0", "true" or any other text gives false.
	 */
	public boolean isCustom() {
		return "1".equalsIgnoreCase(custom);
	}
	public void setCustom(String custom) {
		this.custom = custom;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStickerPackageId() {
		return stickerPackageId;
	}
	public void setStickerPackageId(String stickerPackageId) {
		this.stickerPackageId = stickerPackageId;
	}
	public String getMetadataUrl() {
		return metadataUrl;
	}
	public void setMetadataUrl(String metadataUrl) {
		this.metadataUrl = metadataUrl;
	}
	public String getThumbnailUrl() {
		return thumbnailUrl;
	}
	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}
	
	
	public StickerPackageSize getStickerImagesBySize() {
		return stickerImagesBySize;
	}
	public void setStickerImagesBySize(StickerPackageSize stickerImagesBySize) {
		this.stickerImagesBySize = stickerImagesBySize;
	}
	
	/**
	 * Exactly two sizes, 278x240 and 139x120, each with its own package; either stays null until
	 * set.
	 */
	public class StickerPackageSize implements Serializable {
		private StickerPackage size278x240;
		private StickerPackage size139x120;
		
		public StickerPackage getSize278x240() {
			return size278x240;
		}
		public void setSize278x240(StickerPackage size278x240) {
			this.size278x240 = size278x240;
		}
		public StickerPackage getSize139x120() {
			return size139x120;
		}
		public void setSize139x120(StickerPackage size139x120) {
			this.size139x120 = size139x120;
		}	
	}

	public class StickerPackage implements Serializable {
		private StickerZip zip;
		private ArrayList<String> urls;
		public StickerZip getZip() {
			return zip;
		}
		public void setZip(StickerZip zip) {
			this.zip = zip;
		}
		public ArrayList<String> getUrls() {
			return urls;
		}
		public void setUrls(ArrayList<String> urls) {
			this.urls = urls;
		}
		
		
		/**
		 * Pairs the archive address with its SHA-1 text; no code here computes or checks the
		 * checksum.
		 */
		public class StickerZip implements Serializable {
			private String url;
			private String sha1sum;
			
			public String getUrl() {
				return url;
			}
			public void setUrl(String url) {
				this.url = url;
			}
			public String getSha1sum() {
				return sha1sum;
			}
			public void setSha1sum(String sha1sum) {
				this.sha1sum = sha1sum;
			}
		}
	 }
	
}
