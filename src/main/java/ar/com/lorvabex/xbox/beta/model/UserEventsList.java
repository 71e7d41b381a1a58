/*
 * Wraps a list of UserEvent, handing get and size to it and initializing each event after itself.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

import java.util.ArrayList;

public class UserEventsList extends APIResponse {

	private ArrayList<UserEvent> Data = new ArrayList<UserEvent>();

	/**
	 * Data must be non-null: after setData(null), this method, get and size throw
	 * NullPointerException.
	 */
	@Override
	public void initialize() {
		super.initialize();
		for (UserEvent evt : Data) {
			evt.initialize();
		}
	}

	public ArrayList<UserEvent> getData() {
		return Data;
	}

	public void setData(ArrayList<UserEvent> data) {
		this.Data = data;
	}

	public UserEvent get(int position) {
		return Data.get(position);
	}

	public int size() {
		return Data.size();
	}

}
