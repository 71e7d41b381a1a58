/*
 * Shows the posts of the blog chosen in preferences in a pull-to-refresh list, and lets the user
 * switch blogs from an options-menu dialog. Loading runs in two stages. initialize calls
 * setBlogTitles, which fetches the list of blogs if none is kept. A successful titles response
 * leads to setBlogs, which fetches the current blog's items unless a response is already kept.
 * Both responses live in fields and are written to the saved instance state, so a recreated
 * fragment redraws from them. Tapping a post opens its link, and picking a blog saves its index,
 * id and name to preferences and reloads the items.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.adapters.BlogItemsAdapter;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.services.arguments.BlogArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.BlogItemsArguments;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.Blog;
import ar.com.lorvabex.xbox.model.BlogItem;
import ar.com.lorvabex.xbox.model.BlogItems;
import ar.com.lorvabex.xbox.model.Blogs;

import java.util.ArrayList;

/**
 * Displays a list of blog items.
 */
public class BlogFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    /**
     * Ids passed to makeNetworkCall and checked with isMyRequest in setResponse, so the two
     * responses can be told apart.
     */
    private static final String REQUEST_ID_BLOG_ITEMS = "requestIdBlogItems";
    private static final String REQUEST_ID_BLOGS = "requestIdBlogs";

    // Store these two responses in the bundle, so the loaded data is not lost
    private static final String RESPONSE_BLOGS_ITEMS = "responseBlogItems";
    private static final String RESPONSE_BLOGS = "responseBlogs";

    /**
     * Request code for the blog chooser dialog, matched again in onSelectedItem.
     */
    private static final int BLOGS_DIALOG = 2003;

    /**
     * Backing list handed to the adapter in onCreate; setBlogs clears and refills it in place so
     * the adapter keeps seeing the same list.
     */
    private ArrayList<BlogItem> items = new ArrayList<>();
    /**
     * Blogs in the same order as the chooser dialog's entries, so dialog index i maps to
     * blogTitles.get(i).
     */
    private ArrayList<Blog> blogTitles = new ArrayList<>();
    private BlogItemsAdapter adapter;
    private ListView listView;
    private SwipeRefreshLayout swipeLayout;

    private BlogItems dataResponseBlogItems;
    private Blogs dataResponseBlogs;

    /**
     * @return A new instance of {@link BlogFragment}.
     */
    public static BlogFragment newInstance() {
        return new BlogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the responses kept by onSaveInstanceState; when they come back non-null,
        // setBlogTitles and setBlogs reuse them instead of calling the network.
        dataResponseBlogItems = (BlogItems) BundleHelper.fromBundle(savedInstanceState, RESPONSE_BLOGS_ITEMS);
        dataResponseBlogs = (Blogs) BundleHelper.fromBundle(savedInstanceState, RESPONSE_BLOGS);
        // Built here rather than in onCreateCustomView because that method attaches it both as the
        // list adapter and as the scroll listener.
        adapter = new BlogItemsAdapter(getActivity(), items);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(RESPONSE_BLOGS, dataResponseBlogs);
        outState.putSerializable(RESPONSE_BLOGS_ITEMS, dataResponseBlogItems);
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blog, container, false);
        listView = (ListView) v.findViewById(R.id.items);
        listView.setOnScrollListener(adapter);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        this.swipeLayout = (SwipeRefreshLayout) v.findViewById(R.id.srl_container);
        this.swipeLayout.setOnRefreshListener(this);
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into items, the same list the adapter displays.
        startActivity(IntentFactory.getWebIntent(items.get(position).getLink()));
    }

    @Override
    public void initialize() {
        super.initialize();
        setBlogTitles();
    }

    private void loadBlogs(boolean processAsync) {
        swipeLayout.setRefreshing(true);
        // The blog id is read from preferences at call time, so a switch saved in onSelectedItem
        // is picked up by this load.
        makeNetworkCall(new BlogItemsArguments(processAsync, PreferencesHelper.getBlogId()), REQUEST_ID_BLOG_ITEMS);
    }

    private void loadBlogTitles(boolean processAsync) {
        swipeLayout.setRefreshing(true);
        makeNetworkCall(new BlogArguments(processAsync), REQUEST_ID_BLOGS);
    }

    private void setBlogs() {
        if (dataResponseBlogItems != null) {
            this.items.clear();
            this.items.addAll(dataResponseBlogItems.getData());
            adapter.notifyDataSetChanged();
        } else {
            loadBlogs(true);
        }
    }

    private void setBlogTitles() {
        if (dataResponseBlogs != null) {
            this.blogTitles.clear();
            this.blogTitles.addAll(dataResponseBlogs.getData());
            // Items are chained only after titles are in hand, so on first start the items load
            // follows the titles load.
            setBlogs();
        } else {
            loadBlogTitles(true);
        }
    }

    @Override
    public void setResponse(APIResponse response, String requestId) {
        super.setResponse(response, requestId);
        // Both responses stop the spinner. A titles success goes on to setBlogs, which
        // either shows kept items or starts the items load.
        if (isMyRequest(response, REQUEST_ID_BLOG_ITEMS)) {
            swipeLayout.setRefreshing(false);
            if (response.isSuccess()) {
                this.dataResponseBlogItems = (BlogItems) response;
                setBlogs();
                // When the response reports needsUpdate, the current data is shown first and then
                // a second load with processAsync false is started; its response comes back
                // through this same branch.
                if (response.needsUpdate()) {
                    loadBlogs(false);
                }
            }
        } else if (isMyRequest(response, REQUEST_ID_BLOGS)) {
            swipeLayout.setRefreshing(false);
            if (response.isSuccess()) {
                this.dataResponseBlogs = (Blogs) response;
                setBlogTitles();
                if (response.needsUpdate()) {
                    loadBlogTitles(false);
                }
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);
        setTitle(R.string.menu_blogs);
        setSubtitle(PreferencesHelper.getBlogName());
        unlockMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.blogs, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        if (item.getItemId() == R.id.mnu_blogs) {
            // Copies the blog titles into an array for the dialog, which preselects the index
            // saved in preferences.
            String[] titles = new String[blogTitles.size()];
            for (int i = 0, l = blogTitles.size(); i < l; i++) {
                titles[i] = blogTitles.get(i).getTitle();
            }
            DialogHelper.show(getActivity(), null,
                    0, 0, 0, titles,
                    PreferencesHelper.getBlogIndex(), BLOGS_DIALOG);
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onSelectedItem(int mReqCode, int idx, String data) {
        super.onSelectedItem(mReqCode, idx, data);
        if (mReqCode == BLOGS_DIALOG) {
            PreferencesHelper.setBlogIndex(idx);
            // idx is a position in blogTitles, matching the order of the titles array built in
            // onOptionsItemSelected.
            PreferencesHelper.setBlogId(blogTitles.get(idx).getBlogId());
            PreferencesHelper.setBlogName(blogTitles.get(idx).getTitle());
            setSubtitle(PreferencesHelper.getBlogName());
            loadBlogs(true);
        }
    }


    @Override
    public String getAnalyticsTitle() {
        return null;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the current blog's items, not the list of blogs.
        loadBlogs(false);
    }

    @Override
    public boolean canIGoBack() {
        // Back always navigates to MainFragment and then returns false.
        goToFragment(MainFragment.class.getName(), true);
        return false;
    }
}
