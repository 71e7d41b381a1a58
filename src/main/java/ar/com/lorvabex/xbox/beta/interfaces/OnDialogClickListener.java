/*
 * Callbacks a dialog's owner implements for button presses, cancel, dismiss, item selection and
 * custom views, each receiving an int code. The five constants hold distinct values: 10, 20, 30,
 * 40 and 50.
 */
package ar.com.lorvabex.xbox.beta.interfaces;

import android.view.View;

public interface OnDialogClickListener {

    /*-------------------------------------------------------------------------*
     * CONSTANTS
     *-------------------------------------------------------------------------*/
    int POSITIVE = 10;
    int NEGATIVE = 20;
    int NEUTRAL = 30;
    int CANCEL = 40;
    int DISMISS = 50;

    void onPositiveClick(int code);

    void onNegativeClick(int code);

    void onNeutralClick(int code);

    void onCancel(int code);

    void onDismiss(int code);

    void onSelectedItem(int code, int position, String tag);

    View getCustomDialogView(int code);
}
