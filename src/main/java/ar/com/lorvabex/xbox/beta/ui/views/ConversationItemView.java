package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserConversation;
import ar.com.lorvabex.xbox.model.UserMessage;

import java.util.HashMap;
import java.util.Locale;

/**
 * One row of the conversation list: participant names, subject, sender label, last-message
 * preview, date and unread count. Child views are looked up once in initialize and refilled by
 * every setData call.
 */
public class ConversationItemView extends FrameLayout {

    private static final String MEMBER_SEPARATOR = ", ";
    private FlowLayout layoutUsers;
    private TextView txtBody;
    private TextView txtSubject;
    private TextView txtName;
    private TextView txtDate;
    private TextView txtUnread;
    private View imageMessage;

    public ConversationItemView(Context context) {
        super(context);

        initialize();
    }

    public ConversationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public ConversationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    protected void initialize() {
        inflate(getContext(), R.layout.view_conversation, this);

        layoutUsers = (FlowLayout) findViewById(R.id.layoutUsers);
        txtBody = (TextView) findViewById(R.id.txtBody);
        txtSubject = (TextView) findViewById(R.id.txtSubject);
        txtName = (TextView) findViewById(R.id.txtName);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtUnread = (TextView) findViewById(R.id.txtUnread);
        imageMessage = findViewById(R.id.image_message);

        // Stays hidden until setData finds that the last message is an activity message.
        imageMessage.setVisibility(GONE);

        txtDate.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
    }

    /**
     * Clears and rebuilds the participant row on each call, so the same view can be reused for
     * another conversation. The conversation's last message must be non-null; it is dereferenced
     * without a check.
     */
    public void setData(UserConversation conversation, HashMap<String, Profile> profileHashMap) {
        layoutUsers.removeAllViews();

        int remainingUsers = conversation.getUsers().size();
        int max = 4;
        // Number of users folded into the "more" view, e.g. 6 users gives 2. Zero or less means no
        // "more" view is added.
        int remaining = remainingUsers - max;

        int count = 0;
        for (String gamerTag : conversation.getUsers()) {
            // Users missing from the map get no name view but still advance count, so fewer than
            // four names may appear before the "more" view.
            Profile userProfile = profileHashMap.get(gamerTag);

            UserNameView usernameView = new UserNameView(getContext());
            if (userProfile != null) {
                usernameView.setData(userProfile);

                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ResourcesHelper.scale(4.0F), ResourcesHelper.scale(4.0F));

                layoutUsers.addView(usernameView, params);
            }

            // Show at most four users, then a "more" indicator for the rest
            if (count == max - 1 && remaining > 0) {
                MoreView moreView = new MoreView(getContext());
                moreView.setData(remaining);

                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ResourcesHelper.scale(4.0F), ResourcesHelper.scale(4.0F));

                layoutUsers.addView(moreView, params);
                break;
            }

            count++;
        }

        // SET SUBJECT
        if (conversation.getThreadProperties() != null
            && conversation.getThreadProperties().getTopic() != null) {
            txtSubject.setVisibility(VISIBLE);
            txtSubject.setText(conversation.getThreadProperties().getTopic());
        }
        else {
            txtSubject.setVisibility(GONE);
        }

        // SET NAME
        txtName.setVisibility(VISIBLE);
        // Only service conversations show the name label; all others hide it.
        if (conversation.isServiceMessage()) {
            txtName.setText(R.string.xbox_service_message);
        }
        else {
            txtName.setVisibility(GONE);
        }

        // SET LAST DATE
        txtDate.setText(DateHelper.getReceived((conversation.getLastMessageDate())));

        // SET BODY
        txtBody.setVisibility(VISIBLE);
        // Order matters: topic and member changes take priority over text content, and the audio
        // label is used only when there is no readable text. Anything else hides the body.
        if (conversation.getLastMessage().isTopicUpdate()
            && conversation.getLastMessage().getTopicUpdate() != null) {
            setBodyAsTopicUpdate(conversation.getLastMessage(), profileHashMap);
        }
        else if (conversation.getLastMessage().isAddMember()
                 && conversation.getLastMessage().getAddMember() != null) {
            setBodyAsAddMember(conversation.getLastMessage(), profileHashMap);
        }
        else if (!TextUtils.isEmpty(conversation.getLastMessage().getReadableContent())) {
            txtBody.setText(conversation.getLastMessage().getReadableContent());
        }
        else {
            if (conversation.getLastMessage().isAudio()) {
                txtBody.setText(R.string.user_xbox_for_message_audio);
            }
            else {
                txtBody.setVisibility(GONE);
            }
        }

        if (conversation.getLastMessage().isActivityMessage()) {
            imageMessage.setVisibility(VISIBLE);
        }
        else {
            imageMessage.setVisibility(GONE);
        }

        txtSubject.setTypeface(XBOXApplication.Fonts.ROBOTO_MEDIUM);
        txtName.setTypeface(XBOXApplication.Fonts.ROBOTO_MEDIUM);

        // Unread conversations get an italic preview and a count label; read ones get a regular
        // preview and no label.
        if (conversation.getUnread() > 0) {
            txtUnread.setVisibility(VISIBLE);
            txtUnread.setText(ResourcesHelper.getString(R.plurals.messages_unread, conversation.getUnread()));
            txtBody.setTypeface(XBOXApplication.Fonts.ROBOTO_REGULAR, Typeface.ITALIC);
        }
        else {
            txtBody.setTypeface(XBOXApplication.Fonts.ROBOTO_REGULAR);
            txtUnread.setVisibility(GONE);
        }
    }

    private void setBodyAsAddMember(UserMessage message, HashMap<String, Profile> profileHashMap) {
        // Ids are looked up by their decimal string, so the map must also hold profiles under that
        // key. A missing profile leaves the initiator empty.
        Profile userProfile = profileHashMap.get(String.valueOf(message.getAddMember().getInitiator()));
        String initiator = "";
        if (userProfile != null) {
            initiator = userProfile.getRealName();
            if (TextUtils.isEmpty(initiator)) {
                initiator = userProfile.getGamerTag();
            }
        }

        StringBuilder members = new StringBuilder();
        // Each known member is appended with a leading separator and unknown ids are skipped, e.g.
        // two names give ", X1, X2".
        for (Long member : message.getAddMember().getMembers()) {
            Profile memberProfile = profileHashMap.get(String.valueOf(member));

            if (memberProfile != null) {
                if (TextUtils.isEmpty(memberProfile.getRealName())) {
                    members.append(MEMBER_SEPARATOR).append(memberProfile.getGamerTag());
                }
                else {
                    members.append(MEMBER_SEPARATOR).append(memberProfile.getRealName());
                }
            }
        }

        String memberList = members.toString();
        if (memberList.length() > 0) {
            // Drops the leading separator, so ", X1, X2" becomes "X1, X2". An empty list stays
            // empty.
            memberList = memberList.substring(MEMBER_SEPARATOR.length());
        }

        // The string resource takes the initiator and the member list, in that order, as its two
        // arguments.
        txtBody.setText(Html.fromHtml(String.format(Locale.US, getContext().getString(R.string.message_add_member), initiator, memberList)));
        txtBody.setGravity(Gravity.CENTER);
    }

    private void setBodyAsTopicUpdate(UserMessage message, HashMap<String, Profile> profileHashMap) {
        Profile userProfile = profileHashMap.get(String.valueOf(message.getTopicUpdate().getInitiator()));
        String initiator = "";
        if (userProfile != null) {
            initiator = userProfile.getRealName();
            if (TextUtils.isEmpty(initiator)) {
                initiator = userProfile.getGamerTag();
            }
        }

        txtBody.setText(Html.fromHtml(String.format(Locale.US, getContext().getString(R.string.message_topic_update), initiator, message.getTopicUpdate().getValue())));
        txtBody.setGravity(Gravity.CENTER);
    }
}
