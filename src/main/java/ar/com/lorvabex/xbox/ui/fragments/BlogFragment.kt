/*
 * Shows the posts of one chosen blog and lets the user switch blogs through a selection dialog.
 * While the view is at least STARTED it collects two ViewModel flows: handleBlogs stores the blog
 * list and either opens the selection dialog or sets the subtitle, and handleBlogItems sorts the
 * posts and hands a copy to the adapter. The blog id in preferencesHelper is shared by every path,
 * and 0 means no blog has been chosen yet. Picking a blog, pulling to refresh or receiving stale
 * cached posts sets moveToTop and requests posts, so the next rendered list scrolls back to the
 * first item.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.BlogItemsAdapter
import ar.com.lorvabex.xbox.api.db.entities.Blog
import ar.com.lorvabex.xbox.api.db.entities.BlogItem
import ar.com.lorvabex.xbox.api.model.BlogItems
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.BlogsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.BlogItemView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import java.util.Collections
import kotlinx.coroutines.launch
import timber.log.Timber

class BlogFragment : BaseFragment() {

    private val blogsViewModel by viewModels<BlogsViewModel>()
    private val args: BlogFragmentArgs by navArgs()

    private lateinit var adapter: BlogItemsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    /**
     * Working buffer that is cleared and refilled on each render; the adapter always gets its own
     * copy, so refilling this buffer never changes a list the adapter already holds.
     */
    private val blogItemsList = ArrayList<BlogItem>()
    private val blogTitles = ArrayList<Blog>()
    private var blogItems: BlogItems? = null

    /**
     * One-shot flag that starts true so the first render scrolls to the top. It is cleared inside
     * the submitList commit callback.
     */
    private var moveToTop = true

    override val resetColors = true

    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
    }

    /** Renders the blog-items [value] from the ViewModel. */
    internal fun handleBlogItems(value: ResponseValue<BlogItems, Int>) {
        Timber.d("Handle BlogItems $value")
        // An ERROR is consumed in the ViewModel before it is shown. Any state that is neither
        // ERROR nor SUCCESS renders nothing.
        if (value is ResponseValue.ERROR) {
            blogsViewModel.consumeBlogItems()
            handleError(value.error)
        } else if (value != ResponseValue.IDLE && value is ResponseValue.SUCCESS) {
            val cardList = value.value
            renderBlogItems(cardList)
        }
    }

    /** Renders the blog-titles [value] from the ViewModel. */
    internal fun handleBlogs(value: ResponseValue<out RemoteFile<Blog>, Int>) {
        Timber.d("Handle Blogs $value")
        // Same ERROR and SUCCESS handling as handleBlogItems, here applied to the blog list.
        if (value is ResponseValue.ERROR) {
            blogsViewModel.consumeBlogs()
            handleError(value.error)
        } else if (value != ResponseValue.IDLE && value is ResponseValue.SUCCESS) {
            val collection = value.value.data
            setBlogs(collection)
        }
    }

    /** Shows the given [blogItems] once the response was getted. */
    private fun renderBlogItems(blogItems: BlogItems) {
        this.blogItems = blogItems

        blogItemsList.clear()
        blogItemsList.addAll(blogItems.blogItems)

        // Posts are reordered with Comparators.comparatorBlog before display, so the order from
        // the response is not kept.
        Collections.sort(blogItemsList, Comparators.comparatorBlog)

        // The scroll runs in the commit callback, after the new list has been applied, so position
        // 0 refers to the new first item.
        adapter.submitList(ArrayList(blogItemsList)) {
            if (moveToTop) {
                recyclerView.scrollToPosition(0)
                moveToTop = false
            }
        }

        // Posts already received are shown first. If they need an update, a refresh of the same
        // blog is requested, and its result scrolls to the top again.
        if (blogItems.needsUpdate()) {
            moveToTop = true
            blogsViewModel.refreshBlogItems(blogItems.blogId)
        }
    }

    /** Holds the available blogs when they are getted. */
    private fun setBlogs(collection: Collection<Blog>) {
        blogTitles.clear()
        blogTitles.addAll(collection)

        if (blogTitles.isNotEmpty()) {
            val currentBlogId = preferencesHelper.blogId
            // A stored id of 0 means no blog has been chosen yet, so the user is asked to pick
            // one.
            if (currentBlogId == 0) {
                showBlogSelection()
            } else {
                // The stored id is expected to be in the fetched list; first() throws
                // NoSuchElementException when no blog matches it.
                val blogSelected = blogTitles.first { it.blogId == currentBlogId }
                setSubtitle(blogSelected.title)
            }
        }
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when the data arrives. The refresh uses
            // the stored blog id.
            swipeLayout.isRefreshing = false
            moveToTop = true
            blogsViewModel.refreshBlogItems(preferencesHelper.blogId)
        }
    }

    /** Shows the available blogs to select one of them. */
    private fun showBlogSelection() {
        val blogTitlesStr = blogTitles.map { it.title }.toTypedArray()
        // The index is -1 when no blog is stored or the stored id is not in the list. It is passed
        // as the dialog's preselected entry.
        val selection = blogTitles.indexOfFirst { it.blogId == preferencesHelper.blogId }
        DialogHelper.show(
            this.activity, null, 0, 0, 0,
            blogTitlesStr,
            selection,
            BLOGS_DIALOG
        )
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // post defers the scroll until any pending layout has run.
        recyclerView.post { recyclerView.smoothScrollToPosition(0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        fromMenu = args.fromMenu
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment, so it outlives view recreation and is attached
        // again in onCreateCustomView.
        adapter = BlogItemsAdapter(blogItemViewListener)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_blog, container, false)
        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Items are spaced by the xsmall_spacing dimension, converted to pixels.
        recyclerView.addItemDecoration(ItemListDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
        recyclerView.adapter = adapter

        swipeLayout = view.findViewById(R.id.srl_container)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.blogs, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDismiss(requestCode: Int) {
        super.onDismiss(requestCode)
        // If the dialog is dismissed while no blog is stored, it opens again, so a blog must be
        // chosen.
        if (preferencesHelper.blogId == 0) {
            showBlogSelection()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mnu_blogs -> {
                showBlogSelection()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The refresh listener is attached only between onResume and onPause.
        clearListeners()
    }

    override fun onResume() {
        super.onResume()
        setListeners()
    }

    override fun onSelectedItem(requestCode: Int, index: Int, item: String) {
        super.onSelectedItem(requestCode, index, item)

        if (requestCode == BLOGS_DIALOG) {
            // index matches blogTitles because showBlogSelection built the dialog entries from
            // this same list in the same order.
            val selectedBlog = blogTitles[index]

            preferencesHelper.blogId = selectedBlog.blogId
            // A new blog resets the scroll to the top; its posts arrive through the blogItems
            // flow.
            moveToTop = true
            blogsViewModel.getBlogItems(selectedBlog.blogId)
            setSubtitle(selectedBlog.title)
        }
    }

    override fun onShow(dialog: DialogInterface, requestCode: Int, color: Int) {
        val preferredColor = preferencesHelper.preferredColor
        // The dialog takes the user's preferred primary color when one is set, otherwise the color
        // it was given.
        if (preferredColor != null) {
            super.onShow(dialog, requestCode, preferredColor.primary)
        } else {
            super.onShow(dialog, requestCode, color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both flows are collected concurrently. Collection stops when the view drops below
            // STARTED and restarts, receiving the current state again, when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { blogsViewModel.blogs.collect(::handleBlogs) }
                launch { blogsViewModel.blogItems.collect(::handleBlogItems) }
            }
        }
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.menu_blogs)
        val currentBlogId = preferencesHelper.blogId
        // The subtitle is restored here only if the blog list has already loaded; otherwise
        // setBlogs sets it later.
        if (blogTitles.isNotEmpty() && currentBlogId != 0) {
            setSubtitle(blogTitles.first { it.blogId == currentBlogId }.title)
        }
        unlockMenu()
    }

    private val blogItemViewListener = object : BlogItemView.BlogItemViewListener {
        override fun onItemClick(view: View, blogItem: BlogItem) {
            // Posts without a link do nothing when clicked. Posts with one log the navigation and
            // open the link in a web intent.
            blogItem.link?.let {
                analytics.logNavigation(Analytics.Screen.BLOG, Analytics.Screen.BLOGS)
                startActivity(IntentFactory.getWebIntent(it))
            }
        }
    }

    companion object {
        /**
         * Request code that lets onSelectedItem recognise answers from the blog selection dialog.
         */
        private const val BLOGS_DIALOG = 2003
    }
}
