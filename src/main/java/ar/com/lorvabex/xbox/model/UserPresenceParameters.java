/*
 * Holds the settings for a presence request: a level, preset to "all", and a set of user ids in
 * which duplicates are kept once.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Parameters for user presence
 */
public class UserPresenceParameters implements Serializable {

	String level = "all";
	HashSet<String> users = new HashSet<>();

	public void addUser(String userId) {
		users.add(userId);
    }
}
