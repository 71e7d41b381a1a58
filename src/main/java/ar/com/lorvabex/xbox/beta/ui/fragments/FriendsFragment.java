/*
 * Shows the user's friends in a sticky-header list with pull-to-refresh, and opens a friend's
 * profile on tap. initialize shows whatever friends list the app already holds, then requests a
 * fresh one. setResponse handles the friends action: it re-reads the list from the app and
 * redraws, or reports an expired session when credentials are gone. The friends field backs the
 * adapter; showFriends and sort refill and order it and take the header counters from the same
 * UserFriends object. The add button only shows a dialog saying the feature is unavailable.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.adapters.FriendsAdapter;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.services.arguments.FriendsArguments;
import ar.com.lorvabex.xbox.beta.ui.activities.ServiceActivity;
import ar.com.lorvabex.xbox.beta.ui.views.FriendItemView;
import ar.com.lorvabex.xbox.beta.utilities.Comparators;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserFriends;

import java.util.ArrayList;
import java.util.Collections;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FriendsFragment extends BaseFragment implements SwipeRefreshLayout.b_2, View.OnClickListener, AdapterView.OnItemClickListener {

    private StickyListHeadersListView listView;

    private SwipeRefreshLayout swipeLayout;

    private MenuItem filters;

    private FriendsAdapter adapter;

    private UserFriends friendList;

    /**
     * Rows for the adapter; showFriends replaces its whole content each time.
     */
    private ArrayList<UserFriend> friends = new ArrayList<>();

    private static final String REQUEST_ID = "requestIdUserFriends";

    private static final int SETTINGS_DIALOG = 5006;


    private FloatingActionButton mFabAdd;
    private View revealView;

    public static FriendsFragment newInstance() {

        return new FriendsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Headers are enabled so the sticky list can group rows under the counters set in sort.
        adapter = new FriendsAdapter(getActivity(), friends);
        adapter.showHeaders(true);
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_friends, container, false);

        listView = (StickyListHeadersListView) root.findViewById(R.id.items);
        listView.getWrappedList().setVerticalScrollBarEnabled(false);
        listView.setDrawingListUnderStickyHeader(true);
        listView.setAreHeadersSticky(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        swipeLayout = (SwipeRefreshLayout) root.findViewById(R.id.srl_container);
        swipeLayout.setOnRefreshListener(this);

        revealView = root.findViewById(R.id.reveal_view);

        mFabAdd = (FloatingActionButton) root.findViewById(R.id.fab_add);
        mFabAdd.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {

        // Only the add button is handled; clicks from any other view do nothing.
        if (v.getId() == R.id.fab_add) {

            // Adding friends is not available; tell the user
            DialogHelper.show(getActivity(), getString(R.string.friend_add), getString(R.string.feature_not_available), R.string.ok, 0, 0, 20041);

        }
    }

    @Override
    protected void onRevealAnimationEnded() {
        super.onRevealAnimationEnded();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
        final UserFriend item = adapter.getItem(position);

        // On Lollipop and later the avatar is passed as a shared element with a fade exit, which
        // needs transition names; older versions only fade in the next fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // The cast expects every row view to be a FriendItemView.
            FriendItemView shareElement = (FriendItemView) view;

            View imageView = shareElement.getAvatarView();

            setSharedElementReturnTransition(TransitionInflater.from(
                    getActivity()).inflateTransition(R.transition.transition_user_game));

            setExitTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));

            fadeInNextFragmentWithSharedElement(AnotherUserFragment.newInstance(item), imageView, imageView.getTransitionName());
        } else {
            fadeInNextFragment(AnotherUserFragment.newInstance(item));
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the response arrives. The stored
        // latest-request time is set to 0 before fetching, the same reset getFriends applies when
        // no friends are cached.
        swipeLayout.setRefreshing(false);
        PreferencesHelper.setLatestFriendsRequest(0L);
        getFriends();
    }

    @Override
    public void initialize() {
        super.initialize();

        // Showing the cached list first fills the screen before the network call returns.
        friendList = getApp().getFriends();

        showFriends();

        getFriends();
    }

    private void getFriends() {

        // The timestamp is reset when the cached list, its people, or its size is null or zero, as
        // on a first load.
        if (friendList == null || friendList.getPeople() == null || friendList.getPeople().size() == 0) {
            PreferencesHelper.setLatestFriendsRequest(0L);
        }

        makeNetworkCall(new FriendsArguments(), REQUEST_ID);
    }

    @Override
    public void setResponse(APIResponse response, String requestId) {
        super.setResponse(response, requestId);

        // The response is matched by the GET_FRIENDS action rather than REQUEST_ID, and REQUEST_ID
        // is then removed here. The data is read from the app, not from response.
        if (Constants.Actions.GET_FRIENDS.equalsIgnoreCase(requestId)) {
            LogInternal.error("RESPONSE FROM FRIENDS !!! " + getApp().getFriends() + " - " + (getApp().getFriends() != null ? getApp().getFriends().getPeople() : null));

            removeRequestId(REQUEST_ID);

            // Without credentials the list is not redrawn and the host is told the session
            // expired; the cast expects a ServiceActivity host.
            if (PreferencesHelper.hasCredentials()) {
                friendList = getApp().getFriends();
                showFriends();
            } else {
                ((ServiceActivity) getActivity()).sessionExpired();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void showFriends() {

        // When either value is null the current rows stay as they are.
        if (friendList != null && friendList.getPeople() != null) {
            friends.clear();
            friends.addAll(friendList.getPeople());

            sort();
        }
    }

    @Override
    public void onPositiveClick(int dialog) {
        super.onPositiveClick(dialog);
    }

    private void sort() {

        // Sorts, updates the counters, then notifies. showFriends relies on this call for the list
        // to redraw.
        if (friendList != null) {
            Collections.sort(friends, Comparators.comparatorFriends);

            adapter.setCounters(friendList.getOffline(), friendList.getOnline(), friendList.getPending());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);

        setTitle(R.string.menu_friends);
        unlockMenu();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation 0 removes the action bar shadow on Lollipop and later.
            actionBar.setElevation(0);
        }
    }

    @Override
    public String getAnalyticsTitle() {
        return "friendsFragment";
    }

    @Override
    public boolean canIGoBack() {
        // Back always navigates to MainFragment, and the method returns false after starting that
        // navigation.
        goToFragment(MainFragment.class.getName(), true);

        return false;
    }

    @Override
    public void onActionbarClicked() {
        super.onActionbarClicked();

        // Posted so the scroll runs on the list's message queue after any pending layout.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.smoothScrollToPosition(0);
            }
        });
    }
}
