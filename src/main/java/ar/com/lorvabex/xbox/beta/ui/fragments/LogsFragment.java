/*
 * Lists log entries fetched through the base fragment's network call mechanism. initialize,
 * pull-to-refresh and the done menu item all go through loadLogs, which shows the refresh spinner
 * and sends a LogItemsArguments request tagged with REQUEST_ID. setResponse recognises its reply
 * by that tag and stops the spinner. On success it clears and refills the items list in place,
 * sorts it and notifies the adapter. The adapter is built around that same list in onCreate, so
 * the list object is never replaced.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.adapters.LogsAdapter;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.services.arguments.LogItemsArguments;
import ar.com.lorvabex.xbox.beta.utilities.Comparators;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.LogItem;
import ar.com.lorvabex.xbox.model.LogItems;

import java.util.ArrayList;
import java.util.Collections;

public class LogsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The tag handed to makeNetworkCall. isMyRequest uses it to pick out this fragment's replies
     * from other responses.
     */
    private final String REQUEST_ID = "request_id";
    private ListView listView;
    private ArrayList<LogItem> items = new ArrayList<LogItem>();
    private LogsAdapter adapter;
    private SwipeRefreshLayout swipeLayout;

    public LogsFragment() {
        // Required empty public constructor
    }

    public static LogsFragment newInstance() {
        LogsFragment fragment = new LogsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before any view exists, and onCreateCustomView attaches it to the
        // list.
        adapter = new LogsAdapter(getActivity(), items);
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_logs, container, false);

        listView = (ListView) v.findViewById(R.id.items);

        // The adapter also receives the list's scroll events.
        listView.setOnScrollListener(adapter);
        listView.setAdapter(adapter);

        swipeLayout = (SwipeRefreshLayout) v.findViewById(R.id.srl_container);
        swipeLayout.setOnRefreshListener(this);
        return v;
    }

    @Override
    public String getAnalyticsTitle() {
        return null;
    }

    @Override
    public void initialize() {
        super.initialize();
        loadLogs();
    }

    private void loadLogs() {
        // The spinner is cleared only when a reply for REQUEST_ID arrives, whether it succeeded or
        // failed.
        swipeLayout.setRefreshing(true);
        LogItemsArguments args = new LogItemsArguments();
        makeNetworkCall(args, REQUEST_ID);
    }

    @Override
    public void setResponse(APIResponse repsonse, String action) {
        super.setResponse(repsonse, action);
        if (isMyRequest(repsonse, REQUEST_ID)) {
            swipeLayout.setRefreshing(false);
            LogInternal.error("SET RESPONSE " + repsonse);
            // A failed reply leaves the previously shown items in place.
            if (repsonse.isSuccess()) {
                setLogItems((LogItems) repsonse);
            }
        }
    }

    private void setLogItems(LogItems items) {
        LogInternal.error("SET RESPONSE " + items.getData());
        this.items.clear();
        this.items.addAll(items.getData());
        // The list is sorted with Comparators.comparatorLog before notifying, so the adapter draws
        // the sorted order.
        Collections.sort(this.items, Comparators.comparatorLog);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        loadLogs();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.done, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.mnu_done) {
            // Stores an empty LogItems under the "logs" key through insertDelayed, then reloads
            // the list. It returns false instead of delegating to super.
            getApp().getDataManager().getDBHelper().insertDelayed("logs", new LogItems());
            loadLogs();
            result = false;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
