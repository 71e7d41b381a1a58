/*
 * Relays billing callbacks from the base activity to the SubscriptionFragment hosted by the
 * subscription navigation graph, running each on the UI thread.
 */
package ar.com.lorvabex.xbox.ui.activities

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.ui.fragments.SubscriptionFragment

import com.android.billingclient.api.ProductDetails

class SubscriptionActivity : BaseFragmentActivity() {

    override val navigationGraph: Int = R.navigation.subscription_navigation

    /**
     * Null when the primary navigation fragment is missing or of another type; forwarded calls are
     * then dropped.
     */
    val fragment: SubscriptionFragment?
        get() = navHostFragment.childFragmentManager.primaryNavigationFragment as? SubscriptionFragment

    override fun onBillingClientConnected() {
        super.onBillingClientConnected()

        checkSubscribed()
        // The fragment is looked up when the Runnable runs, not when it is queued.
        runOnUiThread {
            fragment?.onBillingClientConnected()
        }
    }

    override fun onInventoryReady(productDetailsList: MutableCollection<ProductDetails>) {
        super.onInventoryReady(productDetailsList)
        runOnUiThread {
            fragment?.onInventoryReady(productDetailsList)
        }
    }

    override fun onSubscribed(subscribed: Boolean) {
        super.onSubscribed(subscribed)
        runOnUiThread {
            fragment?.onSubscribed(subscribed)
        }
    }
}
