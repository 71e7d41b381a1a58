package ar.com.lorvabex.xbox.ui.activities

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.ui.fragments.SubscriptionFragment

import com.android.billingclient.api.ProductDetails

class SubscriptionActivity : BaseFragmentActivity() {

    private val navigationGraph: Int = R.navigation.subscription_navigation

    override fun getNavigationGraph(): Int {
        return navigationGraph
    }

    val fragment: SubscriptionFragment?
        get() = navHostFragment.childFragmentManager.primaryNavigationFragment as? SubscriptionFragment

    override fun onBillingClientConnected() {
        super.onBillingClientConnected()

        // Started before the fragment hears of the connection.
        checkSubscribed()
        // Billing callbacks may arrive off the main thread, so they reach the fragment on the UI
        // thread. They are dropped when the primary navigation fragment is not a
        // SubscriptionFragment.
        runOnUiThread {
            fragment?.onBillingClientConnected()
        }
    }

    override fun onInventoryReady(productDetailsList: Collection<ProductDetails>) {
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
