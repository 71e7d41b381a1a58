/*
 * Shows one user-search suggestion as a horizontal row with an avatar, a main line and an optional
 * second line. The constructor inflates the layout and caches the child views and the avatar pixel
 * size. setData then fills them from an AutoCompleteUserResult, and it can be called again on the
 * same view to rebind it.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.GlideApp;
import ar.com.lorvabex.xbox.R;
import ar.com.lorvabex.xbox.helper.RoundImageTransformation;
import ar.com.lorvabex.xbox.model.AutoCompleteUserResult;

public class AutoCompleteUserResultView extends LinearLayout {

    private ImageView avatar;
    private TextView text;
    private TextView subtext;
    /**
     * Avatar edge length in pixels, read from avatar_small_size; every loaded picture is resized
     * to this square before it is rounded.
     */
    private int size;

    public AutoCompleteUserResultView(Context context) {
        super(context);
        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.view_autocomplete_user_result, this);
        setBackgroundResource(R.color.card_background);
        setOrientation(HORIZONTAL);
        avatar = findViewById(R.id.avatar);
        text = findViewById(R.id.text);
        subtext = findViewById(R.id.subtext);
        size = getResources().getDimensionPixelSize(R.dimen.avatar_small_size);
    }

    public void setData(AutoCompleteUserResult result) {
        // With a real name, that name leads and the gamer tag moves to the subtext; otherwise the
        // gamer tag leads and the subtext is set to GONE, so it takes no space.
        if (!TextUtils.isEmpty(result.getUser().getRealName())) {
            text.setText(result.getUser().getRealName());
            subtext.setText(result.getUser().getGamerTag());
            subtext.setVisibility(View.VISIBLE);
        } else {
            text.setText(result.getUser().getGamerTag());
            subtext.setVisibility(View.GONE);
        }
        // Glide is tied to this view, and the result is loaded into avatar at size by size, then
        // cropped round.
        GlideApp.with(this)
                .load(result.getUser().getDisplayPicRaw())
                .override(size, size)
                .transform(new RoundImageTransformation())
                .into(avatar);
    }
}
