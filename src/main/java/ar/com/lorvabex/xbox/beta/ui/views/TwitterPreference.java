/*
 * Settings entry that shows a Twitter connect or disconnect button in place of the default
 * preference layout. onCreateView inflates the custom layout, keeps the button and its label,
 * attaches any listener already given and refreshes the labels. setOnButtonClickListener may run
 * before or after the view exists. updateButton sets the title, summary and button text from
 * whether the application reports a valid Twitter user, and writes the matching post-achievements
 * preference.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;

import com.twitter.sdk.android.core.q;
import com.twitter.sdk.android.core.u;

public class TwitterPreference extends Preference {

    private View button;
    private TextView text;
    private View.OnClickListener listener;

    public TwitterPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TwitterPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwitterPreference(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The base view is built but discarded; the returned view is the inflated
        // view_twitter_preference layout.
        super.onCreateView(parent);

        View result;
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        result = inflater.inflate(R.layout.view_twitter_preference, parent, false);
        button = result.findViewById(R.id.button_twitter);
        button.setOnClickListener(listener);
        text = (TextView) result.findViewById(R.id.text_twitter);
        updateButton();

        return result;
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        this.listener = listener;
        // Before onCreateView the button is null, so the listener is only stored, and onCreateView
        // attaches it later.
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    public void updateButton() {
        // Does nothing until the view exists; onCreateView calls it again once the button and
        // label are found.
        if (button != null) {
            if (XBOXApplication.getApplication().isTwitterUserValid()) {
                // The post-achievements setting is made to follow the connection state each time
                // the button is refreshed.
                PreferencesHelper.setPostTwitterAchievements(true);
                setTitle(((u) q.MN().MS().MC()).getUserName());
                setSummary(R.string.settings_twitter_post);
                text.setText(R.string.settings_disconnect);
            } else {
                PreferencesHelper.setPostTwitterAchievements(false);
                setTitle(R.string.twitter);
                setSummary(null);
                text.setText(R.string.settings_connect);
            }
        }
    }
}
