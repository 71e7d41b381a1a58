package ar.com.lorvabex.xbox.beta.interfaces;

/**
 * Interface for filter callback
 *
 */
public interface OnFilterClickListener {
    /**
     * Called with the chosen filter as an int.
     */
    void onFilterClick(int filter);
}
