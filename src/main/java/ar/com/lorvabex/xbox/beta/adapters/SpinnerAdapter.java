/*
 * Styles string spinner views built by ArrayAdapter. The closed spinner gets light text at
 * spinner_text_size in the primary colour. Drop-down rows get light text at
 * spinner_text_medium_size on the selector background.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String>
{

	public SpinnerAdapter(Context context, int textViewResourceId, List<String> objects)
	{
		super(context, textViewResourceId, objects);
	}

	@Override
	public TextView getView(int position, View convertView, ViewGroup parent)
	{
		// Only typeface, size and colour change; text and recycling stay with ArrayAdapter, so the
		// resource must yield a TextView for this cast.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.spinner_text_size));
		view.setTextColor(getContext().getResources().getColor(R.color.text_primary));
		return view;
	}

	@Override
	public TextView getDropDownView(int position, View convertView, ViewGroup parent)
	{
		TextView view = (TextView) super.getDropDownView(position, convertView, parent);
		view.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
		// Drop-down rows set no text colour, so they keep whatever colour the row resource gives
		// them.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.spinner_text_medium_size));
		view.setBackgroundResource(R.drawable.spinner_selector);
		return view;
	}

}
