/*
 * Models one chat message and derives readable data from it. initialize() parses the compose and
 * arrival times and then fills readableContent according to messagetype. Plain text is copied,
 * service and activity messages are decoded from JSON through the shared Gson, and attachments
 * only set the audio flag. Member-add and topic-update messages are parsed as XML into AddMember
 * or TopicUpdate. Sender and participant ids are taken from the text after the last colon of an
 * address string.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.XBOXApi;
import ar.com.lorvabex.xbox.api.util.DateHelper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UserMessage implements Serializable {

    public static final String SERVICE_MESSAGE = "xbox_service_message";
    public static final String ACTIVITY_TYPE = "Xbox/Activity";
    public static final String ATTACHMENT_TYPE = "Xbox/Attachment";
    public static final String THREAD_ADD_MEMBER_TYPE = "ThreadActivity/AddMember";
    public static final String THREAD_TOPIC_UPDATE_TYPE = "ThreadActivity/TopicUpdate";
    public static final String TEXT_TYPE = "Text";
    public static final String SERVICE_TYPE = "Xbox/Service";
    public static final String MESSAGE = "Message";
    /**
     * Set from composetime by initialize(); it is 0 when composetime is null.
     */
    long sentDate;
    long receivedDate;
    String id;
    String originalarrivaltime;
    String messagetype;
    String version;
    String composetime;
    String clientmessageid;
    String conversationLink;
    String content;
    String readableContent;
    String type;
    String from;
    ActivityContent activityContent;
    TopicUpdate topicUpdate;
    AddMember addMember;
    boolean audio;

    public void initialize() {
        if(composetime != null)
            sentDate = DateHelper.parse(composetime);
        if(originalarrivaltime != null)
            receivedDate = DateHelper.parse(originalarrivaltime);
        // readableContent is derived only here, so it stays null until initialize() has run.
        setReadableContent(XBOXApi.getGson());
    }

    private void setReadableContent(Gson gson) {
        // The type checks ignore case and are tried in this order. A messagetype matching none of
        // them leaves readableContent and audio untouched.
        if (TEXT_TYPE.equalsIgnoreCase(messagetype)) {
            readableContent = content;
        } else if (isServiceMessage()) {
            readableContent = gson.fromJson(content, MessageContent.class).getMessage();
        } else if (isActivityMessage()) {
            readableContent = gson.fromJson(content, MessageContent.class).getMessage();
        } else if (isAttachment()) {
            // An attachment whose decoded content has type 0 is flagged as audio; readableContent
            // is not set for attachments.
            MessageContent content = gson.fromJson(this.content, MessageContent.class);
            if (content.getType() == 0)
                audio = true;
        } else if (isAddMember()) {
            // Parse failures are printed and swallowed. addMember then stays null, because it is
            // assigned only after builder.parse succeeds.
            try { parseAddMember(content); } catch (ParserConfigurationException | IOException | SAXException e) { e.printStackTrace(); }
            readableContent = null;
        } else if (isTopicUpdate()) {
            try { parseTopicUpdate(content); } catch (ParserConfigurationException | IOException | SAXException e) { e.printStackTrace(); }
            readableContent = null;
        }
    }

    // Rejects DTDs and entity expansion where the parser supports it
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // Feature not supported by this parser
        }
        // Runs even when the feature above was rejected, so entity references are still left
        // unexpanded.
        factory.setExpandEntityReferences(false);
    }

    private void parseTopicUpdate(String src) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(factory);
        DocumentBuilder builder = factory.newDocumentBuilder();
        InputSource is = new InputSource(new StringReader(src));
        Document document = builder.parse(is);
        topicUpdate = new TopicUpdate();
        // Reads only the first topicupdate element, which must exist. Its direct children named
        // initiator and value (ignoring case) are copied, and other children are ignored.
        NodeList nodes = document.getElementsByTagName("topicupdate");
        for(int i = 0; i < nodes.item(0).getChildNodes().getLength(); i++) {
            Node node = nodes.item(0).getChildNodes().item(i);
            if(node.getNodeName().equalsIgnoreCase("initiator")) {
                topicUpdate.initiator = getXuid(node.getTextContent());
            } else if(node.getNodeName().equalsIgnoreCase("value"))
                topicUpdate.value = node.getTextContent();
        }
    }

    private void parseAddMember(String src) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(factory);
        DocumentBuilder builder = factory.newDocumentBuilder();
        InputSource is = new InputSource(new StringReader(src));
        Document document = builder.parse(is);
        addMember = new AddMember();
        NodeList nodes = document.getElementsByTagName("addmember");
        // Each target child adds one member id, so repeated targets are all kept in document
        // order; a later initiator overwrites an earlier one.
        for(int i = 0; i < nodes.item(0).getChildNodes().getLength(); i++) {
            Node node = nodes.item(0).getChildNodes().item(i);
            if(node.getNodeName().equalsIgnoreCase("initiator")) {
                addMember.initiator = getXuid(node.getTextContent());
            } else if(node.getNodeName().equalsIgnoreCase("target"))
                addMember.members.add(Long.valueOf(getXuid(node.getTextContent())));
        }
    }

    public String getReadableContent() {
        return readableContent;
    }

    public TopicUpdate getTopicUpdate() {
        return topicUpdate;
    }

    public AddMember getAddMember() {
        return addMember;
    }

    /**
     * from must be non-null; the private overload extracts the id from it.
     */
    public long getXuid() {
        return getXuid(from);
    }

    private long getXuid(String v) {
        // Keeps the text after the last colon, so "a:b:42" gives 42. A string without a colon is
        // used whole, and a non-numeric remainder leaves the result at 0.
        v = v.substring(v.lastIndexOf(":") + 1);
        long xuid = 0;
        try {
            xuid = Long.valueOf(v);
        } catch(NumberFormatException e) {}
        return xuid;
    }

    public String getUserFrom() {
        return getUserFrom(from);
    }

    private String getUserFrom(String user) {
        // Same suffix rule as getXuid but without parsing, so "a:b:name" gives "name".
        return user.substring(user.lastIndexOf(":") + 1);
    }

    public String getId() {
        return id;
    }

    public String getOriginalarrivaltime() {
        return originalarrivaltime;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public String getVersion() {
        return version;
    }

    public String getComposetime() {
        return composetime;
    }

    public String getClientmessageid() {
        return clientmessageid;
    }

    public String getConversationLink() {
        return conversationLink;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public long getSentDate() {
        return sentDate;
    }

    public long getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(long receivedDate) {
        this.receivedDate = receivedDate;
    }
    public boolean isActivityMessage() {
        return ACTIVITY_TYPE.equalsIgnoreCase(messagetype);
    }
    public boolean isServiceMessage() {
        return SERVICE_TYPE.equalsIgnoreCase(messagetype);
    }
    public boolean isAttachment() {
        return ATTACHMENT_TYPE.equalsIgnoreCase(messagetype);
    }

    public boolean isAddMember() {
        return THREAD_ADD_MEMBER_TYPE.equalsIgnoreCase(messagetype);
    }

    public boolean isTopicUpdate() {
        return THREAD_TOPIC_UPDATE_TYPE.equalsIgnoreCase(messagetype);
    }
    public boolean isAudio() {
        return audio;
    }

    public boolean isVideoMessage() {
        // activityContent must be non-null here, as it must in isScreenShotMessage and
        // isAchievement.
        return activityContent.isVideo();
    }
    public boolean isScreenShotMessage() {
        return activityContent.isScreenshot();
    }

    public boolean isAchievement() {
        return activityContent.isAchievement();
    }

    public ActivityContent getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(ActivityContent activityContent) {
        this.activityContent = activityContent;
    }

    public class AddMember implements Serializable {
        long initiator;
        ArrayList<Long> members = new ArrayList<>();
        public long getInitiator() {
            return initiator;
        }
        public ArrayList<Long> getMembers() {
            return members;
        }
    }

    public class TopicUpdate implements Serializable {
        long initiator;
        String value;
        public long getInitiator() {
            return initiator;
        }
        public String getValue() {
            return value;
        }
    }
}
