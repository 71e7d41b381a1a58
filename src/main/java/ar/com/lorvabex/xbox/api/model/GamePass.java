/*
 * Serializable wrapper around one flag, set at construction and changeable through setGamePass.
 * There is no no-argument constructor.
 */
package ar.com.lorvabex.xbox.api.model;

import java.io.Serializable;

public final class GamePass implements Serializable  {

    private boolean isGamePass;

    public GamePass(boolean isGamePass) {
        this.isGamePass = isGamePass;
    }

    public final boolean isGamePass() {
        return this.isGamePass;
    }

    public final void setGamePass(boolean isGamePass) {
        this.isGamePass = isGamePass;
    }
}
