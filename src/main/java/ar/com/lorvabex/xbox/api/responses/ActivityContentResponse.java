/*
 * Holds the activity items of an APIResponse. The list is created empty and final, and the getter
 * hands out that same list, so changes made by callers are seen here.
 */
package ar.com.lorvabex.xbox.api.responses;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;
import ar.com.lorvabex.xbox.api.model.ActivityContentItem;

import java.util.ArrayList;

public final class ActivityContentResponse extends APIResponse {

    private final ArrayList<ActivityContentItem> activityItems;

    public ActivityContentResponse() {
        super();
        activityItems = new ArrayList<>();
    }

    public final ArrayList<ActivityContentItem> getActivityItems() {
        return activityItems;
    }
}
