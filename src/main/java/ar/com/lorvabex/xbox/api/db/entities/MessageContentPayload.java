/*
 * Serializable wrapper around a single content object, which stays null until setContent is
 * called.
 */
package ar.com.lorvabex.xbox.api.db.entities;

import java.io.Serializable;

public final class MessageContentPayload implements Serializable {
    private MessageContentPayloadContent content;

    public final MessageContentPayloadContent getContent() {
        return content;
    }

    public final void setContent(MessageContentPayloadContent content) {
        this.content = content;
    }
}
