/*
 * A frame holding one text view that shows how many friends are online; every constructor inflates
 * the layout and finds the counter.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;

public class FriendsCounterTextView extends FrameLayout {

    private TextView counter;

    public FriendsCounterTextView(Context context) {
        super(context);

        initialize();
    }

    public FriendsCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public FriendsCounterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.view_friends_counter, this);

        counter = (TextView) findViewById(R.id.txtCounter);
    }

    public void setFriendsOnline(int count) {
        // The online_counter string is used as a format pattern with the count passed as text, so
        // a count of 5 becomes the argument "5".
        counter.setText(String.format(getContext().getString(R.string.online_counter), String.valueOf(count)));
    }
}
