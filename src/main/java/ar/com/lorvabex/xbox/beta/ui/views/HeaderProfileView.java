/*
 * Shows a profile header with the names, a gold crown, a round avatar, the gamerscore, an optional
 * bio and location, friend and message counters, and a coloured background that can be shifted
 * while scrolling. initialize inflates view_profile_header and caches each child view. setUser
 * then fills those views from a Profile and stores it. The background methods read that stored
 * profile, so setUser has to come first for their profile-dependent steps to run. Taps on the
 * friends frame, the messages frame or the avatar go through onClick to the UserActionsListener
 * given to setUserActionsListener.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.helper.RoundImageTransformation;
import ar.com.lorvabex.xbox.model.Profile;

import com.b.a.e.b.b_2;
import com.b.a.g_2;

public class HeaderProfileView extends FrameLayout implements View.OnClickListener {

    private static final String PADDING = "&mode=Padding";

    /**
     * Profile last passed to setUser, and null until then; while it is null, both background
     * methods skip every step that reads it.
     */
    private Profile user;

    private TextView txtUser;

    private TextView txtName;

    private ImageView imgAvatar;

    private TextView backgroundHelp;

    private ImageView background;

    private TextView txtScore;

    private TextView txtFriends;

    private TextView txtMessages;

    private TextView txtLocation;

    private TextView txtBio;

    private View frameFriends;

    private View frameMessages;

    public HeaderProfileView(Context context) {
        super(context);
        initialize();
    }

    public HeaderProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HeaderProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Called by every constructor. Name and gamertag start INVISIBLE, so they keep their layout
     * space until setUser. Bio and location start GONE and appear only when the profile carries
     * them.
     */
    protected void initialize() {
        inflate(getContext(), R.layout.view_profile_header, this);
        txtUser = (TextView) findViewById(R.id.txtUser);
        txtName = (TextView) findViewById(R.id.txtName);
        imgAvatar = (ImageView) findViewById(R.id.imgAvatar);
        txtBio = (TextView) findViewById(R.id.txtBio);
        txtLocation = (TextView) findViewById(R.id.txtLocation);
        txtUser.setVisibility(View.INVISIBLE);
        txtBio.setVisibility(View.GONE);
        txtLocation.setVisibility(View.GONE);
        txtName.setVisibility(View.INVISIBLE);
        background = (ImageView) findViewById(R.id.imgBackground);
        backgroundHelp = (TextView) findViewById(R.id.txtBackgroundHelp);
        txtScore = (TextView) findViewById(R.id.txtScore);
        txtMessages = (TextView) findViewById(R.id.txtMessages);
        txtFriends = (TextView) findViewById(R.id.txtFriends);
        frameFriends = findViewById(R.id.frameFriends);
        frameMessages = findViewById(R.id.frameMessages);
        frameFriends.setOnClickListener(this);
        frameMessages.setOnClickListener(this);
        txtFriends.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        txtMessages.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        txtUser.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
        txtBio.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
        txtLocation.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
    }

    public void setUser(Profile user) {
        this.user = user;
        txtName.setVisibility(View.VISIBLE);
        txtUser.setVisibility(View.VISIBLE);
        // With a real name, the name goes in txtName and the gamertag line below carries the
        // crown. Without one (null or empty), the gamertag moves up into txtName, which then
        // carries the crown, and txtUser is blanked.
        if (!TextUtils.isEmpty(user.getRealName())) {
            txtName.setText(user.getRealName());
            txtUser.setText(user.getGamerTag());
            if (user.isGold()) {
                txtUser.setCompoundDrawablesWithIntrinsicBounds(R.drawable.crown, 0, 0, 0);
            }
        } else {
            if (user.isGold()) {
                txtName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.crown, 0, 0, 0);
            }
            txtName.setText(user.getGamerTag());
            txtUser.setText(null);
        }
        // The chain is given the display picture, the avatar_size dimension for both sides,
        // b_2.ALL and a RoundImageTransformation, and ends on imgAvatar.
        g_2.i(getContext()).i(user.getDisplayPicture())
                .B(ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_size),
                        ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_size))
                .c(b_2.ALL)
                .b(new RoundImageTransformation(getContext())).a(imgAvatar);

        // The avatar becomes clickable only for the signed-in user's own profile, and only if a
        // listener is already set. setUserActionsListener therefore has to be called before
        // setUser for onProfile to fire.
        if (listener != null && PreferencesHelper.hasCredentials() &&
                user.getUserXuid() == PreferencesHelper.getUserXuid()) {
            imgAvatar.setOnClickListener(this);
        }
        txtScore.setText(String.valueOf(user.getGamerScore()));
        // Bio and location stay GONE from initialize unless the profile value is non-null; an
        // empty string still makes them visible.
        if (user.getBio() != null) {
            txtBio.setText(user.getBio());
            txtBio.setVisibility(View.VISIBLE);
        }
        if (user.getLocation() != null) {
            txtLocation.setText(user.getLocation());
            txtLocation.setVisibility(View.VISIBLE);
        }
    }

    public void setMessages(int messages) {
        txtMessages.setText(String.valueOf(messages));
    }

    public void setFriends(int friends) {
        txtFriends.setText(String.valueOf(friends));
    }

    public interface UserActionsListener {

        void onFriends();

        void onMessages();

        void onProfile();
    }

    private UserActionsListener listener;

    /**
     * Dispatches by view id to the matching callback; these three ids are the only views
     * registered with this click listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.frameFriends) {
            listener.onFriends();
        } else if (view.getId() == R.id.frameMessages) {
            listener.onMessages();
        } else if (view.getId() == R.id.imgAvatar) {
            listener.onProfile();
        }
    }

    /**
     * Removes the friend and message counters from the layout, and their click targets go with
     * them.
     */
    public void setFriend() {
        this.frameFriends.setVisibility(View.GONE);
        this.frameMessages.setVisibility(View.GONE);
    }

    public Profile getUser() {
        return user;
    }

    /**
     * Moves the background opposite to the scroll offset: with y = 120 the background's top is
     * placed at -120 px, so it travels up with the content.
     */
    public void onScroll(int y) {
        background.setY(-y);
    }

    /**
     * setTransitionName exists only from Lollipop (API 21), so on older versions the name is not
     * applied.
     */
    public void setAvatarTransitionName(String transitionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imgAvatar.setTransitionName(transitionName);
        }

    }

    public View getAvatarView() {
        return imgAvatar;
    }

    /**
     * Hides the help text and paints the profile's tertiary colour, which parseColor reads as hex
     * after the added '#' (e.g. "107C10" becomes "#107C10"). A value parseColor cannot read throws
     * IllegalArgumentException. Without a preferred colour, white_background is used.
     */
    public void updateBackground() {
        backgroundHelp.setVisibility(GONE);
        if(user != null) {
            if(user.getPreferredColor() != null) {
                int color = Color.parseColor("#"+user.getPreferredColor().getTertiaryColor());
                background.setBackgroundColor(color);
            } else {
                background.setBackgroundColor(getResources().getColor(R.color.white_background));
            }
        }
    }

    /**
     * Sets white_background first in every case. When a profile is loaded and no credentials are
     * stored, clearBackground then drops any image and switches to plain white.
     */
    public void updateOtherUserBackground() {
        backgroundHelp.setVisibility(GONE);
        background.setBackgroundColor(getResources().getColor(R.color.white_background));
        if(user != null && PreferencesHelper.hasCredentials() == false) {
            clearBackground();
        }
    }

    private void clearBackground() {
        background.setImageDrawable(null);
        background.setBackgroundColor(Color.WHITE);
    }

    /**
     * Needs to be set before setUser for the avatar click to be registered; the friends and
     * messages frames are registered in initialize regardless.
     */
    public void setUserActionsListener(UserActionsListener l) {
        listener = l;
    }

}
