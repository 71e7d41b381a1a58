/*
 * Supplies pager pages from the subclass factories getNewFragment and getTitle, and keeps a
 * position-to-IFragment map so callers can reach live pages through getFragment. getItem fills the
 * map lazily, instantiateItem overwrites each entry with the instance super returns, and
 * destroyItem removes it. setSelectedFragment should be called before pages are instantiated so
 * each page is told whether it is selected.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.support.v4.b.aa;
import android.support.v4.b.r;
import android.util.SparseArray;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.interfaces.IFragment;
import ar.com.lorvabex.xbox.beta.ui.activities.BaseFragmentActivity;

public abstract class ViewPagerAdapter extends aa implements BaseFragmentActivity.IFragmentAdapter {
    protected SparseArray<IFragment> mPageReferenceMap = new SparseArray<IFragment>();
    /**
     * Defaults to 0, so until setSelectedFragment is called the first page is the one reported as
     * selected.
     */
    private int selectedFragment;
    private r parent;

    public ViewPagerAdapter(r parent) {
        // Pages are managed by the parent's child fragment manager.
        super(parent.getChildFragmentManager());
        this.parent = parent;
    }

    @Override
    public void setSelectedFragment(int i) {
        selectedFragment = i;
    }

    @Override
    public r getItem(int i) {
        IFragment fragment = mPageReferenceMap.get(i);
        if (fragment == null) {
            fragment = getNewFragment(i);
            // Cached here so a later getItem for the same position returns the same object instead
            // of building another.
            mPageReferenceMap.put(i, fragment);
        }
        return (r) fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup vg, int i) {
        IFragment f = (IFragment) super.instantiateItem(vg, i);
        // Stores whatever super returned, replacing any entry getItem put there.
        mPageReferenceMap.put(i, f);
        // Each instantiated page receives the parent and learns whether it is the selected
        // position.
        if (this.selectedFragment == i) {
            f.onViewPagerSelected(parent);
        } else {
            f.onViewPagerUnSelected(parent);
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup vg, int i, Object o) {
        super.destroyItem(vg, i, o);
        // Dropping the entry makes getFragment return null for destroyed pages.
        mPageReferenceMap.remove(i);
    }

    @Override
    public IFragment getFragment(int i) {
        return mPageReferenceMap.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    protected abstract IFragment getNewFragment(int position);

    protected abstract CharSequence getTitle(int position);
}
