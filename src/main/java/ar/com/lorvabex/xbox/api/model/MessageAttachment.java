/*
 * Serializable description of an image attached to a message: its URL, MIME type, pixel size,
 * prompt fields and flags marking how it was produced. The Firestore Exclude marks keep
 * getEditable and the three type checks out of Firestore's mapping of the getters. The type checks
 * compare the stored MIME string with fixed image types, ignoring case, and change no state.
 */
package ar.com.lorvabex.xbox.api.model;

import kotlin.text.StringsKt;

import com.google.firebase.firestore.Exclude;

import java.io.Serializable;

public final class MessageAttachment implements Serializable {
    /**
     * Starts true while every other flag starts false, so a new attachment is editable until
     * setEditable(false) is called.
     */
    private boolean editable = true;
    private boolean dalle;
    private boolean giphy;
    private int height;
    private String imageUrl;
    private boolean local;
    private String mime;
    private String prompt;
    private String promptId;
    private boolean sticker;
    private int width;

    public final boolean getDalle() {
        return this.dalle;
    }

    /**
     * Excluded from Firestore, so this getter does not produce a stored editable property.
     */
    @Exclude
    public final boolean getEditable() {
        return this.editable;
    }

    public final boolean getGiphy() {
        return this.giphy;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean getLocal() {
        return this.local;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    public final String getPromptId() {
        return this.promptId;
    }

    public final boolean getSticker() {
        return this.sticker;
    }

    public final int getWidth() {
        return this.width;
    }

    @Exclude
    public final boolean isGIF() {
        // The match ignores case, so "IMAGE/GIF" counts. StringsKt.equals treats a null mime as
        // unequal to the non-null literal, so it returns false rather than throwing.
        return StringsKt.equals("image/gif", this.mime, true);
    }

    @Exclude
    public final boolean isJPG() {
        // Only "image/jpeg" matches, ignoring case; a value such as "image/jpg" returns false.
        return StringsKt.equals("image/jpeg", this.mime, true);
    }

    @Exclude
    public final boolean isPNG() {
        return StringsKt.equals("image/png", this.mime, true);
    }

    public final void setDalle(boolean dalle) {
        this.dalle = dalle;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void setGiphy(boolean giphy) {
        this.giphy = giphy;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLocal(boolean local) {
        this.local = local;
    }

    public final void setMime(String mime) {
        this.mime = mime;
    }

    public final void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public final void setPromptId(String promptId) {
        this.promptId = promptId;
    }

    public final void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
