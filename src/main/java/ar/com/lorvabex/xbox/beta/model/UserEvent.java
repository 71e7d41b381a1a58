/*
 * Holds one event read from the API: a due date, a description, the game, the user stored in USer,
 * slot counts, whether the caller is registered, and the list of users signed up. The accessors
 * are plain and do no validation.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

import java.util.ArrayList;

public class UserEvent extends APIResponse {

	/**
	 * Kept as the raw string; nothing here parses it into a date.
	 */
	private String DateDue;
	private String Description;
	private Game Game;
	private User USer;
	private int EventId;
	private int Slots;
	/**
	 * Set on its own; it is not derived from Slots or the used private and public counts, and no
	 * relation among them is enforced.
	 */
	private int SlotsLeft;
	private boolean IsRegistered;
	private int UsedPrivateSlots;
	private int UsedPublicSlots;
	/**
	 * Null until setInscriptions runs; the getter returns the stored list itself, so changes to it
	 * affect this event.
	 */
	private ArrayList<User> Inscriptions;

	public String getDateDue() {
		return DateDue;
	}

	public void setDateDue(String dateDue) {
		this.DateDue = dateDue;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public Game getGame() {
		return Game;
	}

	public void setGame(Game game) {
		Game = game;
	}

	public User getUSer() {
		return USer;
	}

	public void setUSer(User uSer) {
		USer = uSer;
	}

	public int getEventId() {
		return EventId;
	}

	public void setEventId(int eventId) {
		this.EventId = eventId;
	}

	public int getSlots() {
		return Slots;
	}

	public void setSlots(int slots) {
		Slots = slots;
	}

	public int getSlotsLeft() {
		return SlotsLeft;
	}

	public void setSlotsLeft(int slotsLeft) {
		SlotsLeft = slotsLeft;
	}

	public boolean isIsRegistered() {
		return IsRegistered;
	}

	public void setIsRegistered(boolean isRegistered) {
		IsRegistered = isRegistered;
	}

	public int getUsedPrivateSlots() {
		return UsedPrivateSlots;
	}

	public void setUsedPrivateSlots(int usedPrivateSlots) {
		UsedPrivateSlots = usedPrivateSlots;
	}

	public int getUsedPublicSlots() {
		return UsedPublicSlots;
	}

	public void setUsedPublicSlots(int usedPublicSlots) {
		UsedPublicSlots = usedPublicSlots;
	}

	public ArrayList<User> getInscriptions() {
		return Inscriptions;
	}

	public void setInscriptions(ArrayList<User> inscriptions) {
		this.Inscriptions = inscriptions;
	}

}
