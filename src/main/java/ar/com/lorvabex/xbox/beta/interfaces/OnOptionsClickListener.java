/*
 * Callback invoked with the tapped view and the game whose options were requested.
 */
package ar.com.lorvabex.xbox.beta.interfaces;

import android.view.View;

import ar.com.lorvabex.xbox.beta.model.GameSimple;

/**
 * Interface for Options Click
 *
 */
public interface OnOptionsClickListener {
    void onOptionsClick(View view, GameSimple game);
}
