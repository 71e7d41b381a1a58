/*
 * Serializes a list of achievement rewards to a JSON string and parses it back, using the Gson
 * returned by the parent Converter's companion. The private constructor leaves INSTANCE as the
 * only instance.
 */
package ar.com.lorvabex.xbox.api.db.converters;

import ar.com.lorvabex.xbox.api.model.AchievementReward;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class UserAchievementRewardsConverter extends Converter {
    public static final UserAchievementRewardsConverter INSTANCE = new UserAchievementRewardsConverter();

    private UserAchievementRewardsConverter() {
    }

    public final String fromArrayList(ArrayList<AchievementReward> list) {
        return Converter.Companion.getGson().toJson(list);
    }

    public final ArrayList<AchievementReward> fromString(String string) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds AchievementReward objects instead of maps.
        Type listType = new TypeToken<ArrayList<AchievementReward>>() {
        }.getType();
        return Converter.Companion.getGson().fromJson(string, listType);
    }
}
