/*
 * Contract for a profile store that can be cleared, merged into, replaced and updated, and can
 * return Profile objects or Long values.
 */
package ar.com.lorvabex.xbox.api.model;

import ar.com.lorvabex.xbox.api.db.entities.Profile;

import java.util.Collection;

public interface IProfiles {
    void clear();

    void mergeProfilesList(Collection<Profile> profiles);

    Collection<Long> retrieveProfiles();

    Collection<Profile> retrieveProfilesList();

    void setProfilesList(Collection<Profile> profiles);

    void update();
}
