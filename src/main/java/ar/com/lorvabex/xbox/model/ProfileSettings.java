/*
 * Holds profile settings for one or more users and answers per-user lookups by setting id.
 * initialize moves the response list profileUsers into the profiles map keyed by user id and then
 * clears the list, so the getters find data only after initialize has run. Each public getter
 * passes a Setting constant to get, which scans that user's settings. The numeric getters parse
 * the string found, and isGold compares it with "Gold", ignoring case.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class ProfileSettings extends APIResponse
{
    private static final String GOLD = "Gold";
    ArrayList<ProfileUser> profileUsers;
    /**
     * Created up front, so lookups before initialize find nothing instead of failing on a null
     * map.
     */
    HashMap<String, ProfileUser> profiles = new HashMap<>();

    @SuppressWarnings("unused")
    public String getDisplayPicture(String userId)
    {
        return this.get(userId, Setting.GAME_DISPLAY_PIC_RAW);
    }

    public int getGamerScore(String userId)
    {
        // Integer.parseInt throws NumberFormatException when the user or setting is missing (null)
        // or the value is not numeric; getTenureLevel behaves the same way.
        return Integer.parseInt(this.get(userId, Setting.GAMER_SCORE));
    }

    public String getGamerTag(String userId)
    {
        return this.get(userId, Setting.GAMER_TAG);
    }

    public String getRealName(String userId)
    {
        return get(userId, Setting.REAL_NAME);
    }

    public String getBio(String userId)
    {
        return get(userId, Setting.BIO);
    }

    public String getLocation(String userId)
    {
        return get(userId, Setting.LOCATION);
    }

    public String getPreferredColor(String userId)
    {
        return get(userId, Setting.PREFERRED_COLOR);
    }

    public String getReputation(String userId)
    {
        return get(userId, Setting.XBOX_ONE_REP);
    }

    public int getTenureLevel(String userId)
    {
        return Integer.parseInt(this.get(userId, Setting.TENURE_LEVEL));
    }

    public boolean isGold(String userId)
    {
        // Returns false when the user or the AccountTier setting is missing, because
        // equalsIgnoreCase on the constant accepts null.
        return GOLD.equalsIgnoreCase(this.get(userId, Setting.ACCOUNT_TIER));
    }

    public String getAppDisplayPicture(String userId)
    {
        return this.get(userId, Setting.APP_DISPLAY_PIC_RAW);
    }

    private String get(String userId, String setting)
    {
        String settingValue = null;
        if(profiles != null && profiles.get(userId) != null)
        {
            ArrayList<Setting> settings = this.profiles.get(userId).getSettings();
            // The first setting whose id matches, ignoring case, wins; for example, an id of
            // "gamertag" matches GAMER_TAG. With no match, settingValue stays null.
            for(Setting s : settings)
            {
                if(setting.equalsIgnoreCase(s.getId()))
                {
                    settingValue = s.getValue();
                    break;
                }
            }
        }
        return settingValue;
    }

    @Override
    public void initialize()
    {
        super.initialize();
        if(this.profileUsers != null && this.profileUsers.size() != 0)
        {
            for(ProfileUser user : this.profileUsers)
            {
                // A later user with the same id replaces the earlier one in the map.
                this.profiles.put(user.getId(), user);
            }
            // After clearing, a second initialize adds nothing, while the map keeps what the first
            // call put there.
            this.profileUsers.clear();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    private class Setting implements Serializable
    {
        private static final String GAMER_SCORE = "Gamerscore";
        private static final String GAMER_TAG = "Gamertag";
        private static final String GAME_DISPLAY_PIC_RAW = "GameDisplayPicRaw";
        private static final String ACCOUNT_TIER = "AccountTier";
        private static final String APP_DISPLAY_PIC_RAW = "AppDisplayPicRaw";
        private static final String BIO = "Bio";
        private static final String LOCATION = "Location";
        private static final String PREFERRED_COLOR = "PreferredColor";
        private static final String REAL_NAME = "RealName";
        private static final String TENURE_LEVEL = "TenureLevel";
        private static final String XBOX_ONE_REP = "XboxOneRep";

        String id;
        String value;

        public String getId()
        {
            return this.id;
        }

        public String getValue()
        {
            return this.value;
        }
    }

    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    private class ProfileUser implements Serializable
    {
        String id;
        ArrayList<Setting> settings;

        public ArrayList<Setting> getSettings()
        {
            return this.settings;
        }

        public String getId()
        {
            return this.id;
        }
    }
}
