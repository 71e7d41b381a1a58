package ar.com.lorvabex.xbox.billing;

import D1.AcknowledgePurchaseParams;
import D1.AcknowledgePurchaseResponseListener;
import D1.BillingClient;
import D1.BillingClientStateListener;
import D1.BillingFlowParams;
import D1.ConsumeParams;
import D1.ConsumeResponseListener;
import D1.ProductDetails;
import D1.ProductDetailsResponseListener;
import D1.PurchasesUpdatedListener;
import D1.QueryProductDetailsParams;
import D1.QueryPurchasesParams;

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

import ua.Logger;

public class BillingManager {

    private final HashMap<String, ProductDetails> productDetails = new HashMap<>();
    private final PreferencesHelper mPreferencesHelper;
    private BillingClient mBillingClient;
    private Activity mActivity;
    private final BillingManagerListener mBillingManagerListener;
    private boolean isConnecting;
    private Set<String> mTokensToBeConsumed;

    private final AcknowledgePurchaseResponseListener mAcknowledgePurchaseResponseListener = billingResult -> {

        Logger.c("Acknowledged ");
    };

    private final ConsumeResponseListener mConsumeResponseListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Logger.f("Billing: Token Consumed %s", purchaseToken);
            }
            // The token leaves the pending set whatever the result code, so a later handlePurchase
            // for the same purchase can schedule the consume again.
            mTokensToBeConsumed.remove(purchaseToken);
        }
    };

    private final PurchasesUpdatedListener mPurchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Logger.e("Billing: OnPurchasesUpdated " + billingResult.getDebugMessage() + " - " + mActivity);
            // Purchases from the live flow pass fireEvent true. Those found by checkPurchases pass
            // false, so they update preferences without onProPurchased or onSubscribed(true).
            // onPurchaseUpdated still fires for both.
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
                Logger.c("Billing: Purchase failed: %s", billingResult.getDebugMessage());
            }
        }
    };

    private final ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {

        @Override
        public void onProductDetailsResponse(BillingResult responseCode, List<ProductDetails> skuDetailsList) {
            Logger.e("Billing: Details finished. Response code: " + responseCode.getResponseCode() + "->" + skuDetailsList);
            for (ProductDetails skuDetail : skuDetailsList) {
                Logger.e("Billing: SKU Detail %s", skuDetail);
                // Entries are keyed by skuDetail.b(), and a later response with the same key
                // replaces the earlier one. The map is never cleared, so onInventoryReady receives
                // everything fetched so far, not just this response.
                productDetails.put(skuDetail.b(), skuDetail);
            }
            // Runs after every details response, so each checkInventory call also re-queries both
            // in-app purchases and subscriptions before onInventoryReady fires.
            checkPurchases();
            mBillingManagerListener.onInventoryReady(productDetails.values());
        }
    };

    /**
     * Every product in the list gets the same type, so in-app products and subscriptions need
     * separate calls.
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

    private void checkPurchases() {
        if (mBillingClient != null && mBillingClient.d()) {
            QueryPurchasesParams.Builder builderQueryPurchase = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP);
            // In-app purchases are only handled when the result is OK and the list is non-empty.
            // Errors are ignored apart from the log line.
            this.mBillingClient.h(builderQueryPurchase.build(), (billingResult, list) -> {
                Logger.e("Billing: Check Purchases %s", list);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                    for (Purchase purchase : list) {
                        handlePurchase(purchase, false);
                    }
                }
            });
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS);
            this.mBillingClient.h(builder.build(), (billingResult, list) -> {
                Logger.e("Billing: Check Subscriptions %s", list);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Reset the flag; any active subscription found below sets it again
                    Logger.e("Billing: Not Subscribed");
                    // The flag is cleared before the loop, and only handlePurchase sets it again,
                    // for a verified subscription purchase. onSubscribed(false) fires only when
                    // the list is empty. A non-empty list where nothing passes verification leaves
                    // the flag false with no callback.
                    mPreferencesHelper.setSubscribed(false);
                    if (!list.isEmpty()) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase, false);
                        }
                    } else {
                        mBillingManagerListener.onSubscribed(false);
                    }
                }
            });
        }
    }

    private void handlePurchase(Purchase purchase, boolean fireEvent) {
        try {
            // A purchase that fails verification, or whose check throws IOException, is dropped
            // here. No listener is called, nothing is stored in preferences, and it is neither
            // acknowledged nor consumed.
            if (!Security.verifyPurchase("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgp0zm6yfENhaTEXN7RETZHDIIwkyct30cH44OUQgvM19uBgC1EvVvzvBkL+RO69Su5gdysvGCpQQPJiUfpuMtufTHrAHoPStoRp2VYBFAfHiPqPHycuPgvKwUaKI9F3KSsp2mHm++tZbKTQewPvzqY9TGi0MVtuvvoxjcY6ebjSbK5dFAWj35rO03FGrjR3t2jEfNLUySMQ+0RFlL5BmENYI6GgcvHkSzb4BuzQVXuW3cPT/cyppvoywRP9+UhGtYanQzLdAJ2eBxaN1RI93pKBHDpyOcHsN7U1ysFPRIQ4dEDOvXJWSNrS5s5smyPfkHTFweF5GyQSotf7/3yD87QIDAQAB", purchase)) {
                Logger.c("Billing: Got a purchase: " + purchase + "; but signature is bad. Skipping... " + purchase.e());
                return;
            }
        } catch (IOException e) {
            Logger.d(e, "Billing: Got an exception trying to validate a purchase");
            return;
        }

        Logger.e("Billing: Purchase finished: %s", purchase);
        Logger.e("Billing: Purchase finished: %s", purchase.c());
        Logger.e("Billing: Purchase finished: %s", purchase.b().size());

        // Only purchases in PURCHASED state with at least one product id reach the branches. Any
        // other state gets no preference change and no callback.
        if (purchase.c() == Purchase.PurchaseState.PURCHASED && purchase.b().size() != 0) {
            Logger.e("Billing: Purchase: " + purchase.b() + " Notify: " + fireEvent);
            Logger.e("Billing: Purchase is Acknowledged: %s", purchase.f());
            // Only the first product id picks the branch. Any further ids in the same purchase are
            // ignored.
            String productId = purchase.b().get(0);
            if ("ar.com.lorvabex.xbox.subscription".equalsIgnoreCase(productId)) {
                Logger.e("Billing: Subscribed");
                mPreferencesHelper.setSubscribed(true);
                if (fireEvent) {
                    mBillingManagerListener.onSubscribed(true);
                }
                if (!purchase.f()) {
                    Logger.e("Billing: Acknowledge Purchase: " + productId + " - " + purchase.d());
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.d())
                                    .build();
                    mBillingClient.a(acknowledgePurchaseParams, mAcknowledgePurchaseResponseListener);
                }
            } else if ("ar.com.lorvabex.xbox.xbox_pro_upgrade".equalsIgnoreCase(productId)) {
                mPreferencesHelper.setPurchased(true);
                if (fireEvent) {
                    mBillingManagerListener.onProPurchased();
                }
                if (!purchase.f()) {
                    Logger.e("Billing: Acknowledge Purchase: " + productId + " - " + purchase.d());
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.d())
                                    .build();
                    mBillingClient.a(acknowledgePurchaseParams, mAcknowledgePurchaseResponseListener);
                }
            } else {
                // Any product other than the two named ids is treated as consumable. The check on
                // f() keeps a purchase from being consumed twice across calls.
                if (!purchase.f()) {
                    Logger.e("Billing: Consume Purchase: " + productId + " - " + purchase.d());

                    // The set is created on the first consume. A token already in it is skipped,
                    // and because of the return, onPurchaseUpdated is not called for that repeat.
                    if (mTokensToBeConsumed == null) {
                        mTokensToBeConsumed = new HashSet<>();
                    } else if (mTokensToBeConsumed.contains(purchase.d())) {
                        Logger.f("Token was already scheduled to be consumed - skipping...");
                        return;
                    }
                    // Mark this token as pending for consumption
                    mTokensToBeConsumed.add(purchase.d());

                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.d())
                                    .build();
                    mBillingClient.b(consumeParams, mConsumeResponseListener);
                }
            }
            mBillingManagerListener.onPurchaseUpdated(purchase);
        }
    }

    /**
     * Does nothing when the client is null or d() is false, so no details callback and no purchase
     * check follow.
     */
    public void checkInventory(List<String> list, String typeOfSKu) {
        Logger.e("Billing: Check Inventory %s", list);
        if (mBillingClient != null && mBillingClient.d()) {
            mBillingClient.g(buildProducts(list, typeOfSKu), productDetailsResponseListener);
        }
    }

    /**
     * Returns without querying once the pro flag is stored.
     */
    public void checkProPurchase() {
        if (mPreferencesHelper.isPurchased()) {
            return;
        }
        Logger.e("Check Pro Purchase %s", mActivity);
        List<String> products = new ArrayList<>();
        products.add("ar.com.lorvabex.xbox.xbox_pro_upgrade");
        checkInventory(products, BillingClient.ProductType.INAPP);
    }

    /**
     * This also returns early on the pro flag, not the subscribed flag, so a pro user never
     * refreshes subscription details this way.
     */
    public void checkSubscribed() {
        if (mPreferencesHelper.isPurchased()) {
            return;
        }
        Logger.e("Check Subscribed %s", mActivity);
        List<String> products = new ArrayList<>();
        products.add("ar.com.lorvabex.xbox.subscription");
        checkInventory(products, BillingClient.ProductType.SUBS);
    }

    public BillingManager(Activity activity, BillingManagerListener billingManagerListener,
                          PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
        mActivity = activity;
        mBillingManagerListener = billingManagerListener;
    }

    public void connect() {

        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(mActivity)
                    .enablePendingPurchases()
                    .setListener(mPurchasesUpdatedListener)
                    .build();
        }
        // isConnecting blocks a second startConnection while one is in flight. It is cleared when
        // setup finishes or the service disconnects, whatever the result.
        if (!isConnecting) {
            if (!mBillingClient.d()) {
                startConnection();
            }
        }
    }

    public void destroy() {
        Logger.e("Billing: Destroy Connection %s", mActivity);
        // Only the activity reference is cleared. The billing client, its listener and the cached
        // product details stay in place.
        mActivity = null;
    }

    public void disconnect() {
        if (mBillingClient == null) {
            return;
        }
        if (mBillingClient.d()) {
            Logger.e("Billing: Disconnect  %s", mActivity);
            mBillingClient.c();
            // The client is dropped only when d() was true. Otherwise the same instance is kept
            // and reused by the next connect().
            mBillingClient = null;
        }
    }

    public BillingResult launchPurchaseFlow(ProductDetails skuDetail) {
        Logger.e("Billing: Purchase %s", skuDetail);
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail).build());

        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
        return mBillingClient.e(mActivity,
                params.build());
    }

    public BillingResult launchSubscribeFlow() {
        ProductDetails skuDetail = productDetails.get("ar.com.lorvabex.xbox.subscription");
        Logger.e("Billing: Purchase %s", skuDetail);

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        // Precondition: the subscription's details must already be in productDetails from an
        // earlier checkSubscribed response. The first entry of d() supplies the offer token.
        String offerToken = skuDetail.d().get(0).getOfferToken();
        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetail)
                .setOfferToken(offerToken).build());

        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
        return mBillingClient.e(mActivity,
                params.build());
    }

    private void startConnection() {
        isConnecting = true;
        Logger.e("Billing: Connect %s", mActivity);
        mBillingClient.i(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Cleared before the result check, so a failed setup allows connect() to retry.
                // onBillingClientConnected fires only on OK.
                isConnecting = false;
                Logger.e("Billing: Connection finished. Response code: %s", billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Logger.e("Billing: On Billing Setup Connected");
                    mBillingManagerListener.onBillingClientConnected();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                isConnecting = false;
                Logger.c("Billing: On Billing Setup Disconnected");
            }
        });
    }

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
