/*
 * Shows a single line saying how many more messages there are, filling the more_messages format
 * with the count given to setData, passed as a string.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;

public class MoreView extends FrameLayout {

    private TextView txtText;

    public MoreView(Context context) {
        super(context);
        initialize();
    }

    protected void initialize() {
        inflate(getContext(), R.layout.view_more, this);

        txtText = (TextView) findViewById(R.id.txtText);
    }

    public void setData(int notRead) {
        txtText.setText(String.format(getContext().getString(R.string.more_messages), String.valueOf(notRead)));
    }
}
