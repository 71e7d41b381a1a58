/*
 * Keeps the app's Xbox data in a Room database and is the single object the rest of the code uses
 * to read, write, invalidate and clear it. Construction builds the database with
 * destructive-migration fallback, and a callback clears files and preferences when that fallback
 * fires. Writes go through insert, which dispatches on the entity's runtime type to a fixed
 * sequence of DAO calls, mostly inside one transaction. Reads of games and profiles by id are
 * split into chunks of MAX_ITEMS_FROM_DB. The invalidate methods load a stored row, call
 * invalidate on it and write it back.
 */
package ar.com.lorvabex.xbox.utilities

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase

import ar.com.lorvabex.xbox.api.db.XBOXDatabase
import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.db.entities.Captures
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Games
import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageConversation
import ar.com.lorvabex.xbox.api.db.entities.MessageGroup
import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGameDetails
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication
import ar.com.lorvabex.xbox.api.model.BlogItems
import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.model.Favorites
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.model.GameReviews
import ar.com.lorvabex.xbox.api.model.GameStats
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.model.WallGroups
import ar.com.lorvabex.xbox.api.model.WallMessages
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.toMilliseconds

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class DBHelper(context: Context, val preferencesHelper: PreferencesHelper, private val filesHelper: FilesHelper) {

	/**
	 * SupervisorJob means a failure in one launched job does not cancel the other jobs in this
	 * scope. Work runs on the IO dispatcher.
	 */
	private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

	// member variables
	val db: XBOXDatabase

	/**
	 * Registered on the builder. onDestructiveMigration fires when fallbackToDestructiveMigration
	 * drops and recreates the tables.
	 */
	private val roomDBCallback = object : RoomDatabase.Callback() {

		override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
			super.onDestructiveMigration(db)
			filesHelper.clearOnStart()
			// clearPreferences runs on the IO scope, so the callback returns without waiting for
			// it.
			applicationScope.launch {
				clearPreferences(this@DBHelper)
			}
		}

	}

	init {
		// init database
		applicationScope.launch {
			// This is launched rather than awaited, so construction continues to the builder
			// without waiting for it to finish.
			deleteAppDatabase(context)
		}

		// allowMainThreadQueries lets the non-suspend DAO calls run from the main thread.
		// fallbackToDestructiveMigration discards stored data when no migration matches, which
		// then triggers roomDBCallback.
		db = Room.databaseBuilder(context, XBOXDatabase::class.java, "database-xbox")
			.addCallback(roomDBCallback)
			.fallbackToDestructiveMigration()
			.allowMainThreadQueries()
			.build()
	}

	/**
	 * Runs clearData inside one transaction, so a failure partway rolls back every delete.
	 * onMigration is passed through unchanged.
	 */
	suspend fun clear(onMigration: Boolean = true) {
		db.withTransaction {
			clearData(onMigration, this@DBHelper)
		}
	}

	/**
	 * Removes one user's rows from friends, games, profile, details and achievement tables. It is
	 * one transaction, so a failing delete undoes the earlier ones.
	 */
	suspend fun clearUser(gamerXUId: Long) {
		db.withTransaction {
			db.profileDAO().deleteFriend(gamerXUId)
			db.profileDAO().deleteUserGame(gamerXUId)
			db.profileDAO().deleteUserGames(gamerXUId)
			db.profileDAO().deleteProfile(gamerXUId)
			db.profileDAO().deleteUserGameDetails(gamerXUId)
			db.profileDAO().deleteUserAchievement(gamerXUId)
			db.profileDAO().deleteUserAchievements(gamerXUId)
			db.profileDAO().deleteLatestAchievement(gamerXUId)
			db.profileDAO().deleteLatestAchievements(gamerXUId)
		}
	}

	fun close() {
		db.close()
	}

	/**
	 * Queries in chunks of MAX_ITEMS_FROM_DB. With 45 ids, consultsNeeded is 2, so it queries
	 * 0..<20 and 20..<40, then 40..<45 because 40 < 45. With 15 ids, or none, it makes one query
	 * with the whole list.
	 */
	suspend fun getDBGames(games: List<String>): ArrayList<Game> {
		val list = ArrayList<Game>()
		val consultsNeeded = games.size / MAX_ITEMS_FROM_DB
		when (consultsNeeded) {
			0 -> list.addAll(db.profileDAO().getGames(games))
			else -> {
				for (consult in 0..< consultsNeeded) {
					list.addAll(db.profileDAO().getGames(games.subList(consult * MAX_ITEMS_FROM_DB, (consult * MAX_ITEMS_FROM_DB) + MAX_ITEMS_FROM_DB)))
				}
				if (consultsNeeded * MAX_ITEMS_FROM_DB < games.size) {
					list.addAll(db.profileDAO().getGames(games.subList(consultsNeeded * MAX_ITEMS_FROM_DB, games.size)))
				}
			}
		}
		return list
	}

	/**
	 * Uses the same chunking as getDBGames; with 40 ids it makes two queries and skips the
	 * remainder because 40 is not < 40. Afterwards it refreshes colors on each profile that has a
	 * preferredColor.
	 */
	suspend fun getDBProfiles(gamerXUIds: List<Long>): ArrayList<Profile> {
		val list = ArrayList<Profile>()
		val consultsNeeded = gamerXUIds.size / MAX_ITEMS_FROM_DB
		when (consultsNeeded) {
			0 -> list.addAll(db.profileDAO().getProfiles(gamerXUIds))
			else -> {
				for (consult in 0..< consultsNeeded) {
					list.addAll(db.profileDAO().getProfiles(gamerXUIds.subList(consult * MAX_ITEMS_FROM_DB, (consult * MAX_ITEMS_FROM_DB) + MAX_ITEMS_FROM_DB)))
				}
				if (consultsNeeded * MAX_ITEMS_FROM_DB < gamerXUIds.size) {
					list.addAll(db.profileDAO().getProfiles(gamerXUIds.subList(consultsNeeded * MAX_ITEMS_FROM_DB, gamerXUIds.size)))
				}
			}
		}
		list.forEach {
			it.preferredColor?.refreshColors()
		}
		return list
	}

    /**
     * Sets gamePlaying only when both playing flags are true, presenceTitleId is non-null and the
     * game is stored. Otherwise the profile is left as it is.
     */
    suspend fun getPlayingGame(profile: Profile) {
        // if he is not playing a game, dont try to get it
        if (!profile.isPlaying || !profile.isPlayingGame) return
        profile.presenceTitleId?.let {
            db.profileDAO().getGame(it)?.let { data ->
                data.process(preferencesHelper.language)
                profile.gamePlaying = data
            }
        }
    }

	/**
	 * Types not listed in the when fall through and write nothing.
	 */
	suspend fun insert(data: DBEntity) {
		when (data) {
			is XBOXAuthentication -> {
				db.authenticationDAO().insert(data)
			}

			is Profile -> {
				// The stored profile is read before the new one overwrites it. A changed
				// gamerScore marks the user's games and latest achievements invalid; a first
				// insert, with no stored profile, skips this.
				db.withTransaction {
					// invalidate games from profile in case
					val profile = db.profileDAO().getProfile(data.userXuId)
					// if the stored profile has a different gamescore, invalidate its games and latest achievements
					if (profile != null && profile.gamerScore != data.gamerScore) {
						db.profileDAO().getUserGames(data.userXuId)?.let {
							it.invalidate()
							db.profileDAO().insertUserGames(it)
						}
						db.profileDAO().getLatestAchievements(data.userXuId)?.let {
							it.invalidate()
							db.profileDAO().insertLatestAchievements(it)
						}
					}
                    Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> INSERT PROFILE ${data.gamerTag} ${data.bio} ${data.location} ${data.tenureLevel}")
					db.profileDAO().insertProfile(data)
				}
			}

			is UserGames -> {
				db.withTransaction {
					insertUserGames(data, this@DBHelper)
				}
			}

			is LatestAchievements -> {
				db.withTransaction {
					insertLatestAchievements(data, this@DBHelper)
				}
			}

			is Achievements -> {
				db.withTransaction {
					insertAchievements(data, this@DBHelper)
				}
			}

			is Friends -> {
				db.withTransaction {
					insertFriends(data, this@DBHelper)
				}
			}

			is MessagesInbox -> {
				db.withTransaction {
					// The inbox container is written before deleteInbox runs. The referenced
					// profiles are stored before the inbox entries are inserted.
					db.profileDAO().insertInbox(data)
					db.profileDAO().deleteInbox()
					db.profileDAO().insertProfiles(data.retrieveProfilesList())
					db.profileDAO().insertInbox(data.messagesInbox)
				}
			}

			is MessageGroup -> {
				db.withTransaction {
					// Replaces the group's messages: delete by groupId, insert the new ones, then
					// attach the group to its inbox entry if that entry exists.
					db.profileDAO().deleteMessages(data.groupId)
					db.profileDAO().insertMessages(data.messages)
					db.profileDAO().getMessagesInbox(data.groupId)?.let {
						it.messageGroup = data
						db.profileDAO().insertInbox(it)
					}
				}
			}

			is MessageConversation -> {
				db.withTransaction {
					// Same replace-then-attach sequence as MessageGroup, keyed by conversationId.
					db.profileDAO().deleteMessages(data.conversationId)
					db.profileDAO().insertMessages(data.messages)
					db.profileDAO().getMessagesInbox(data.conversationId)?.let {
						it.messageConversation = data
						db.profileDAO().insertInbox(it)
					}
				}
			}

			is BlogItems -> {
				// No transaction here. The age limit is 30*24*60*60 = 2,592,000 seconds before
				// conversion.
				db.profileDAO().insertBlogItems(data)
				db.profileDAO().insertBlogItems(data.blogItems)
				// keep only blog items from the last 30 days
				db.profileDAO().deleteOldBlogItems(System.currentTimeMillis() - (30 * 24 * 60 * 60).toMilliseconds())
			}

			is Captures -> {
				db.withTransaction {
					// The container is always stored. return@withTransaction only leaves the
					// lambda, so an invalid capture set still commits without replacing the stored
					// list.
					db.profileDAO().insertCaptures(data)
					if (!data.isValid()) return@withTransaction
					db.profileDAO().deleteCaptures()
					db.profileDAO().insertCaptures(data.captures)
				}
			}

			is WallGroups -> {
				db.withTransaction {
					// Stored groups are deleted first, so the new set fully replaces them.
					db.profileDAO().deleteWallGroups()
					db.profileDAO().insertWallGroups(data)
					db.profileDAO().insertWallGroups(data.wallGroups)
				}
			}

			is WallMessages -> {
				db.withTransaction {
					val wallMessages = db.profileDAO().getWallMessages(data.groupId)
					// With 150 or more stored messages for the group (149 does not trigger it),
					// the timestamp of the last one returned is passed to deleteWallMessages
					// before the new messages are inserted.
					if (wallMessages.size >= 150) db.profileDAO().deleteWallMessages(data.groupId, wallMessages[wallMessages.size - 1].timestamp)
					db.profileDAO().insertWallMessages(data.getWallMessages())
				}
			}

			is GameReviews -> {
				db.withTransaction {
					db.profileDAO().insertReviews(data)
					db.profileDAO().insertReviews(data.reviews)
				}
			}

			is GamesUpdate -> {
				db.profileDAO().insertGamesUpdate(data)
			}

			is Games -> {
				// Each game is processed with the current language before it is saved, so stored
				// text matches that language.
				data.games.values.forEach {
					it.process(preferencesHelper.language)
				}
				db.profileDAO().insertGames(data.games.values)
			}

			is Favorites -> {
				db.withTransaction {
					// Favorites are replaced wholesale, not merged.
					db.profileDAO().deleteProfileFavorites()
					db.profileDAO().insertProfileFavorites(data.getUserFavorites())
				}
			}

			is OthersWithGame -> {
				db.withTransaction {
					db.profileDAO().insertOthersWithGame(data)
					db.profileDAO().insertOtherWithGame(data.othersWithGame)
				}
			}
		}
	}

	suspend fun insertMessage(data: Message) {
		db.profileDAO().insertMessage(data)
	}

	suspend fun insertProfiles(data: Collection<Profile>) {
		db.profileDAO().insertProfiles(data)
	}

	suspend fun insertUserGameDetails(data: List<UserGameDetails>) {
		db.profileDAO().insertUserGameDetails(data)
	}

	suspend fun insertUserGameStats(data: List<GameStats>) {
		db.profileDAO().insertUserGameStats(data)
	}

	/**
	 * Does nothing when no friends row is stored.
	 */
	suspend fun invalidateFriends() {
		db.withTransaction {
			db.profileDAO().getFriends()?.let {
				it.invalidate()
				db.profileDAO().insertFriends(it)
			}
		}
	}

	/**
	 * Deletes games and games-update rows together, so neither remains without the other.
	 */
	suspend fun invalidateGames() {
		db.withTransaction {
			db.profileDAO().deleteGames()
			db.profileDAO().deleteGamesUpdate()
		}
	}

	/**
	 * Not in a transaction. A non-null newPreferredColor replaces the stored color before
	 * invalidation; null keeps the stored one.
	 */
	suspend fun invalidateProfile(gamerXUid: Long, newPreferredColor: PreferredColor? = null) {
		db.profileDAO().getProfile(gamerXUid)?.let {
			if (newPreferredColor != null) it.preferredColor = newPreferredColor
			it.invalidate()
			Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> INVALIDATE PROFILE ${it.gamerTag} ${it.bio} ${it.location} ${it.tenureLevel}")
			db.profileDAO().insertProfile(it)
		}
	}

	/**
	 * Only the achievements of one title for one user are marked invalid.
	 */
	suspend fun invalidateUserGame(gamerXUid: Long, titleId: String) {
		db.withTransaction {
			db.profileDAO().getUserAchievements(gamerXUid, titleId)?.let {
				it.invalidate()
				db.profileDAO().insertUserAchievements(it)
			}
		}
	}

	/**
	 * Does nothing when no conversation with inboxId is stored.
	 */
	suspend fun setGroupNotification(inboxId: String, checked: Boolean) {
		db.withTransaction {
			db.profileDAO().getConversation(inboxId)?.let {
				it.setNotifications(checked)
				db.profileDAO().insertConversation(it)
			}
		}
	}

	suspend fun signOut() {
		db.authenticationDAO().delete()
	}

	/**
	 * getGames must run before deleteGames to keep the rows. insert(Games) then reprocesses them
	 * with preferencesHelper.language; its Games branch opens no transaction of its own, so it
	 * runs inside this one.
	 */
	suspend fun updateLanguage() {
		db.withTransaction {
			// remove all games info
			db.profileDAO().deleteUserGame()
			db.profileDAO().deleteUserGames()
			db.profileDAO().deleteUserGameDetails()
			db.profileDAO().deleteGameStats()
			db.profileDAO().deleteAchievement()
			db.profileDAO().deleteAchievements()
			db.profileDAO().deleteLatestAchievements()
			db.profileDAO().deleteLatestAchievement()
			// update games text with new language
			val games = db.profileDAO().getGames()
			db.profileDAO().deleteGames()
			insert(Games(games))
		}
	}

	companion object {
		/**
		 * Upper bound on ids passed to a single getGames or getProfiles query.
		 */
		const val MAX_ITEMS_FROM_DB = 20
	}
}
