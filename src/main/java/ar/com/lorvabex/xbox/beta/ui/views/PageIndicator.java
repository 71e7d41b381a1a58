package ar.com.lorvabex.xbox.beta.ui.views;

import android.support.v4.view.ViewPager;

/**
 * Indicator bound to a ViewPager. It extends ViewPager.f, so an implementation can be passed
 * wherever that type is expected, and it forwards events to the listener given in
 * setOnPageChangeListener.
 */
public interface PageIndicator extends ViewPager.f {
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view the ViewPager to bind the indicator to
     */
    void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view the ViewPager to bind the indicator to
     * @param initialPosition the position to initially set the indicator to
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set the current page of both the ViewPager and indicator.
     *
     * @param item the item to set the indicator to
     */
    void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     */
    void setOnPageChangeListener(ViewPager.f listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();
}
