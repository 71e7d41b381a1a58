/*
 * Lets MultiAutoCompleteTextView complete each space-separated word on its own. It finds where the
 * word at the cursor starts and ends, and appends a space after a chosen completion.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * Tokenizer that treats words as groups of characters separated by spaces.
 * Punctuation is treated as part of the word.
 */
public class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {

	public int findTokenStart(CharSequence text, int cursor) {
		int i = cursor;
		// Walks back to just after the previous space, then skips any spaces up to the cursor; for
		// "hi  bob" with the cursor at 7, the start is 4.
		while (i > 0 && text.charAt(i - 1) != ' ') {
			i--;
		}
		while (i < cursor && text.charAt(i) == ' ') {
			i++;
		}
		return i;
	}

	public int findTokenEnd(CharSequence text, int cursor) {
		int i = cursor;
		int len = text.length();
		// Returns the index of the first space at or after the cursor, or the text length if there
		// is none.
		while (i < len) {
			if (text.charAt(i) == ' ') {
				return i;
			} else {
				i++;
			}
		}
		return len;
	}

	public CharSequence terminateToken(CharSequence text) {
		int i = text.length();
		// Text that already ends in a space is returned unchanged; otherwise a space is appended
		// and any spans are copied onto the new text.
		while (i > 0 && text.charAt(i - 1) == ' ') {
			i--;
		}
		if (i < text.length()) {
			return text;
		}
		if (text instanceof Spanned) {
			SpannableString spannable = new SpannableString(text + " ");
			TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, spannable, 0);
			return spannable;
		}
		return text + " ";
	}
}
