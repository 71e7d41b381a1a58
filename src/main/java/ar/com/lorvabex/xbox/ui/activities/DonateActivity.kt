/*
 * Hosts the donate navigation graph and relays billing callbacks to DonateFragment when it is the
 * current destination. Each override first runs BillingActivity's handling and then calls the
 * fragment inside runOnUiThread. runOnUiThread posts the call when the callback arrives off the
 * main thread and runs it at once otherwise. Calls are dropped when another fragment is current.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.os.Bundle
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.ui.fragments.DonateFragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

class DonateActivity : BaseFragmentActivity() {

    override val navigationGraph: Int = R.navigation.donate_navigation

    /**
     * Returns null when the current destination is not a DonateFragment.
     */
    fun getFragment(): DonateFragment? =
        navHostFragment.childFragmentManager.primaryNavigationFragment as? DonateFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarColors(ResourcesHelper.getColor(this, R.color.primary))
    }

    override fun onBillingClientConnected() {
        super.onBillingClientConnected()
        runOnUiThread {
            getFragment()?.onBillingClientConnected()
        }
    }

    override fun onBillingError(result: BillingResult) {
        super.onBillingError(result)
        runOnUiThread {
            getFragment()?.onBillingError()
        }
    }

    override fun onInventoryReady(productDetailsList: MutableCollection<ProductDetails>) {
        super.onInventoryReady(productDetailsList)
        runOnUiThread {
            getFragment()?.onInventoryReady(productDetailsList)
        }
    }

    override fun onPurchaseUpdated(purchase: Purchase) {
        super.onPurchaseUpdated(purchase)
        // Only the first product of the purchase is checked; an empty product list gives null,
        // which matches neither id and so counts as a donation.
        val sku = purchase.products.firstOrNull()
        // Purchases of these two product ids, compared ignoring case, do not notify the fragment;
        // any other product finishes the donation flow.
        if (!"ar.com.lorvabex.xbox.subscription".equals(sku, ignoreCase = true) &&
                !"ar.com.lorvabex.xbox.xbox_pro_upgrade".equals(sku, ignoreCase = true)) {
            runOnUiThread {
                getFragment()?.onPurchaseFinished()
            }
        }
    }

    override fun onUserCanceled() {
        super.onUserCanceled()
        runOnUiThread {
            getFragment()?.onUserCanceled()
        }
    }
}
