/*
 * Turns log entries into LogItemView rows: getNewView creates the view, setData passes the entry
 * to it, and updateData does nothing, so rows change only when rebound.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.ui.views.LogItemView;
import ar.com.lorvabex.xbox.model.LogItem;

import java.util.List;

public class LogsAdapter extends FastListAdapter<LogItem>
{
	public LogsAdapter(Context context, List<LogItem> items)
	{
		super(context, items);
	}

	@Override
	public View getNewView(Context context, ViewGroup parent, int position)
	{
		return new LogItemView(context);
	}

	@Override
	protected void setData(View view, LogItem data, int position)
	{
		LogItemView logitem = (LogItemView) view;
		logitem.setData(data);
	}

	@Override
	protected void updateData(View view, LogItem data)
	{
	}
}
