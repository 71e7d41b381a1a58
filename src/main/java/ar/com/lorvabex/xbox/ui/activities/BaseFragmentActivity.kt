/*
 * Forwards dialog, bottom-sheet, action bar, keyboard and purchase callbacks from the activity to
 * the fragment the navigation host is showing, when that fragment implements IFragment. Overrides
 * that call super let ServiceActivity handle the event before the fragment does; the rest go only
 * to the fragment. If no fragment is current, or the current one is not an IFragment, every
 * forwarded call does nothing.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.content.DialogInterface
import android.view.View
import ar.com.lorvabex.xbox.interfaces.IFragment
import ar.com.lorvabex.xbox.interfaces.OnDialogClickListener
import ar.com.lorvabex.xbox.model.BottomSheetItem
import com.android.billingclient.api.Purchase

abstract class BaseFragmentActivity : ServiceActivity() {

    /**
     * The nav host's primaryNavigationFragment is the current destination; the safe cast gives
     * null for fragments that are not an IFragment.
     */
    private fun getCurrentFragment(): IFragment? =
        navHostFragment.childFragmentManager.primaryNavigationFragment as? IFragment

    /**
     * Yields null when no IFragment is current.
     */
    override fun getCustomDialogView(id: Int): View? =
        (getCurrentFragment() as OnDialogClickListener?)?.getCustomDialogView(id)

    override fun onActionItemClicked(item: BottomSheetItem, position: Int) {
        super.onActionItemClicked(item, position)
        getCurrentFragment()?.onActionItemClicked(item, position)
    }

    override fun onActionReactionItemClicked(emoji: String) {
        super.onActionReactionItemClicked(emoji)
        getCurrentFragment()?.onActionReactionItemClicked(emoji)
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        getCurrentFragment()?.onActionbarClicked()
    }

    /**
     * Cancel, dismiss, negative, neutral, item selection and show events skip super and reach only
     * the fragment.
     */
    override fun onCancel(id: Int) {
        getCurrentFragment()?.onCancel(id)
    }

    override fun onDismiss(id: Int) {
        getCurrentFragment()?.onDismiss(id)
    }

    override fun onKeyboardChanged(viewHeight: Int, contentHeight: Int, isShown: Boolean) {
        super.onKeyboardChanged(viewHeight, contentHeight, isShown)
        getCurrentFragment()?.onKeyboardChanged(viewHeight, contentHeight, isShown)
    }

    override fun onNegativeClick(id: Int) {
        getCurrentFragment()?.onNegativeClick(id)
    }

    override fun onNeutralClick(id: Int) {
        getCurrentFragment()?.onNeutralClick(id)
    }

    /**
     * super runs first, so the base activity's positive-click handling happens before the
     * fragment's.
     */
    override fun onPositiveClick(id: Int) {
        super.onPositiveClick(id)
        getCurrentFragment()?.onPositiveClick(id)
    }

    override fun onPurchaseUpdated(purchase: Purchase) {
        super.onPurchaseUpdated(purchase)
        getCurrentFragment()?.onPurchaseUpdated(purchase)
    }

    override fun onSelectedItem(id: Int, count: Int, item: String) {
        getCurrentFragment()?.onSelectedItem(id, count, item)
    }

    override fun onShow(dialog: DialogInterface, id: Int, position: Int) {
        getCurrentFragment()?.onShow(dialog, id, position)
    }
}
