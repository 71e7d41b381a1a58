/*
 * Restyles the text views that ArrayAdapter builds from the given resource. The closed spinner
 * shows light text at the medium spinner size in the primary colour. Drop-down rows use thin text
 * at the same size over a selector background.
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

public class SmallSpinnerAdapter extends ArrayAdapter<String>
{

	public SmallSpinnerAdapter(Context context, int textViewResourceId, List<String> objects)
	{
		super(context, textViewResourceId, objects);
	}

	@Override
	public TextView getView(int position, View convertView, ViewGroup parent)
	{
		// The cast needs the view from ArrayAdapter to be a TextView, so the resource passed in
		// must give one.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setTypeface(XBOXApplication.Fonts.ROBOTO_LIGHT);
		// getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
		// being scaled a second time.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.spinner_text_medium_size));
		view.setTextColor(getContext().getResources().getColor(R.color.text_primary));
		return view;
	}

	@Override
	public TextView getDropDownView(int position, View convertView, ViewGroup parent)
	{
		TextView view = (TextView) super.getDropDownView(position, convertView, parent);
		view.setTypeface(XBOXApplication.Fonts.ROBOTO_THIN);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.spinner_text_medium_size));
		view.setBackgroundResource(R.drawable.spinner_selector);
		return view;
	}

}
