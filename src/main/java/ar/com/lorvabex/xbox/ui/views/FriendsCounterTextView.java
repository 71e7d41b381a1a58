/*
 * A frame view that inflates its counter layout into itself and shows the number of friends online
 * in that layout's text view.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.R;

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

    public FriendsCounterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Every constructor calls this right after super, so counter is bound before setFriendsOnline
     * can be used; inflate attaches the layout directly to this frame.
     */
    private void initialize() {
        View.inflate(getContext(), R.layout.view_friends_counter, this);
        counter = (TextView) findViewById(R.id.txtCounter);
    }

    /**
     * The count is turned into a string and passed to String.format with the online_counter string
     * resource as the pattern, so 3 is inserted as "3".
     */
    public void setFriendsOnline(int friendsOnline) {
        counter.setText(String.format(getContext().getString(R.string.online_counter), String.valueOf(friendsOnline)));
    }

}
