/*
 * Backs the left menu list: getNewView builds a LeftMenuItemView, setData hands the LeftMenuItem
 * to it, and updateData is empty, so a row only changes when it is bound again.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.model.LeftMenuItem;
import ar.com.lorvabex.xbox.beta.ui.views.LeftMenuItemView;

import java.util.List;

public class MenuAdapter extends FastListAdapter<LeftMenuItem>
{
	public MenuAdapter(Context context, List<LeftMenuItem> items)
	{
		super(context, items);
	}

	@Override
	public View getNewView(Context context, ViewGroup parent, int position)
	{
		return new LeftMenuItemView(context);
	}

	@Override
	protected void setData(View view, LeftMenuItem data, int position)
	{
		LeftMenuItemView leftMenuItem = (LeftMenuItemView) view;
		leftMenuItem.setData(data);
	}

	@Override
	protected void updateData(View view, LeftMenuItem data)
	{
	}
}
