/*
 * Shows another player's profile: a header with their profile, a list of their games, an ad banner
 * and an action button. The profile arrives as a serialized argument. initialize() refreshes the
 * profile if needed, and setUser() then requests the games. setResponse() matches each network
 * result to the profile or games request by its id. Games are read from the application object,
 * not from the response, and copied into the shared items list that backs the adapter. Clicking a
 * game opens UserGameFragment, with a shared-element transition on Lollipop and later.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.adapters.UserGamesAdapter;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.services.arguments.UserArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.UserGamesArguments;
import ar.com.lorvabex.xbox.beta.ui.activities.MainActivity;
import ar.com.lorvabex.xbox.beta.ui.views.HeaderProfileView;
import ar.com.lorvabex.xbox.beta.ui.views.UserGameItemView;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserGame;
import ar.com.lorvabex.xbox.model.UserGames;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

import java.util.ArrayList;

public class AnotherUserFragment extends BaseFragment implements SwipeRefreshLayout.b_2, View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, HeaderProfileView.UserActionsListener, UserGameItemView.GameItemListener {

    /**
     * Formatted with the gamer tag, so a tag "Abc" gives "requestIdProfileAbc" and each viewed
     * player gets a distinct id.
     */
    private static final String REQUEST_ID = "requestIdProfile%1$s";
    private static final String REQUEST_ID_FRIEND_REQUEST = "requestIdFriendRequest";
    private static final String REQUEST_ID_REMOVE = "requestIdRemoveFriend";
    private static final String REQUEST_ID_ACCEPT = "requestIdAcceptFriend";
    private static final String REQUEST_ID_GAMES = "requestIdGames%1$s";

    private static final int SETTINGS_DIALOG = 5003;
    private String requestId;
    private String requestIdGames;

    private SwipeRefreshLayout swipeLayout;
    private Profile user;
    private UserGames userGames;
    private ArrayList<UserGame> items = new ArrayList<>();
    private HeaderProfileView header;
    private UserGamesAdapter adapter;
    private AdView mAdView;
    private View revealView;
    private FloatingActionButton mFabAdd;
    private ListView listView;

    /**
     * Converts the friend entry to a Profile so both factory paths store the same argument type.
     */
    public static AnotherUserFragment newInstance(UserFriend user) {
        return newInstance(user.toUser());
    }

    public static AnotherUserFragment newInstance(Profile gallery) {
        AnotherUserFragment item = new AnotherUserFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.ExtraKeys.DATA, gallery);
        item.setArguments(bundle);
        return item;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the Profile that newInstance put under the DATA key.
        user = BundleHelper.fromBundle(getArguments(), Constants.ExtraKeys.DATA);
        // Clears the other-player games kept on the application object before reading them, so the
        // games of a previously viewed player are not shown for this one.
        getApp().setAnotherUserGames(null);
        getGamesFromApplicationContext();
        adapter = new UserGamesAdapter(getActivity(), items, this);
    }

    private void getGamesFromApplicationContext() {
        // Compares the primitive longValue() of each xuid rather than the Long objects, so equal
        // ids match even when they are distinct boxed instances. When the player is the signed-in
        // user, the user's own cached games are reused.
        if (user.getUserXuid().longValue() == getApp().getUser().getUserXuid().longValue()) {
            userGames = getApp().getUserGames();
        } else {
            userGames = getApp().getAnotherUserGames();
        }
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_another_user, container, false);
        listView = (ListView) view.findViewById(R.id.items);
        header = new HeaderProfileView(getActivity());
        header.setUser(user);
        header.setFriend();
        header.setAvatarTransitionName(user.getGamerTag());
        header.setUserActionsListener(this);
        header.setOnClickListener(this);
        // The header is added as a non-selectable list item, so it takes list position 0 and never
        // reaches onItemClick.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(adapter);
        // The adapter is the list's scroll listener, and this fragment is then handed to the
        // adapter as its own scroll listener.
        listView.setOnScrollListener(adapter);
        listView.setOnItemClickListener(this);
        adapter.setOnScrollListener(this);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_container);
        swipeLayout.setOnRefreshListener(this);
        mAdView = (AdView) view.findViewById(R.id.adView);
        // The ad banner is shown and requested only when no purchase is recorded; otherwise it is
        // removed from layout.
        if (!PreferencesHelper.isPurchased()) {
            mAdView.setVisibility(View.VISIBLE);
            LogInternal.error("ADsID " + mAdView.getAdUnitId());
            final c_2.a_2 builder = new c_2.a_2();
            builder.aP("799E2CEC95D7210E0161560E0D54318A");
            builder.aP("BAB44FA80EE60D406CC1D4C36EC1CBEA");
            builder.aP("74223475E3997C5A25DF0C93B0AD59D7");
            final c_2 adRequest = builder.ou();
            mAdView.a(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }
        revealView = view.findViewById(R.id.reveal_view);
        mFabAdd = (FloatingActionButton) view.findViewById(R.id.fab_add);
        mFabAdd.setOnClickListener(this);
        return view;
    }

    @Override
    public void initialize() {
        super.initialize();
        // A missing or stale profile triggers a threaded profile request. setUser() still runs
        // right after with the current data, so the screen fills before the response.
        if (user == null || user.needsUpdate()) {
            LogInternal.error("USER IS NULL OR NEEDS UPDATE " + user);
            getUser(true);
        }
        setUser();
        showFab(mFabAdd);
    }

    private void getUser(final boolean threadCall) {
        requestId = String.format(REQUEST_ID, user.getGamerTag());
        makeNetworkCall(new UserArguments(user.getUserXuid(), threadCall), requestId);
    }

    private void getGames(final boolean threadCall) {
        // Like the profile id, this includes the gamer tag, which lets setResponse tell games
        // results apart from the profile results.
        requestIdGames = String.format(REQUEST_ID_GAMES, user.getGamerTag());
        makeNetworkCall(new UserGamesArguments(user.getUserXuid().longValue(), user.getGamerScore(), threadCall), requestIdGames);
    }


    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);
        setTitle(R.string.app_name);
        hideMenu();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the response arrives, and only the
        // profile is re-requested. Its success path through setUser() then requests the games
        // again.
        swipeLayout.setRefreshing(false);
        getUser(false);

    }

    @Override
    public void onStop() {
        super.onStop();
        // The null checks cover calls made while the view does not exist.
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Passes half the header's top offset. A header scrolled to -200 gives -100, and integer
        // division truncates -201 to -100.
        header.onScroll(header.getTop() / 2);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onActionbarClicked() {
        super.onActionbarClicked();
        // Posting defers the scroll to the list's message queue instead of running it inside the
        // click callback.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    private void setUser() {
        // Nothing is requested or drawn without a xuid, because both requests are keyed by it.
        // Both action bar colour arguments use the secondary colour, prefixed with "#" to form a
        // hex colour string.
        if (user != null && user.getUserXuid() != null) {
            if (user.getPreferredColor() != null) {
                setActionBarColors(Color.parseColor("#" + user.getPreferredColor().getSecondaryColor()), Color.parseColor("#" + user.getPreferredColor().getSecondaryColor()));
            }
            // Games are requested every time the profile is applied. Any games already cached are
            // shown at once while that request runs.
            getGames(true);
            if (userGames != null) {
                filterAndSort();
            }
            header.setUser(user);
            header.updateBackground();
        }
    }

    @Override
    public void setResponse(APIResponse response, String requestId) {
        super.setResponse(response, requestId);
        // The games id is checked first. A successful games result re-reads the application's
        // games rather than the response. A result flagged needsUpdate triggers a follow-up
        // non-threaded request.
        if (isMyRequest(response, requestIdGames)) {
            if (response.isSuccess()) {
                getGamesFromApplicationContext();
                filterAndSort();
                if (response.needsUpdate()) {
                    getGames(false);
                }
            } else {
                processError(response);
            }
        } else if (isMyRequest(response, this.requestId)) {
            if (response.isSuccess()) {
                if (response.needsUpdate()) {
                    getUser(false);
                }
                // The successful response is itself the new Profile. It replaces the current user
                // and is re-applied, which also requests the games again.
                user = (Profile) response;
                setUser();
            } else {
                processError(response);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (user != null) {
            // Subtracts one for the header row, so list position 1 maps to items index 0.
            final UserGame game = items.get(position - 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later, the clicked row's transition name links it to the next
                // fragment's shared element. Older versions get a plain fade-in.
                setSharedElementReturnTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.transition_user_game));
                setExitTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
                fadeInNextFragmentWithSharedElement(UserGameFragment.newInstance(user, game), view, view.getTransitionName());
            } else {
                fadeInNextFragment(UserGameFragment.newInstance(user, game));
            }
        }
    }

    @Override
    public String getAnalyticsTitle() {
        return null;
    }

    @Override
    public void onPositiveClick(int requestCode) {
        super.onPositiveClick(requestCode);
    }

    @Override
    public void onProfile() {
        ((MainActivity) getActivity()).onProfile();
    }

    @Override
    public void onMessages() {

    }


    @Override
    public void onFriends() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_add:
                // The button only shows a dialog saying the feature is not available.
                DialogHelper.show(getActivity(), getString(R.string.messages_new_message), getString(R.string.feature_not_available), R.string.ok, 0, 0, 20041);
                break;
        }
    }

    @Override
    public void onReviews(UserGame userGame) {
        DialogHelper.show(getActivity(), getString(R.string.reviews), getString(R.string.feature_not_available), R.string.ok, 0, 0, 20041);

    }

    @Override
    public void onVideos(UserGame userGame) {
        // Builds a web address from the game's name and opens it as a web intent. onGuides below
        // works the same way for guides.
        startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameYouTube(userGame.getName())));

    }

    @Override
    public void onGuides(UserGame userGame) {
        startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameGuide(userGame.getName())));
    }


    /**
     * Copies every title in its existing order. Clearing first stops repeated responses from
     * duplicating rows. The list is changed in place because it is the same object passed to the
     * adapter, which is then told to redraw.
     */
    private void filterAndSort() {
        if (userGames != null) {
            items.clear();
            final int length = userGames.getTitles().size();
            for (int i = 0; i < length; i++) {
                final UserGame game = userGames.getTitles().get(i);
                items.add(game);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
