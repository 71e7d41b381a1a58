/*
 * Shows one achievement of a game as a card and forwards taps on its videos and guides controls to
 * a listener. `initialize` inflates `view_achievement_item`, caches the child views, gives the
 * image a fixed screen-based size and sets the fonts. `setData` first resets every view whose
 * state depends on the achievement and only then fills it, so an instance reused for another
 * achievement carries nothing over. `onClick` passes the game and achievement stored by the most
 * recent `setData` call.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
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

public class UserAchievementItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Computed once when the class is initialized: screen width minus `medium_small_spacing` on
     * both sides.
     */
    private static final int width = ResourcesHelper.getScreenSize().x - (ResourcesHelper.getDimensionPixelSize(R.dimen.medium_small_spacing) * 2);
    /**
     * Keeps a 1.77:1 box; for example, a width of 1000 gives 564.97, which the cast truncates to
     * 564.
     */
    private static final int height = (int) (width / 1.77f);

    private TextView name;
    private TextView score;
    private TextView description;
    private TextView unlockedOn;
    private ImageView image;
    private CardView card;
    private View videos;
    private View guides;
    private UserGame game;
    private UserAchievement achievement;
    private AchievementItemListener listener;
    private View divider;
    private View layoutContent;

    public UserAchievementItemView(Context context) {
        this(context, null);
    }

    public UserAchievementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.view_achievement_item, this);

        name = (TextView) findViewById(R.id.txtName);
        score = (TextView) findViewById(R.id.txtScore);
        description = (TextView) findViewById(R.id.txtDescription);
        unlockedOn = (TextView) findViewById(R.id.txtUnlockedOn);
        image = (ImageView) findViewById(R.id.imgAchievement);
        // Fixing the layout size here keeps the image box the same whatever drawable ends up in
        // it.
        image.getLayoutParams().width = width;
        image.getLayoutParams().height = height;
        card = (CardView) findViewById(R.id.card);
        videos = findViewById(R.id.videos);
        videos.setOnClickListener(this);
        guides = findViewById(R.id.guides);
        guides.setOnClickListener(this);
        divider = findViewById(R.id.divider);
        layoutContent = findViewById(R.id.layout_content);

        name.setTypeface(XBOXApplication.Fonts.ROBOTO_MEDIUM);
        score.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        description.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        unlockedOn.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
    }

    public void setData(UserGame game, UserAchievement achievement) {
        this.game = game;
        this.achievement = achievement;

        // Clears the unlock text, divider, colour filter, image and card colour so that nothing is
        // left over from the previous call.
        unlockedOn.setText(null);
        divider.setVisibility(View.GONE);
        unlockedOn.setVisibility(View.GONE);
        image.clearColorFilter();
        image.setImageResource(R.drawable.hidden_achievement);
        card.setCardBackgroundColor(getResources().getColor(R.color.card_background));
        // Only visible achievements reach `showImage`; hidden ones keep the `hidden_achievement`
        // drawable set just above.
        if (showAchievement(achievement, false)) {
            showImage();
        }

        // The points are set before the branch so that the secret branch can overwrite them with
        // "- -".
        score.setText(String.valueOf(achievement.getPoints()));

        // Because `showSecret` is false, a secret achievement counts as visible only once it is
        // achieved.
        if (showAchievement(achievement, false)) {
            name.setText(NetworkUtilities.HTMLDecode(achievement.getName()));
            description.setText(NetworkUtilities.HTMLDecode(achievement.getDescription()));

            if (achievement.isAchieved()) {
                layoutContent.setAlpha(1.0f);
                unlockedOn.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);

                unlockedOn.setText(String.format(ResourcesHelper.getString(R.string.achievement_earned), DateHelper.formatDateTime(achievement.getUnlockedDate())));
            } else {
                // A visible achievement that is not yet earned is dimmed to half opacity, and its
                // unlock line and divider stay hidden.
                layoutContent.setAlpha(0.5f);
            }
        } else if (achievement.isSecret() && !achievement.isAchieved()) {
            card.setCardBackgroundColor(getResources().getColor(R.color.white_secondary));
            name.setText(getContext().getString(R.string.secret_achievement));
            description.setText(getContext().getString(R.string.secret_achievement_description));
            score.setText("- -");
        }
    }

    private boolean showAchievement(UserAchievement achievement, boolean showSecret) {
        // True when the achievement is achieved, when `showSecret` is set or when it is not
        // secret; for example, a secret, unearned achievement with `showSecret` false gives false.
        return achievement.isAchieved() || showSecret || !achievement.isSecret();
    }

    private void showImage() {
        // The image URL is requested with the "1080" argument and handed to the `g_2` call chain
        // that targets `image`.
        String imageUrl = achievement.getImageUrl("1080");
        g_2.i(getContext()).i(imageUrl).dr().a(image);
    }

    public void setAchievementItemListener(AchievementItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, taps are ignored.
        if (listener != null) {
            if (view.getId() == R.id.videos) {
                listener.onVideos(game, achievement);
            } else if (view.getId() == R.id.guides) {
                listener.onGuides(game, achievement);
            }
        }
    }

    /**
     * Callbacks receive the game and achievement bound by the last `setData` call; both are null
     * if `setData` was never called.
     */
    public interface AchievementItemListener {

        void onVideos(UserGame game, UserAchievement achievement);

        void onGuides(UserGame game, UserAchievement achievement);
    }

}
