package ar.com.lorvabex.xbox.beta.interfaces;

import android.view.View;

/**
 * Interface for Gamer Click
 *
 */
public interface OnGamerClickListener {
    /**
     * Passes the tapped view with both the gamer tag and name.
     */
    void onClick(View view, String gamerTag, String gamerName);
}
