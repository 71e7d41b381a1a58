/*
 * Serializes a list of achievement media assets to a JSON string and parses it back, using the
 * Gson returned by the parent Converter's companion. The private constructor leaves INSTANCE as
 * the only instance.
 */
package ar.com.lorvabex.xbox.api.db.converters;

import ar.com.lorvabex.xbox.api.model.AchievementMediaAsset;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class UserAchievementMediaAssetsConverter extends Converter {
    public static final UserAchievementMediaAssetsConverter INSTANCE = new UserAchievementMediaAssetsConverter();

    private UserAchievementMediaAssetsConverter() {
    }

    public final String fromArrayList(ArrayList<AchievementMediaAsset> list) {
        return Converter.Companion.getGson().toJson(list);
    }

    public final ArrayList<AchievementMediaAsset> fromString(String string) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds AchievementMediaAsset objects instead of maps.
        Type listType = new TypeToken<ArrayList<AchievementMediaAsset>>() {
        }.getType();
        return Converter.Companion.getGson().fromJson(string, listType);
    }
}
