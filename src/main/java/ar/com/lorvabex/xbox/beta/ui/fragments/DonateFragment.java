/*
 * Presents a list of in-app donation products and runs in-app billing purchases for them through
 * IabHelper. Billing setup starts in onCreate; once it succeeds, an asynchronous inventory query
 * for four fixed SKUs fills the items list that backs the adapter, and any already owned donation
 * whose payload verifies is consumed. Tapping a row launches the purchase flow with a payload
 * derived from the user's id, and the hosting DonateActivity passes activity results back through
 * onPurchaseFinished so IabHelper can complete that flow. A successful, verified purchase is then
 * consumed so it can be bought again. After onDestroy mHelper is null, and the listeners test for
 * that to stop early.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.adapters.DonateAdapter;
import ar.com.lorvabex.xbox.beta.billing.IabHelper;
import ar.com.lorvabex.xbox.beta.billing.IabResult;
import ar.com.lorvabex.xbox.beta.billing.Inventory;
import ar.com.lorvabex.xbox.beta.billing.Purchase;
import ar.com.lorvabex.xbox.beta.billing.SkuDetails;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.Utilities;
import ar.com.lorvabex.xbox.beta.ui.activities.DonateActivity;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;

import com.c.a.a.s;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class DonateFragment extends BaseFragment implements AdapterView.OnItemClickListener, DonateActivity.OnPurchaseFinished {

    private ListView listView;

    private DonateAdapter adapter;

    /**
     * Rows shown by the adapter. The inventory callback fills it in the SKU order 100, 200, 500,
     * 1000 and skips any SKU without details, so a list position is also the index that
     * onItemClick reads.
     */
    private ArrayList<SkuDetails> items = new ArrayList<>();

    private IabHelper mHelper;

    /**
     * Blocks a second purchase flow. It is set on tap and cleared only in
     * mPurchaseFinishedListener.
     */
    private boolean processing;

    /**
     * The SKU last tapped; the consume listener reads its price, currency, title and SKU for the
     * tracking call.
     */
    private SkuDetails currentPurchase;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // We need to know when the billing process has finished
        ((DonateActivity) getActivity()).setOnPurchaseFinished(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before the view exists so onCreateCustomView can attach it. It is given the same
        // items list the inventory callback fills.
        adapter = new DonateAdapter(getActivity(), items);

        // create helper
        mHelper = new IabHelper(getActivity(), "YOUR_BASE64_ENCODED_PUBLIC_KEY");

        mHelper.enableDebugLogging(false);

        // Start setup. This is asynchronous and the specified listener will be called once setup completes.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {

                LogInternal.error("SETUP FINISHED");

                // Both the result and isSetupDone must pass. Otherwise the error text is shown
                // with the result appended, no inventory query runs, and the list stays empty.
                if (!result.isSuccess() || !mHelper.isSetupDone()) {
                    processError(getString(R.string.problem_setting_up) + result);
                } else {

                    // mHelper is null after onDestroy, so a setup callback that arrives late skips
                    // the query.
                    if (mHelper != null) {
                        List<String> additionalSkuList = new ArrayList<String>();

                        additionalSkuList.add("ar.com.lorvabex.xbox.donate_100");
                        additionalSkuList.add("ar.com.lorvabex.xbox.donate_200");
                        additionalSkuList.add("ar.com.lorvabex.xbox.donate_500");
                        additionalSkuList.add("ar.com.lorvabex.xbox.donate_1000");


                        setWaitScreen(true);
                        // Passing true with the SKU list asks for product details as well as owned
                        // purchases; the listener needs those details for hasDetails and
                        // getSkuDetails.
                        mHelper.queryInventoryAsync(true, additionalSkuList, mGotInventoryListener);
                    }
                }
            }
        });
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_donate, container, false);

        listView = (ListView) root.findViewById(R.id.items);
        // Row taps go to onItemClick, which indexes items by position.
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        return root;
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

            LogInternal.error("Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                processError(getString(R.string.failed_inventory) + result);
                return;
            }

            LogInternal.error("Query inventory was successful.");

            // Consume any donations still owned
            checkDonations(inventory);

            // Runs only after checkDonations has queued its consumes; each of those consumes calls
            // setWaitScreen(false) again when it finishes.
            setWaitScreen(false);
            LogInternal.error("Initial inventory query finished; enabling main UI. " + inventory);

            // Each SKU is added only if its details came back, so the list holds zero to four
            // items. For example, if only donate_200 and donate_1000 have details, position 0 is
            // donate_200 and position 1 is donate_1000.
            if (inventory.hasDetails("ar.com.lorvabex.xbox.donate_100")) {
                SkuDetails skuDetails100 = inventory.getSkuDetails("ar.com.lorvabex.xbox.donate_100");
                LogInternal.error(" DETAIL " + skuDetails100.getCurrency() + " - " + skuDetails100.getPriceAmount());
                items.add(skuDetails100);
            }

            if (inventory.hasDetails("ar.com.lorvabex.xbox.donate_200")) {
                SkuDetails skuDetails250 = inventory.getSkuDetails("ar.com.lorvabex.xbox.donate_200");
                items.add(skuDetails250);
            }

            if (inventory.hasDetails("ar.com.lorvabex.xbox.donate_500")) {
                SkuDetails skuDetails500 = inventory.getSkuDetails("ar.com.lorvabex.xbox.donate_500");
                items.add(skuDetails500);
            }

            if (inventory.hasDetails("ar.com.lorvabex.xbox.donate_1000")) {
                SkuDetails skuDetails1000 = inventory.getSkuDetails("ar.com.lorvabex.xbox.donate_1000");
                items.add(skuDetails1000);
            }

            // The ListView shows the items appended above only after this call.
            adapter.notifyDataSetChanged();
        }
    };

    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            LogInternal.error("Consumption finished. Purchase: " + purchase + ", result: " + result);

            try {
                // Sends the consumed donation to the tracking builder with currentPurchase's
                // price, currency code, title and SKU, plus whether consumption succeeded. Any
                // exception is caught and ignored, so the rest of the listener always runs.
                com.c.a.a.a_2.gZ().a(new s()
                        .a(BigDecimal.valueOf(currentPurchase.getPriceAmount()))
                        .a(Currency.getInstance(currentPurchase.getCurrency()))
                        .w(currentPurchase.getTitle())
                        .x("Donation")
                        .v(currentPurchase.getSku())
                        .u(result.isSuccess()));
            } catch (Exception e) {

            }

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            // A failed consume shows the error text; in both cases the wait dialog is hidden
            // afterwards.
            if (!result.isSuccess()) {
                processError(getString(R.string.error_consuming) + result);
            }
            setWaitScreen(false);
            LogInternal.error("End consumption flow.");
        }
    };

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            // Cleared first, so a new tap is accepted whatever the outcome, even when the fragment
            // has been destroyed.
            processing = false;

            LogInternal.error("Purchase finished: " + result + ", purchase: " + purchase);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isFailure()) {

                // Failures with response code -1005 only close the wait dialog; every other
                // failure code also shows an error message.
                if (result.getResponse() != -1005) {
                    processError(getString(R.string.error_purchasing) + result);
                }

                setWaitScreen(false);
                return;
            }
            // The purchase is rejected when its payload does not match the hash computed at
            // launch. A rejected purchase is not consumed here.
            if (!verifyDeveloperPayload(purchase)) {
                processError(getString(R.string.error_authenticity));
                setWaitScreen(false);
                return;
            }

            // Purchase successful
            LogInternal.error("Purchase successful.");

            // The thank-you text goes through the same display call as the errors.
            processError(getString(R.string.thank_donating));

            // Consuming makes the product purchasable again; mConsumeFinishedListener then ends
            // the flow.
            mHelper.consumeAsync(purchase, mConsumeFinishedListener);
        }
    };

    /**
     * Consumes every owned donation whose developer payload verifies.
     *
     * @param inventory the queried inventory
     */
    private void checkDonations(Inventory inventory) {

        // Each of the four SKUs is checked on its own and may start its own asynchronous consume,
        // so up to four consume callbacks can arrive.
        Purchase donate100 = inventory.getPurchase("ar.com.lorvabex.xbox.donate_100");

        if (donate100 != null && verifyDeveloperPayload(donate100)) {
            LogInternal.error("We have 100. Consuming it.");
            mHelper.consumeAsync(inventory.getPurchase("ar.com.lorvabex.xbox.donate_100"), mConsumeFinishedListener);
        }

        Purchase donate250 = inventory.getPurchase("ar.com.lorvabex.xbox.donate_200");

        if (donate250 != null && verifyDeveloperPayload(donate250)) {
            LogInternal.error("We have 250. Consuming it.");
            mHelper.consumeAsync(inventory.getPurchase("ar.com.lorvabex.xbox.donate_200"), mConsumeFinishedListener);
        }


        Purchase donate500 = inventory.getPurchase("ar.com.lorvabex.xbox.donate_500");

        if (donate500 != null && verifyDeveloperPayload(donate500)) {
            LogInternal.error("We have 500. Consuming it.");
            mHelper.consumeAsync(inventory.getPurchase("ar.com.lorvabex.xbox.donate_500"), mConsumeFinishedListener);
        }


        Purchase donate1000 = inventory.getPurchase("ar.com.lorvabex.xbox.donate_1000");

        if (donate1000 != null && verifyDeveloperPayload(donate1000)) {
            LogInternal.error("We have 1000. Consuming it.");
            mHelper.consumeAsync(inventory.getPurchase("ar.com.lorvabex.xbox.donate_1000"), mConsumeFinishedListener);
        }


    }


    @Override
    public void onDestroy() {
        // Releases the billing helper. Nulling mHelper afterwards is what the listeners test to
        // detect a destroyed fragment.
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
        super.onDestroy();
    }

    /**
     * True only when the payload equals, ignoring case, the hash of the stored user id as text.
     * onItemClick builds the payload with the same expression, so a purchase made under a
     * different stored id fails.
     */
    boolean verifyDeveloperPayload(Purchase p) {
        String payload = p.getDeveloperPayload();
        return Utilities.hash(String.valueOf(PreferencesHelper.getUserXuid())).equalsIgnoreCase(payload);
    }

    private void setWaitScreen(boolean show) {
        if (show) {
            DialogHelper.showProgress(getActivity(), null, getString(R.string.please_wait));
        } else {
            DialogHelper.hideProgress(getActivity());
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);

        setTitle(R.string.settings_donate);
        hideMenu();
    }

    @Override
    public boolean onPurchaseFinished(int requestCode, int resultCode, Intent data) {
        // Returns IabHelper's answer on whether the result belonged to its purchase flow. mHelper
        // is dereferenced directly, so this must run before onDestroy.
        return mHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getAnalyticsTitle() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Taps while a flow is running are ignored.
        if (!processing) {

            processing = true;

            // The position indexes items directly because the adapter was built from that list.
            currentPurchase = items.get(position);

            // The payload is the hash of the user id as a string; verifyDeveloperPayload
            // recomputes it to check the returned purchase.
            String payload = Utilities.hash(String.valueOf(PreferencesHelper.getUserXuid()));

            // 10001 is the request code that the activity result carries back to
            // onPurchaseFinished.
            mHelper.launchPurchaseFlow(getActivity(), currentPurchase.getSku(), 10001,
                    mPurchaseFinishedListener, payload);
        }

    }
}
