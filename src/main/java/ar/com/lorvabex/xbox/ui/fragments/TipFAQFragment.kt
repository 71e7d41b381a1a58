/*
 * Shows the FAQ entries of one tip as a vertical list. Once the view exists, it stamps the current
 * time into preferences, starts collecting the view model's tip stream while the view is at least
 * STARTED, and then asks the view model to emit the tip named by the navigation argument. Each
 * emitted response goes through handleTip, which reports errors or passes a loaded tip to
 * renderTip. renderTip sets the subtitle and feeds the sorted FAQ entries to the adapter.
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.TipFAQAdapter
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator

import kotlinx.coroutines.launch

import timber.log.Timber

class TipFAQFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this instance and its tip state are shared with other fragments
     * of the same activity.
     */
    private val tipsViewModel: TipsViewModel by activityViewModels()
    private val args: TipFragmentArgs by navArgs()

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: TipFAQAdapter

    private var moveToTop = true

    private fun handleTip(response: ResponseValue<Tip, Int>) {
        Timber.d("Handle Tip $response")
        when (response) {
            is ResponseValue.ERROR -> {
                // consumeTip runs before handleError, so the view model is told about the error
                // before any UI reacts to it.
                tipsViewModel.consumeTip()

                handleError(response.error)
            }
            ResponseValue.IDLE -> {}
            is ResponseValue.SUCCESS -> renderTip(response.value)
            else -> {}
        }
    }

    private fun renderTip(tip: Tip) {
        setSubtitle(tip.title)

        // Sorts ascending by order, for example orders 3, 1, 2 become 1, 2, 3. sortedBy is stable,
        // so entries with equal order keep their source order.
        adapter.submitList(tip.faq.sortedBy { it.order }.toCollection(ArrayList()))
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // post defers the scroll until pending layout work on the list has run.
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate rather than with the view, so the same adapter and its list are
        // reattached when the view is recreated.
        adapter = TipFAQAdapter()
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_tip, container, false)

        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(ItemListDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
        recyclerView.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack, not just the first
        // visit.
        preferencesHelper.latestHelpUpdate = System.currentTimeMillis()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it is
            // started again, so handleTip can run again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tipsViewModel.tip.collect { handleTip(it) }
            }
        }

        // Issued right after launching the collector. The collector starts only once the view
        // reaches STARTED.
        tipsViewModel.emitTip(args.tipId)
    }

    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)

        // Only the title is fixed here. The subtitle comes from the loaded tip in renderTip.
        setTitle(R.string.menu_help)
    }
}
