/*
 * Displays one achievement card for a game and forwards taps on its videos and guides controls to
 * an AchievementItemListener, together with the bound game and achievement. setData first resets
 * the image, colors and locked text, then fills the card in one of two ways. An unlocked or
 * non-secret achievement shows its decoded name, description and points, plus the earned date and
 * image only when unlocked. A locked secret one shows fixed secret texts and a "- -" score.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.network.NetworkUtilities;
import ar.com.lorvabex.xbox.model.UserAchievement;
import ar.com.lorvabex.xbox.model.UserGame;

import com.b.a.g_2;

public class UserAchievement360ItemView extends FrameLayout implements View.OnClickListener {
    /**
     * mutate gives each of these drawables its own state, so changing one here does not alter
     * other users of the same resource.
     */
    private final Drawable earned = ResourcesHelper.getDrawable(R.drawable.score_black).mutate();
    private final Drawable notEarned = ResourcesHelper.getDrawable(R.drawable.score_dark).mutate();
    private UserGame game;
    private UserAchievement achievement;
    private UserAchievementItemView.AchievementItemListener listener;

    private TextView name;
    private TextView score;
    private TextView description;
    private TextView lockedDescription;
    private TextView unlockedOn;
    private ImageView image;
    private View videos;
    private View guides;
    private CardView card;

    public UserAchievement360ItemView(Context context) {
        this(context, null);
    }

    public UserAchievement360ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.view_achievement_360_item, this);
        name = (TextView) findViewById(R.id.txtName);
        score = (TextView) findViewById(R.id.txtScore);
        description = (TextView) findViewById(R.id.txtDescription);
        lockedDescription = (TextView) findViewById(R.id.txtLockedDescription);
        unlockedOn = (TextView) findViewById(R.id.txtUnlockedOn);
        image = (ImageView) findViewById(R.id.imgAchievement);
        card = (CardView) findViewById(R.id.card);
        videos = findViewById(R.id.videos);
        videos.setOnClickListener(this);
        guides = findViewById(R.id.guides);
        guides.setOnClickListener(this);

        name.setTypeface(XBOXApplication.Fonts.ROBOTO_MEDIUM);
        score.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        description.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        unlockedOn.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
        lockedDescription.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
    }

    public void setData(UserGame game, UserAchievement achievement) {
        this.game = game;
        this.achievement = achievement;

        // Every bind starts from the hidden-achievement image and the default colors, so nothing
        // from the previous achievement remains; only an unlocked achievement replaces the image,
        // through showImage.
        image.setAlpha(1F);
        image.setImageResource(R.drawable.hidden_achievement);
        lockedDescription.setText(null);
        name.setTextColor(getResources().getColor(R.color.primary_text));
        description.setTextColor(getResources().getColor(R.color.primary_text));
        card.setCardBackgroundColor(getResources().getColor(R.color.card_background));
        if (showAchievement(achievement, false)) {
            name.setText(NetworkUtilities.HTMLDecode(achievement.getName()));
            description.setText(
                    NetworkUtilities.HTMLDecode(achievement.getDescription()));
            // The locked description is shown only when it differs from the description, ignoring
            // case; for example "Win a race" and "win a race" leave it blank.
            if (achievement.getLockedDescription() != null
                    && !achievement.getLockedDescription().equalsIgnoreCase(achievement.getDescription())) {
                lockedDescription.setText(
                        NetworkUtilities.HTMLDecode(achievement.getLockedDescription()));
            }
            if (achievement.isUnlocked()) {
                showImage();
                name.setTextColor(getResources().getColor(R.color.primary_text));
                description.setTextColor(getResources().getColor(R.color.primary_text));
                card.setCardBackgroundColor(getResources().getColor(R.color.card_background));
                // The earned line fills the achievement_earned format with the unlock date
                // formatted by DateHelper.
                unlockedOn.setText(
                        String.format(ResourcesHelper.getString(R.string.achievement_earned),
                                DateHelper.formatDateTime(achievement.getUnlockedDate())));
            } else {
                unlockedOn.setText(null);
            }
            score.setText(String.valueOf(achievement.getPoints()));
        } else if (achievement.isSecret() && !achievement.isUnlocked()) {
            card.setCardBackgroundColor(getResources().getColor(R.color.white_secondary));
            name.setText(getContext().getString(R.string.secret_achievement));
            description.setText(getContext().getString(R.string.secret_achievement_description));
            unlockedOn.setText(null);
            score.setText("- -");
        }
    }

    /**
     * True when the achievement is unlocked, secrets are requested, or it is not secret. setData
     * passes false, so a locked secret achievement gives false and a locked public one gives true.
     */
    private boolean showAchievement(UserAchievement achievement, boolean showSecrets) {
        return achievement.isUnlocked()
                || showSecrets
                || !achievement.isSecret();
    }

    /**
     * Hands the achievement's 360 image URL and the image view to the g_2 chain; setData calls it
     * only for unlocked achievements.
     */
    private void showImage() {
        g_2
                .i(getContext())
                .i(achievement.getImage360Url())
                .a(image);
    }

    public void setAchievementItemListener(UserAchievementItemView.AchievementItemListener listener) {
        this.listener = listener;

    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored. The view id picks onVideos or onGuides, and both
        // get the game and achievement from the last setData.
        if (listener != null) {
            if (v.getId() == R.id.videos) {
                listener.onVideos(game, achievement);
            } else if (v.getId() == R.id.guides) {
                listener.onGuides(game, achievement);
            }
        }
    }
}
