/*
 * Request body naming which profile settings to fetch and for which users. The constructor fills
 * settings with 14 fixed names, which include every id ProfileSettings looks up. HashSet drops
 * duplicate user ids and keeps no order.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("UnusedDeclaration")
public class ProfileSettingsParameters implements Serializable
{
    HashSet<String> settings = new HashSet<>();
    HashSet<String> userIds = new HashSet<>();

    public ProfileSettingsParameters()
    {
        this.settings.add("GameDisplayName");
        this.settings.add("AppDisplayName");
        this.settings.add("AppDisplayPicRaw");
        this.settings.add("Gamerscore");
        this.settings.add("Gamertag");
        this.settings.add("GameDisplayPicRaw");
        this.settings.add("AccountTier");
        this.settings.add("TenureLevel");
        this.settings.add("XboxOneRep");
        this.settings.add("PreferredColor");
        this.settings.add("Location");
        this.settings.add("Bio");
        this.settings.add("Watermarks");
        this.settings.add("RealName");
    }

    public void addUser(String userId)
    {
        this.userIds.add(userId);
    }

    public void addUsers(ArrayList<String> usersId)
    {
        // A null list makes addAll throw; an empty list changes nothing.
        this.userIds.addAll(usersId);
    }
}
