/*
 * Shows either an existing conversation or a compose screen for a new message, chosen by which
 * arguments the fragment was created with. Given a UserConversation, it sorts that conversation's
 * messages into a list, hides the recipient controls and marks the conversation read once
 * initialized. Without one, a multi-autocomplete field filters the app's cached friends on each
 * typed word, and a search button looks up the typed text on the network. Chosen profiles collect
 * in the users map, keyed by the string form of the xuid, and are drawn as removable chips; the
 * message area is visible only while that map is non-empty. The Profile factory pre-fills one
 * recipient, and onSendClicked shows a dialog with the compose title and the feature_not_available
 * text.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.adapters.AutoCompleteUserAdapter;
import ar.com.lorvabex.xbox.beta.adapters.ConversationAdapter;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.helper.SpaceTokenizer;
import ar.com.lorvabex.xbox.beta.model.AutoCompleteUserResult;
import ar.com.lorvabex.xbox.beta.services.arguments.MarkConversationAsReadArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.SearchUserArguments;
import ar.com.lorvabex.xbox.beta.ui.views.FlowLayout;
import ar.com.lorvabex.xbox.beta.ui.views.MessageItemView;
import ar.com.lorvabex.xbox.beta.ui.views.UserNameView;
import ar.com.lorvabex.xbox.beta.utilities.Comparators;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserConversation;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

/**
 * Conversation Fragment
 */
public class ConversationFragment extends BaseMessagingFragment implements TextWatcher, AdapterView.OnItemClickListener, MessageItemView.OnMessageListener {

    /**
     * Dialog request codes, matched in onPositiveClick and onNeutralClick.
     */
    private static final int PIC_MSG_DIALOG = 9011;
    private static final int DIALOG_DELETE_MESSAGE = 19403;

    private static final String REQUEST_ID_SEND = "requestIdSendMessage";
    /**
     * Format string whose %1$s takes the search query, so each search gets its own id; for query
     * "abc" it yields "requestIdSearchUserabc". Only the id of the latest search, kept in
     * requestIdSearch, is matched in setResponse.
     */
    private static final String REQUEST_ID_SEARCH_USERS = "requestIdSearchUser%1$s";
    private static final String REQUEST_ID_NOTIFY = "requestIdNotify";
    private static final String REQUEST_ID_MESSAGE = "requestIdMessage";
    private static final String REQUEST_ID_READ = "requestIdReadMessage";
    private static final String REQUEST_ID_DELETE_MESSAGE = "requestIdDeleteMessage";

    /**
     * Argument bundle keys used by the two-argument newInstance and read back in onCreate.
     */
    private static final String MESSAGES = "messages";
    private static final String USERS = "users";

    private ListView listView;
    private ConversationAdapter adapter;
    private ArrayList<UserMessage> messages;
    private UserConversation userConversation;
    private View btnSearch;
    private MultiAutoCompleteTextView recipients;
    private final ArrayList<AutoCompleteUserResult> autocompleteResults = new ArrayList<>();
    private AutoCompleteUserAdapter autocompleteAdapter;
    /**
     * Orders friends by gamertag ignoring case, which fixes the order in which autocomplete
     * suggestions appear.
     */
    public Comparator<UserFriend> comparator = new Comparator<UserFriend>() {

        @Override
        public int compare(UserFriend lhs, UserFriend rhs) {
            return lhs.getGamertag().compareToIgnoreCase(rhs.getGamertag());
        }
    };
    private ArrayList<UserFriend> friends = new ArrayList<>();
    private String requestIdSearch;
    private FlowLayout layoutUsers;
    /**
     * Recipients or participants keyed by String.valueOf(xuid); every put, containsKey and remove
     * in this class builds the key the same way, so lookups agree.
     */
    private HashMap<String, Profile> users;
    private Profile user;

    /**
     * Creates and returns a new fragment.
     */
    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    /**
     * Creates and returns a fragment with the given arguments.
     */
    public static ConversationFragment newInstance(UserConversation userConversation, HashMap<String, Profile> users) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MESSAGES, userConversation);
        bundle.putSerializable(USERS, users);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates and returns a fragment with the given arguments.
     */
    public static ConversationFragment newInstance(Profile user) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.ExtraKeys.DATA_EXTRA, user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Flags inherited from BaseMessagingFragment, set before super.onCreate runs.
        this.showGiphy = false;
        this.canHandleImages = false;
        this.canHandleStickers = false;
        super.onCreate(savedInstanceState);
        messages = new ArrayList<>();
        userConversation = (UserConversation) BundleHelper.fromBundle(getArguments(), MESSAGES);
        users = (HashMap<String, Profile>) BundleHelper.fromBundle(getArguments(), USERS);
        user = (Profile) BundleHelper.fromBundle(getArguments(), Constants.ExtraKeys.DATA_EXTRA);
        // Guarantees a map, since initialize, searchUser, showUsers and the click handlers use
        // users without null checks.
        if (users == null) {
            users = new HashMap<>();
        }

        // Mode choice: a conversation gets the message adapter, and compose mode gets the
        // autocomplete adapter plus the friends list. Only one of the two adapters is ever
        // created, so code using them must stay behind the same userConversation check.
        if (userConversation != null) {
            messages.addAll(this.userConversation.getUserMessages().getMessages());
            Collections.sort(messages, Comparators.comparatorMessages);
            adapter = new ConversationAdapter(getActivity(), messages, users);
            adapter.setOnMessageListener(this);
        } else {
            autocompleteAdapter = new AutoCompleteUserAdapter(getActivity(), autocompleteResults);
            if (getApp().getFriends() != null) {
                // Sorting a new list leaves the app's own friends list in its original order.
                this.friends = new ArrayList<>(getApp().getFriends().getPeople());
                Collections.sort(friends, comparator);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);
        if (userConversation != null) {
            setTitle(R.string.menu_messages);
        } else {
            setTitle(R.string.messages_new_message);
        }
        hideMenu();
    }

    @Override
    protected void fillContentView(final ViewGroup container) {
        View v = getLayoutInflater(null).inflate(R.layout.fragment_conversation, container, false);

        listView = (ListView) v.findViewById(R.id.items);
        listView.setOnItemClickListener(this);
        // Keeps the list scrolled to the bottom as messages are added.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);


        btnSearch = v.findViewById(R.id.btn_search);


        recipients = ((MultiAutoCompleteTextView) v.findViewById(R.id.to));
        layoutUsers = (FlowLayout) v.findViewById(R.id.layoutUsers);

        if (userConversation != null) {
            listView.setAdapter(adapter);
            recipients.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
            layoutUsers.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            container.setBackgroundResource(R.color.fragment_background);
            listView.setVisibility(View.GONE);
            // layoutMessage stays hidden until a recipient is chosen; showUsers switches it.
            layoutMessage.setVisibility(View.GONE);
            btnSearch.setOnClickListener(this);
            recipients.setAdapter(autocompleteAdapter);
            recipients.addTextChangedListener(this);
            recipients.setOnItemClickListener(this);
            // Tokens are split by SpaceTokenizer, and a threshold of 1 lets suggestions show after
            // a single character.
            recipients.setTokenizer(new SpaceTokenizer());
            recipients.setThreshold(1);
            recipients.setTypeface(XBOXApplication.Fonts.ROBOTO_REGULAR);
        }

        container.addView(v);
    }

    @Override
    public void initialize() {
        super.initialize();
        // messages was already filled in onCreate, so this re-read only happens when the
        // conversation arrived with no messages.
        if (userConversation != null && messages.size() == 0) {
            showMessages();
        } else if (user != null) {
            // Pre-fills the recipient passed to the Profile factory and draws its chip.
            users.put(String.valueOf(user.getUserXuid()), user);
            showUsers();
        }
        // markAsRead skips the call when there is no conversation, as in compose mode.
        markAsRead();
    }

    private void markAsRead() {
        // A new message has no conversation to mark yet
        if (this.userConversation != null) {
            makeNetworkCall(new MarkConversationAsReadArguments(this.userConversation.getId()), REQUEST_ID_READ);
        }
    }

    @Override
    public void setResponse(APIResponse response, String requestId) {
        super.setResponse(response, requestId);
        if (isMyRequest(response, REQUEST_ID_SEND)) {
            // Send responses need no handling
        } else if (isMyRequest(response, requestIdSearch)) {
            // A found profile becomes a recipient and the field is cleared; a failed search shows
            // search_not_found instead of the server's error.
            if (response.isSuccess()) {
                Profile profile = (Profile) response;
                this.users.put(String.valueOf(profile.getUserXuid()), profile);
                recipients.setText(null);
                showUsers();
            } else {
                processError(getString(R.string.search_not_found));
            }
        } else if (isMyRequest(response, REQUEST_ID_READ)) {
            invalidateMessages();
        } else if (isMyRequest(response, REQUEST_ID_DELETE_MESSAGE )) {
            if (response.isSuccess()) {
                invalidateMessages();
                // After a successful delete the fragment removes itself from the back stack.
                removeCurrentFragment(true);
            } else {
                processError(response);
            }
        }
    }

    private void invalidateMessages() {
    }

    private void showMessages() {
        messages.clear();
        messages.addAll(userConversation.getUserMessages().getMessages());
        // Uses the same comparator as onCreate, so the message order is the same after a re-read.
        Collections.sort(messages, Comparators.comparatorMessages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.items) {
            // The message list and the recipients field share this listener, and the view id tells
            // them apart.
            UserMessage userMessage = adapter.getItem(position);
        } else {
            // In the recipients field, position indexes autocompleteResults, the list backing the
            // autocomplete adapter.
            Profile user = autocompleteResults.get(position).getUser();
            users.put(String.valueOf(user.getUserXuid()), user);
            recipients.setText(null);
            showUsers();
        }
    }

    @Override
    protected void onUploadFinished() {
    }

    @Override
    protected void onContentLayoutChanged() {
        // Scrolls to the newest message whenever the content layout changes.
        showLastMessage();
    }

    @Override
    protected void onSendClicked() {
        DialogHelper.show(getActivity(), getString(R.string.compose_message), getString(R.string.feature_not_available), R.string.ok, 0, 0, 20041);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            searchUser();
        }
    }

    private void sendMessage() {
    }

    private void notifyUserMessage() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (userConversation != null) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getAnalyticsTitle() {
        return null;
    }

    private void showLastMessage() {
        // Posted to the list's message queue so the selection runs after the pending layout pass.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(messages.size());
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String actualText = recipients.getText().toString();
        // Finds the start of the word being typed from the last space or newline. For "ana bo"
        // with the "o" typed at start 5, lastSpacePosition is 3 and the query is "bo". With no
        // separator the value is -1 and the whole text is the query. An edit before the last
        // separator does not trigger a search.
        int lastSpacePosition = Math.max(actualText.lastIndexOf(" "), actualText.lastIndexOf("\n"));
        if (lastSpacePosition < start) {
            CharSequence q = s.subSequence(lastSpacePosition + 1, s.length());
            searchUser(q.toString().toLowerCase(Locale.US));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void searchUser() {
        // The network search sends the whole field text, not just the last word.
        String query = recipients.getText().toString();
        if (!TextUtils.isEmpty(query)) {
            requestIdSearch = String.format(REQUEST_ID_SEARCH_USERS, query);
            makeNetworkCall(new SearchUserArguments(query), requestIdSearch);
        }
    }

    private void searchUser(String query) {
        // Rebuilds the suggestions from scratch on every keystroke.
        autocompleteResults.clear();
        String currentText;
        for (UserFriend userFriend : this.friends) {
            currentText = userFriend.getGamertag().toLowerCase(Locale.US);
            final Profile profile = userFriend.toUser();
            // Friends already chosen as recipients are never suggested again.
            if (!users.containsKey(String.valueOf(profile.getUserXuid()))) {
                // The gamertag is tried first. Otherwise the first and last names are joined with
                // no space between them, so first "Ana" and last "Bo" give "anabo", which matches
                // the query "ab". query arrives lowercased from onTextChanged.
                if (currentText.contains(query)) {
                    autocompleteResults.add(new AutoCompleteUserResult(profile.getGamerTag(), profile));
                } else if (profile.getFirstName() != null) {
                    currentText = profile.getFirstName() + (profile.getLastName() != null ? profile.getLastName() : "");
                    if (currentText.toLowerCase(Locale.US).contains(query)) {
                        autocompleteResults.add(new AutoCompleteUserResult(profile.getGamerTag(), profile));
                    }
                }
            }
        }
        autocompleteAdapter.notifyDataSetChanged();
    }

    private void showUsers() {
        // Every chip is redrawn from the users map on each call; tapping a chip removes that user
        // and redraws.
        layoutUsers.removeAllViews();
        for (final Profile user : this.users.values()) {
            final UserNameView view = new UserNameView(getActivity());
            view.setData(user);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    users.remove(String.valueOf(user.getUserXuid()));
                    showUsers();
                }
            });
            layoutUsers.addView(view);
        }
        // The message area is shown only while there is at least one recipient.
        if (this.users.size() > 0) {
            layoutMessage.setVisibility(View.VISIBLE);
        } else {
            layoutMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageClick(View view, String url) {
        getActivity().startActivity(IntentFactory.getWebIntent(url));
    }

    @Override
    public void onPositiveClick(int requestCode) {
        super.onPositiveClick(requestCode);
        if (requestCode == DIALOG_DELETE_MESSAGE) {
        } else if (PIC_MSG_DIALOG == requestCode) {
            sendMessage();
        }
    }

    @Override
    public void onNeutralClick(int requestCode) {
        super.onNeutralClick(requestCode);
        if (PIC_MSG_DIALOG == requestCode) {
            sendMessage();
        }
    }
}
