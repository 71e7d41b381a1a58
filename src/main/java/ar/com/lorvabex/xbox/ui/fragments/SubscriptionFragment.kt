/*
 * Shows a subscription screen whose state is driven by callbacks from the host ServiceActivity:
 * onBillingClientConnected starts the subscription check, onInventoryReady delivers product
 * details, and onSubscribed reports the result. If the user is not subscribed, it shows a
 * subscribe offer with the price. If product details or the context are missing, it shows an error
 * instead. The error path and a successful subscription both finish the activity one second later.
 */
package ar.com.lorvabex.xbox.ui.fragments

import com.android.billingclient.api.ProductDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.ui.activities.ServiceActivity
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible

import kotlinx.coroutines.launch

class SubscriptionFragment : BaseFragment() {

    companion object {
        // Quantity followed by its localized unit, e.g. "10 days"
        private const val FORMAT = "%s %s"
    }

    /**
     * These views are bound in onCreateCustomView, so any callback arriving before the view exists
     * would hit an uninitialized lateinit.
     */
    private lateinit var moreInfo: TextView
    private lateinit var progressBar: View
    private lateinit var subscribeButton: View
    private lateinit var layoutNoSubscribed: View

    fun onBillingClientConnected() {
        progressBar.visible()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs checkSubscribed again each time the view reaches STARTED and
            // cancels it when the view stops, so returning from the background re-checks the
            // subscription.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (requireActivity() as ServiceActivity).checkSubscribed()
            }
        }
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_subscription, container, false)
        with(view) {
            moreInfo = findViewById(R.id.more_info)
            progressBar = findViewById(R.id.progressbar)
            layoutNoSubscribed = findViewById(R.id.layout_no_subscribed)
            subscribeButton = findViewById(R.id.subscribe_button)
            // Returns the inflated view from inside the with block, which ends the method.
            return this
        }
    }

    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)
        setTitle(R.string.subscription)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    fun onInventoryReady(productDetailsList: Collection<ProductDetails>) {
        progressBar.gone()
        // For a user who is already subscribed, only the spinner is hidden and the subscribe
        // layout stays hidden.
        if (!preferencesHelper.isSubscribed()) {
            showSubscribeNow(productDetailsList)
        }
    }

    private fun showSubscribeNow(productDetailsList: Collection<ProductDetails>) {
        // A detached fragment with a null context is handled the same way as an empty product
        // list.
        if (productDetailsList.isNotEmpty() && context != null) {
            val skuDetails: ProductDetails = productDetailsList.first()
            // Price of the first pricing phase of the first offer, if any
            val basePlan = skuDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            val duration = 10
            val timePeriod = 3
            // With duration 10, FORMAT produces 10 followed by the plural_days form chosen for the
            // quantity 10.
            val days = String.format(FORMAT, duration, resources.getQuantityString(R.plurals.plural_days, duration))
            val months = String.format(FORMAT, timePeriod, resources.getQuantityString(R.plurals.plural_months, timePeriod))
            val moreInfoText = String.format(getString(R.string.settings_subscription_more_info), basePlan, months, days)
            moreInfo.text = moreInfoText
            subscribeButton.setOnClickListener { launchSubscribeFlow() }
            layoutNoSubscribed.visible()

        } else {
            showError(getString(R.string.play_store_unavailable))
            // The safe call skips finish if the fragment has left its activity during the delay.
            layoutNoSubscribed.postDelayed({ activity?.finish() }, 1000L)
        }
    }

    fun onSubscribed(isSubscribed: Boolean) {
        // False changes nothing, so the subscribe offer stays on screen.
        if (isSubscribed) {
            showSuccess(getString(R.string.thank_purchasing))
            layoutNoSubscribed.postDelayed({ activity?.finish() }, 1000L)
        }
    }
}
