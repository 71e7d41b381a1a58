package ar.com.lorvabex.xbox.api.model;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;

import e8.c_2;

public final class ProfileImage extends APIResponse {

    /**
     * callbackUrl has no getter or setter. Only imageId and imageUrl can be read from here.
     */
    @c_2("callback_url")
    private String callbackUrl;

    @c_2("image_id")
    private String imageId;

    @c_2("image_url")
    private String imageUrl;

    public final String getImageId() {
        return this.imageId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
