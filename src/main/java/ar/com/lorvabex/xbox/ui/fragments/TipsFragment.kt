/*
 * Shows tips in a vertical list, newest first, with pull-to-refresh, and opens a detail screen for
 * a tapped tip. onCreate builds the adapter before onCreateCustomView attaches it. onViewCreated
 * records the visit time, starts collecting the view model's tips flow, then requests tips. Each
 * success is sorted and submitted to the adapter, and each error is consumed and reported. The
 * refresh listener exists only between onResume and onPause, and moveToTop carries a scroll
 * request from the first load or a refresh to the next successful list.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.TipsAdapter
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.TipView
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import kotlinx.coroutines.launch

import timber.log.Timber

class TipsFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this instance and its tips state outlive this fragment's
     * view.
     */
    private val tipsViewModel: TipsViewModel by activityViewModels()

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var adapter: TipsAdapter
    /**
     * Starts true so the first successful list scrolls to the top. handleTips clears it and a
     * refresh sets it again.
     */
    private var moveToTop: Boolean = true

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posting waits for the pending layout pass, so the scroll applies to the current list.
        recyclerView.post {
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferencesHelper.latestHelpUpdate = System.currentTimeMillis()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // handleTips only runs while the view exists and is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tipsViewModel.tips.collect { handleTips(it) }
            }
        }
        // The request follows the collector setup, so its result reaches handleTips through the
        // flow.
        tipsViewModel.getTips()
    }

    // Tips with media open the tip screen, tips with FAQ entries open the FAQ screen
    private val tipViewListener = object : TipView.TipViewListener {
        override fun onItemClick(view: View, tip: Tip) {
            if (tip.media.isNotEmpty()) {
                analytics.logNavigation(Analytics.Screen.TIP, Analytics.Screen.TIPS)
                val directions = TipsFragmentDirections.actionTipsFragmentToTipFragment(tip.id)
                navController.navigateSafely(directions)
            } else if (tip.faq.isNotEmpty()) {
                analytics.logNavigation(Analytics.Screen.TIP_FAQ, Analytics.Screen.TIPS)
                val directions = TipsFragmentDirections.actionTipsFragmentToTipFAQFragment(tip.id)
                navController.navigateSafely(directions)
            }
        }
    }

    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
    }

    private fun handleTips(value: ResponseValue<RemoteFile<Tip>, Int>) {
        Timber.d("Handle Tips $value")
        when (value) {
            is ResponseValue.SUCCESS -> {
                // Sorting gives newest first, so timestamps 5, 9 and 7 display as 9, 7, 5.
                val list = ArrayList(value.value.data.sortedByDescending { it.timestamp })
                // The flag is copied before it is cleared because the commit callback runs later.
                // Later updates without a refresh then keep the scroll position.
                val scrollToTop = moveToTop
                moveToTop = false
                // The scroll waits until the new list is applied, so tips inserted at the top show.
                adapter.submitList(list) {
                    if (scrollToTop) recyclerView.scrollToPosition(0)
                }
            }

            is ResponseValue.ERROR -> {
                // The error is consumed on the view model before handleError reports it.
                tipsViewModel.consumeTips()
                handleError(value.error)
            }

            ResponseValue.IDLE -> Unit
        }
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            // The spinner is hidden at once, so no progress shows during the refresh. The next
            // successful list scrolls to the top.
            swipeLayout.isRefreshing = false
            moveToTop = true
            tipsViewModel.refreshTips()
        }
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tips, container, false)

        recyclerView = view.findViewById(R.id.items)
        // Item heights vary with content, so the list does not assume a fixed size.
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(
            ItemListDecorator(
                resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
            )
        )
        // The adapter comes from onCreate, so onCreate must have run before this view is built.
        recyclerView.adapter = adapter
        swipeLayout = view.findViewById(R.id.srl_container)

        return view
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.menu_help)
        setSubtitle(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance and reused when the view is recreated. It routes clicks
        // to tipViewListener.
        adapter = TipsAdapter(tipViewListener)
    }

    override fun onResume() {
        super.onResume()

        // The refresh listener is set only while the fragment is resumed and removed again in
        // onPause.
        setListeners()
    }

    override fun onPause() {
        super.onPause()

        clearListeners()
    }
}
