/*
 * Holds a list of message groups and, on initialize, builds one set of every user id those groups
 * mention. initialize runs the base initialization first and then processGroups. processGroups
 * initializes each group before reading its participants, owner and users, so getUsers is empty
 * until initialize has run. The time to live is 300, and every instance is valid.
 */
package ar.com.lorvabex.xbox.api.model;

import kotlin.text.StringsKt;

import ar.com.lorvabex.xbox.api.db.entities.MessageGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessagesGroups extends DBEntity {

    private final ArrayList<MessageGroup> groups = new ArrayList<>();

    /**
     * Because this is a set, an id that appears as a participant in one group and as an owner in
     * another is stored once. initialize adds ids without clearing first, so a second call keeps
     * the ids already collected.
     */
    private final HashSet<Long> users = new HashSet<>();

    // Collects the user ids of participants, owner and members of every group.
    private void processGroups() {
        Collection participantIds;
        for (MessageGroup messageGroup : this.groups) {
            // Each group is initialized here, before its participants, owner and users are read.
            messageGroup.initialize();
            Collection collection = this.users;
            List<String> participants = messageGroup.getParticipants();
            if (participants != null) {
                Iterable iterable = participants;
                // Builds this group's numeric ids. For participants "123" and "x7", only 123 is
                // collected.
                Collection ids = new ArrayList();
                for (Object participant : iterable) {
                    Number id = StringsKt.toLongOrNull((String) participant);
                    // Participant strings for which StringsKt.toLongOrNull returns null are dropped, not added.
                    if (id != null) {
                        ids.add(id);
                    }
                }
                participantIds = ids;
            } else {
                // A null participants list contributes nothing instead of failing.
                participantIds = CollectionsKt.emptyList();
            }
            collection.addAll(participantIds);
            Number owner = StringsKt.toLongOrNull(messageGroup.getOwner());
            // The owner is added only when StringsKt.toLongOrNull returns a value for it.
            if (owner != null) {
                this.users.add(owner.longValue());
            }
            this.users.addAll(messageGroup.getUsers());
        }
    }

    public final ArrayList<MessageGroup> getGroups() {
        return this.groups;
    }

    /**
     * Stops at the first group whose isRead is false. An empty list returns false.
     */
    public final boolean getHasUnread() {
        ArrayList<MessageGroup> arrayList = this.groups;
        boolean hasUnread = false;
        if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
            Iterator<MessageGroup> iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (!iterator.next().isRead()) {
                    hasUnread = true;
                    break;
                }
            }
        }
        return hasUnread;
    }

    @Override
    public int getTimeToLive() {
        // Returns 300, unlike the group summary, empty entity and storage response, which return
        // Integer.MAX_VALUE.
        return 300;
    }

    public final HashSet<Long> getUsers() {
        return this.users;
    }

    @Override
    public void initialize() {
        super.initialize();
        processGroups();
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
