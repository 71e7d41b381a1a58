/*
 * API response whose callback_url, image_id and image_url JSON keys fill three fields through
 * Gson. Only the image id and the image URL have getters, and no setters are defined.
 */
package ar.com.lorvabex.xbox.api.model;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;

import com.google.gson.annotations.SerializedName;

public final class ProfileImage extends APIResponse {

    @SerializedName("callback_url")
    private String callbackUrl;

    @SerializedName("image_id")
    private String imageId;

    @SerializedName("image_url")
    private String imageUrl;

    public final String getImageId() {
        return this.imageId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
