/*
 * Holds the profiles found by a user search, plus a search id, as a DBEntity, and overrides its
 * lifetime, initialization and validity hooks.
 */
package ar.com.lorvabex.xbox.api.responses;

import ar.com.lorvabex.xbox.api.db.entities.Profile;
import ar.com.lorvabex.xbox.api.model.DBEntity;

import java.util.ArrayList;

public final class SearchUserResponse extends DBEntity {

    private final ArrayList<Profile> people;

    private String uniqueSearchId;

    public SearchUserResponse() {
        super();
        people = new ArrayList<>();
    }

    public final ArrayList<Profile> getPeople() {
        return people;
    }

    @Override
    public int getTimeToLive() {
        // Reports the largest int as the lifetime, whatever the base class would give.
        return Integer.MAX_VALUE;
    }

    public final String getUniqueSearchId() {
        return uniqueSearchId;
    }

    @Override
    public void initialize() {
        // Initializes the base entity first, then each found profile in list order.
        super.initialize();
        for (Profile profile : people) {
            profile.initialize();
        }
    }

    @Override
    public boolean isValid() {
        // An empty search result counts as invalid.
        return !people.isEmpty();
    }

    public final void setUniqueSearchId(String uniqueSearchId) {
        this.uniqueSearchId = uniqueSearchId;
    }
}
