/*
 * Serializes a list of achievement requirements to a JSON string and parses it back, using the
 * Gson returned by the parent Converter's companion. The private constructor leaves INSTANCE as
 * the only instance.
 */
package ar.com.lorvabex.xbox.api.db.converters;

import ar.com.lorvabex.xbox.api.model.AchievementRequirement;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class UserAchievementRequirementsConverter extends Converter {
    public static final UserAchievementRequirementsConverter INSTANCE = new UserAchievementRequirementsConverter();

    private UserAchievementRequirementsConverter() {
    }

    public final String fromArrayList(ArrayList<AchievementRequirement> list) {
        return Converter.Companion.getGson().toJson(list);
    }

    public final ArrayList<AchievementRequirement> fromString(String string) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds AchievementRequirement objects instead of maps.
        Type listType = new TypeToken<ArrayList<AchievementRequirement>>() {
        }.getType();
        return Converter.Companion.getGson().fromJson(string, listType);
    }
}
