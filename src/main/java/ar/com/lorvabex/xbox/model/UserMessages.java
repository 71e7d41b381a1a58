/*
 * Holds a list of messages, initializes each one, and counts those received after a given time.
 */
package ar.com.lorvabex.xbox.model;

import java.util.ArrayList;

public class UserMessages extends APIResponse {

    ArrayList<UserMessage> messages;

    public ArrayList<UserMessage> getMessages() {
        return messages;
    }

    @Override
    public void initialize() {
        super.initialize();
        // messages must be non-null here, unlike getLastMessage, which checks for null.
        for(UserMessage message : messages)
            message.initialize();
    }

    public int getUnread(long lastRead) {
        int total = 0;
        for (UserMessage message : messages) {
            // The comparison is strict: with lastRead 1000, a message received at 1000 is not
            // counted, while one at 1001 is.
            total = (message.getReceivedDate() > lastRead) ? total+1 : total;
        }
        return total;
    }

    public int size() {
        return messages.size();
    }

    public UserMessage getLastMessage() {
        // Returns the element at index 0, or null when the list is null or empty.
        return (messages != null && messages.size() > 0) ? messages.get(0) : null;
    }
}
