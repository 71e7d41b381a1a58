/*
 * Review response mapped by Gson through @SerializedName from capitalized keys such as
 * PublishedDate. initialize turns the published date string into a Date and a millisecond time, so
 * those two getters only hold values after it runs.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.model.APIResponse;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Review extends APIResponse {

    @SerializedName("Game")
    private Game game;

    @SerializedName("PublishedDate")
    private String publishedDate;

    @SerializedName("ReviewId")
    private int reviewId;

    @SerializedName("Stars")
    private float stars;

    /**
     * Derived by initialize, not read from JSON; null when the date string cannot be parsed.
     */
    private Date reviewedDate;

    private long reviewedTime;

    @SerializedName("User")
    private User user;

    @SerializedName("UserReview")
    private String userReview;

    /**
     * Parses publishedDate through DateHelper.getJSONDate; reviewedTime is set only for a non-null
     * result, so it stays 0 after a failed parse.
     */
    @Override
    public void initialize() {
        super.initialize();
        reviewedDate = DateHelper.getJSONDate(publishedDate);
        if (reviewedDate != null) {
            reviewedTime = reviewedDate.getTime();
        }
    }

    public int getReviewId() {
        return reviewId;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getUserReview() {
        return userReview;
    }

    public void setUserReview(String userReview) {
        this.userReview = userReview;
    }

    public Date getReviewedDate() {
        return reviewedDate;
    }

    public long getReviewedTime() {
        return reviewedTime;
    }

}
