/*
 * Models one chat conversation summary together with its loaded messages and the set of
 * participant ids found in them. initialize parses the last received time and initializes the last
 * message. setMessages scans the messages for sender and added-member ids before storing them.
 * getLastMessageDate and isOld compare the summary's last message with that data, and unread and
 * lastRead serve UserConversations.markAsRead.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.Serializable;
import java.util.HashSet;

public class UserConversation implements Serializable {
  public static final  String          SERVICE_MESSAGE = "28:xbox_service_message";
  public static final  String          CONVERSATION    = "Conversation";
  String               id;
  String               type;
  long                 version;
  Properties properties;
  UserMessage lastMessage;
  /**
   * Text kept apart from userMessages; setMessages does not change it, and getMessages returns
   * this text.
   */
  String               messages;
  ThreadProperties threadProperties;
  long                 lastMessageDate;
  String               targetLink;
  /**
   * Ids as decimal text; setMessages only adds to it, so repeated ids are stored once.
   */
  HashSet<String>      users           = new HashSet<String>();
  UserMessages userMessages;
  private              int             unread;
  private              long            lastRead;

  public UserConversation() {
  }

  public void initialize() {
    if (properties != null && properties.getLastimreceivedtime() != null) {
      lastMessageDate = DateHelper.parse(properties.getLastimreceivedtime());
    }
    if (lastMessage != null)
      lastMessage.initialize();
  }

  public ThreadProperties getThreadProperties() {
    return threadProperties;
  }

  public long getLastMessageDate() {
    // Prefers the last message's received time and falls back to the time parsed in initialize
    // when that is 0.
    return (lastMessage != null && lastMessage.getReceivedDate() != 0) ? lastMessage.getReceivedDate() : lastMessageDate;
  }

  /**
   * True when the summary's last message, the loaded messages or their last message is missing, or
   * when the two ids differ ignoring case. False only when both exist and match.
   */
  public boolean isOld() {
    return lastMessage == null
           || userMessages == null
           || userMessages.getLastMessage() == null
           || !lastMessage.getId().equalsIgnoreCase(userMessages.getLastMessage().getId());
  }

  public String getTargetLink() {
    return targetLink;
  }

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public long getVersion() {
    return version;
  }

  public Properties getProperties() {
    return properties;
  }

  public UserMessage getLastMessage() {
    return lastMessage;
  }

  public void setLastMessage(UserMessage lastMessage) {
    this.lastMessage = lastMessage;
  }

  public String getMessages() {
    return messages;
  }

  public void setMessages(UserMessages messages) {
    // messages must be non-null. Ids of 0 are skipped and each id is added as decimal text, e.g.
    // xuid 123 becomes "123".
    if (messages.getMessages() != null) {
      for (UserMessage m : messages.getMessages()) {
        long xuid = m.getXuid();
        if (xuid != 0) {
          users.add(String.valueOf(xuid));
        }
        // Join entries add each nonzero member id they carry, so participants who never posted are
        // also included.
        if (m.isAddMember() && m.getAddMember() != null) {
          for (Long member : m.getAddMember().getMembers()) {
            if (member != 0) {
              users.add(String.valueOf(member));
            }
          }
        }
      }
    }
    // Stored after scanning; setUserMessages stores the messages without collecting ids.
    this.userMessages = messages;
  }

  public UserMessages getUserMessages() {
    return userMessages;
  }

  public HashSet<String> getUsers() {
    return users;
  }

  public void setUserMessages(UserMessages userMessages) {
    this.userMessages = userMessages;
  }

  public void setUsers(HashSet<String> users) {
    this.users = users;
  }

  public boolean isServiceMessage() {
    return SERVICE_MESSAGE.equalsIgnoreCase(id);
  }

  public void setUnread(int unread) {
    this.unread = unread;
  }

  public int getUnread() {
    return unread;
  }

  public long getLastRead() {
    return lastRead;
  }

  public void setLastRead(long lastRead) {
    this.lastRead = lastRead;
  }

  public class Properties implements Serializable {
    String lastimreceivedtime;
    String consumptionhorizon;

    public String getLastimreceivedtime() {
      return lastimreceivedtime;
    }

    public String getConsumptionhorizon() {
      return consumptionhorizon;
    }
  }

  public class ThreadProperties implements Serializable {
    String lastjoinat;
    String topic;
    String version;

    public String getLastjoinat() {
      return lastjoinat;
    }

    public String getTopic() {
      return topic;
    }

    public String getVersion() {
      return version;
    }
  }

}
