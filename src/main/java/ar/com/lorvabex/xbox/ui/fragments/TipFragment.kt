/*
 * Shows the media of one tip in a vertical list. On view creation it stores the current time as
 * the latest help update. It then collects the activity-shared TipsViewModel's tip stream while
 * the view is started, and asks that view model to emit the tip named by the navigation argument
 * tipId. A success sets the subtitle and submits the media sorted by order, and an error consumes
 * the tip before error handling. Clicking an item opens the video or image viewer.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.TipMediaAdapter
import ar.com.lorvabex.xbox.api.db.entities.Media
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.TipMediaView

import kotlinx.coroutines.launch

import timber.log.Timber

class TipFragment : BaseFragment() {

    /**
     * Built in onCreate rather than with the view, so one adapter instance serves every view this
     * fragment creates.
     */
    private lateinit var adapter: TipMediaAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Scoped to the hosting activity, so its tip state is shared with other screens of that
     * activity and outlives this fragment.
     */
    private val tipsViewModel: TipsViewModel by activityViewModels()
    private val args: TipFragmentArgs by navArgs()

    override fun setActionBar(bar: androidx.appcompat.app.ActionBar) {
        super.setActionBar(bar)
        setTitle(R.string.menu_help)
    }

    private fun handleTip(value: ResponseValue<Tip, Int>) {
        Timber.d("Handle Tip $value")
        when (value) {
            is ResponseValue.ERROR -> {
                tipsViewModel.consumeTip()
                handleError(value.error)
            }
            ResponseValue.IDLE -> Unit
            is ResponseValue.SUCCESS -> renderTip(value.value)
            else -> Unit
        }
    }

    private fun renderTip(tip: Tip) {
        setSubtitle(tip.title)
        // sortedBy is stable: orders 2, 1, 1 give both order-1 items first, in their original
        // relative order, then the order-2 item.
        adapter.submitList(ArrayList(tip.media.sortedBy { it.order }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = TipMediaAdapter(tipMediaViewListener)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tip, container, false)
        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(ItemListDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        return view
    }

    private val tipMediaViewListener = object : TipMediaView.TipMediaViewListener {
        override fun onItemClick(view: View, media: Media) {
            if (media.video) {
                showVideo(media.previewUrl, media.url, media.url, Analytics.Screen.TIPS)
            } else {
                showImage(media.url, media.title, source = Analytics.Screen.TIPS)
            }
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posting defers the scroll until the view's pending layout work has run.
        recyclerView.post { recyclerView.smoothScrollToPosition(0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt after returning from
        // back stack.
        preferencesHelper.setLatestHelpUpdate(System.currentTimeMillis())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, and
            // it is bound to the view lifecycle, so handleTip never touches a destroyed view's
            // list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tipsViewModel.tip.collect { handleTip(it) }
            }
        }
        // The view is not yet STARTED here, so collection begins after this call; the requested
        // tip reaches handleTip only if the tip stream holds its latest value for late collectors.
        tipsViewModel.emitTip(args.tipId)
    }
}
