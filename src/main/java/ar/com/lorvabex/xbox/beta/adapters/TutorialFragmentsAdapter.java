/*
 * Pages the tutorial: there is one page per integer in items, each page is a TutorialFragmentPage
 * built from the integer at its position, and every page title is empty.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.support.v4.b.r;

import ar.com.lorvabex.xbox.beta.interfaces.IFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.TutorialFragmentPage;

import java.util.ArrayList;

public class TutorialFragmentsAdapter extends ViewPagerAdapter
{

	private ArrayList<Integer> items;

	public TutorialFragmentsAdapter(r fm, ArrayList<Integer> items)
	{
		super(fm);
		this.items = items;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	protected IFragment getNewFragment(int position)
	{
		return TutorialFragmentPage.newInstance(items.get(position));
	}

	@Override
	protected CharSequence getTitle(int position)
	{
		return "";
	}

}
