/*
 * Binds blog items to BlogItemView rows and plays the list_item animation at most once per row,
 * and only while the user moves down past rows not yet animated.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.ui.views.BlogItemView;
import ar.com.lorvabex.xbox.model.BlogItem;

import java.util.HashSet;
import java.util.List;

public class BlogItemsAdapter extends FastListAdapter<BlogItem>
{

	private HashSet<Integer> animated = new HashSet<Integer>();
	/**
	 * Highest position animated so far; starting at 1 means positions 0 and 1 never animate.
	 */
	private int previousPosition = 1;
	
	public BlogItemsAdapter(Context context, List<BlogItem> items)
    {
	    super(context, items);
    }

	@Override
	public View getNewView(Context context, ViewGroup parent, int position)
	{
		return new BlogItemView(context);
	}

	@Override
	protected void setData(View view, BlogItem data, int position)
	{
		BlogItemView blogItemView = (BlogItemView) view;
		// Example: after rows 2, 3 and 4 animate, scrolling back to 3 skips the animation, because
		// 3 is already in the set and is not above 4.
		if(!animated.contains(position) && position > previousPosition)
		{
			Animation z = AnimationUtils.loadAnimation(view.getContext(), R.anim.list_item);
			view.startAnimation(z);
			animated.add(position);			
			previousPosition = position;
		}
		blogItemView.setData(data);
	}

	@Override
	protected void updateData(View view, BlogItem data)
	{	}

}
