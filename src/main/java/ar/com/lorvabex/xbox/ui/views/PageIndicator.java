/*
 * Contract for a pager indicator that is bound to a ViewPager, optionally at a start page, and
 * also takes that pager's page-change callbacks.
 */
package ar.com.lorvabex.xbox.ui.views;

import androidx.viewpager.widget.ViewPager;

interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
