/*
 * Wraps a single EditText from the input_text layout and turns the keyboard's search action into a
 * call to an OnGamerClickListener with the typed text. The listener can be set through the setter
 * or the public field. Without one, the search action is left to the default handling.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.interfaces.OnGamerClickListener;

public class InputTextView extends LinearLayout {

    /**
     * Replaces any previous listener; passing null disables the search callback.
     */
    public void setOnGamerClickListener(OnGamerClickListener listener) {
        this.listener = listener;
    }

    private EditText inputText;

    public InputTextView(Context context) {
        this(context, null);
    }

    public InputTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
    }

    public void setHint(int hint) {
        this.inputText.setHint(hint);
    }

    public void clearText() {
        this.inputText.setText(null);
    }

    private void init() {
        inflate(getContext(), R.layout.input_text, this);
        inputText = (EditText) findViewById(R.id.txtText);
        inputText.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
        // Only IME_ACTION_SEARCH is handled. It passes the EditText, its current text and null to
        // the listener, then returns true. With no listener, or for any other action, it returns
        // false so the editor's default behaviour applies.
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled = false;
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if(listener != null) {
                        listener.onClick(inputText, inputText.getText().toString(), null);
                        handled = true;
                    }
                }
                return handled;
            }
        });
    }

    public OnGamerClickListener listener;
}
