/*
 * Host activity contract that fragments can call: reading and setting theme and action bar colors,
 * titles and subtitles, the side menu, bottom sheets, full screen and busy state, signing out and
 * starting a subscription purchase.
 */
package ar.com.lorvabex.xbox.interfaces;

import ar.com.lorvabex.xbox.api.model.PreferredColor;
import ar.com.lorvabex.xbox.model.BottomSheetItem;
import ar.com.lorvabex.xbox.ui.views.LeftMenuView;

import java.util.ArrayList;

public interface IServiceActivity {
    Integer getAccentColor();
    Integer getPrimaryDarkColor();
    Integer getPrimaryColor();
    LeftMenuView leftMenuView();
    void setActionBarColors(int colorId);
    /**
     * Overload taking a whole PreferredColor instead of a single color id.
     */
    void setActionBarColors(PreferredColor colors);
    void restoreActivityColor();
    void setSubtitle(String subtitle);
    void setSubtitle(int subtitleId);
    void setTitle(String title);
    void setTitle(int titleId);
    void setSubtitleTextColor(int color);
    void setTitleTextColor(int color);
    void checkConnections();
    void forceFullScreen();
    PreferredColor getPreferredColor();
    void onBackActionPressed();
    void showUpdating(boolean b);
    void showBottomSheet(String title,
                         String subtitle,
                         ArrayList<BottomSheetItem> sheets,
                         int id,
                         boolean grid);
    void hideMenu();
    void lockMenu();
    void unlockMenu();

    void signOut();
    /**
     * Returns the Play Billing library's BillingResult for the attempt to launch the subscription
     * flow.
     */
    com.android.billingclient.api.BillingResult launchSubscribeFlow();
}
