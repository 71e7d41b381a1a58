/*
 * A clickable, padded icon view inflated from add_icon for placement in an ActionBar, with a
 * static helper that supplies layout params for that placement.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ar.com.lorvabex.xbox.beta.R;

public class IconActionBarView extends FrameLayout {

    private ImageView icon;

    public IconActionBarView(Context context) {
        this(context, null);
    }

    public IconActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here; init inflates the layout and applies the selector
     * background, the padding on all four sides and clickability.
     */
    public IconActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.add_icon, this);
        icon = (ImageView) findViewById(R.id.icon);

        setBackgroundResource(R.drawable.light_click_selector);

        int padding = getResources().getDimensionPixelSize(R.dimen.padding_action_bar);
        setPadding(padding, padding, padding, padding);
        // Clickable, so the view receives clicks and the selector background can show a pressed
        // state.
        setClickable(true);
    }

    public void setIcon(int icon) {
        this.icon.setImageResource(icon);
    }


    /**
     * Wraps its content horizontally, fills the bar's height, and is pinned right and centred
     * vertically. width is a static field set at class initialisation, so it already holds
     * WRAP_CONTENT before this can run.
     */
    public static ActionBar.LayoutParams getCustomIconLayoutParams() {
        return new ActionBar.LayoutParams(width, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity
                .RIGHT);
    }

    private static int width = ActionBar.LayoutParams.WRAP_CONTENT;
}
