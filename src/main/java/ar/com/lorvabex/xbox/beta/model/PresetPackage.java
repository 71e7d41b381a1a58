/*
 * Serializable entry naming a package id and a manifest URL, where equality and hashing ignore
 * case of the id and ignore the URL.
 */
package ar.com.lorvabex.xbox.beta.model;

import java.io.Serializable;

public class PresetPackage implements Serializable {
    private String stickerPackageId;
    private String manifestUrl;

    public PresetPackage(String stickerPackageId) {
        this.stickerPackageId = stickerPackageId;
    }

    public String getStickerPackageId() {
        return stickerPackageId;
    }

    public void setStickerPackageId(String stickerPackageId) {
        this.stickerPackageId = stickerPackageId;
    }

    public String getManifestUrl() {
        return manifestUrl;
    }

    public void setManifestUrl(String manifestUrl) {
        this.manifestUrl = manifestUrl;
    }

    /**
     * Folds each character to one case, then uses the 31-multiplier loop String.hashCode uses, so
     * ids equal ignoring case hash the same, as equals requires. Example "Ab": 31*97 + 98 = 3105.
     * A null id throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < stickerPackageId.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(stickerPackageId.charAt(i)));
        }
        return h;
    }

    /**
     * Compares ids ignoring case; the other object's id is dereferenced first, so a null id there
     * throws.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof PresetPackage) && ((PresetPackage) o).getStickerPackageId().equalsIgnoreCase(this.stickerPackageId);
    }
}
