/*
 * Renders one friend row: gamertag, real name, gamerscore, avatar and current presence. Every
 * constructor chains to the three-argument form, which reads the avatar size before inflating the
 * layout and caching its children. setData resets the visibility and drawables it uses, so a view
 * can be bound to another friend without old values showing.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.helper.RoundImageTransformation;
import ar.com.lorvabex.xbox.model.UserFriend;

import com.b.a.g_2;

public class FriendItemView extends FrameLayout {

    /**
     * Pixel size of the square avatar request, read once from the avatar_size dimension before the
     * layout is inflated.
     */
    private final int size;

    private TextView gamerTag;
    private TextView realName;
    private TextView gamerScore;
    private ImageView gamerTile;
    private TextView playing;

    public FriendItemView(Context context) {
        this(context, null);
    }

    public FriendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        size = ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_size);

        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.item_friend, this);

        gamerTag = (TextView) findViewById(R.id.txtGamerTag);
        realName = (TextView) findViewById(R.id.txtRealName);
        gamerScore = (TextView) findViewById(R.id.txtScore);
        gamerTile = (ImageView) findViewById(R.id.gamerTile);
        playing = (TextView) findViewById(R.id.txtFriendPlaying);

        gamerScore.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        playing.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        gamerTag.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
    }

    public void setData(UserFriend friend) {
        // Transition names exist only from Lollipop on, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gamerTile.setTransitionName(friend.getGamertag());
        }

        // SET REAL NAME
        if (TextUtils.isEmpty(friend.getRealName())) {
            // With no real name, the gamertag moves into the real-name slot and the separate
            // gamertag line is hidden, so it is not shown twice.
            gamerTag.setVisibility(GONE);
            realName.setText(friend.getGamertag());
        }
        else {
            gamerTag.setVisibility(VISIBLE);
            gamerTag.setText(friend.getGamertag());
            realName.setText(friend.getRealName());
        }

        if (friend.isGold()) {
            realName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.crown_dark, 0, 0, 0);
        }
        else {
            // Clearing all four drawables removes a crown left by an earlier gold friend.
            realName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        gamerScore.setText(String.valueOf(friend.getGamerScore()));

        // Hidden by default and shown again below only when presence text is found, so a previous
        // friend's status is not kept.
        playing.setVisibility(GONE);

        // The chain is given the display image URL, the avatar size for both sides, a round
        // transformation, the headbox drawable twice and the avatar view as its target.
        g_2.i(getContext())
                .i(friend.getDisplayImage())
                .B(size, size)
                .b(new RoundImageTransformation(getContext()))
                .aJ(R.drawable.headbox)
                .aK(R.drawable.headbox).a(gamerTile);
        LogInternal.error("IMAGES " + friend.getDisplayImage() + " - " + friend.getDisplayPicRaw());

        String presenceText = friend.getPresenceText();
        // A presence object, when there is one, overrides the plain presence text even if its own
        // text is empty, and the line then stays hidden.
        if (friend.getPresence() != null) {
            presenceText = friend.getPresence().getPresence();
        }
        if (!TextUtils.isEmpty(presenceText)) {
            playing.setVisibility(VISIBLE);
            playing.setText(presenceText);
        }
    }

    public View getAvatarView() {
        return gamerTile;
    }
}
