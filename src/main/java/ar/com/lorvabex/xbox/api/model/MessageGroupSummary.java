/*
 * Wraps one MessageGroup. initialize runs the base initialization, then initializes the group and
 * records each of the group's user ids as a key with a null value in users. getUsers stays empty
 * until initialize has run. The entry is valid only when the group id is non-empty.
 */
package ar.com.lorvabex.xbox.api.model;

import ar.com.lorvabex.xbox.api.db.entities.MessageGroup;

import androidx.collection.ArrayMap;

public final class MessageGroupSummary extends DBEntity {

    private final MessageGroup messageGroup = new MessageGroup();

    private final ArrayMap users = new ArrayMap();

    private void processGroup() {
        this.messageGroup.initialize();
        for (Number user : this.messageGroup.getUsers()) {
            // Keys are boxed Long ids, so a repeated id becomes a single key.
            this.users.put(user.longValue(), null);
        }
    }

    public final MessageGroup getMessageGroup() {
        return this.messageGroup;
    }

    @Override
    public int getTimeToLive() {
        return Integer.MAX_VALUE;
    }

    public final ArrayMap getUsers() {
        return this.users;
    }

    @Override
    public void initialize() {
        super.initialize();
        processGroup();
    }

    @Override
    public boolean isValid() {
        return this.messageGroup.getGroupId().length() > 0;
    }
}
