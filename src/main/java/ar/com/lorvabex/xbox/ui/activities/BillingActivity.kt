/*
 * Ties a BillingManager to the activity lifecycle and gives subclasses open wrappers for its
 * inventory, purchase and subscription calls. The manager is created in onCreate, connected in
 * onStart, disconnected in onStop and destroyed in onDestroy, so the wrappers work only after
 * onCreate. As the manager's listener, the activity shows a generic error on billing failures and
 * a thank-you message on a pro purchase or an active subscription. Its other callbacks are left
 * empty for subclasses.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.os.Bundle
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.billing.BillingManager
import ar.com.lorvabex.xbox.billing.BillingManager.BillingManagerListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

open class BillingActivity : KotlinActivity(), BillingManagerListener {

    /**
     * Being lateinit, any access before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingManager = BillingManager(this, this, preferencesHelper)
    }

    override fun onDestroy() {
        super.onDestroy()
        billingManager.destroy()
    }

    override fun onStart() {
        super.onStart()
        // It connects on every start and disconnects on every stop, so billing stays connected
        // only while the activity is visible.
        billingManager.connect()
    }

    override fun onStop() {
        super.onStop()
        billingManager.disconnect()
    }

    open fun checkInventory(skuList: List<String>) {
        // Inventory is queried only for one-time (INAPP) products.
        billingManager.checkInventory(skuList, BillingClient.ProductType.INAPP)
    }

    open fun launchSubscribeFlow(): BillingResult = billingManager.launchSubscribeFlow()

    open fun checkSubscribed() {
        billingManager.checkSubscribed()
    }

    open fun launchPurchaseFlow(sku: ProductDetails): BillingResult {
        return billingManager.launchPurchaseFlow(sku)
    }

    open fun checkProPurchase() {
        billingManager.checkProPurchase()
    }

    override fun onBillingClientConnected() {

    }

    /**
     * The result's details are not shown, so every billing error gets the same message.
     */
    override fun onBillingError(result: BillingResult) {
        showError(getString(R.string.error_try_late))
    }

    override fun onInventoryReady(productDetailsList: MutableCollection<ProductDetails>) {

    }

    override fun onProPurchased() {
        showSuccess(getString(R.string.thank_purchasing))
    }

    override fun onPurchaseUpdated(purchase: Purchase) {

    }

    override fun onSubscribed(isSubscribed: Boolean) {
        // A false result shows nothing.
        if (isSubscribed) showSuccess(getString(R.string.thank_purchasing))
    }

    override fun onUserCanceled() {

    }
}
