/*
 * A settings row that shows a Facebook button and label in place of the default preference view.
 * The click listener can be set before or after the view exists: it is kept in a field and
 * attached in onCreateView, or attached at once if the button is already there. updateButton then
 * sets the title, summary, button label and stored achievement-posting flag from whether the
 * application reports a valid Facebook user.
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

import com.facebook.x;

public class FacebookPreference extends Preference {

    private TextView text;
    private View.OnClickListener listener;
    private View button;

    public FacebookPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FacebookPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FacebookPreference(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {

        // The default view built here is discarded; only the custom layout inflated below is
        // returned.
        super.onCreateView(parent);

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customLayout = li.inflate(R.layout.view_facebook_preference, parent, false);

        button = customLayout.findViewById(R.id.button_facebook);
        button.setOnClickListener(listener);

        text = (TextView) customLayout.findViewById(R.id.text_facebook);

        if (getContext() != null) {
            updateButton();
        }

        return customLayout;
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        this.listener = listener;

        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    public void updateButton() {
        // Does nothing until onCreateView has set the button, and acts only when the stored user
        // id equals this one fixed value.
        if (button != null && PreferencesHelper.getUserXuid() == 2533274800839616L) {
            if (XBOXApplication.getApplication().isFacebookUserValid()) {
                // Writes the posting preference along with the labels, so the stored flag and the
                // shown state agree after each call.
                PreferencesHelper.setPostFacebookAchievements(true);
                setTitle(x.kr().getName());
                setSummary(R.string.settings_facebook_post);
                text.setText(R.string.settings_disconnect);
            }
            else {
                PreferencesHelper.setPostFacebookAchievements(false);
                setTitle(R.string.facebook);
                setSummary(null);
                text.setText(R.string.settings_connect);
            }
        }
    }
}
