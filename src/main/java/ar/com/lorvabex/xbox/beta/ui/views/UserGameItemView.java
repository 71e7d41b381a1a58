/*
 * Shows one of the user's games as a list item with its title, gamerscore progress, last-played
 * time and box art, and routes taps on its videos, reviews and guides controls to a listener.
 * `initialize` inflates `item_activity`, caches the views, sets the fonts and makes this view the
 * click handler of the three controls. `setData` stores the game and sets every field. It
 * explicitly shows or hides the progress, score and last-played parts, so a reused instance
 * matches the new game. `onClick` picks the callback by the clicked view's id and passes the
 * stored game.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.model.UserGame;

import com.b.a.g_2;

public class UserGameItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Wraps a count in parentheses; for example, 35 gives "(35)".
     */
    private static final String REVIEWS = "(%1$s)";
    /**
     * Current over total; for example, 120 and 1000 give "120/1000".
     */
    private static final String FORMAT = "%1$s/%2$s";

    private TextView game;
    private TextView score;
    private TextView achievements;
    private TextView lastPlayed;
    private TextView progressValue;
    private ProgressBar progress;
    private ImageView artBox;
    private View scoreLayout;
    private RatingBar ratingGame;
    private TextView txtRating;
    private View videos;
    private View reviews;
    private View guides;
    private UserGame userGame;
    private GameItemListener listener;

    public UserGameItemView(Context context) {
        this(context, null);
    }

    public UserGameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    @SuppressLint("NewApi")
    public UserGameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.item_activity, this);

        game = (TextView) findViewById(R.id.txtGame);
        score = (TextView) findViewById(R.id.txtScore);
        achievements = (TextView) findViewById(R.id.txtAchievements);
        lastPlayed = (TextView) findViewById(R.id.txtLastPlayed);
        progressValue = (TextView) findViewById(R.id.txtProgress);
        progress = (ProgressBar) findViewById(R.id.prProgress);
        artBox = (ImageView) findViewById(R.id.imgGame);
        scoreLayout = findViewById(R.id.gamerscore_layout);

        score.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        achievements.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        lastPlayed.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT_ITALIC);
        progressValue.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);

        ratingGame = (RatingBar) findViewById(R.id.ratingGame);
        txtRating = (TextView) findViewById(R.id.txtRating);

        videos = findViewById(R.id.videos);
        videos.setOnClickListener(this);
        reviews = findViewById(R.id.reviews);
        reviews.setOnClickListener(this);
        guides = findViewById(R.id.guides);
        guides.setOnClickListener(this);
    }

    public void setData(UserGame userGame) {
        this.userGame = userGame;

        game.setText(userGame.getName());
        // `setTransitionName` exists only from Lollipop on; using the title id gives each game
        // item its own transition name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTransitionName(userGame.getTitleId());
        }

        // The rating and review count are fixed values here and are not taken from `userGame`.
        ratingGame.setRating(2.3f);
        txtRating.setText(String.format(REVIEWS, 35));

        if (userGame.getAchievement() != null) {
            score.setText(String.format(FORMAT, userGame.getAchievement().getCurrentGamerscore(), userGame.getAchievement().getTotalGamerscore()));
            achievements.setText(String.valueOf(userGame.getAchievement().getCurrentAchievements()));
            // The cast truncates the percentage, so 66.9 becomes 66. The label below reads the
            // value back from the bar so that the text matches what the bar holds.
            progress.setProgress((int) userGame.getAchievement().getProgressPercentage());
            progressValue.setText(String.format(getContext().getString(R.string.percent_complete), String.valueOf(progress.getProgress())));

            // A total gamerscore of 0 hides the bar and score layout. The else branch shows them
            // again in case an earlier game hid them.
            if(userGame.getAchievement().getTotalGamerscore() == 0) {
                progress.setVisibility(GONE);
                scoreLayout.setVisibility(GONE);
            } else {
                progress.setVisibility(VISIBLE);
                scoreLayout.setVisibility(VISIBLE);
            }
        } else {
            // Without achievement data the score layout and progress bar are hidden and the
            // achievement count and percent are cleared.
            scoreLayout.setVisibility(GONE);
            progress.setVisibility(GONE);
            achievements.setText("");
            progressValue.setText("");
        }

        // The line is shown only when the title history has a last-played time; otherwise it is
        // hidden so no earlier text remains.
        if (userGame.getTitleHistory() != null && userGame.getTitleHistory().getLastTimePlayed() != null) {
            lastPlayed.setText(String.format(ResourcesHelper.getString(R.string.game_last_played), DateHelper.formatDateTime(userGame.getLastPlayed())));
            lastPlayed.setVisibility(View.VISIBLE);
        } else {
            lastPlayed.setVisibility(View.GONE);
        }

        String defaultImage = userGame.getDefaultImage();
        // With no image URL the bundled `largeboxart` drawable is shown. Otherwise the URL goes to
        // the `g_2` chain, which is built from the application context.
        if (defaultImage == null) {
            artBox.setImageResource(R.drawable.largeboxart);
        } else {
            g_2.i(getContext().getApplicationContext()).i(defaultImage).a(artBox);
        }
    }

    public void setGameItemListener(GameItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored without a listener. If `setData` has not run yet, the callbacks receive
        // null.
        if (listener != null) {
            if (view.getId() == R.id.videos) {
                listener.onVideos(userGame);
            } else if (view.getId() == R.id.guides) {
                listener.onGuides(userGame);
            } else if (view.getId() == R.id.reviews) {
                listener.onReviews(userGame);
            }
        }
    }

    /**
     * Implemented by the owner of the list to react to the three controls of an item.
     */
    public interface GameItemListener {

        void onVideos(UserGame userGame);

        void onGuides(UserGame userGame);

        void onReviews(UserGame userGame);
    }

}
