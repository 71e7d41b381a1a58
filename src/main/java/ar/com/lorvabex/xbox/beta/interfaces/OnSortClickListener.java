package ar.com.lorvabex.xbox.beta.interfaces;

/**
 * Interface for sort callback
 *
 */
public interface OnSortClickListener {
    /**
     * Called with the chosen sort as an int.
     */
    void onSortClick(int sort);
}
