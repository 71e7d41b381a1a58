package ar.com.lorvabex.xbox.beta.interfaces;

import android.support.v4.b.r;
import android.support.v7.app.ActionBar;

import ar.com.lorvabex.xbox.beta.model.BottomSheetItem;
import ar.com.lorvabex.xbox.model.APIResponse;

/**
 * Extends OnDialogClickListener, so every fragment must also handle the dialog button callbacks.
 */
public interface IFragment extends OnDialogClickListener {

    void setActionBar(ActionBar actionBar);

    /**
     * Method used to inform the fragment that the keyboard has shown.
     *
     * @param visible boolean indicating if the keyboard is visible or not
     */
    void onKeyboardChanged(int height, int changeInHeight, boolean visible);

    /**
     * Called on every fragment when the activity receives a bottom navigation tap
     *
     * @param id selected item
     */
    void onActionItemClicked(BottomSheetItem id, int code);

    /**
     * Method used to know if the fragment is the top fragment and the back key can be processed.
     *
     * @return true when nothing have to be done, the back button can be pressed.
     */
    boolean canIGoBack();

    /**
     * Method used to know if the fragment have to remove notifications or not.
     */
    boolean removeFragmentsFromNotifications();

    /**
     * Method used to initialize (to load data for instance).
     */
    void initialize();

    /**
     * Method used to know if the fragment needs to get the status bar height or not.
     */
    boolean fixStatusBarHeight();

    boolean fixActionBarHeight();

    /**
     * Delivers an API response together with a type string.
     */
    void setResponse(APIResponse response, String type);

    String getAnalyticsTitle();

    void stickersLoaded(boolean loaded);

    void onActionbarClicked();

    /**
     * Called with the page fragment that became selected in a view pager.
     */
    void onViewPagerSelected(r fragment);

    void onViewPagerUnSelected(r fragment);

    /**
     * Receives the back stack size after it changes.
     */
    void onBackStackChanged(int size);
}
