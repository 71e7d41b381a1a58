/*
 * Shows a list of donation products fetched through its host, a ServiceActivity, and starts a
 * purchase when one is tapped. onBillingClientConnected asks the activity for product details for
 * a fixed list of ids. onInventoryReady sorts the results into the list. The purchase outcome
 * arrives through onUserCanceled, onBillingError or onPurchaseFinished. The processing flag ties
 * these together by blocking a second purchase until one of those outcomes clears it.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.DonateAdapter
import ar.com.lorvabex.xbox.ui.activities.ServiceActivity
import ar.com.lorvabex.xbox.ui.views.DonateView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible

import com.android.billingclient.api.ProductDetails

import java.util.Collections

import kotlinx.coroutines.launch

import timber.log.Timber

class DonateFragment : BaseFragment() {

    private val items = ArrayList<ProductDetails>()
    private lateinit var adapter: DonateAdapter
    private lateinit var progressBar: View
    /**
     * True from a tap until the purchase ends, so repeated taps cannot start two purchase flows.
     */
    private var processing = false

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view exists, so the same adapter is reused if the view
        // is recreated.
        adapter = DonateAdapter(donateViewListener)
    }
    //endregion

    //region onCreateCustomView
    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_donate, container, false)
        val recyclerView = root.findViewById<RecyclerView>(R.id.items)
        recyclerView.setHasFixedSize(true)
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), 1, false)
        recyclerView.adapter = adapter
        progressBar = root.findViewById(R.id.progressbar)
        progressBar.gone()
        return root
    }
    //endregion

    //region Private methods
    private val donateViewListener: DonateView.DonateViewListener = object : DonateView.DonateViewListener {
        override fun onItemClick(view: View, item: ProductDetails) {
            if (!processing) {
                processing = true
                // A response code other than 0, the billing library's OK, means the flow did not
                // start, so the flag is released here; otherwise it stays set until an outcome
                // callback runs.
                if ((requireActivity() as ServiceActivity).launchPurchaseFlow(item).responseCode != 0) {
                    showError(getString(R.string.error_try_late))
                    processing = false
                }
            }
        }
    }
    //endregion

    //region Override methods
    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.settings_donate)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }
    //endregion

    //region Callbacks
    fun onInventoryReady(productDetailsList: Collection<ProductDetails>) {
        Timber.i("Billing On Inventory Ready $productDetailsList")
        // When offline, the list is left as it was and only an error is shown.
        if (!appUtilities.online) {
            showError(getString(R.string.no_network))
            return
        }
        progressBar.gone()
        items.clear()
        items.addAll(productDetailsList)
        Collections.sort(items, Comparators.comparatorPurchases)
        // A copy is submitted so that clearing items on the next call does not change the list
        // already handed to the adapter.
        adapter.submitList(ArrayList(items))
    }

    fun onBillingClientConnected() {
        Timber.i("Billing on Client Connected ${Thread.currentThread().name}")
        val skus = ArrayList<String>()
        skus.add("ar.com.lorvabex.xbox.donate_100")
        skus.add("ar.com.lorvabex.xbox.donate_200")
        skus.add("ar.com.lorvabex.xbox.donate_500")
        skus.add("ar.com.lorvabex.xbox.donate_1000")
        progressBar.visible()
        // Needs the view to exist, since viewLifecycleOwner and progressBar are set up with it;
        // repeatOnLifecycle reruns checkInventory each time the view returns to STARTED and stops
        // the block when it drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (requireActivity() as ServiceActivity).checkInventory(skus)
            }
        }
    }

    fun onUserCanceled() {
        processing = false
    }

    fun onBillingError() {
        processing = false
    }

    fun onPurchaseFinished() {
        processing = false
        showSuccess(getString(R.string.thank_donating))
    }
    //endregion
}
