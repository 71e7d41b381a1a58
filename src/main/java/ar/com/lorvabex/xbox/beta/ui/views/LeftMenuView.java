/*
 * Builds the navigation drawer. A header shows the signed-in user's name, gamertag, crown and
 * round avatar over a colour from their profile. Below it sit a list of menu entries and the
 * settings and sign-out rows. initialize attaches a MenuAdapter over the shared static menuItems
 * list and then calls update, which rebuilds that list and refreshes the header from the
 * application's current user. Taps on the list, settings, sign-out and avatar are all forwarded to
 * the MenuListener.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.adapters.MenuAdapter;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.helper.RoundImageTransformation;
import ar.com.lorvabex.xbox.beta.model.LeftMenuItem;
import ar.com.lorvabex.xbox.model.Profile;

import com.b.a.e.b.b_2;
import com.b.a.g_2;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class LeftMenuView extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * String keys given to each LeftMenuItem to identify the entry.
     */
    public interface MenuItems {
        String HOME = "home";
        String LATEST_ACHIEVEMENTS = "latestAchievements";
        String BLOGS = "blogs";
        String WALL = "wall";
        String FAVORITES = "favorites";
        String ALL_GAMES = "allGames";
        String LOGS = "logs";
    }

    public interface MenuListener {

        boolean onMenuItemClick(View v, LeftMenuItem item);

        boolean onSignOutClick(View v);

        void onSettingsClick(View view);

        void onProfile();

    }

    private MenuAdapter adapter;

    /**
     * Static, so every LeftMenuView instance shares this one list. Each update clears and refills
     * it, and onItemClick indexes into it by list position.
     */
    private static ArrayList<LeftMenuItem> menuItems = new ArrayList<>();

    private ListView menuList;

    private TextView txtName;

    private TextView txtUser;

    private ImageView imgAvatar;

    private View settingsLayout;

    private View signOutLayout;

    private ImageView background;

    private Profile user;

    private MenuListener listener;

    public LeftMenuView(Context context) {
        super(context);
        initialize();
    }

    public LeftMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LeftMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public LeftMenuView(Context context, AttributeSet attrs, int defStyleAttr, int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
        initialize();
    }

    /**
     * Clears the list and refills it in a fixed order that defines list positions: 0 home, 1
     * latest achievements, 2 all games, 3 blogs, 4 wall, 5 favorites.
     */
    public void buildHomeMenuItems() {
        menuItems.clear();
        LeftMenuItem item;
        item = new LeftMenuItem(MenuItems.HOME, R.drawable.menu_home_icon,
                ResourcesHelper.getString(R.string.menu_home));
        menuItems.add(item);
        item = new LeftMenuItem(MenuItems.LATEST_ACHIEVEMENTS, R.drawable.menu_latest_icon,
                ResourcesHelper.getString(R.string.menu_latest_achievements));
        menuItems.add(item);
        item = new LeftMenuItem(MenuItems.ALL_GAMES, R.drawable.menu_games_icon,
                ResourcesHelper.getString(R.string.menu_all_games));
        menuItems.add(item);
        item = new LeftMenuItem(MenuItems.BLOGS, R.drawable.menu_rss_icon,
                ResourcesHelper.getString(R.string.menu_blogs));
        menuItems.add(item);
        item = new LeftMenuItem(MenuItems.WALL, R.drawable.menu_wall_icon,
                ResourcesHelper.getString(R.string.menu_wall));
        menuItems.add(item);
        item = new LeftMenuItem(MenuItems.FAVORITES, R.drawable.star_black,
                ResourcesHelper.getString(R.string.menu_favorites));
        menuItems.add(item);
    }

    protected void initialize() {
        inflate(getContext(), R.layout.view_menu_list, this);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClickable(true);
        // The adapter is created over the static list before update fills it; update then calls
        // notifyDataSetChanged.
        adapter = new MenuAdapter(getContext(), menuItems);
        menuList = (ListView) findViewById(R.id.menu_list);
        menuList.setAdapter(adapter);
        menuList.setOnItemClickListener(this);
        txtUser = (TextView) findViewById(R.id.txtUser);
        imgAvatar = (ImageView) findViewById(R.id.imgAvatar);
        txtName = (TextView) findViewById(R.id.txtName);
        imgAvatar.setOnClickListener(this);
        settingsLayout = findViewById(R.id.settings_layout);
        settingsLayout.setOnClickListener(this);
        signOutLayout = findViewById(R.id.sign_out_layout);
        signOutLayout.setOnClickListener(this);
        background = (ImageView) findViewById(R.id.imgBackground);
        update();
    }

    /**
     * On API 17 and above the Context has to be an Activity, because it is cast to call
     * isDestroyed, which only exists from JELLY_BEAN_MR1. On older versions that check is skipped,
     * and in the layout editor nothing is loaded. With no current user the menu is still rebuilt,
     * but the header keeps its previous contents.
     */
    public void update() {
        if (!isInEditMode() && ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                ((Activity) getContext()).isDestroyed() == false) ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            if (!isInEditMode()) {
                buildHomeMenuItems();
                adapter.notifyDataSetChanged();
                user = XBOXApplication.getApplication().getUser_2();
                if (user != null) {
                    // Only a null real name falls back to the gamertag here; an empty string is
                    // still shown as the name.
                    if (user.getRealName() != null) {
                        txtName.setText(user.getRealName());
                        txtUser.setText(user.getGamerTag());
                    } else {
                        txtName.setText(user.getGamerTag());
                        txtUser.setText(null);
                    }
                    // The crown goes on the gamertag line whichever branch ran above.
                    if (user.isGold()) {
                        txtUser.setCompoundDrawablesWithIntrinsicBounds(R.drawable.crown, 0, 0, 0);
                    }

                    updateBackground();
                    // The chain is given the display picture, avatar_medium_size for both sides,
                    // b_2.ALL and a RoundImageTransformation, and ends on imgAvatar.
                    g_2.i(getContext()).i(user.getDisplayPicture())
                            .B(ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_medium_size),
                                    ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_medium_size))
                            .c(b_2.ALL)
                            .b(new RoundImageTransformation(getContext())).a(imgAvatar);
                }
            }
        }
    }

    /**
     * Uses the profile's primary colour, which parseColor reads as hex after the added '#'; an
     * unreadable value throws IllegalArgumentException. With no preferred colour the background
     * falls back to white_background.
     */
    private void updateBackground() {
        if (user != null) {
            if (user.getPreferredColor() != null) {


                int color = Color.parseColor("#" + user.getPreferredColor().getPrimaryColor());
                background.setBackgroundColor(color);

            } else {
                background.setBackgroundColor(getResources().getColor(R.color.white_background));
            }
        }
    }

    private void clearBackground() {
    }

    /**
     * Routes by view id to the listener; the boolean returned by onSignOutClick is ignored here.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.settings_layout) {
            listener.onSettingsClick(view);
        } else if (view.getId() == R.id.sign_out_layout) {
            listener.onSignOutClick(view);
        } else if (view.getId() == R.id.imgAvatar) {
            listener.onProfile();
        }
    }

    public void setOnMenuListener(MenuListener menuListener) {
        this.listener = menuListener;
    }

    /**
     * Position i is used as an index into the static menuItems list, so the order set in
     * buildHomeMenuItems decides which item a tap reports.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        LeftMenuItem item = menuItems.get(i);
        listener.onMenuItemClick(view, item);
    }


}
