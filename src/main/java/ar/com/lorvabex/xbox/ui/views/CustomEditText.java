/*
 * An EditText that accepts images committed by the keyboard and turns a trailing :name: word into
 * an emoji as the user types. onCreateInputConnection advertises imgTypeString and wraps the
 * connection with callback, which passes matching content to the listener given to
 * setKeyBoardInputCallbackListener. onTextChanged runs checkEmoji on every edit through the
 * injected EmojisHelper. Every constructor fills imgTypeString before any connection is made.
 */
package ar.com.lorvabex.xbox.ui.views;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import ar.com.lorvabex.xbox.helper.Crashlytics;
import ar.com.lorvabex.xbox.helper.EmojisHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class CustomEditText extends Hilt_CustomEditText {

    public interface KeyBoardInputCallbackListener {
        void onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
    }

    @Inject
    public EmojisHelper emojisHelper;

    /**
     * Holds the PNG, GIF and JPEG MIME types; these are offered to the keyboard and checked
     * against committed content.
     */
    private String[] imgTypeString;
    private KeyBoardInputCallbackListener keyBoardInputCallbackListener;

    /**
     * Returns true only when the content matches one of imgTypeString; false tells the keyboard
     * the commit was not handled.
     */
    private final InputConnectionCompat.OnCommitContentListener callback = new InputConnectionCompat.OnCommitContentListener() {
        @Override
        public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
            // Flag 1: the keyboard grants read permission on the content URI
            if ((flags & 1) != 0) {
                // A failed permission request rejects the commit before any type check.
                try {
                    inputContentInfo.requestPermission();
                } catch (Exception e) {
                    return false;
                }
            }
            for (String s : imgTypeString) {
                if (inputContentInfo.getDescription().hasMimeType(s)) {
                    if (keyBoardInputCallbackListener != null) {
                        // Listeners always get a non-null Bundle, even when the keyboard sent
                        // none.
                        Bundle bundle = opts == null ? new Bundle() : opts;
                        keyBoardInputCallbackListener.onCommitContent(inputContentInfo, flags, bundle);
                    }
                    return true;
                }
            }
            return false;
        }
    };

    private boolean supportContentInsertion = false;

    public CustomEditText(Context context) {
        super(context);
        initView();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Example: "hi :smile:" splits into "hi" and ":smile:", and the last one is looked up; if the
     * helper maps it, every occurrence in the text is replaced.
     */
    private void checkEmoji(String s) {
        if (s.length() > 0) {
            String[] words = s.split(" ");
            // This happens when the text is only spaces: " ".split(" ") yields an empty array.
            if (words.length == 0) {
                return;
            }
            String lastWord = words[words.length - 1].trim();

            if (lastWord.startsWith(":") && lastWord.endsWith(":")) {
                String emoji = emojisHelper.getEmoji(lastWord);
                if (emoji != null) {
                    // setText fires onTextChanged again, so checkEmoji runs once more on the
                    // replaced text.
                    setText(getText().toString().replace(lastWord, emoji));
                    setSelection(getText().length());
                }
            }
        }
    }

    private void initView() {
        this.imgTypeString = new String[]{"image/png", "image/gif", "image/jpeg"};
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);

        // Without a base connection there is nothing to wrap.
        if (ic == null) return null;

        final EditorInfo finEditorInfo = editorInfo;
        EditorInfoCompat.setContentMimeTypes(finEditorInfo, imgTypeString);

        try {
            final InputConnection ric = InputConnectionCompat.createWrapper(ic, finEditorInfo, this.callback);
            // setSupportContentInsertion must be called before a connection is created to skip
            // this step.
            if (!this.supportContentInsertion) {
                ric.endBatchEdit();
            }
            return ric;
        } catch (IllegalArgumentException | NullPointerException e) {
            Crashlytics.logException(e);
            return super.onCreateInputConnection(editorInfo);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        checkEmoji(text.toString());
    }

    public void setKeyBoardInputCallbackListener(KeyBoardInputCallbackListener keyBoardInputCallbackListener) {
        this.keyBoardInputCallbackListener = keyBoardInputCallbackListener;
    }

    public void setSupportContentInsertion() {
        this.supportContentInsertion = true;
    }
}
