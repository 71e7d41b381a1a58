package ar.com.lorvabex.xbox.ui.fragments

import D1.k_2
import K9.i_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.G_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.DonateAdapter
import ar.com.lorvabex.xbox.ui.activities.ServiceActivity
import ar.com.lorvabex.xbox.ui.views.DonateView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.Extensions

import java.util.Collections

import ua.a_2

class DonateFragment : BaseFragment() {

    private val items = ArrayList<k_2>()
    private lateinit var adapter: DonateAdapter
    private lateinit var progressBar: View
    private var processing = false

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), 1, false)
        recyclerView.adapter = adapter
        progressBar = root.findViewById(R.id.progressbar)
        // Kept hidden until the billing client connects and shows it while inventory loads.
        Extensions.gone(progressBar)
        return root
    }
    //endregion

    //region Private methods
    private val donateViewListener: DonateView.DonateViewListener = object : DonateView.DonateViewListener {
        override fun onItemClick(view: View, item: k_2) {
            // This flag blocks a second purchase flow while one is running. It is cleared on
            // cancel, on error, on finish, or when the launch returns nonzero.
            if (!processing) {
                processing = true
                if ((requireActivity() as ServiceActivity).launchPurchaseFlow(item).b() != 0) {
                    showError(getString(R.string.error_try_late))
                    processing = false
                }
            }
        }
    }
    //endregion

    //region Override methods
    override fun setActionBar(actionBar: androidx.appcompat.app.a_2) {
        super.setActionBar(actionBar)
        setTitle(R.string.settings_donate)
        actionBar.n(true)
    }
    //endregion

    //region Callbacks
    fun onInventoryReady(productDetailsList: Collection<k_2>) {
        a_2.a.f("Billing On Inventory Ready $productDetailsList")
        // When offline this shows an error and returns early. The progress bar stays visible and
        // the list keeps its old contents.
        if (!appUtilities.getOnline()) {
            showError(getString(R.string.no_network))
            return
        }
        Extensions.gone(progressBar)
        items.clear()
        items.addAll(productDetailsList)
        // A fresh copy is submitted, so a later clear or addAll on items does not change the list
        // the adapter holds.
        Collections.sort(items, Comparators.comparatorPurchases)
        adapter.submitList(ArrayList(items))
    }

    fun onBillingClientConnected() {
        a_2.a.f("Billing on Client Connected ${Thread.currentThread().name}")
        val skus = ArrayList<String>()
        // These product ids are what checkInventory queries. The results come back sorted in
        // onInventoryReady.
        skus.add("ar.com.lorvabex.xbox.donate_100")
        skus.add("ar.com.lorvabex.xbox.donate_200")
        skus.add("ar.com.lorvabex.xbox.donate_500")
        skus.add("ar.com.lorvabex.xbox.donate_1000")
        Extensions.visible(progressBar)
        // The inventory check is tied to the view lifecycle and the STARTED state, so it needs a
        // created view.
        i_2.d(androidx.lifecycle.t_2.a(viewLifecycleOwner)) {
            G_2.b(viewLifecycleOwner, androidx.lifecycle.k_2.b_2.STARTED) {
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
