/*
 * Dialog callbacks, each carrying an int sheetId so one listener can tell several dialogs apart;
 * getCustomDialogView lets the listener supply a view for a given dialog.
 */
package ar.com.lorvabex.xbox.interfaces;

import android.content.DialogInterface;
import android.view.View;

public interface OnDialogClickListener {
    void onPositiveClick(int sheetId);
    void onNegativeClick(int sheetId);
    void onNeutralClick(int sheetId);
    void onCancel(int sheetId);
    void onDismiss(int sheetId);
    void onShow(DialogInterface dialogInterface, int sheetId, int buttonName);
    void onSelectedItem(int sheetId, int selectedIndex, String selectedItem);
    View getCustomDialogView(int sheetId);
}
