/*
 * Response pairing one Game with its list of Review entries. initialize forwards to every review
 * so each one's date fields get filled; the Game is not initialized here.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Reviews extends APIResponse {

    @SerializedName("Game")
    private Game game;

    @SerializedName("UserReviews")
    private ArrayList<Review> userReviews;

    @Override
    public void initialize() {
        super.initialize();
        // Requires userReviews to be non-null, since a null list throws NullPointerException here;
        // an empty list just does nothing.
        for (Review userReview : userReviews) {
            userReview.initialize();
        }
    }

    public ArrayList<Review> getUserReviews() {
        return userReviews;
    }

    public void setUserReviews(ArrayList<Review> userReviews) {
        this.userReviews = userReviews;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

}
