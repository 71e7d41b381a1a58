/*
 * Serializable holder of two sort settings, defaulting to 3 and 1.
 */
package ar.com.lorvabex.xbox.beta.model;

import java.io.Serializable;

public class Settings implements Serializable {

    private int sortGames = 3;

    private int sortFriends = 1;

}
