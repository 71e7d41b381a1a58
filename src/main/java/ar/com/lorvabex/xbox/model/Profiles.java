/*
 * API result holding a list of Profile entries; the constructor supplies an empty, non-null list
 * so that addUser can append at once.
 */
package ar.com.lorvabex.xbox.model;

import java.util.ArrayList;

@SuppressWarnings("UnusedDeclaration")
public class Profiles extends APIResponse
{
    ArrayList<Profile> profiles;

    public Profiles()
    {
        super();
        this.profiles = new ArrayList<>();
    }

    public ArrayList<Profile> getProfiles()
    {
        return this.profiles;
    }

    public void setProfile(ArrayList<Profile> profiles)
    {
        // Replaces the list itself, so later addUser calls go into the list passed here.
        this.profiles = profiles;
    }

    public void addUser(Profile profile)
    {
        this.profiles.add(profile);
    }
}
