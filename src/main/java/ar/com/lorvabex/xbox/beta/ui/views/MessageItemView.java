/*
 * Renders one chat message: setData picks the body from a topic update, an added-member notice,
 * readable content or an audio label, shows an activity attachment with optional achievement
 * lines, and fills the sender's name and avatar. Sender and initiator profiles are looked up in
 * the caller's map, keyed by the decimal string of each xuid. The sender's avatar goes in avatarMe
 * when their xuid matches the one stored by PreferencesHelper, and in avatar otherwise. Tapping
 * the attachment reports the attachment view and contentUrl to the OnMessageListener set through
 * setOnMessageListener. setData resets each view's visibility before filling it, so one instance
 * can be bound to message after message.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.RoundImageTransformation;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserMessage;

import com.b.a.e.b.b_2;
import com.b.a.g_2;
import com.b.a.i.b.j;
import com.b.a.i.f;

import java.util.HashMap;
import java.util.Locale;

/**
 * Implements f<String, Bitmap> so that this view can be passed into the g_2 chain that fills the
 * attachment, which gives it the onException and onResourceReady methods below.
 */
public class MessageItemView extends FrameLayout implements View.OnClickListener, f<String, Bitmap> {
    private static final String MEMBER_SEPARATOR = ", ";
    private TextView txtBody;
    private ImageView avatar;
    private ImageView avatarMe;
    private TextView txtDate;
    private TextView activityName;
    private ImageView attachment;
    private TextView achievementName;
    private TextView achievementScore;
    private TextView name;
    private TextView txtGamerTag;
    private View achievementLayout;
    private boolean isMe;
    private View imageLayout;
    private View placeholder;
    private OnMessageListener listener;
    private String contentUrl;
    private String imageUrl;
    /**
     * Pixel width and height of the sender avatar, read from the avatar_medium_size dimension;
     * field initializers run after the FrameLayout constructor, so getResources is already usable
     * here.
     */
    private int size = getResources().getDimensionPixelSize(R.dimen.avatar_medium_size);

    public MessageItemView(Context context) {
        super(context);

        initialize();
    }

    protected void initialize() {
        inflate(getContext(), R.layout.view_message, this);

        txtBody = (TextView) findViewById(R.id.txtBody);
        txtDate = (TextView) findViewById(R.id.txtDate);
        activityName = (TextView) findViewById(R.id.txtActivityName);
        avatar = (ImageView) findViewById(R.id.imgAvatar);
        avatarMe = (ImageView) findViewById(R.id.imgAvatarMe);
        attachment = (ImageView) findViewById(R.id.image_attachment);
        achievementLayout = findViewById(R.id.achievement_layout);
        achievementLayout.setVisibility(GONE);
        achievementName = (TextView) findViewById(R.id.txtAchievementName);
        achievementScore = (TextView) findViewById(R.id.txtAchievementScore);
        name = (TextView) findViewById(R.id.txtName);
        txtGamerTag = (TextView) findViewById(R.id.txtGamerTag);
        imageLayout = findViewById(R.id.image_layout);
        imageLayout.setVisibility(GONE);
        placeholder = findViewById(R.id.placeholder);
        placeholder.setVisibility(GONE);

        txtDate.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
        name.setTypeface(XBOXApplication.Fonts.ROBOTO_MEDIUM);
        txtGamerTag.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
    }

    public void setData(UserMessage message, HashMap<String, Profile> profiles) {
        // The click listener is set on every bind; onClick acts only for the attachment id and
        // only when a listener is registered.
        attachment.setOnClickListener(this);

        // The sender is found under String.valueOf(getXuid()), so xuid 2533 is looked up as key
        // "2533"; a null result is handled below by hiding the gamer tag.
        Profile profile = profiles.get(String.valueOf(message.getXuid()));
        // imageUrl is cleared so that a message without activity content leaves it null and skips
        // the transition name below.
        imageUrl = null;
        // Gravity and visibility are reset because the topic-update and add-member branches center
        // the text and the empty branch hides it.
        txtBody.setGravity(Gravity.START);
        txtBody.setVisibility(VISIBLE);
        // The flag and the payload must both be present; a flag without its payload falls through
        // to the readable content check.
        if (message.isTopicUpdate() && message.getTopicUpdate() != null) {
            setBodyAsTopicUpdate(message, profiles);
        } else if (message.isAddMember() && message.getAddMember() != null) {
            setBodyAsAddMember(message, profiles);
        } else if (!TextUtils.isEmpty(message.getReadableContent())) {
            txtBody.setText(message.getReadableContent());
        } else {
            // With no readable text, only audio messages keep a body, and it shows a fixed label.
            if (message.isAudio()) {
                txtBody.setText(R.string.user_xbox_for_message_audio);
            } else {
                txtBody.setVisibility(GONE);
            }
        }

        // Only activity messages show the attachment. The placeholder shown here is hidden again
        // in onResourceReady. Only an achievement shows the achievement lines.
        achievementLayout.setVisibility(GONE);
        if (message.isActivityMessage()) {
            if (message.getActivityContent() != null) {
                imageLayout.setVisibility(VISIBLE);
                placeholder.setVisibility(VISIBLE);
                // The attachment shows the small image, while contentUrl keeps the large image or
                // video URL that a tap reports.
                imageUrl = message.getActivityContent().getSmallImage();
                activityName.setText(message.getActivityContent().getTitle());
                if (message.getActivityContent().isAchievement()) {
                    contentUrl = message.getActivityContent().getLargeImage();
                    achievementLayout.setVisibility(VISIBLE);
                    achievementScore.setText(String.valueOf(message.getActivityContent().getAchievementScore()));
                    achievementName.setText(message.getActivityContent().getAchievementName());
                } else if (message.getActivityContent().isVideo()) {
                    contentUrl = message.getActivityContent().getVideoUrl();
                } else if (message.getActivityContent().isScreenshot()) {
                    contentUrl = message.getActivityContent().getLargeImage();
                } else {
                    achievementLayout.setVisibility(GONE);
                }
                g_2
                        .i(getContext())
                        .i(imageUrl)
                        .dv()
                        .dk()
                        .a(b_2.ALL)
                        .a(this)
                        .a(attachment);
            }
        } else {
            imageLayout.setVisibility(GONE);
            // Clearing the drawable stops a previous activity image from staying in the hidden
            // attachment.
            attachment.setImageDrawable(null);
        }
        // setTransitionName exists only from API 21, and the image URL is used as the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && imageUrl != null) {
            attachment.setTransitionName(imageUrl);
        }
        txtDate.setText(DateHelper.getReceived(message.getReceivedDate()));
        avatar.setVisibility(GONE);
        avatarMe.setVisibility(GONE);
        if (profile == null) {
            txtGamerTag.setVisibility(GONE);
            // With no profile, only service messages keep a name line, showing a fixed label; the
            // name is hidden for all others.
            if (message.isServiceMessage()) {
                name.setText(R.string.xbox_service_message);
            } else {
                name.setVisibility(GONE);
            }
        } else {
            // Both avatar views were hidden just above, so only the one chosen by isMe becomes
            // visible again.
            isMe = profile.getUserXuid() == PreferencesHelper.getUserXuid();
            if (isMe) {
                setUserData(profile, avatarMe);
            } else {
                setUserData(profile, avatar);
            }
        }
    }

    /**
     * Builds the "initiator added members" text: each name is the real name or, if that is empty,
     * the gamer tag, and members without a profile are skipped. The initiator stays an empty
     * string when its profile is missing. The formatted string is parsed as HTML before display.
     */
    private void setBodyAsAddMember(UserMessage message, HashMap<String, Profile> profiles) {
        Profile profile;

        String initiator = "";
        profile = profiles.get(String.valueOf(message.getAddMember().getInitiator()));
        if (profile != null) {
            initiator = profile.getRealName();
            if (TextUtils.isEmpty(initiator)) {
                initiator = profile.getGamerTag();
            }
        }

        StringBuilder membersBuilder = new StringBuilder();
        for (Long memberXuid : message.getAddMember().getMembers()) {
            profile = profiles.get(String.valueOf(memberXuid));
            if (profile != null) {
                if (TextUtils.isEmpty(profile.getRealName())) {
                    membersBuilder
                            .append(MEMBER_SEPARATOR)
                            .append(profile.getGamerTag());
                } else {
                    membersBuilder
                            .append(MEMBER_SEPARATOR)
                            .append(profile.getRealName());
                }
            }
        }

        // Every name is prefixed with the separator, so the leading one is cut off: members "Ann"
        // and "Bob" build ", Ann, Bob", and substring(2) leaves "Ann, Bob". With no names found
        // the string stays empty.
        String members = membersBuilder.toString();
        if (members.length() > 0) {
            members = members.substring(MEMBER_SEPARATOR.length());
        }
        txtBody.setText(
                Html.fromHtml(
                        String.format(Locale.US, getContext().getString(R.string.message_add_member), initiator, members)));
        txtBody.setGravity(Gravity.CENTER);
    }

    /**
     * Uses the same initiator lookup as setBodyAsAddMember, with the new topic value as the second
     * format argument.
     */
    private void setBodyAsTopicUpdate(UserMessage message, HashMap<String, Profile> profiles) {
        String initiator = "";
        Profile profile = profiles.get(String.valueOf(message.getTopicUpdate().getInitiator()));
        if (profile != null) {
            initiator = profile.getRealName();
            if (TextUtils.isEmpty(initiator)) {
                initiator = profile.getGamerTag();
            }
        }
        txtBody.setText(
                Html.fromHtml(
                        String.format(Locale.US,
                                getContext().getString(R.string.message_topic_update), initiator, message.getTopicUpdate().getValue())));
        txtBody.setGravity(Gravity.CENTER);
    }

    /**
     * Shows the sender in imgView. With a real name, that name is the main line and the gamer tag
     * below it carries the gold crown; without one, the gamer tag becomes the main line and
     * carries the crown.
     */
    private void setUserData(Profile profile, ImageView imgView) {
        imgView.setVisibility(VISIBLE);
        name.setVisibility(VISIBLE);
        // Both compound drawables are cleared first so that a crown from a previous bind is not
        // left on a non-gold profile.
        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        txtGamerTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!TextUtils.isEmpty(profile.getRealName())) {
            txtGamerTag.setVisibility(VISIBLE);
            txtGamerTag.setText(profile.getGamerTag());
            if (profile.isGold()) {
                txtGamerTag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.crown_dark, 0, 0, 0);
            }
            name.setText(profile.getRealName());
        } else {
            if (profile.isGold()) {
                name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.crown_dark, 0, 0, 0);
            }
            txtGamerTag.setVisibility(GONE);
            name.setText(profile.getGamerTag());
        }

        // The display picture is passed to the g_2 chain with size by size pixels and a
        // RoundImageTransformation.
        g_2
                .i(getContext())
                .i(profile.getDisplayPicture())
                .B(size, size)
                .b(new RoundImageTransformation(getContext()))
                .c(b_2.ALL)
                .a(imgView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_attachment && listener != null) {
            // contentUrl is the large image or video URL picked in setData for the activity.
            listener.onImageClick(attachment, contentUrl);
        }
    }

    public void setOnMessageListener(OnMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onException(Exception e, String model, j<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, j<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        placeholder.setVisibility(GONE);

        return false;
    }

    /**
     * Receives taps on the attachment with the URL chosen in setData.
     */
    public interface OnMessageListener {
        void onImageClick(View view, String url);
    }
}
