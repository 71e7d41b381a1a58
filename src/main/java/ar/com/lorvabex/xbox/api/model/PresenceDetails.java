/*
 * Presence record mapped by Gson. Each field takes the JSON key named in its SerializedName, so
 * keys such as Device or IsGame fill device and isGame. Alongside the text fields, three flags
 * record broadcasting, whether the title is a game, and primary status. The flags are read through
 * is-prefixed getters and written through setters without that prefix. Every accessor only reads
 * or assigns its field.
 */
package ar.com.lorvabex.xbox.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable presence record. The strings stay null and the flags stay false until set. Each
 * field's SerializedName value is separate from the Java name, so renaming a field leaves that value
 * unchanged.
 */
public final class PresenceDetails implements Serializable {



    @SerializedName("Device")
    private String device;

    /**
     * Gson fills the three boolean fields from JSON true or false values under IsBroadcasting,
     * IsGame and IsPrimary.
     */
    @SerializedName("IsBroadcasting")
    private boolean isBroadcasting;

    @SerializedName("IsGame")
    private boolean isGame;

    @SerializedName("IsPrimary")
    private boolean isPrimary;
    @SerializedName("TitleId")
    private String titleId;
    /**
     * presenceText and richPresenceText are stored separately, and no accessor falls back from one
     * to the other.
     */
    @SerializedName("PresenceText")
    private String presenceText;
    @SerializedName("TitleType")
    private String titleType;
    @SerializedName("RichPresenceText")
    private String richPresenceText;


    /**
     * The SerializedName value is spelled GameplayType with a lowercase p, unlike the field and its
     * accessors.
     */
    @SerializedName("GameplayType")
    private String gamePlayType;

    @SerializedName("State")
    private String state;

    public final String getDevice() {
        return this.device;
    }

    /**
     * Returns the field that Gson fills from the GameplayType key.
     */
    public final String getGamePlayType() {
        return this.gamePlayType;
    }

    public final String getPresenceText() {
        return this.presenceText;
    }

    public final String getRichPresenceText() {
        return this.richPresenceText;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTitleId() {
        return this.titleId;
    }

    public final String getTitleType() {
        return this.titleType;
    }

    public final boolean isBroadcasting() {
        return this.isBroadcasting;
    }

    public final boolean isGame() {
        return this.isGame;
    }

    public final boolean isPrimary() {
        return this.isPrimary;
    }

    /**
     * Assigns isBroadcasting. setGame and setPrimary follow the same pattern, dropping the is
     * prefix from the field name.
     */
    public final void setBroadcasting(boolean isBroadcasting) {
        this.isBroadcasting = isBroadcasting;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setGame(boolean isGame) {
        this.isGame = isGame;
    }

    public final void setGamePlayType(String gamePlayType) {
        this.gamePlayType = gamePlayType;
    }

    public final void setPresenceText(String presenceText) {
        this.presenceText = presenceText;
    }

    public final void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public final void setRichPresenceText(String richPresenceText) {
        this.richPresenceText = richPresenceText;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public final void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
