/*
 * A frame that inflates view_more and shows how many more messages there are.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.R;

public class MoreView extends FrameLayout {


    public MoreView(Context context) {
        super(context);
        initialize();
    }

    private TextView txtText;

    private void initialize() {
        inflate(getContext(), R.layout.view_more, this);
        txtText = findViewById(R.id.txtText);
    }

    public void setData(int count) {
        // Formats more_messages with the count as text; for example, a count of 3 fills the
        // template's string slot with "3".
        txtText.setText(String.format(getContext().getString(R.string.more_messages), String.valueOf(count)));

    }

}
