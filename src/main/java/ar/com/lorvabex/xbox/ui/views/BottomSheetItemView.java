/*
 * Renders one bottom-sheet entry as a horizontal row made of an icon and a label. The constructor
 * inflates the layout and caches both children. setData binds a BottomSheetItem and can be called
 * again to rebind the same row.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.R;
import ar.com.lorvabex.xbox.model.BottomSheetItem;

public class BottomSheetItemView extends LinearLayout {

    private ImageView icon;
    private TextView text;

    public BottomSheetItemView(Context context) {
        super(context);
        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.view_bottom_sheet_item, this);
        setOrientation(HORIZONTAL);
        icon = (ImageView) findViewById(R.id.icon);
        text = (TextView) findViewById(R.id.text);
    }


    public void setData(BottomSheetItem item) {
        // An icon id of 0 is treated as no icon: the view is hidden and its drawable is cleared,
        // so a rebound row keeps no stale image.
        if (item.getIcon() != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getIcon());
        } else {
            icon.setVisibility(View.GONE);
            icon.setImageDrawable(null);
        }
        text.setText(item.getText());
    }
}
