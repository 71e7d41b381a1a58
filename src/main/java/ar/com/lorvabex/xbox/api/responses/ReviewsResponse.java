/*
 * Collects Review objects and an optional Game in an APIResponse, and derives views from the list.
 * The first review supplies the title id and the single review, and getUsers maps every review to
 * its user XUID in list order.
 */
package ar.com.lorvabex.xbox.api.responses;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;
import ar.com.lorvabex.xbox.api.db.entities.Game;
import ar.com.lorvabex.xbox.api.db.entities.Review;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ReviewsResponse extends APIResponse {

    private ArrayList<Review> reviews;

    private Game game;

    public ReviewsResponse() {
        super();
        reviews = new ArrayList<>();
        // Overrides the inherited time-to-live with 24 * 60 * 60 = 86400.
        timeToLive = 24 * 60 * 60;
    }

    public void addReview(Review review) {
        reviews.add(review);
    }

    public Game getGame() {
        return game;
    }

    public String getGameId() {
        if (reviews.size() > 0) {
            return reviews.get(0).getTitleId();
        } else {
            return null;
        }
    }

    /**
     * Returns the first review, or a fresh empty Review when the list is empty, so this never
     * yields null, unlike getGameId.
     */
    public Review getReview() {
        Review review = new Review();
        if (reviews.size() > 0) {
            return reviews.get(0);
        } else {
            return review;
        }
    }

    public ArrayList<Review> getUserReviews() {
        return reviews;
    }

    public List<Long> getUsers() {
        List<Long> output = new ArrayList<>();
        for (Review review : reviews) {
            output.add(review.getUserXuId());
        }
        return output;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    /**
     * Copies into the existing list instead of replacing it, so a list returned earlier by
     * getUserReviews shows the new contents.
     */
    public void setReviews(List<Review> reviews) {
        this.reviews.clear();
        this.reviews.addAll(reviews);
    }

    public int size() {
        return reviews.size();
    }
}
