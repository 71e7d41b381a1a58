/*
 * API response that maps six profile field names to Integer values, each seeded with 0 in the
 * constructor; set adds or replaces an entry.
 */
package ar.com.lorvabex.xbox.api.model;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;

import java.util.HashMap;

public class EditProfileResponse extends APIResponse {

	private final HashMap<String, Integer> responses = new HashMap<>();

	public EditProfileResponse() {
		responses.put("PublicGamerpic", 0);
        responses.put("Bio", 0);
        responses.put("FirstName", 0);
        responses.put("LastName", 0);
        responses.put("Location", 0);
        responses.put("PreferredColor", 0);
	}

	/**
	 * Keys are case-sensitive. A key outside the six seeded names, such as "bio", returns null,
	 * not 0.
	 */
	public Integer get(String key) {
		return responses.get(key);
	}

	public void set(String key, Integer value) {
		responses.put(key, value);
	}
}
