/*
 * Shows one donation product: a title, a price and a tier icon, from a layout that every
 * constructor inflates into this frame before setData fills it from a SkuDetails.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.billing.SkuDetails;

public class DonateView extends FrameLayout {

    private TextView title;
    private ImageView icon;
    private TextView price;

    public DonateView(Context context) {
        super(context);

        initialize();
    }

    public DonateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public DonateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    /**
     * Attaches the donate layout under this frame and keeps its three children, so setData can
     * write to them without looking them up again.
     */
    private void initialize() {
        inflate(getContext(), R.layout.view_donate, this);

        title = (TextView) findViewById(R.id.title);
        price = (TextView) findViewById(R.id.price);
        icon = (ImageView) findViewById(R.id.icon);
    }

    public void setData(SkuDetails skuDetails) {
        // Cuts the title just before its first "(", so "Gold (Some App)" shows as "Gold " with the
        // trailing space kept; a title without "(" is shown whole.
        if (skuDetails.getTitle().contains("(")) {
            title.setText(skuDetails.getTitle().substring(0, skuDetails.getTitle().indexOf("(")));
        }
        else {
            title.setText(skuDetails.getTitle());
        }

        price.setText(skuDetails.getPrice());

        // The tier icon is chosen by a case-insensitive match on the product id; an id outside
        // these four leaves the icon as it already was.
        if (skuDetails.getSku().equalsIgnoreCase("ar.com.lorvabex.xbox.donate_100")) {
            icon.setImageResource(R.drawable.bronze);
        }
        else if (skuDetails.getSku().equalsIgnoreCase("ar.com.lorvabex.xbox.donate_200")) {
            icon.setImageResource(R.drawable.silver);
        }
        else if (skuDetails.getSku().equalsIgnoreCase("ar.com.lorvabex.xbox.donate_500")) {
            icon.setImageResource(R.drawable.gold);
        }
        else if (skuDetails.getSku().equalsIgnoreCase("ar.com.lorvabex.xbox.donate_1000")) {
            icon.setImageResource(R.drawable.platinum);
        }
    }
}
