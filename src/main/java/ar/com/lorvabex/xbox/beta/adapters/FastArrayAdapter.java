/*
 * Base ArrayAdapter that creates a row with getNewView only when no recycled view is offered, then
 * always binds it with setData. It also serves as the list's scroll listener. onScroll records the
 * first visible position and forwards to an optional outer listener. When scrolling stops,
 * onScrollStateChanged walks the visible children and calls updateData on each with its item. The
 * adapter must be set as the list's OnScrollListener for that refresh to happen.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * @param <T>
 */
public abstract class FastArrayAdapter<T> extends ArrayAdapter<T> implements AbsListView.OnScrollListener
{

	private AbsListView.OnScrollListener scrollListener;

	private FastListAdapter.OnItemClickListener<T> mListenerClick;

	private boolean scrolling;

	private int firstOne = 0;

	private int lastState = 0;

	public FastArrayAdapter(Context context, T[] items)
	{
		// Resource id 0 is passed because getView never uses ArrayAdapter's own row resource here.
		super(context, 0);
		setAdapterData(items);
	}

	@Override
	public T getItem(int position)
	{
		return super.getItem(position);
	}

	@SuppressLint("NewApi")
	public void setAdapterData(T[] items)
	{
		// Replaces rather than appends; a null array leaves the adapter empty.
		clear();
		if (items != null)
		{
			// addAll with an array only exists from Honeycomb on, so older platforms add items one
			// at a time.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				addAll(items);
			} else
			{
				for (T item : items)
				{
					add(item);
				}
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = getNewView(getContext(), parent, position);
		}
		T currentItem = getItem(position);
		setData(convertView, currentItem, position);
		return convertView;
	}

	protected abstract View getNewView(Context context, ViewGroup parent, int position);

	protected abstract void setData(View view, T data, int position);

	protected abstract void updateData(View view, T data);

	public void setOnScrollListener(AbsListView.OnScrollListener scrollListener)
	{
		this.scrollListener = scrollListener;
	}

	public void setOnClickListener(FastListAdapter.OnItemClickListener<T> listener)
	{
		mListenerClick = listener;
	}

	/**
	 * @see android.widget.AbsListView.OnScrollListener#onScroll(AbsListView, int, int, int)
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		this.firstOne = firstVisibleItem;
		if (scrollListener != null)
		{
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	public void onItemClick(View view, T currentObject)
	{
		if (mListenerClick != null)
		{
			mListenerClick.onItemClick(view, currentObject);
		}
	}

	/**
	 * Updates the objects of every view currently visible to avoid the dependency of their position in the list.
	 * 
	 * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(AbsListView, int)
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (scrollListener != null)
		{
			scrollListener.onScrollStateChanged(view, scrollState);
		}
		// After a fling, only another fling counts as moving, so whatever state follows a fling
		// ends the scroll; otherwise any non-idle state counts as scrolling.
		if (lastState != AbsListView.OnScrollListener.SCROLL_STATE_FLING)
		{
			scrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
		} else
		{
			scrolling = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
		}
		lastState = scrollState;
		if (!scrolling)
		{
			int itemToSee = firstOne;
			// Header and footer rows are subtracted from the child count, and child i is paired
			// with item firstOne + i; e.g. firstOne 5 with 3 visible rows refreshes items 5, 6 and
			// 7.
			int visibles = view.getChildCount();
			if (view instanceof ListView)
			{
				visibles -= ((ListView) view).getHeaderViewsCount();
				visibles -= ((ListView) view).getFooterViewsCount();
			}
			for (int i = 0; i < visibles; i++)
			{
				if (i < getCount())
				{
					View currentView = view.getChildAt(i);
					updateData(currentView, getItem(itemToSee));
					itemToSee++;
				}
			}
		}
	}

	public boolean isScrolling()
	{
		return scrolling;
	}

	public void setScrolling(boolean scrolling)
	{
		this.scrolling = scrolling;
	}

}
