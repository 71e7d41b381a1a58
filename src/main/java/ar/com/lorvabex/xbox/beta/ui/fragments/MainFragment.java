/*
 * Shows the signed-in user's home screen: a list of the user's games under a profile header with
 * friend and message counts, plus a banner ad unless a purchase is recorded. initialize asks for a
 * fresh profile when the cached one is missing, stale or has no xuid, then fills the header from
 * cached app data. setResponse routes replies by action or request tag. A profile reply goes
 * through setUser, which stores the user and requests cached games. A games reply refills the
 * adapter's list. Both request uncached data again when the reply says needsUpdate. The ad view is
 * paused, resumed and destroyed alongside the fragment's lifecycle.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.transition.Transition;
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
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.model.Settings;
import ar.com.lorvabex.xbox.beta.services.arguments.MyProfileArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.UserGamesArguments;
import ar.com.lorvabex.xbox.beta.ui.activities.MainActivity;
import ar.com.lorvabex.xbox.beta.ui.views.HeaderProfileView;
import ar.com.lorvabex.xbox.beta.ui.views.HomeSettingsView;
import ar.com.lorvabex.xbox.beta.ui.views.UserGameItemView;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserGame;
import ar.com.lorvabex.xbox.model.UserGames;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, HeaderProfileView.UserActionsListener, UserGameItemView.GameItemListener {
    /**
     * getCustomDialogView builds a HomeSettingsView for this code, and onPositiveClick reads the
     * chosen settings back from it.
     */
    private static final int SETTINGS_DIALOG = 5003;
    /**
     * The adapter's backing list, refilled in place by filterAndSort.
     */
    private ArrayList<UserGame> items = new ArrayList<UserGame>();
    private Profile user;
    private UserGamesAdapter adapter;
    private HeaderProfileView header;
    private SwipeRefreshLayout swipeLayout;
    private ListView listView;
    private static final String KEY_PROFILE = "keyProfile";
    private static final String KEY_GAMES = "keyGames";
    private UserGames userGames;
    /**
     * Read from preferences when the fragment is constructed. onPositiveClick replaces it and
     * persists the new value.
     */
    private Settings homeSettings = PreferencesHelper.getHomeSettings();
    private HomeSettingsView homeSettingsView;
    private AdView mAdView;

    public static MainFragment newInstance() {
        MainFragment mainFragment = new MainFragment();
        return mainFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the app's cache and may be null until the first replies arrive.
        user = getApp().getUser();
        userGames = getApp().getUserGames();
        adapter = new UserGamesAdapter(getActivity(), items, this);
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        listView = (ListView) v.findViewById(R.id.items);

        header = new HeaderProfileView(getActivity());
        if (user != null) {
            header.setUser(user);
        }
        header.setUserActionsListener(this);

        header.setOnClickListener(this);

        // The header is added as a non-selectable row. It shifts item positions by one, which
        // onItemClick accounts for.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(adapter);
        // The list's scroll events go to the adapter, and the fragment registers itself as the
        // adapter's own scroll listener.
        listView.setOnScrollListener(adapter);
        listView.setOnItemClickListener(this);
        adapter.setOnScrollListener(this);

        swipeLayout = (SwipeRefreshLayout) v.findViewById(R.id.srl_container);
        swipeLayout.setOnRefreshListener(this);
        mAdView = (AdView) v.findViewById(R.id.adView);
        // With a recorded purchase the ad view is hidden and no ad request is made.
        if (!PreferencesHelper.isPurchased()) {
            mAdView.setVisibility(View.VISIBLE);
            LogInternal.error("ADsID " + mAdView.getAdUnitId());
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("79B662BE9A402F84D18422CE10E1D200");
            adRequestBuilder.addTestDevice("BAE36BC15664AFA4844D843FEE85A48D");
            adRequestBuilder.addTestDevice("74EF8461243393B7E6CBB2EA63738EEE");
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Without stored credentials the hosting activity is finished.
        if (PreferencesHelper.hasCredentials()) {
            // The fetch is uncached. Cached data is still shown right away, because setUser does
            // nothing until a user with an xuid exists.
            if (user == null || user.needsUpdate() || user.getUserXuid() == null) {
                getUser(false);
            }
            setUser();
            setFriends();
            setMessages();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);
        setTitle(R.string.app_name);
        unlockMenu();
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once. The refresh only starts an uncached profile fetch, and
        // that reply in turn requests games through setUser.
        swipeLayout.setRefreshing(false);
        getUser(false);
    }

    @Override
    public void onStop() {
        super.onStop();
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
    public void onDestroyView() {
        // The ad is destroyed and the field nulled before super, so the null checks in onStart and
        // onStop skip it afterwards.
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header receives half of its own top offset. For example, a top of -200 px while
        // scrolling passes -100.
        header.onScroll(header.getTop() / 2);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onActionbarClicked() {
        super.onActionbarClicked();
        // Posted so the scroll runs after any pending layout pass.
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

    @Override
    public View getCustomDialogView(int requestCode) {
        View v = null;
        if (requestCode == SETTINGS_DIALOG) {
            homeSettingsView = new HomeSettingsView(getActivity());
            v = homeSettingsView;
        }
        return v;
    }

    private void getUser(boolean cached) {
        MyProfileArguments arguments = new MyProfileArguments(cached);
        makeNetworkCall(arguments, KEY_PROFILE);
    }

    private void setUser() {
        if (user != null && user.getUserXuid() != null) {
            if (user.getPreferredColor() != null) {
                // The preferred secondary color is used for both arguments and gets a "#" prefix
                // for Color.parseColor. That call throws IllegalArgumentException for text that
                // isn't a valid color.
                setActionBarColors(Color.parseColor("#" + user.getPreferredColor().getSecondaryColor()), Color.parseColor("#" + user.getPreferredColor().getSecondaryColor()));
            }
            // The user must be stored in the app first, because getGames reads the xuid and gamer
            // score from getApp().getUser().
            getApp().setUser(user);
            // The cached games request is sent first, and its reply decides whether an uncached
            // one follows.
            getGames(true);
            if (userGames != null) {
                filterAndSort();
            }
            header.setUser(user);
            header.updateBackground();
        }
    }

    private void getGames(boolean cached) {
        makeNetworkCall(new UserGamesArguments(getApp().getUser().getUserXuid(), getApp().getUser().getGamerScore(), cached), KEY_GAMES);
    }

    @Override
    public void setResponse(APIResponse response, String action) {
        super.setResponse(response, action);
        // Message and friend updates are matched by action before the tag checks, and they only
        // refresh the header counts from app data.
        if (Constants.Actions.GET_MESSAGES.equalsIgnoreCase(action)) {
            setMessages();
        } else if (Constants.Actions.GET_FRIENDS.equalsIgnoreCase(action)) {
            setFriends();
        } else if (isMyRequest(response, KEY_GAMES)) {
            if (response.isSuccess()) {
                // The games are re-read from the app rather than from the response object.
                userGames = getApp().getUserGames();
                filterAndSort();
                if (response.needsUpdate()) {
                    // The uncached request's reply comes back through this same branch.
                    getGames(false);
                }
            } else {
                processError(response);
            }
        } else if (isMyRequest(response, KEY_PROFILE)) {
            if (response.isSuccess()) {
                if (response.needsUpdate()) {
                    // The uncached re-fetch is sent before the cached reply is applied, so the
                    // cached profile shows in the meantime.
                    getUser(false);
                }
                this.user = (Profile) response;
                setUser();
            } else {
                processError(response);
            }
        }
    }

    private void setMessages() {
        if (getApp().getMessages() != null) {
            header.setMessages(getApp().getMessages().getUnread());
        }
    }

    private void setFriends() {
        if (getApp().getFriends() != null) {
            header.setFriends(getApp().getFriends().getOnline());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        if (user != null) {
            // Position 0 is the header view
            final UserGame game = items.get(position - 1);
            // On Lollipop and later, the clicked row and its transition name become a shared
            // element, with a fade as the exit. Older versions only fade in the next fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // prepare for scene transition
                Transition moveTransition = TransitionInflater.from(getActivity()).inflateTransition(R.transition.transition_user_game);
                setSharedElementReturnTransition(moveTransition);

                // Set an exit transition
                Transition fade = TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade);
                setExitTransition(fade);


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
        if (requestCode == SETTINGS_DIALOG) {
            // Reads back the view created by getCustomDialogView for SETTINGS_DIALOG.
            homeSettings = homeSettingsView.getSettings();
            PreferencesHelper.setHomeSettings(homeSettings);
            filterAndSort();
        }
    }

    @Override
    public void onProfile() {
        ((MainActivity) getActivity()).onProfile();
    }

    @Override
    public void onClick(View v) {
        if (v instanceof HeaderProfileView) {
            pickImage();
        }
    }

    private void pickImage() {
        // No callback in this fragment acts on request code 20041, so OK only closes the dialog.
        DialogHelper.show(getActivity(), getString(R.string.change_background), getString(R.string.feature_not_available), R.string.ok, 0, 0, 20041);
    }

    @Override
    public void onFriends() {
        fadeInNextFragment(FriendsFragment.newInstance());
    }

    @Override
    public void onMessages() {
        fadeInNextFragment(ConversationsFragment.newInstance());
    }

    @Override
    public void onReviews(UserGame game) {
        DialogHelper.show(getActivity(), getString(R.string.reviews), getString(R.string.feature_not_available), R.string.ok, 0, 0, 20041);
    }

    @Override
    public void onVideos(UserGame game) {
        // The game's name is turned into a web address by ResourcesHelper and opened through a web
        // intent.
        Intent intent = IntentFactory.getWebIntent(ResourcesHelper.getGameYouTube(game.getName()));
        startActivity(intent);
    }

    @Override
    public void onGuides(UserGame game) {
        Intent intent = IntentFactory.getWebIntent(ResourcesHelper.getGameGuide(game.getName()));
        startActivity(intent);
    }

    /**
     * Copies every title from userGames into the adapter's list in the order given, then notifies
     * the adapter. It does nothing while userGames is null.
     */
    private void filterAndSort() {
        if (userGames != null) {
            items.clear();
            int count = userGames.getTitles().size();
            for (int i = 0; i < count; i++) {
                UserGame game = userGames.getTitles().get(i);
                items.add(game);
            }
            adapter.notifyDataSetChanged();
        }
    }


}
