/*
 * Tests donations, the subscription and the app's purchase checks through its real menus and
 * billing screens. Tests without a Config run against Play Billing with no store to reach. Tests
 * that carry the Config shadows get TestStore instead: TestStoreBuilder hands it out in place of
 * the real client, and TestStoreKey makes the app's signature check use TestStore's key. TestStore
 * keeps what it offers, what the user owns, what was acknowledged and consumed, and the refuse
 * switch in its companion, shared by every instance. That state is cleared before and after each
 * test. Its answers are posted to the main looper, so each test idles after tapping before it
 * asserts.
 */
package ar.com.lorvabex.xbox.jobs

import android.app.Activity
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.billing.Security
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.DonateActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.activities.SubscriptionActivity
import ar.com.lorvabex.xbox.ui.fragments.DonateFragment
import ar.com.lorvabex.xbox.ui.fragments.SubscriptionFragment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ConnectionState
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64

/** Donations and the subscription, against the real Play Billing package (no store on this machine). */
@RunWith(AppTestRunner::class)
class BillingJobsTest {

    /**
     * A getter rather than a stored value, so each read gets the application Robolectric created
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as XBOXApplication

    @Before
    fun standIns() {
        // TestStore's companion state lives as long as the JVM, not the test, so it is cleared
        // here as well as after the test; a leftover offer or owned purchase would change what the
        // next test's store reports.
        Host.startStandIns()
        TestStore.clear()
    }

    @After
    fun closeStore() = TestStore.clear()

    @Test
    fun donateOpensFromTheMenuAndNothingIsBoughtWithoutAStore() {
        Host.open(SplashActivity::class.java)
        // signIn returns the main activity, whose ad and menu views the assertions below read.
        val main = Host.signIn("PixelRanger")
        // the profile shows an ad while the app is unpaid
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.adView)!!.visibility)
        main.findViewById<View>(R.id.donate_layout)!!.performClick()
        val donate = Host.follow(until = { it is DonateActivity })
        // The idle gives the billing setup time to end before the list is read; with nothing
        // offered the adapter stays at zero items.
        Host.idle(2000)
        // the store can't be reached: nothing is offered, so nothing can be bought
        assertTrue(Host.describe(donate), Host.fragments(donate).last() is DonateFragment)
        assertEquals(0, donate.findViewById<RecyclerView>(R.id.items)!!.adapter!!.itemCount)
        assertFalse(app.preferencesHelper.isFullVersion())
    }

    @Test
    fun subscriptionOpensFromSettingsAndStaysUnpaidWithoutAStore() {
        val settings = openSettings()
        tapPreference(settings, "subscription")
        val subscription = Host.follow(until = { it is SubscriptionActivity })
        Host.idle(2000)
        assertTrue(Host.describe(subscription), Host.fragments(subscription).last() is SubscriptionFragment)
        // no offer and no subscribe button without a store
        assertEquals(View.GONE, subscription.findViewById<View>(R.id.layout_no_subscribed)!!.visibility)
        assertFalse(app.preferencesHelper.isFullVersion())
        assertTrue(Host.describe(subscription), Host.texts(subscription.window.decorView).none {
            it == app.getString(R.string.settings_subscription_subscribed_title) })
    }

    /**
     * The two shadows act only on tests that carry this Config. instrumentedPackages names the
     * builder class and Security, which are not Android SDK classes, so Robolectric instruments
     * them and the shadows can take effect.
     */
    @Test
    @Config(shadows = [TestStoreBuilder::class, TestStoreKey::class], instrumentedPackages = [STORE, CHECK])
    fun aStoreThatAnswersPaidGivesTheFullVersionWithoutAds() {
        // The subscription id has no underscore, so details() finds no number after one, falls
        // back to 99 cents and shows "$0.99", the price asserted below.
        TestStore.offer(SUBSCRIPTION, BillingClient.ProductType.SUBS)
        val settings = openSettings()
        tapPreference(settings, "subscription")
        val subscription = Host.follow(until = { it is SubscriptionActivity })
        Host.idle(1000)
        val subscribe = subscription.findViewById<View>(R.id.subscribe_button)!!
        assertTrue(Host.describe(subscription), subscribe.isShown)
        assertTrue(Host.describe(subscription), Host.texts(subscription.window.decorView).any { it.contains("$0.99") })
        // The click reaches TestStore.launchBillingFlow, which adds the SUBS purchase to owned and
        // posts onPurchasesUpdated; the idle lets that posted answer run.
        subscribe.performClick()
        Host.idle(500)
        assertTrue(Host.describe(subscription), Host.texts(subscription.window.decorView).contains(app.getString(R.string.thank_purchasing)))
        assertTrue(app.preferencesHelper.isSubscribed())
        assertTrue(app.preferencesHelper.isFullVersion())

        // the next start of the app: no ads
        val main = Host.open(SplashActivity::class.java)
        assertTrue(Host.describe(main), main is MainActivity)
        assertEquals(View.GONE, main.findViewById<View>(R.id.adView)!!.visibility)
    }

    @Test
    @Config(shadows = [TestStoreBuilder::class, TestStoreKey::class], instrumentedPackages = [STORE, CHECK])
    fun aDonationThroughAStoreIsThankedAndConsumed() {
        // The numeric suffixes become the prices: donate_100 gives 100 cents, "$1.00", then
        // "$2.00", "$5.00" and "$10.00".
        for (amount in listOf(100, 200, 500, 1000)) TestStore.offer("ar.com.lorvabex.xbox.donate_$amount", BillingClient.ProductType.INAPP)
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        main.findViewById<View>(R.id.donate_layout)!!.performClick()
        val donate = Host.follow(until = { it is DonateActivity })
        Host.idle(1000)
        val items = donate.findViewById<RecyclerView>(R.id.items)!!
        assertEquals(4, items.adapter!!.itemCount)
        // A RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition would return null.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 1920)
        // the cheapest first; the user gives 2.00, but the store refuses at first: the app says so
        TestStore.refuse = true
        // With refuse set, launchBillingFlow returns ERROR before building a purchase, so nothing
        // reaches the listener and consumed stays empty.
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.idle(500)
        assertTrue(Host.describe(donate), Host.texts(donate.window.decorView).contains(app.getString(R.string.error_try_late)))
        assertTrue(TestStore.consumed.isEmpty())
        // the user tries again
        TestStore.refuse = false
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.idle(500)
        assertTrue(Host.describe(donate), Host.texts(donate.window.decorView).contains(app.getString(R.string.thank_donating)))
        // consumeAsync strips the "token-" prefix, so "token-ar.com.lorvabex.xbox.donate_200" is
        // recorded as the product id.
        assertEquals(listOf("ar.com.lorvabex.xbox.donate_200"), TestStore.consumed)
        // a donation does not buy the full version
        assertFalse(app.preferencesHelper.isFullVersion())
    }

    @Test
    @Config(shadows = [TestStoreBuilder::class, TestStoreKey::class], instrumentedPackages = [STORE, CHECK])
    fun purchaseRulesTheAppChecks() {
        // a store that offers no subscription: the app says the store is unavailable and closes
        val settings = openSettings()
        tapPreference(settings, "subscription")
        val subscription = Host.follow(until = { it is SubscriptionActivity })
        Host.idle(500)
        assertTrue(Host.describe(subscription), Host.texts(subscription.window.decorView).contains(app.getString(R.string.play_store_unavailable)))
        Host.idle(1500)
        assertTrue(subscription.isFinishing)

        // a pro upgrade the store reports with a signature that is not the store's: not trusted
        TestStore.owned += TestStore.purchase(PRO, forged = true)
        val forged = Host.open(SplashActivity::class.java)
        Host.idle(1000)
        assertFalse(app.preferencesHelper.isPurchased())
        assertEquals(View.VISIBLE, forged.findViewById<View>(R.id.adView)!!.visibility)

        // the same upgrade, signed by the store: the full version
        TestStore.owned.clear()
        // clear() on owned comes first, so only the properly signed copy is reported.
        TestStore.owned += TestStore.purchase(PRO)
        Host.open(SplashActivity::class.java)
        Host.idle(1000)
        assertTrue(app.preferencesHelper.isPurchased())
        // acknowledgePurchase records PRO only because the purchase's token matches one in owned.
        assertTrue(TestStore.acknowledged.contains(PRO))
    }

    /**
     * Each call signs in from a fresh splash screen, so it can't be used to reopen settings within
     * a running session.
     */
    private fun openSettings(): Activity {
        Host.open(SplashActivity::class.java)
        val main = Host.signIn("PixelRanger")
        main.findViewById<View>(R.id.settings_layout)!!.performClick()
        val settings = Host.follow(until = { it is SettingsActivity })
        Host.idle(500)
        return settings
    }

    private fun tapPreference(settings: Activity, key: String) {
        // The last PreferenceFragmentCompat among the activity's fragments is used; the !! below
        // fails the test if the key is not on that screen.
        val screen = Host.fragments(settings).filterIsInstance<PreferenceFragmentCompat>().last()
        screen.findPreference<Preference>(key)!!.performClick()
    }

    companion object {
        const val STORE = "com.android.billingclient.api.BillingClient\$Builder"
        const val CHECK = "ar.com.lorvabex.xbox.billing.Security"
        const val SUBSCRIPTION = "ar.com.lorvabex.xbox.subscription"
        const val PRO = "ar.com.lorvabex.xbox.xbox_pro_upgrade"
    }
}

/**
 * Play Billing's client builder, for tests only: the app's builder hands out [TestStore] in place
 * of the client that would talk to the Play Store (which this machine lacks).
 */
@Implements(className = "com.android.billingclient.api.BillingClient\$Builder", isInAndroidSdk = false)
class TestStoreBuilder {

    /**
     * The real Builder being shadowed; setListener returns it so the app's chained builder calls
     * keep working.
     */
    @RealObject
    private lateinit var builder: BillingClient.Builder
    /**
     * Captured by setListener and handed to build(); if the app builds without setting a listener,
     * the !! throws.
     */
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    @Implementation
    fun build(): BillingClient = TestStore(listener!!)
}

/**
 * A store for tests only: it answers from memory what it offers and what the user owns, and a
 * purchase flow buys at once. It signs what it sells with its own key.
 */
class TestStore(private val listener: PurchasesUpdatedListener) : BillingClient() {

    /**
     * Set as soon as startConnection is called, even though the setup answer arrives only when the
     * main looper runs.
     */
    private var ready = false

    override fun startConnection(listener: BillingClientStateListener) {
        ready = true
        later { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun isReady(): Boolean = ready

    override fun getConnectionState(): Int = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun endConnection() {
        ready = false
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // the product ids asked for (the library's accessors are minified)
        val asked = (params.javaClass.getMethod("zza").invoke(params) as Iterable<*>)
            .map { it!!.javaClass.getMethod("zza").invoke(it) as String }
        val found = asked.mapNotNull { id -> offered[id]?.let { details(id, it) } }
        later { listener.onProductDetailsResponse(result(BillingResponseCode.OK), found) }
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val type = params.javaClass.getMethod("zza").invoke(params) as String
        // A purchase whose product is not offered counts as INAPP. For example, an unoffered PRO
        // purchase is returned for an INAPP query and never for a SUBS query.
        val found = owned.filter { (offered[it.products[0]] ?: ProductType.INAPP) == type }
        later { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), found) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (refuse) return result(BillingResponseCode.ERROR)
        // The ProductDetails is dug out of the flow params by find(); the !! fails the test if
        // none is reachable within its depth.
        val product = find(params, ProductDetails::class.java)!!
        val bought = purchase(product.productId)
        // Only subscriptions stay in owned; a bought donation is reported once to the listener and
        // then exists only in consumed.
        if (offered[product.productId] == ProductType.SUBS) owned += bought
        later { listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(bought)) }
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // An unknown token is still answered OK but leaves acknowledged unchanged.
        owned.firstOrNull { it.purchaseToken == params.purchaseToken }?.let { acknowledged += it.products[0] }
        later { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        // Recorded without checking owned, which donations never enter.
        consumed += params.purchaseToken.removePrefix("token-")
        later { listener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken) }
    }

    // what the app never asks of a store
    override fun isFeatureSupported(feature: String): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    /**
     * Each of these throws through unused(), so a call from the app ends the test with an
     * exception rather than a silent answer.
     */
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unused()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unused()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unused()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unused()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unused()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = unused()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unused()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unused()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = unused()
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = unused()
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = unused()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = unused()

    /**
     * Returning Nothing lets one helper stand in for every override's return type.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException("not used by the app")

    companion object {
        // One 2048-bit RSA pair, made when the companion first loads and shared by publicKey and
        // purchase() for the rest of the JVM run.
        private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        /** The store's public key, as an app's licence key is written. */
        val publicKey: String = Base64.getEncoder().encodeToString(keys.public.encoded)
        /** Product id -> INAPP or SUBS. */
        private val offered = linkedMapOf<String, String>()
        // Shared by every TestStore instance, so purchases survive the app building a new client
        // after a restart within one test.
        val owned = mutableListOf<Purchase>()
        val acknowledged = mutableListOf<String>()
        val consumed = mutableListOf<String>()
        /** The store refuses to start a purchase. */
        var refuse = false

        fun clear() {
            offered.clear(); owned.clear(); acknowledged.clear(); consumed.clear(); refuse = false
        }

        // Offering an id again overwrites its type; the linked map keeps first-insertion order.
        fun offer(productId: String, type: String) {
            offered[productId] = type
        }

        /** A purchase of [productId] as the store reports it, signed by the store (or not, when [forged]). */
        fun purchase(productId: String, forged: Boolean = false): Purchase {
            // The token is "token-" plus the product id, which acknowledgePurchase matches against
            // and consumeAsync strips back off.
            val json = JSONObject().put("orderId", "GPA.$productId").put("packageName", "ar.com.lorvabex.xbox")
                .put("productIds", JSONArray().put(productId)).put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0).put("purchaseToken", "token-$productId").put("acknowledged", false)
                .toString()
            // The signature covers the exact JSON string bytes that Purchase receives below; a
            // forged purchase uses a new, unrelated private key, so a check against publicKey
            // fails.
            val signer = Signature.getInstance("SHA1withRSA")
            signer.initSign(if (forged) KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair().private else keys.private)
            signer.update(json.toByteArray())
            return Purchase(json, Base64.getEncoder().encodeToString(signer.sign()))
        }

        private fun details(productId: String, type: String): ProductDetails {
            // The price comes from the id's last underscore segment: "donate_500" gives 500 cents,
            // 5,000,000 micros and "$5.00". An id with no numeric segment gets 99 cents.
            val cents = productId.substringAfterLast('_').toIntOrNull() ?: 99
            val price = JSONObject().put("priceAmountMicros", cents * 10000L).put("priceCurrencyCode", "USD")
                .put("formattedPrice", "$%d.%02d".format(cents / 100, cents % 100))
            val json = JSONObject().put("productId", productId).put("type", type).put("title", productId)
                .put("name", productId).put("description", productId).put("skuDetailsToken", "details-$productId")
            // Subscriptions get one monthly base plan with a single pricing phase built on the
            // same price object; one-time products get that price object as their offer details.
            if (type == ProductType.SUBS) {
                json.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("offerIdToken", "offer-$productId")
                    .put("basePlanId", "monthly").put("offerTags", JSONArray())
                    .put("pricingPhases", JSONArray().put(price.put("billingPeriod", "P1M").put("recurrenceMode", 1)
                        .put("billingCycleCount", 0)))))
            } else {
                json.put("oneTimePurchaseOfferDetails", price)
            }
            // The constructor taking the JSON string is not public, so it is reached through
            // reflection and made accessible.
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
                .apply { isAccessible = true }.newInstance(json.toString())
        }

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

        /** Like the Play Store's client, the store answers later, on the main thread. */
        private fun later(answer: () -> Unit) {
            // Posting instead of calling directly means answers come only when the test lets the
            // main looper run, and after the requesting method has returned.
            android.os.Handler(android.os.Looper.getMainLooper()).post(answer)
        }

        /** The first object of [type] reachable from [root] through its fields (the library's names are minified). */
        private fun <T> find(root: Any, type: Class<T>, depth: Int = 3): T? {
            // isInstance is checked before the depth limit, so with the default depth of 3 a match
            // can sit three steps below the params, for example params, then a list field, then an
            // element, then that element's field.
            if (type.isInstance(root)) return type.cast(root)
            if (depth == 0) return null
            // Lists are searched element by element, each one level deeper, with null elements
            // skipped.
            if (root is Iterable<*>) return root.firstNotNullOfOrNull { it?.let { find(it, type, depth - 1) } }
            for (f in root.javaClass.declaredFields) {
                // Primitive, String and static fields can't hold the target and are skipped; null
                // field values are skipped by the continue below.
                if (f.type.isPrimitive || f.type == String::class.java || java.lang.reflect.Modifier.isStatic(f.modifiers)) continue
                f.isAccessible = true
                find(f.get(root) ?: continue, type, depth - 1)?.let { return it }
            }
            return null
        }
    }
}

/**
 * The purchase check, kept in force, with the test store's key in place of the Play Store's: a
 * purchase passes only when the test store's own signature matches.
 */
@Implements(Security::class, isInAndroidSdk = false)
class TestStoreKey {
    /**
     * The key the app passes is ignored: directlyOn runs Security's own verifyPurchase with
     * TestStore.publicKey, so only data signed with TestStore's private key passes.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean =
            org.robolectric.shadow.api.Shadow.directlyOn(Security::class.java, "verifyPurchase",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String::class.java, TestStore.publicKey),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String::class.java, signedData),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String::class.java, signature))
    }
}
