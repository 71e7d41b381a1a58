/*
 * Shows one log entry as category, description and date stacked vertically, and tints the
 * description by the entry's type.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.model.LogItem;

public class LogItemView extends LinearLayout {

    private TextView category;

    private TextView description;

    private TextView date;

    public LogItemView(Context context) {
        super(context);
        initialize();
    }

    protected void initialize() {
        inflate(getContext(), R.layout.view_log_item, this);
        setOrientation(VERTICAL);
        category = (TextView) findViewById(R.id.category);
        description = (TextView) findViewById(R.id.description);
        date = (TextView) findViewById(R.id.date);
    }

    /**
     * Type -1 paints the description red, 2 yellow and 0 green. Any other type leaves the text's
     * current colour, which in a reused view is the previous entry's.
     */
    public void setData(LogItem logItem) {
        category.setText(logItem.getCategory());
        description.setText(logItem.getDescription());
        date.setText(logItem.getDate());
        if (logItem.getType() == -1) {
            description.setTextColor(Color.RED);
        } else if (logItem.getType() == 2) {
            description.setTextColor(Color.YELLOW);
        } else if (logItem.getType() == 0) {
            description.setTextColor(Color.GREEN);
        }
    }
}
