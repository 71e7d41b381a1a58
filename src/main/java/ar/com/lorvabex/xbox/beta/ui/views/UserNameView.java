/*
 * Shows a user's name beside a round avatar. `initialize` inflates `view_user` and caches the
 * avatar size; `setData` then shows the real name, or the gamer tag if there is none. It passes
 * the display picture URL to the `g_2` chain with that size, a `RoundImageTransformation` and the
 * `headbox` drawable.
 */
package ar.com.lorvabex.xbox.beta.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.RoundImageTransformation;
import ar.com.lorvabex.xbox.model.Profile;

import com.b.a.g_2;

public class UserNameView extends FrameLayout {


    private ImageView avatar;
    private TextView txtUser;
    /**
     * Pixel size from `avatar_tiny_size`, read once and used for both width and height of the
     * avatar request.
     */
    private int size;

    public UserNameView(Context context) {
        super(context);

        initialize();
    }

    protected void initialize() {
        inflate(getContext(), R.layout.view_user, this);

        txtUser = (TextView) findViewById(R.id.txtUser);
        avatar = (ImageView) findViewById(R.id.imgAvatar);
        size = getResources().getDimensionPixelSize(R.dimen.avatar_tiny_size);
    }

    public void setData(Profile profile) {
        // `TextUtils.isEmpty` is true for null or "", so either case falls back to the gamer tag.
        if (!TextUtils.isEmpty(profile.getRealName())) {
            txtUser.setText(profile.getRealName());
        } else {
            txtUser.setText(profile.getGamerTag());
        }

        String displayPicture = profile.getDisplayPicture();
        g_2.i(getContext())
                .i(displayPicture)
                .B(size, size)
                .b(new RoundImageTransformation(getContext()))
                .aJ(R.drawable.headbox)
                .aK(R.drawable.headbox)
                .a(avatar);
    }

}
