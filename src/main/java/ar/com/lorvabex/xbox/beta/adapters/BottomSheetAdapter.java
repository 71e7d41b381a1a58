/*
 * Fills bottom sheet rows: getNewView builds a BottomSheetItemView, setData passes the item
 * straight to it, and updateData is empty, so a row changes only when it is bound again.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.model.BottomSheetItem;
import ar.com.lorvabex.xbox.beta.ui.views.BottomSheetItemView;

import java.util.List;

public class BottomSheetAdapter extends FastListAdapter<BottomSheetItem>
{

	public BottomSheetAdapter(Context context, List<BottomSheetItem> items)
    {
	    super(context, items);
    }

	@Override
    public View getNewView(Context context, ViewGroup parent, int position)
    {
	    return new BottomSheetItemView(context);
    }

	@Override
    protected void setData(View view, BottomSheetItem data, int position)
    {
		BottomSheetItemView item = (BottomSheetItemView) view;
		item.setData(data);
    }

	@Override
    protected void updateData(View view, BottomSheetItem data)
    {	}
}
