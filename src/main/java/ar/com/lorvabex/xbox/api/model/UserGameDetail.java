/*
 * Serializable holder for descriptive game data: long and short descriptions, developer and
 * publisher names, a release date kept as text, and a list of genres. Each accessor only reads or
 * assigns its field, and every value is null until it is set.
 */
package ar.com.lorvabex.xbox.api.model;

import java.io.Serializable;
import java.util.List;

public final class UserGameDetail implements Serializable {
    private String description;
    private String developerName;
    private List<String> genres;
    private String publisherName;
    /**
     * Stored as a String, so no date parsing or format check happens here.
     */
    private String releaseDate;
    private String shortDescription;

    public final String getDescription() {
        return this.description;
    }

    public final String getDeveloperName() {
        return this.developerName;
    }

    /**
     * Returns the stored list itself, the same reference passed to setGenres, so changes made
     * through it show up in this object. Returns null when no genres have been set.
     */
    public final List<String> getGenres() {
        return this.genres;
    }

    public final String getPublisherName() {
        return this.publisherName;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public final void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
