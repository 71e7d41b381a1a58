/*
 * Callbacks a fragment implements for bottom sheet and action bar clicks, reactions, purchase
 * updates and keyboard size changes, plus all inherited dialog callbacks.
 */
package ar.com.lorvabex.xbox.interfaces;

import ar.com.lorvabex.xbox.model.BottomSheetItem;

import com.android.billingclient.api.Purchase;

public interface IFragment extends OnDialogClickListener {

        void onActionItemClicked(BottomSheetItem sheet, int sheetId);
        void onActionbarClicked();
        void onActionReactionItemClicked(String key);
        void onPurchaseUpdated(Purchase purchase);
        void onKeyboardChanged(int size, int lastSize, boolean keyboardVisible);
}
