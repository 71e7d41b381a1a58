/*
 * Mutable serializable holder for a link's display text, target address, link type and title. Each
 * value is filled through its setter and stays null until then.
 */
package ar.com.lorvabex.xbox.api.model;

import java.io.Serializable;

public class ActivityContenPostDetails implements Serializable {

	@SuppressWarnings("unused")
    private static final String YOUTUBE = "Youtube";

    private String displayLink;
	private String link;
	private String linkType;
	private String title;

	public String getDisplayLink() {
		return displayLink;
	}

	public String getLink() {
		return link;
	}

	public String getLinkType() {
		return linkType;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Compares linkType with the literal "Youtube" ignoring case, so "YOUTUBE" or "youtube" also
	 * match. A null linkType gives false because equalsIgnoreCase returns false for a null
	 * argument.
	 */
	public boolean isYouTube() {
        return "Youtube".equalsIgnoreCase(linkType);
    }

	public void setDisplayLink(String displayLink) {
		this.displayLink = displayLink;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
