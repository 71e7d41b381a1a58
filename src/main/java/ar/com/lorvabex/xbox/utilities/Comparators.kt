/*
 * Holds shared comparators for sorting messages, profiles, achievements, games, purchases, reviews
 * and blog items. Several choose their ordering from the public sort-mode fields at every
 * comparison, so callers set the field before sorting. Those comparators catch exceptions and then
 * report the pair as equal. Private extension helpers chain tie-breakers, usually ending on name
 * or id.
 */
package ar.com.lorvabex.xbox.utilities

import com.android.billingclient.api.ProductDetails

import ar.com.lorvabex.xbox.api.db.entities.Achievement
import ar.com.lorvabex.xbox.api.db.entities.BlogItem
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.Review
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallMessage

import java.util.Comparator

object Comparators {
	var sortCompareUserGames = 1
	/**
	 * sortUserGames, sortAchievements and sortFriends are read on each comparison. A value outside
	 * the matched cases makes every pair equal, so a stable sort keeps the input order.
	 */
	var sortUserGames = 1
	var sortAchievements = 0
	var sortAchievementsList = 0
	var sortFriends = 0

	var comparatorMessages: Comparator<Message> = compareByDescending { it.messageDateTime }
	val comparatorConversations: Comparator<MessageInbox> = compareByDescending { it.timestampDate }
	val comparatorFriends: Comparator<Profile> = Comparator { p1, p2 ->
		var ret = 0
		try {
			ret = when (sortFriends) {
				0 -> sortOnlineStatus(p1, p2)
				1 -> sortName(p1.displayName, p2.displayName)
				// The arguments are swapped, so the higher gamerScore comes first. Equal scores
				// fall back to name, also reversed, so Z comes before A.
				2 -> p2.sortPoints(p1)
				else -> 0
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		ret
	}
	var comparatorFavorites: Comparator<Profile> = Comparator(::sortOnlineStatus)
	var comparatorAchievements: Comparator<Achievement> = Comparator { a1, a2 ->
		var ret = 0
		try {
			ret = when (sortAchievements) {
				0 -> a1.sortOriginal(a2)
				1 -> sortName(a1.name, a2.name)
				2 -> a1.sortDate(a2)
				3 -> a1.sortStatus(a2)
				4 -> a1.sortPoints(a2)
				5 -> a1.sortRarity(a2)
				else -> 0
			}
		} catch (e: Exception) {
		}
		ret
	}
	val comparatorWallMessagesDesc: Comparator<WallMessage> = compareByDescending { it.timestamp }
	var comparatorWallGroups: Comparator<WallGroup> = Comparator { g1, g2 ->
		var ret = g2.lastMessage.compareTo(g1.lastMessage)

		if (ret == 0) {
			ret = g1.order.compareTo(g2.order)
		}

		ret
	}
	var comparatorUserGame: Comparator<UserGame> = Comparator { g1, g2 ->
		var ret = 0
		try {
			ret = when (sortUserGames) {
				// Mode 1 puts the most recently played game first and mode 2 the oldest first.
				// Mode 4 sorts by ascending progress and mode 5 by descending progress.
				1 -> g1.sortDate(g2)
				2 -> g1.sortDate(g2, true)
				3 -> sortName(g1.name, g2.name)
				4 -> g1.sortProgress(g2)
				5 -> g1.sortProgress(g2, true)
				6 -> g1.sortRating(g2)
				7 -> g1.sortAchievements(g2)
				8 -> g1.sortTimePlayed(g2)
				else -> 0
			}
		} catch (e: Exception) {
		}
		ret
	}
	var comparatorPurchases: Comparator<in ProductDetails> = Comparator { p1, p2 ->
		var ret = 0
		try {
			// Orders by one-time price in micros, cheapest first. Products without a one-time
			// offer count as 0 and lead.
			val p1Timestamp = p1.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
			val p2Timestamp = p2.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
			ret = p1Timestamp.compareTo(p2Timestamp)
		} catch (e: Exception) {
		}
		ret
	}
	var comparatorReviews: Comparator<Review> = compareByDescending { it.publishedDate }
	var comparatorBlog: Comparator<BlogItem> = compareByDescending { it.pubDate }

	private fun Achievement.sortDate(result: Achievement): Int {
		// Achieved items come before unachieved ones. Two achieved items go newest unlockedDate
		// first, then by id. Two unachieved items defer to sortStatus, which ends on id for them,
		// so the mutual calls stop.
		return when {
			!isAchieved && !result.isAchieved -> sortStatus(result)
			!isAchieved -> 1
			!result.isAchieved -> -1
			unlockedDate == result.unlockedDate -> sortOriginal(result)
			else -> result.unlockedDate.compareTo(unlockedDate)
		}
	}

	private fun Achievement.sortOriginal(result: Achievement): Int {
		return id.compareTo(result.id)
	}

	private fun Achievement.sortPoints(result: Achievement): Int {
		// Lowest points first; equal points defer to sortDate.
		var ret = points.compareTo(result.points)
		if (ret == 0) ret = sortDate(result)
		return ret
	}

	private fun Achievement.sortRarity(result: Achievement): Int {
		var ret = rarityPercentage.compareTo(result.rarityPercentage)
		if (ret == 0) ret = sortDate(result)
		return ret
	}

	private fun Achievement.sortStatus(result: Achievement): Int {
		var ret = status.compareTo(result.status)
		if (ret == 0) {
			// Only two achieved items go back to sortDate, which never calls sortStatus again for
			// that pair.
			ret = if (isAchieved && result.isAchieved) sortDate(result)
			else sortOriginal(result)
		}
		return ret
	}

	private fun UserGame.sortDate(result: UserGame, isDescending: Boolean = false): Int {
		var ret = when {
            isDescending -> (lastPlayed).compareTo(result.lastPlayed)
            else -> (result.lastPlayed).compareTo(lastPlayed)
        }
		if (ret == 0) {
			ret = sortName(name, result.name)
		}
		return ret
	}

	private fun UserGame.sortAchievements(result: UserGame): Int {
		// Most achievements first, then most recently played.
		var ret = result.totalAchievements.compareTo(totalAchievements)
		if (ret == 0) {
			ret = result.lastPlayed.compareTo(lastPlayed)
		}
		return ret
	}

	private fun UserGame.sortProgress(result: UserGame, isDescending: Boolean = false): Int {
		var ret = when {
            isDescending -> (result.progressPercentage).compareTo(progressPercentage)
            else -> (progressPercentage).compareTo(result.progressPercentage)
        }
		if (ret == 0) {
			ret = sortDate(result)
		}
		return ret
	}

	private fun UserGame.sortRating(result: UserGame): Int {
		// Highest bayesianRating first, then more reviews, then sortDate's newest-played order.
		var ret = result.bayesianRating.compareTo(bayesianRating)
		if (ret == 0) {
			ret = result.reviews.compareTo(reviews)
			if (ret == 0) {
				ret = sortDate(result)
			}
		}
		return ret
	}

	private fun UserGame.sortTimePlayed(result: UserGame): Int {
		// Most minutes played first.
		var ret = result.minutesPlayed.compareTo(minutesPlayed)
		if (ret == 0) {
			ret = sortDate(result)
		}
		return ret
	}

	private fun Profile.sortPoints(result: Profile): Int {
		var ret = gamerScore.compareTo(result.gamerScore)
		if (ret == 0) {
			ret = sortName(this.displayName, result.displayName)
		}
		return ret
	}

	/**
	 * Lower onlineStatusOrder ranks first; equal values fall back to a case-insensitive name
	 * comparison.
	 */
	private fun sortOnlineStatus(p1: Profile, p2: Profile = p1): Int {
		return when {
			p1.onlineStatusOrder < p2.onlineStatusOrder -> -1
			p1.onlineStatusOrder == p2.onlineStatusOrder -> sortName(p1.displayName, p2.displayName)
			else -> 1
		}
	}

	private fun sortName(name1: String, name2: String): Int {
		// Ignores case, so 'apple' sorts before 'Banana' even though 'B' precedes 'a' in plain
		// code-point order.
		return name1.compareTo(name2, true)
	}
}
