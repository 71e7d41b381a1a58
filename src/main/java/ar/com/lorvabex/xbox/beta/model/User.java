/*
 * Holds one user's profile and friend-list state, mostly as raw strings, with typed getters that
 * parse those strings and fall back to 0 when parsing fails. Several values have two fields or two
 * setter pairs: where a capitalized field (GamerTag, GamerPic) is non-null, the getter prefers it
 * over the lowercase one. getOnlineStatus combines the signed-in string with the Pending flag into
 * one status code. setDOB builds the birth date from the three dob strings, so those must be set
 * first. equals compares profile text and gamer score, and hashCode uses the score alone.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.beta.utilities.Parser;
import ar.com.lorvabex.xbox.model.APIResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class User extends APIResponse {

	/**
	 * Returned by getCacheTimeSeconds: 3600 seconds, one hour.
	 */
	public final static int CACHE = 3600;

	public final static int NAME = 0;
	public final static int STATUS = 1;
	public final static int POINTS = 2;

	/**
	 * Codes returned by getOnlineStatus, ordered numerically ONLINE < ONLINEPENDING < PENDING <
	 * OFFLINE.
	 */
	public final static int ONLINE = -1;
	public final static int ONLINEPENDING = 0;
	public final static int PENDING = 3;
	public final static int OFFLINE = 4;

	public final static int INCOMING = 1;
	public final static int OUTGOING = 2;

	/**
	 * Written by setGamerTag/setGamertag and setGamerPic/setGamerpic; the getters read these only
	 * when GamerTag or GamerPic is null.
	 */
	private String gamertag;
	private String gamerpic;
	private String GamerTag;
	private String GamerPic;
	private String BodyGamerPic;
	private String tier;
	private String tiertext;
	private String dobMonth;
	private String dobDay;
	private String dobYear;
	/**
	 * Only "1" (case-insensitive) means signed in; null or any other value counts as offline.
	 */
	private String signedin;
	private String gamerscore;
	private String Motto;
	private Date DOB;
	private int messages;
	private int notifications;
	/**
	 * Raw points text, parsed on each getMSPoints call.
	 */
	private String pointsbalancetext;
	private boolean isFriend = false;
	private boolean CurrentFriend;
	private String Bio;
	private String Location;
	private String Name;
	private String Status;
	private ArrayList<String> LastGames;
	private String Zone;
	private String RichPresence;
	private String TitleInfo;
	private long TitleInfoId;

	private boolean Pending;
	private boolean Waiting;
	private boolean Away;
	private String Playing;
	private boolean Loaded;

	private int GamesPlayed;
	private int ProgressPlayed;
	private boolean Keep;

	private boolean HeaderOffline;
	private boolean HeaderOnline;
	private boolean HeaderPending;
	private boolean Gold;

	private int State;

	private long ProfileDate;
	private Date UpdateGames;
	private Date LastSeen;

	public void setGamerTag(String gamerTag) {
		gamertag = gamerTag;
	}

	@Override
	public long getCacheTimeSeconds() {
		return CACHE;
	}

	/**
	 * Example: signedin "1" with Pending true gives ONLINEPENDING (0); signedin null with Pending
	 * false gives OFFLINE (4).
	 */
	public int getOnlineStatus() {
		// Calling equalsIgnoreCase on the literal keeps a null signedin from throwing.
		if ("1".equalsIgnoreCase(signedin))
			if (Pending)
				return ONLINEPENDING;
			else
				return ONLINE;
		else if (Pending)
			return PENDING;
		else
			return OFFLINE;
	}

	public String getGamerTag() {
		if (GamerTag != null)
			return GamerTag;
		else
			return gamertag;
	}

	public void setMotto(String motto) {
		Motto = motto;
	}

	public String getMotto() {
		return Motto;
	}

	public void setOnline(String signedIn) {
		signedin = signedIn;
	}

	public boolean isOnline() {
		return "1".equalsIgnoreCase(signedin);
	}

	public void setGamerPic(String gamerPic) {
		gamerpic = gamerPic;
	}

	/**
	 * Whichever field is chosen goes through Parser.NoSpaces before it is returned.
	 */
	public String getGamerPic() {
		if (GamerPic != null)
			return Parser.NoSpaces(GamerPic);
		else
			return Parser.NoSpaces(gamerpic);
	}

	public void setBodyGamerPic(String gamerPic) {
		BodyGamerPic = gamerPic;
	}

	public String getBodyGamerPic() {
		return BodyGamerPic;
	}

	public void setMSPoints(String msPoints) {
		pointsbalancetext = msPoints;
	}

	/**
	 * Null, blank, non-numeric or grouped text such as "1,200" makes parseInt throw, so the result
	 * is 0.
	 */
	public int getMSPoints() {
		int points = 0;
		try {
			points = Integer.parseInt(pointsbalancetext);
		} catch (Exception e) {
		}
		return points;
	}

	public void setTier(String Tier) {
		tier = Tier;
	}

	/**
	 * Same fallback as getMSPoints: "2" gives 2.0, while null or unparsable text gives 0.0.
	 */
	public double getTier() {
		double result = 0;
		try {
			result = Double.parseDouble(tier);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Reads dobDay, dobMonth and dobYear, so their setters must run before this call. Hour, minute
	 * and second keep the current time because the Calendar is not cleared.
	 */
	public void setDOB() {
		try {
			int day = Integer.parseInt(dobDay);
			int month = Integer.parseInt(dobMonth);
			int year = Integer.parseInt(dobYear);

			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.DAY_OF_MONTH, day);
			// The strings carry a 1-based month and Calendar.MONTH is 0-based, so "3" becomes
			// March. The default Calendar is lenient, so day "31", month "2", year "1990" rolls
			// over to 3 March 1990.
			cal.set(Calendar.MONTH, month - 1);
			cal.set(Calendar.YEAR, year);
			DOB = cal.getTime();

		} catch (Exception e) {
			// Resets DOB so a date from an earlier successful call does not survive a failed
			// parse.
			DOB = null;
		}
	}

	public Date getDOB() {
		return DOB;
	}

	public void setTierText(String Tier) {
		tiertext = Tier;
	}

	public String getTierText() {
		return tiertext;
	}

	public void setNotifications(int Notifications) {
		notifications = Notifications;
	}

	public int getNotifications() {
		return notifications;
	}

	public void setMessages(int Messages) {
		messages = Messages;
	}

	public int getMessages() {
		return messages;
	}

	public void setGamerScore(String GamerScore) {
		gamerscore = GamerScore;
	}

	/**
	 * Returns 0 for a null or non-numeric gamerscore, so 0 does not tell a real zero apart from
	 * missing data.
	 */
	public int getGamerScore() {
		int result = 0;
		try {
			result = Integer.parseInt(gamerscore);
		} catch (Exception e) {
		}
		return result;
	}

	public void setAway(boolean away) {
		Away = away;
	}

	public boolean isAway() {
		return Away;
	}

	public void setLastSeen(Date lastSeen) {
		LastSeen = lastSeen;
	}

	public Date getLastSeen() {
		return LastSeen;
	}

	public void setPending(boolean pending) {
		Pending = pending;
	}

	public boolean isPending() {
		return Pending;
	}

	public void setPlaying(String playing) {
		Playing = playing;
	}

	public String getPlaying() {
		return Playing;
	}

	public void setLoaded(boolean loaded) {
		Loaded = loaded;
	}

	public boolean isLoaded() {
		return Loaded;
	}

	public void setGamesPlayed(int gamesPlayed) {
		GamesPlayed = gamesPlayed;
	}

	public int getGamesPlayed() {
		return GamesPlayed;
	}

	public void setProgressPlayed(int progressPlayed) {
		ProgressPlayed = progressPlayed;
	}

	public int getProgressPlayed() {
		return ProgressPlayed;
	}

	public void setGold(boolean gold) {
		Gold = gold;
	}

	public boolean isGold() {
		return Gold;
	}

	public void setWaiting(boolean waiting) {
		Waiting = waiting;
	}

	public boolean isWaiting() {
		return Waiting;
	}

	public void setBio(String bio) {
		Bio = bio;
	}

	public String getBio() {
		return Bio;
	}

	public void setLocation(String location) {
		Location = location;
	}

	public String getLocation() {
		return Location;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getName() {
		return Name;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getStatus() {
		return Status;
	}

	public void setZone(String zone) {
		Zone = zone;
	}

	public String getZone() {
		return Zone;
	}

	public void setLastGames(ArrayList<String> lastGames) {
		LastGames = lastGames;
	}

	public ArrayList<String> getLastGames() {
		return LastGames;
	}

	public void setKeep(boolean keep) {
		Keep = keep;
	}

	/**
	 * Getter for Keep, named without an is/get prefix.
	 */
	public boolean Keep() {
		return Keep;
	}

	public void setState(int state) {
		State = state;
	}

	public int getState() {
		return State;
	}

	public void setHeaderOnline(boolean headerOnline) {
		HeaderOnline = headerOnline;
	}

	public boolean isHeaderOnline() {
		return HeaderOnline;
	}

	public void setHeaderOffline(boolean headerOffline) {
		HeaderOffline = headerOffline;
	}

	public boolean isHeaderOffline() {
		return HeaderOffline;
	}

	public void setHeaderPending(boolean headerPending) {
		HeaderPending = headerPending;
	}

	public boolean isHeaderPending() {
		return HeaderPending;
	}

	public void setUpdateGames(Date updateGames) {
		UpdateGames = updateGames;
	}

	public Date getUpdateGames() {
		return UpdateGames;
	}

	public void setProfileDate(long profileDate) {
		ProfileDate = profileDate;
	}

	public long getProfileDate() {
		return ProfileDate;
	}

	/**
	 * Writes the same field as setGamerTag; setGamerpic below likewise matches setGamerPic.
	 */
	public void setGamertag(String gamertag) {
		this.gamertag = gamertag;
	}

	public void setGamerpic(String gamerpic) {
		this.gamerpic = gamerpic;
	}

	public String getDobMonth() {
		return dobMonth;
	}

	public void setDobMonth(String dobMonth) {
		this.dobMonth = dobMonth;
	}

	public String getDobDay() {
		return dobDay;
	}

	public void setDobDay(String dobDay) {
		this.dobDay = dobDay;
	}

	public String getDobYear() {
		return dobYear;
	}

	public void setDobYear(String dobYear) {
		this.dobYear = dobYear;
	}

	/**
	 * Same tiertext field that getTierText and setTierText use.
	 */
	public String getTiertext() {
		return tiertext;
	}

	public void setTiertext(String tiertext) {
		this.tiertext = tiertext;
	}

	public String getSignedin() {
		return signedin;
	}

	/**
	 * Same field that setOnline writes.
	 */
	public void setSignedin(String signedin) {
		this.signedin = signedin;
	}

	/**
	 * Same field as setGamerScore; setPointsbalancetext below matches setMSPoints.
	 */
	public void setGamerscore(String gamerscore) {
		this.gamerscore = gamerscore;
	}

	public String getPointsbalancetext() {
		return pointsbalancetext;
	}

	public void setPointsbalancetext(String pointsbalancetext) {
		this.pointsbalancetext = pointsbalancetext;
	}

	public void setCurrentFriend(boolean currentFriend) {
		CurrentFriend = currentFriend;
	}

	public boolean isCurrentFriend() {
		return CurrentFriend;
	}

	public void setRichPresence(String richPresence) {
		RichPresence = richPresence;
	}

	public String getRichPresence() {
		return RichPresence;
	}

	public void setTitleInfo(String titleInfo) {
		TitleInfo = titleInfo;
	}

	public String getTitleInfo() {
		return TitleInfo;
	}

	public void setTitleInfoId(long titleInfoId) {
		TitleInfoId = titleInfoId;
	}

	public long getTitleInfoId() {
		return TitleInfoId;
	}

	public void setFriend(boolean isFriend) {
		this.isFriend = isFriend;
	}

	public boolean isFriend() {
		return isFriend;
	}

	
	/**
	 * Gamer pic, bio, location, name and motto are compared ignoring case, and gamer score by
	 * value. Gamertag and online state are not compared. If any of this user's five strings is
	 * null, the call throws, the catch swallows it and the result is false, so two users who both
	 * lack a bio are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj != null && obj instanceof User){
			User user=(User)obj;
			try{
				if(getGamerPic().equalsIgnoreCase(user.getGamerPic()) 
						&& getBio().equalsIgnoreCase(user.getBio())
						&& getLocation().equalsIgnoreCase(user.getLocation())
						&& getName().equalsIgnoreCase(user.getName())
						&& getMotto().equalsIgnoreCase(user.getMotto())
						&& getGamerScore()==user.getGamerScore())
					return true;
			}
			catch (Exception ex) {}
		}
		return false;
	}

	/**
	 * Users that are equal always share a gamer score, so hashing on the score agrees with equals;
	 * unparsable scores all hash to 0.
	 */
	@Override
	public int hashCode() {
		return getGamerScore();
	}
	
}
