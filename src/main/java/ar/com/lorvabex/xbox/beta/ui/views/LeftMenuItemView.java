/*
 * One row of the left menu. It shows a LeftMenuItem's label and icon and hosts an optional extra
 * view. It maps Checkable onto the view's selected state, so a checked row also reports
 * state_checked to its drawables.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.model.LeftMenuItem;

public class LeftMenuItemView extends RelativeLayout implements Checkable {

    /**
     * Extra drawable state merged in while checked; onCreateDrawableState reserves the room for
     * it.
     */
    private static final int[] CheckedStateSet = {
            android.R.attr.state_checked
    };

    private ImageView icon;

    private TextView label;

    private FrameLayout additional;

    public LeftMenuItemView(Context context) {
        super(context);
        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.view_menu_item, this);
        label = (TextView) findViewById(R.id.label);
        icon = (ImageView) findViewById(R.id.icon);
        additional = (FrameLayout) findViewById(R.id.frameAdditionalData);
    }

    /**
     * Clears the slot first so a reused row drops the previous item's extra view. A View can have
     * only one parent, so the extra view is detached from its current parent before addView. That
     * removeAllViews call empties the whole former parent, not just this one view.
     */
    public void setData(LeftMenuItem leftMenuItem) {
        label.setText(leftMenuItem.getLabel());
        icon.setImageResource(leftMenuItem.getIcon());
        additional.removeAllViews();
        if (leftMenuItem.getAdditional() != null) {
            if (leftMenuItem.getAdditional().getParent() != null) {
                ((ViewGroup) leftMenuItem.getAdditional().getParent()).removeAllViews();
            }
            additional.addView(leftMenuItem.getAdditional());
        }
    }

    @Override
    public boolean isChecked() {
        return isSelected();
    }

    @Override
    public void setChecked(boolean b) {
        setSelected(b);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    /**
     * Asks the superclass for one spare slot so mergeDrawableStates has room to add state_checked.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CheckedStateSet);
        }
        return drawableState;
    }

    /**
     * Toggles before calling super, so click listeners already see the new checked state.
     */
    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

}
