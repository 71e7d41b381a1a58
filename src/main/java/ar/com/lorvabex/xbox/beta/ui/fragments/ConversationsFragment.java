/*
 * Shows message conversations as a sorted list, backed by the messages snapshot the application
 * object holds. On initialize it first draws whatever is cached, then starts a network request
 * registered under KEY_CONVERSATIONS. When the GET_MESSAGES response reaches setResponse, it
 * either reloads that snapshot and redraws, or asks the hosting ServiceActivity to handle an
 * expired session if no credentials are stored. Pull-to-refresh repeats the request after
 * resetting the stored last-request value, and tapping a row opens a ConversationFragment.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.adapters.ConversationsAdapter;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.services.arguments.ConversationsArguments;
import ar.com.lorvabex.xbox.beta.ui.activities.ServiceActivity;
import ar.com.lorvabex.xbox.beta.utilities.Comparators;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserConversation;
import ar.com.lorvabex.xbox.model.UserConversations;

import java.util.ArrayList;
import java.util.Collections;

public class ConversationsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Key under which makeNetworkCall registers the conversations request; setResponse releases it
     * with removeRequestId.
     */
    private static final String KEY_CONVERSATIONS = "keyConversations";

    private ConversationsAdapter adapter;
    /**
     * Handed to the adapter in onCreate; showMessages clears and refills this same instance
     * instead of assigning a new list.
     */
    private ArrayList<UserConversation> conversations = new ArrayList<>();
    private ListView listView;
    private SwipeRefreshLayout swipeLayout;
    private View revealView;
    private FloatingActionButton mFabAdd;
    /**
     * Snapshot read from the application; null before initialize and when the app holds no
     * messages. Supplies the conversations and the users passed to the adapter and to
     * ConversationFragment.
     */
    private UserConversations conversationsResponse;

    public static ConversationsFragment newInstance() {
        ConversationsFragment fragment = new ConversationsFragment();
        return fragment;
    }

    @Override
    public String getAnalyticsTitle() {
        return "messagesFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance over the conversations list; onCreateCustomView only
        // attaches it to each new ListView.
        adapter = new ConversationsAdapter(getActivity(), conversations);
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Infla y guarda una referencia al layout del Fragment
        final View view = inflater.inflate(R.layout.fragment_conversations, container, false);

        listView = (ListView) view.findViewById(R.id.items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_container);
        swipeLayout.setOnRefreshListener(this);

        revealView = view.findViewById(R.id.reveal_view);

        mFabAdd = (FloatingActionButton) view.findViewById(R.id.fab_add);
        mFabAdd.setOnClickListener(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows exist only after showMessages copied them from a non-null conversationsResponse, so
        // its users are available to pass along with the tapped conversation.
        fadeInNextFragment(ConversationFragment.newInstance(adapter.getItem(position), conversationsResponse.getUsers()));
    }

    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(false);
        // Si está refrescando a mano olvida la última consulta
        PreferencesHelper.setLatestMessagesRequest(0L);
        getMessages();
    }

    private void getMessages() {
        // With no cached conversations, the stored last-request value is reset to 0 before the
        // request, the same reset a manual refresh does.
        if (conversationsResponse == null || conversationsResponse.getConversations() == null) {
            PreferencesHelper.setLatestMessagesRequest(0L);
        }
        makeNetworkCall(new ConversationsArguments(), KEY_CONVERSATIONS);
    }

    @Override
    public void initialize() {
        super.initialize();

        // Cached data is drawn before the network call so the list shows something while waiting;
        // setResponse redraws once the response arrives.
        conversationsResponse = getApp().getMessages();
        showMessages();
        getMessages();

        showFab(mFabAdd);
    }

    @Override
    public void setResponse(APIResponse result, String action) {
        super.setResponse(result, action);

        if (Constants.Actions.GET_MESSAGES.equalsIgnoreCase(action)) {
            removeRequestId(KEY_CONVERSATIONS);

            // The result object is not read here; the list is reloaded from the application's
            // snapshot, and without stored credentials the activity is told the session expired
            // instead.
            if (PreferencesHelper.hasCredentials()) {
                conversationsResponse = getApp().getMessages();
                showMessages();
                LogInternal.error("conversationsResponse " + conversationsResponse);
            } else {
                // Offer to login
                ((ServiceActivity) getActivity()).sessionExpired();
            }
        }
    }

    /**
     * The list is emptied first, so with no response or no conversations it ends up empty while
     * the adapter keeps its previous users. The final order comes from
     * Comparators.comparatorConversations.
     */
    private void showMessages() {
        conversations.clear();
        if (conversationsResponse != null && conversationsResponse.getConversations() != null) {
            conversations.addAll(conversationsResponse.getConversations());
            adapter.setUsers(conversationsResponse.getUsers());
        }
        Collections.sort(conversations, Comparators.comparatorConversations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);
        setTitle(R.string.menu_messages);
        hideMenu();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_add) {
            DialogHelper.show(getActivity(),
                    getString(R.string.compose_message),
                    getString(R.string.feature_not_available),
                    R.string.ok,
                    0,
                    0,
                    20041);
        }
    }

    @Override
    protected void onRevealAnimationEnded() {
        super.onRevealAnimationEnded();
    }
}
