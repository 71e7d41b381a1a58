/*
 * Request settings for a user's games list, plus hooks that move the titles into an
 * application-wide copy. The key and the choice of copy both depend on xid. When xid matches the
 * current user's xuid, ignoring case, the own-user copy is used; otherwise the other-user copy is
 * used. preProcess stores the titles, empties them from the response and may reset its update
 * date. beforeSave stamps the requested gamerscore, and afterSave stores the titles again and
 * empties them.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserGames;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UserGamesArguments extends ServiceArguments {

	private final String xid;
	private final int gamerScore;
	
	private static final String KEY = "%1$s_games.dat";
	
	public UserGamesArguments(long xid, int gamerScore, boolean useCache) {
		// The decimal string of the id lets both constructors produce the same key.
		this(String.valueOf(xid), gamerScore, useCache);
	}
	
	public UserGamesArguments(String xid, int gamerScore, boolean useCache) {
		this.xid = xid;
		this.cache = useCache;
		this.gamerScore = gamerScore;

		setTTL(86400L);
		this.cacheKey = String.format(KEY, xid);
	}

	@Override
	public Type getType() {
		return UserGames.class;
	}

	public String getXid() {
		return xid;
	}

	public int getGamerScore() {
		return gamerScore;
	}

	@Override
	public APIResponse preProcess(APIResponse response) {
		UserGames games;

		try {
			games = (UserGames) response;

            UserGames ownGames = XBOXApplication.getApplication().getUserGames();
            LogInternal.error("PRE PROCESS GAMES " + games.getUserGamerScore() + " --- " + (ownGames != null ? String.valueOf(ownGames.getUserGamerScore()) : "none"));

			setGames(games);

			// Clearing leaves the stored copy as it is, because that copy holds its own list.
			games.getTitles().clear();

			// This runs after setGames, so when titles were present the copy it compares against
			// is the one just stored from this response.
			needsUpdate(games);

		} catch (Exception e) {
			e.printStackTrace();
			games = null;
		}

		return games!= null ? games : response;
	}

	private void needsUpdate(UserGames games) {

		/*
		 * When the stored gamerscore differs from the requested one,
		 * the update date is reset so the games are outdated.
		 * */

		UserGames cachedGames;

		if (xid.equalsIgnoreCase(String.valueOf(XBOXApplication.getApplication().getUser_2().getUserXuid()))) {
			cachedGames = XBOXApplication.getApplication().getUserGames();
		} else {
			cachedGames = XBOXApplication.getApplication().getAnotherUserGames();
		}

		if (cachedGames != null) {
            LogInternal.error("GAMER SCORE " + cachedGames.getUserGamerScore() + "\nGAMER SCORE " + this.gamerScore);
			// Example: a copy holding 1200 and a requested 1250 set the update date to 0; equal
			// scores or no copy leave it unchanged.
			if (cachedGames.getUserGamerScore() != this.gamerScore) {
                LogInternal.error("FUCKING UPDATE");
				games.setUpdateDate(0);
			}
		}
	}

	private void setGames(UserGames games) {
		// An empty title list stores nothing, so the previous copy stays in place.
		if (games.getTitles().size() != 0) {
			UserGames objectToStore = new UserGames();
			objectToStore.setTitles(new ArrayList<>(games.getTitles()));
			objectToStore.setUserGamerScore(games.getUserGamerScore());

			if (xid.equalsIgnoreCase(String.valueOf(XBOXApplication.getApplication().getUser_2().getUserXuid()))) {
				XBOXApplication.getApplication().setUserGames(objectToStore);
			} else {
				XBOXApplication.getApplication().setAnotherUserGames(objectToStore);
			}
		}
	}

	@Override
	public APIResponse beforeSave(APIResponse response) {
		UserGames games = (UserGames) response;

        LogInternal.error("BEFORE SAVE " + gamerScore);
		// Replaces the response's gamerscore with the one passed to the constructor.
		games.setUserGamerScore(gamerScore);

		return games;
	}

	@Override
	public APIResponse afterSave(APIResponse response) {
		UserGames games = (UserGames) response;
		// Copies the titles to the application before they are cleared below.
		setGames(games);

        LogInternal.error("AFTER SAVE " + games.getUserGamerScore());
		/*
		 * The titles are kept in the application copy and cleared here.
		 */
		games.getTitles().clear();

		return games;
	}
}
