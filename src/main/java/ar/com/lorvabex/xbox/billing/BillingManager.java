/*
 * Wraps the Play Billing client for one Activity. connect() builds the client and starts a
 * connection, and onBillingClientConnected tells the caller it can request product details through
 * checkInventory, checkProPurchase or checkSubscribed. Each details response is cached in
 * productDetails and triggers checkPurchases, which queries owned in-app and subscription
 * purchases. New purchases arrive through mPurchasesUpdatedListener instead. Both paths lead into
 * handlePurchase, which checks the signature, records pro or subscribed state in
 * PreferencesHelper, acknowledges or consumes the purchase, and notifies the listener.
 */
package ar.com.lorvabex.xbox.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import android.app.Activity;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Holds mutable connection state (mBillingClient, isConnecting, mActivity) that connect,
 * disconnect, destroy and the setup callbacks change, with no locking of its own.
 */
public class BillingManager {

    /**
     * Filled only by productDetailsResponseListener. launchSubscribeFlow reads it, and
     * onInventoryReady receives all of its values.
     */
    private final HashMap<String, ProductDetails> productDetails = new HashMap<>();
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Null until connect() builds it. disconnect() sets it back to null only when the client was
     * ready.
     */
    private BillingClient mBillingClient;
    private Activity mActivity;
    private final BillingManagerListener mBillingManagerListener;
    /**
     * Set before startConnection and cleared in both setup callbacks, so repeated connect() calls
     * during setup do not start a second connection.
     */
    private boolean isConnecting;
    /**
     * Created lazily in handlePurchase. It holds tokens with a consume call in flight, so a
     * purchase reported by both a query and the update listener is consumed only once.
     */
    private Set<String> mTokensToBeConsumed;

    /**
     * The result is only logged. A failed acknowledgement is not retried here, but the next
     * checkPurchases sees isAcknowledged() false and sends it again.
     */
    private final AcknowledgePurchaseResponseListener mAcknowledgePurchaseResponseListener = billingResult -> {

        Timber.i("Acknowledged ");
    };

    private final ConsumeResponseListener mConsumeResponseListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Timber.i("Billing: Token Consumed %s", purchaseToken);
            }
            // The token is removed whatever the response code, so a failed consume lets a later
            // report of the same purchase try again.
            mTokensToBeConsumed.remove(purchaseToken);
        }
    };

    /**
     * Receives the outcome of flows started by launchPurchaseFlow or launchSubscribeFlow. It
     * passes fireEvent true, so onSubscribed(true) and onProPurchased fire here, unlike for
     * restored purchases.
     */
    private final PurchasesUpdatedListener mPurchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Timber.e("Billing: OnPurchasesUpdated " + billingResult.getDebugMessage() + " - " + mActivity);
            // An OK result with a null purchase list fails both tests and reaches onBillingError
            // in the last branch.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase, true);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                mBillingManagerListener.onUserCanceled();
            } else {
                // Handle any other error codes.
                mBillingManagerListener.onBillingError(billingResult);
                Timber.i("Billing: Purchase failed: %s", billingResult.getDebugMessage());
            }
        }
    };

    private final ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {

        @Override
        public void onProductDetailsResponse(BillingResult responseCode, List<ProductDetails> skuDetailsList) {
            Timber.e("Billing: Details finished. Response code: " + responseCode.getResponseCode() + "->" + skuDetailsList);
            for (ProductDetails skuDetail : skuDetailsList) {
                Timber.e("Billing: SKU Detail %s", skuDetail);
                // Entries are keyed by skuDetail.getProductId(), and a later response with the same key
                // replaces the earlier one. The map is never cleared, so onInventoryReady receives
                // everything fetched so far, not just this response.
                productDetails.put(skuDetail.getProductId(), skuDetail);
            }
            // checkPurchases only starts asynchronous queries, so onInventoryReady is called
            // without waiting for purchase state to be re-applied.
            checkPurchases();
            mBillingManagerListener.onInventoryReady(productDetails.values());
        }
    };

    /**
     * Builds one Product entry per id, all with the same product type. An empty id list gives
     * params with an empty product list.
     */
    private QueryProductDetailsParams buildProducts(List<String> skus, String typeOfSKu) {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String product : skus) {
            list.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType(typeOfSKu)
                    .build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(list).build();
    }

    /**
     * Does nothing unless the client exists and is ready. It runs two independent asynchronous
     * queries and passes fireEvent false, so restored purchases update preferences without calling
     * onSubscribed(true) or onProPurchased.
     */
    private void checkPurchases() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            QueryPurchasesParams.Builder builderQueryPurchase = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP);
            this.mBillingClient.queryPurchasesAsync(builderQueryPurchase.build(), (billingResult, list) -> {
                Timber.e("Billing: Check Purchases %s", list);
                // A non-OK or empty in-app result leaves preferences untouched, so the pro flag is
                // never cleared by this query.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                    for (Purchase purchase : list) {
                        handlePurchase(purchase, false);
                    }
                }
            });
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS);
            this.mBillingClient.queryPurchasesAsync(builder.build(), (billingResult, list) -> {
                Timber.e("Billing: Check Subscriptions %s", list);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Reset the flag; any active subscription found below sets it again
                    Timber.e("Billing: Not Subscribed");
                    mPreferencesHelper.setSubscribed(false);
                    if (!list.isEmpty()) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase, false);
                        }
                    } else {
                        // onSubscribed(false) fires only for an empty list. If the list holds only
                        // purchases that are not PURCHASED, the flag stays false from the reset
                        // above, but no event fires.
                        mBillingManagerListener.onSubscribed(false);
                    }
                }
            });
        }
    }

    /**
     * Runs from both the query callbacks and the update listener. fireEvent controls only the
     * onSubscribed(true) and onProPurchased calls.
     */
    private void handlePurchase(Purchase purchase, boolean fireEvent) {
        try {
            // Security.verifyPurchase is given the embedded string constant and the purchase. A
            // false result or an IOException drops the purchase after a log, so nothing is
            // granted, acknowledged, consumed or reported.
            if (!Security.verifyPurchase("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgp0zm6yfENhaTEXN7RETZHDIIwkyct30cH44OUQgvM19uBgC1EvVvzvBkL+RO69Su5gdysvGCpQQPJiUfpuMtufTHrAHoPStoRp2VYBFAfHiPqPHycuPgvKwUaKI9F3KSsp2mHm++tZbKTQewPvzqY9TGi0MVtuvvoxjcY6ebjSbK5dFAWj35rO03FGrjR3t2jEfNLUySMQ+0RFlL5BmENYI6GgcvHkSzb4BuzQVXuW3cPT/cyppvoywRP9+UhGtYanQzLdAJ2eBxaN1RI93pKBHDpyOcHsN7U1ysFPRIQ4dEDOvXJWSNrS5s5smyPfkHTFweF5GyQSotf7/3yD87QIDAQAB", purchase)) {
                Timber.i("Billing: Got a purchase: " + purchase + "; but signature is bad. Skipping... " + purchase.getSignature());
                return;
            }
        } catch (IOException e) {
            Timber.e(e, "Billing: Got an exception trying to validate a purchase");
            return;
        }

        Timber.e("Billing: Purchase finished: %s", purchase);
        Timber.e("Billing: Purchase finished: %s", purchase.getPurchaseState());
        Timber.e("Billing: Purchase finished: %s", purchase.getProducts().size());

        // Purchases in any other state, such as pending, and purchases with an empty product list
        // are ignored entirely, including onPurchaseUpdated.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().size() != 0) {
            Timber.e("Billing: Purchase: " + purchase.getProducts() + " Notify: " + fireEvent);
            Timber.e("Billing: Purchase is Acknowledged: %s", purchase.isAcknowledged());
            // Only the first product id picks the branch, and it is compared with
            // equalsIgnoreCase.
            String productId = purchase.getProducts().get(0);
            if ("ar.com.lorvabex.xbox.subscription".equalsIgnoreCase(productId)) {
                Timber.e("Billing: Subscribed");
                // The flag is set before acknowledging and does not depend on whether the
                // acknowledgement succeeds.
                mPreferencesHelper.setSubscribed(true);
                if (fireEvent) {
                    mBillingManagerListener.onSubscribed(true);
                }
                if (!purchase.isAcknowledged()) {
                    Timber.e("Billing: Acknowledge Purchase: " + productId + " - " + purchase.getPurchaseToken());
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, mAcknowledgePurchaseResponseListener);
                }
            } else if ("ar.com.lorvabex.xbox.xbox_pro_upgrade".equalsIgnoreCase(productId)) {
                // The pro flag is stored even when fireEvent is false, which is how restored
                // purchases re-enable pro after a reinstall of preferences state.
                mPreferencesHelper.setPurchased(true);
                if (fireEvent) {
                    mBillingManagerListener.onProPurchased();
                }
                if (!purchase.isAcknowledged()) {
                    Timber.e("Billing: Acknowledge Purchase: " + productId + " - " + purchase.getPurchaseToken());
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, mAcknowledgePurchaseResponseListener);
                }
            } else {
                // Any other product id is treated as consumable, but only while it is
                // unacknowledged. An already acknowledged purchase skips consumption and still
                // reaches onPurchaseUpdated.
                if (!purchase.isAcknowledged()) {
                    Timber.e("Billing: Consume Purchase: " + productId + " - " + purchase.getPurchaseToken());

                    if (mTokensToBeConsumed == null) {
                        mTokensToBeConsumed = new HashSet<>();
                    } else if (mTokensToBeConsumed.contains(purchase.getPurchaseToken())) {
                        Timber.i("Token was already scheduled to be consumed - skipping...");
                        // This early return also skips onPurchaseUpdated, so a duplicate report of
                        // a token being consumed is not passed to the listener.
                        return;
                    }
                    // Mark this token as pending for consumption
                    mTokensToBeConsumed.add(purchase.getPurchaseToken());

                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    mBillingClient.consumeAsync(consumeParams, mConsumeResponseListener);
                }
            }
            // Reached for every verified PURCHASED purchase with products, except the
            // duplicate-token case, whatever fireEvent is.
            mBillingManagerListener.onPurchaseUpdated(purchase);
        }
    }

    /**
     * Silently does nothing if the client is null or not ready. Results arrive later in
     * productDetailsResponseListener, not as a return value.
     */
    public void checkInventory(List<String> list, String typeOfSKu) {
        Timber.e("Billing: Check Inventory %s", list);
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.queryProductDetailsAsync(buildProducts(list, typeOfSKu), productDetailsResponseListener);
        }
    }

    public void checkProPurchase() {
        // Skips the query once the pro flag is stored, so no product details are fetched for an
        // owner.
        if (mPreferencesHelper.isPurchased()) {
            return;
        }
        Timber.e("Check Pro Purchase %s", mActivity);
        List<String> products = new ArrayList<>();
        products.add("ar.com.lorvabex.xbox.xbox_pro_upgrade");
        checkInventory(products, BillingClient.ProductType.INAPP);
    }

    public void checkSubscribed() {
        // Tests the pro purchase flag, not the subscribed flag. A stored pro purchase therefore
        // stops subscription details from being fetched.
        if (mPreferencesHelper.isPurchased()) {
            return;
        }
        Timber.e("Check Subscribed %s", mActivity);
        List<String> products = new ArrayList<>();
        products.add("ar.com.lorvabex.xbox.subscription");
        checkInventory(products, BillingClient.ProductType.SUBS);
    }

    /**
     * Does not touch billing. connect() must be called before any query or launch method.
     */
    public BillingManager(Activity activity, BillingManagerListener billingManagerListener,
                          PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
        mActivity = activity;
        mBillingManagerListener = billingManagerListener;
    }

    public void connect() {

        // Reuses an existing client, so only the first connect() after construction or a
        // disconnect() builds a new one.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(mActivity)
                    .enablePendingPurchases()
                    .setListener(mPurchasesUpdatedListener)
                    .build();
        }
        // Becomes a no-op while a connection attempt is pending or once the client is ready.
        if (!isConnecting) {
            if (!mBillingClient.isReady()) {
                startConnection();
            }
        }
    }

    /**
     * Drops only the Activity reference. The billing connection stays open until disconnect().
     */
    public void destroy() {
        Timber.e("Billing: Destroy Connection %s", mActivity);
        mActivity = null;
    }

    public void disconnect() {
        if (mBillingClient == null) {
            return;
        }
        // A client that is not ready is kept, so a later connect() reuses it instead of building
        // another.
        if (mBillingClient.isReady()) {
            Timber.e("Billing: Disconnect  %s", mActivity);
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    /**
     * The returned result only reports whether the flow could launch. The purchase itself arrives
     * in mPurchasesUpdatedListener.
     */
    public BillingResult launchPurchaseFlow(ProductDetails skuDetail) {
        Timber.e("Billing: Purchase %s", skuDetail);
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail).build());

        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
        return mBillingClient.launchBillingFlow(mActivity,
                params.build());
    }

    public BillingResult launchSubscribeFlow() {
        // Looked up from the cache by the subscription product id, so it depends on an earlier
        // details response for that id.
        ProductDetails skuDetail = productDetails.get("ar.com.lorvabex.xbox.subscription");
        Timber.e("Billing: Purchase %s", skuDetail);

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        // Precondition: the subscription's details must already be in productDetails from an
        // earlier checkSubscribed response. The first entry of getSubscriptionOfferDetails() supplies the offer token.
        String offerToken = skuDetail.getSubscriptionOfferDetails().get(0).getOfferToken();
        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetail)
                .setOfferToken(offerToken).build());

        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
        return mBillingClient.launchBillingFlow(mActivity,
                params.build());
    }

    /**
     * isConnecting is set before the asynchronous start, so connect() calls made during setup are
     * ignored.
     */
    private void startConnection() {
        isConnecting = true;
        Timber.e("Billing: Connect %s", mActivity);
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                isConnecting = false;
                Timber.e("Billing: Connection finished. Response code: %s", billingResult.getResponseCode());
                // A non-OK setup is only logged. The listener is not told, and isConnecting is
                // already cleared, so a later connect() tries again.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Timber.e("Billing: On Billing Setup Connected");
                    mBillingManagerListener.onBillingClientConnected();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // No reconnect is attempted here. The next connect() starts a new connection
                // because isConnecting is false and the client is not ready.
                isConnecting = false;
                Timber.i("Billing: On Billing Setup Disconnected");
            }
        });
    }

    /**
     * onSubscribed(false) comes from checkPurchases, while onSubscribed(true) and onProPurchased
     * come only from user-launched flows. onPurchaseUpdated covers every handled purchase.
     */
    public interface BillingManagerListener {

        void onProPurchased();

        void onSubscribed(boolean isSubscribed);

        void onBillingClientConnected();

        void onInventoryReady(Collection<ProductDetails> skuDetailsList);

        void onUserCanceled();

        void onBillingError(BillingResult billingResult);

        void onPurchaseUpdated(Purchase purchase);
    }
}
