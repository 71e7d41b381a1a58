/*
 * Shows auto-complete user results as AutoCompleteUserResultView rows and supplies a Filter that
 * does no narrowing of its own. The filter hands back every item the adapter already holds and
 * then asks the list to redraw, so the suggestions shown are whatever the list contains when the
 * filter runs.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import ar.com.lorvabex.xbox.beta.model.AutoCompleteUserResult;
import ar.com.lorvabex.xbox.beta.ui.views.AutoCompleteUserResultView;

import java.util.List;

public class AutoCompleteUserAdapter extends FastListAdapter<AutoCompleteUserResult> implements Filterable
{
	
	public AutoCompleteUserAdapter(Context context, List<AutoCompleteUserResult> items)
	{
		super(context, items);
	}
	
	@Override
	public View getNewView(Context context, ViewGroup parent, int position)
	{
		return new AutoCompleteUserResultView(context);
	}

	@Override
	protected void setData(View view, AutoCompleteUserResult data, int position)
	{
		((AutoCompleteUserResultView)view).setData(data);
	}

	@Override
	protected void updateData(View view, AutoCompleteUserResult data)
	{
	}

	@Override
	public Filter getFilter()
	{
		return new Filter()
		{
			
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results)
			{
				notifyDataSetChanged();
				
			}
			
			@Override
			protected FilterResults performFiltering(CharSequence constraint)
			{
				// The constraint is ignored; values and count describe the whole current list, so
				// typed text never shortens it here.
				FilterResults ret = new FilterResults();
				ret.values = getAllItems();
				ret.count = getCount();
				return ret;
			}
		};
	}

}
