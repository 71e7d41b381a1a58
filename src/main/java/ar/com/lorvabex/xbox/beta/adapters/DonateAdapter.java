/*
 * Presents purchasable SkuDetails entries as DonateView rows, giving each view its SkuDetails to
 * show; updateData does nothing, so nothing is refreshed once scrolling stops.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.billing.SkuDetails;
import ar.com.lorvabex.xbox.beta.ui.views.DonateView;

import java.util.List;

public class DonateAdapter extends FastListAdapter<SkuDetails>
{

	public DonateAdapter(Context context, List<SkuDetails> items)
    {
	    super(context, items);
    }

	@Override
    public View getNewView(Context context, ViewGroup parent, int position)
    {
	    return new DonateView(context);
    }

	@Override
    protected void setData(View view, SkuDetails data, int position)
    {
		DonateView item = (DonateView) view;
		item.setData(data);
    }

	@Override
    protected void updateData(View view, SkuDetails data)
    {	}

}
