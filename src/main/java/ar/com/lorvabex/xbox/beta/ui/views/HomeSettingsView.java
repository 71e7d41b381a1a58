/*
 * Builds a vertical settings panel inflated from view_home_settings. It holds switches for PS3,
 * PS4, Vita, all games, full games, shared background and friends, plus a sort spinner. The
 * Settings object is read from PreferencesHelper once, when the view is built, and getSettings
 * returns that same reference. Each switch and the spinner report their changes to this view
 * through its listener callbacks.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.model.Settings;

public class HomeSettingsView extends LinearLayout implements AdapterView.OnItemSelectedListener, CompoundButton
        .OnCheckedChangeListener {

    private SwitchCompat ps3;

    private SwitchCompat ps4;

    private SwitchCompat psvita;

    private SwitchCompat allGames;

    private SwitchCompat fullGames;

    private SwitchCompat shareBackground;

    private Spinner sort;

    /**
     * Loaded before inflation in initialize and not replaced afterwards.
     */
    private Settings settings;

    private SwitchCompat friends;

    public HomeSettingsView(Context context) {
        super(context);
        initialize();
    }

    private void initialize() {
        setOrientation(VERTICAL);
        settings = PreferencesHelper.getHomeSettings();
        inflate(getContext(), R.layout.view_home_settings, this);
        ps3 = (SwitchCompat) findViewById(R.id.switch_ps3);
        ps4 = (SwitchCompat) findViewById(R.id.switch_ps4);
        psvita = (SwitchCompat) findViewById(R.id.switch_vita);
        allGames = (SwitchCompat) findViewById(R.id.switch_all_games);
        fullGames = (SwitchCompat) findViewById(R.id.switch_full_games);
        shareBackground = (SwitchCompat) findViewById(R.id.share_background);
        sort = (Spinner) findViewById(R.id.spinner_sort);
        // The spinner gets its adapter before its selection listener is attached further down.
        fillSortSpinner();
        friends = (SwitchCompat) findViewById(R.id.switch_friends);
        ps3.setOnCheckedChangeListener(this);
        ps4.setOnCheckedChangeListener(this);
        psvita.setOnCheckedChangeListener(this);
        allGames.setOnCheckedChangeListener(this);
        fullGames.setOnCheckedChangeListener(this);
        sort.setOnItemSelectedListener(this);
        shareBackground.setOnCheckedChangeListener(this);
        friends.setOnCheckedChangeListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    /**
     * Returns the instance loaded at construction, not a fresh read from preferences.
     */
    public Settings getSettings() {
        return settings;
    }

    /**
     * Entry order fixes the spinner positions: 0 title, 1 played, 2 progress, 3 rating, 4 progress
     * reversed. Framework layouts are used for both the closed item and the drop-down rows.
     */
    private void fillSortSpinner() {
        String[] sort_items = {
                ResourcesHelper.getString(R.string.sort_title),
                ResourcesHelper.getString(R.string.sort_played),
                ResourcesHelper.getString(R.string.sort_progress),
                ResourcesHelper.getString(R.string.sort_rating),
                ResourcesHelper.getString(R.string.sort_progress_reverse),
        };
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, sort_items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sort.setAdapter(adapter);
    }
}
