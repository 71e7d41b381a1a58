/*
 * Holds the conversation list of one response, a map from user id to Profile, and a total unread
 * count; the response is cached for 60 seconds. initialize initializes each conversation, and
 * markAsRead rebuilds the total from the conversations' own counts.
 */
package ar.com.lorvabex.xbox.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class UserConversations extends APIResponse {
  public static final int                  TTL = 60;
  ArrayList<UserConversation> conversations;
  /**
   * Ids added by addUsers map to null until a profile is put for them.
   */
  HashMap<String, Profile>    users           = new HashMap<String, Profile>();
  private             int                     unread;

  public UserConversations() {
  }

  public void initialize() {
    super.initialize();
    if (conversations != null) {
      for (UserConversation conversation : conversations) {
        conversation.initialize();
      }
    }
  }

  @Override public long getCacheTimeSeconds() {
    return TTL;
  }

  public ArrayList<UserConversation> getConversations() {
    return conversations;
  }

  public void setConversations(ArrayList<UserConversation> conversations) {
    this.conversations = conversations;
  }

  public HashMap<String, Profile> getUsers() {
    return users;
  }

  public void setUsers(HashMap<String, Profile> users) {
    this.users = users;
  }

  /**
   * Matches ids ignoring case and returns the first match, or null when there is none or the list
   * is null; id must be non-null.
   */
  public UserConversation getConversation(String id) {
    if (conversations != null) {
      for (UserConversation conversation : conversations) {
        if (conversation != null && id.equalsIgnoreCase(conversation.getId())) {
          return conversation;
        }
      }
    }
    return null;
  }

  /**
   * Adds only missing ids, so an existing profile is never replaced by null.
   */
  public void addUsers(HashSet<String> users) {
    System.out.println("--------------> CURRENT USERS "+this.users+" ---> ADDING "+users);

    for (String userId : users) {
      if (!this.users.containsKey(userId)) {
        this.users.put(userId, null);
      }
    }
  }

  public void setUnread(int unread) {
    this.unread = unread;
  }

  public int getUnread() {
    return unread;
  }

  /**
   * conversations and their ids must be non-null. Each matching conversation gets unread 0 and the
   * current time as lastRead, then the total is summed over all conversations, e.g. counts 2 and 3
   * with the first marked give 3.
   */
  public void markAsRead(String conversationId) {
    unread = 0;
    for (UserConversation c : conversations) {
      if (c.getId().equalsIgnoreCase(conversationId)) {
        c.setUnread(0);
        c.setLastRead(System.currentTimeMillis());
      }
      unread += c.getUnread();
    }
  }

}
