/*
 * Keeps a local game catalog in the app database in step with a versioned catalog published
 * through Firestore and downloadable files, and serves paged game lists, per-console counters and
 * per-game reviews from it. getGames runs getGamesNetwork, which reads the update document and
 * then either downloads the whole catalog page by page or applies each newer incremental version
 * in order, merging it into stored rows. Results reach the UI through the gamesLoaded and games
 * state flows, and the paging source reads the name and myGames fields that getGamesCounters and
 * setUserGames change. Network work is guarded by string keys held on the application object, so a
 * second call with the same key returns without doing anything. Other methods push reviews and
 * user-observed game data back to Firestore in write batches.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.sqlite.db.SimpleSQLiteQuery
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.GamesDataSource
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Games
import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.Review
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.model.GameReviewRemote
import ar.com.lorvabex.xbox.api.model.GameReviews
import ar.com.lorvabex.xbox.api.model.GameReviewsRemote
import ar.com.lorvabex.xbox.api.model.ServerGames
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.GamesImageHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.HashSet

/**
 * The context must be an XBOXApplication, because the property initializer casts it and would
 * throw a ClassCastException for any other Context.
 */
class GamesRepository(
    context: Context,
    retrofitService: RetrofitService,
    private val preferencesHelper: PreferencesHelper,
    private val profileRepository: ProfileRepository,
    private val firebase: FirebaseRepository,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val filesHelper: FilesHelper,
    private val gson: Gson,
    private val dbHelper: DBHelper,
) {

    /**
     * Firestore collection names and the id of the single document that describes the current
     * catalog version.
     */
    companion object {
        private const val GAME_REVIEWS_COLLECTION = "reviews_1500"
        private const val GAMES_UPDATE_ID = "BEgJEHw4Mq9tjQD2atoA"

        private const val GAMES_COLLECTION = "games_1500"
        private const val GAMES_UPDATE_COLLECTION = "games_1500_update"
    }

    /**
     * Search text used by the paging source. The factory lambda reads it each time it builds a
     * source, so getGamesCounters sets it before invalidating.
     */
    private var name: String? = null

    private val app = context as XBOXApplication

    /**
     * SUCCESS(true) means the stored catalog can be used, and SUCCESS(false) means an update check
     * or full download failed. It is also passed to authRepository.handleException when a network
     * call throws.
     */
    private val _gamesLoaded = MutableStateFlow<ResponseValue<Boolean, Int>>(ResponseValue.IDLE)
    val gamesLoaded = _gamesLoaded.asStateFlow()

    /**
     * Title ids of the user's games. This same set instance is handed to every GamesDataSource,
     * and setUserGames refills it in place rather than replacing it.
     */
    private val myGames: HashSet<String> = hashSetOf()

    /**
     * Holds the counters from getGamesCounters until consumeGames resets it.
     */
    private val _games = MutableStateFlow<ResponseValue<Games, Int>>(ResponseValue.IDLE)
    val games = _games.asStateFlow()

    /**
     * Each invalidate() makes the Pager drop its current GamesDataSource and ask this factory for
     * a new one, which is built with the current name and the shared myGames set.
     */
    private val invalidatingFactory = InvalidatingPagingSourceFactory {
        GamesDataSource(dbHelper, name, preferencesHelper, myGames)
    }
    /**
     * Pages of 30 rows with no placeholders, and the first load is also 30 rows.
     */
    var gamesPage = Pager(
        // Configure how data is loaded by passing additional properties to
        // PagingConfig, such as prefetchDistance.
        PagingConfig(pageSize = 30, enablePlaceholders = false, initialLoadSize = 30),
        pagingSourceFactory = invalidatingFactory
    ).flow

    /** Review **/

    suspend fun buildGameReviews(userXuId: Long, titleId: String): GameReviews {
        // Reads the stored reviews for the title and hands them to the overload below.
        val gameReviews = getGameReviewsList(titleId)
        return buildGameReviews(userXuId, titleId, gameReviews)
    }

    /**
     * Starts from the stored GameReviews row for the title, or an empty one if there is none, and
     * attaches the Game row when it exists. canAddReview is true only when the user has a UserGame
     * row for this title. Profiles are looked up in the database for reviews.userXuIds, which is
     * read after setReviews has run.
     */
    suspend fun buildGameReviews(
        userXuId: Long,
        titleId: String,
        gameReviews: List<Review>
    ): GameReviews {
        val db = dbHelper.db.profileDAO()
        val reviews = db.getGameReviews(titleId) ?: GameReviews()
        val game = db.getGame(titleId)
        if (game != null) {
            reviews.game = game
        }
        reviews.canAddReview = db.getUserGame(userXuId, titleId) != null
        reviews.setReviews(gameReviews)
        // get Profiles
        reviews.setProfilesList(profileRepository.getDBProfiles(reviews.userXuIds))
        return reviews
    }

    /**
     * Wraps every stored game row. saveRemoteGames looks titles up in the result by titleId.
     */
    private suspend fun buildGames(): Games {
        val games = dbHelper.db.profileDAO().getGames()
        return Games(games)
    }

    /**
     * Builds a query that sums the per-console flags of the matching Game rows. For example, name
     * "Halo" with xbox360 and pc set gives "... FROM Game WHERE name like '%Halo%' AND (xbox360 =
     * 1 OR pc = 1)".
     */
    private fun getCountersQuery(
        name: String?,
        xbox360: Boolean,
        xboxOne: Boolean,
        xboxX: Boolean,
        pc: Boolean
    ): String {
        val select = "SELECT" +
                " SUM(xbox360) AS xbox360Games," +
                " SUM(xboxOne) AS xboxOneGames," +
                " SUM(xboxX) AS xboxXGames," +
                " SUM(pc) AS pcGames" +
                " FROM Game"

        // Single quotes are doubled so the name stays inside the SQL literal, so "Assassin's"
        // becomes '%Assassin''s%'. The % on both sides makes this a substring match.
        val queryName = if (!name.isNullOrEmpty()) {
            "name like '%${name.replace("'", "''")}%'"
        } else null

        var queryConsole: String? = null
        // Every branch gives queryConsole a value, so it is never null when it is used in the
        // WHERE clause below.
        if (!xbox360 && !xboxOne && !xboxX && !pc) {
            queryConsole = "xboxOne = 2"
        } else {
            if (xbox360) queryConsole = "xbox360 = 1"
            if (xboxOne) queryConsole =
                if (queryConsole == null) "xboxOne = 1" else queryConsole + " OR xboxOne = 1"
            if (xboxX) queryConsole =
                if (queryConsole != null) queryConsole + " OR xboxX = 1" else "xboxX = 1"
            if (pc) queryConsole = if (queryConsole != null) queryConsole + " OR pc = 1" else "pc = 1"
        }
        val where = if (queryName != null) select + " WHERE $queryName" else select
        // The console conditions are kept in parentheses so that their ORs cannot escape the AND
        // with the name condition.
        val query =
            if (queryName != null) where + " AND ($queryConsole)" else where + " WHERE ($queryConsole)"
        Timber.d("SQL $query")
        return query
    }

    /** Get Games **/

    private suspend fun getGamesNetwork() {
        // Read from db
        val db = dbHelper.db.profileDAO()
        // A missing update row becomes a new GamesUpdate. From here the method decides between
        // three paths: no server check at all, an incremental update, or a full download. Every
        // path that returns normally leaves a SUCCESS value in gamesLoaded.
        val gamesUpdate = db.getGamesUpdate() ?: GamesUpdate()
        val dbTotalGames = db.getTotalGames().toInt()
        val currentVersion = gamesUpdate.version

        // Without a local version or local games the whole catalog is downloaded
        val update = currentVersion != 0 && dbTotalGames != 0
        Timber.i("Current game version is $currentVersion")
        // The server is checked when there is no local version, there are no local games, or the
        // stored update row reports needsUpdate(). Otherwise the method goes straight to the else
        // branch at the end.
        if (!update || gamesUpdate.needsUpdate()) {
            Timber.w("Games Update needs to Update")
            // Overwrites gamesUpdate in place with the server values and stores it. If another
            // call already holds the "getGamesUpdate" key, it returns at once and gamesUpdate
            // keeps the values read from the database.
            getGamesUpdate(gamesUpdate)
            // An invalid update stops here with SUCCESS(false). The expiry time is only formatted
            // for the log, and any failure while doing so is reported rather than thrown.
            if (!gamesUpdate.isValid()) {
                try {
                    val next = Date(gamesUpdate.expiresAt)
                    Timber.e("Games Update Failed, next check $next")
                } catch (e: Exception) {
                    Crashlytics.logException(e)
                }
                _gamesLoaded.value = ResponseValue.SUCCESS(false)
                return
            }
            Timber.d("Current game version is $currentVersion Server game version is ${gamesUpdate.version}")
            Timber.d("Current Total Games $dbTotalGames Server total Games is ${gamesUpdate.totalGames}")
            if (update) {
                // Example: with local version 5 and server versions [7, 6, 8], the list is sorted
                // to [6, 7, 8] and each version is downloaded and merged in turn. If version 8
                // fails, applied is 7, and that is what gets stored.
                if (gamesUpdate.version > currentVersion) {
                    Timber.d("Download incremental from $currentVersion")
                    val versions = gamesUpdate.versions
                    // Ascending order means applied only moves forward one applied version at a
                    // time. This keeps the rollback value in the catch block below a version whose
                    // predecessors were all merged.
                    versions.sortWith { version1, version2 -> version1.version.compareTo(version2.version) }
                    var applied = currentVersion
                    versions.forEach {
                        if (it.version > currentVersion) {
                            Timber.d("Downloading games Incremental ${it.version}")
                            val serverGames = try {
                                getVersionServerGames(it.version)
                            } catch (e: Exception) {
                                // The stored version goes back to the last applied one, so the
                                // missing versions are downloaded on a later check. The games
                                // already stored stay usable.
                                Crashlytics.logException(e)
                                gamesUpdate.version = applied
                                dbHelper.insert(gamesUpdate)
                                _gamesLoaded.value = ResponseValue.SUCCESS(true)
                                return
                            }
                            Timber.d("Downloaded the incremental games version(${it.version}) from server ${serverGames.size}")
                            // Each version is merged into the stored rows before the next one is
                            // downloaded, so later versions override earlier ones for the same
                            // title.
                            processGamesUpdates(serverGames)
                            applied = it.version
                            _gamesLoaded.value = ResponseValue.SUCCESS(true)
                        }
                    }
                } else {
                    val next = Date(gamesUpdate.expiresAt)
                    Timber.d("I have the same games version, nothing to see here, next check $next")
                    _gamesLoaded.value = ResponseValue.SUCCESS(true)
                }
            } else {
                // Full download of the server version. gamesUpdate was already stored with that
                // version by getGamesUpdate.
                val serverGames = getAllServerGames(gamesUpdate.version)
                Timber.d("Downloaded the full games version from server ${serverGames.games.size}/${gamesUpdate.totalGames}")
                val games = Games(serverGames.games)
                games.initialize()
                // The downloaded catalog is accepted only when its size matches the server's
                // totalGames. Otherwise the existing rows are left untouched and SUCCESS(false) is
                // posted. getAllServerGames stops at the first page it cannot download, so a
                // missing page shows up here as a size mismatch.
                if (games.games.values.size != gamesUpdate.totalGames) {
                    _gamesLoaded.value = ResponseValue.SUCCESS(false)
                    Timber.e("<<<<<<<<<<<<<SOMETHING IS VERY WRONG HERE!!!>>>>>>>>>>")
                } else {
                    // Existing rows are deleted before the insert, so titles no longer in the
                    // server catalog do not survive a full download.
                    db.deleteGames()
                    dbHelper.insert(games)
                    _gamesLoaded.value = ResponseValue.SUCCESS(true)
                }
            }
        } else {
            try {
                val next = Date(gamesUpdate.expiresAt)
                Timber.d("Too soon to refresh games, next check $next")
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
            _gamesLoaded.value = ResponseValue.SUCCESS(true)
        }
    }

    /**
     * The "getGamesUpdate" key keeps two update checks from running at once. A network exception
     * is handed to handleException and gamesUpdate keeps its previous values.
     */
    private suspend fun getGamesUpdate(gamesUpdate: GamesUpdate) {
        if (app.hasConnection("getGamesUpdate")) {
            return
        }
        try {
            app.addConnection("getGamesUpdate")
            val serverUpdate = getGamesUpdateNetwork()
            gamesUpdate.timestamp = serverUpdate.timestamp
            gamesUpdate.version = serverUpdate.version
            // The list of versions is cleared before the server's versions are added, so no stale
            // entries remain.
            gamesUpdate.versions.clear()
            gamesUpdate.versions.addAll(serverUpdate.versions)
            gamesUpdate.totalGames = serverUpdate.totalGames
        } catch (e: Exception) {
            authRepository.handleException(_gamesLoaded, e)
        } finally {
            // Runs whether or not the server read worked: the row is initialized and stored, and
            // the key is always released.
            gamesUpdate.initialize()
            dbHelper.insert(gamesUpdate)
            app.removeConnection("getGamesUpdate")
        }
    }

    /**
     * Reads the single update document. If it is missing or cannot be mapped, an empty GamesUpdate
     * is returned, which the caller initializes and checks with isValid.
     */
    private suspend fun getGamesUpdateNetwork(): GamesUpdate {
        // Get from Firebase
        val snapshotUpdate = firebase
            .collection(GAMES_UPDATE_COLLECTION)
            .document(GAMES_UPDATE_ID)
            .get()
            .await()
        val update: GamesUpdate? = snapshotUpdate.toObject(GamesUpdate::class.java)
        update?.initialize()
        return update ?: GamesUpdate()
    }

    /**
     * Loads in one query the stored rows for all incoming title ids and merges each server entry
     * into its row. Titles that are not stored yet become new rows, and everything is written back
     * in a single insert. Stored games that are not in serverGames are not touched.
     */
    private suspend fun processGamesUpdates(serverGames: List<ServerGames.ServerGame>) {
        val dbHelper = dbHelper
        // Keyed by titleId so that each server entry finds its stored row, and so that new games
        // can be added to the same map.
        val dbGames = dbHelper.getDBGames(serverGames.map { it.titleId })
            .associateBy { it.titleId }
            .toMutableMap()
        serverGames.forEach {
            val titleId = it.titleId
            val game: Game? = dbGames[titleId]
            if (game != null) {
                // Named
                for ((key, value) in it.localizedNames) {
                    val values = game.localizedNames[key]
                    if (values != null) {
                        // Update
                        values.removeAll(value.toSet())
                        values.addAll(value)
                    } else {
                        game.localizedNames[key] = value
                    }
                }
                // Image
                for ((key, value) in it.localizedImages) {
                    val values = game.localizedImages[key]
                    if (values != null) {
                        // Update
                        values.removeAll(value.toSet())
                        values.addAll(value)
                    } else {
                        game.localizedImages[key] = value
                    }
                }
                // Background
                for ((key, value) in it.localizedBackgrounds) {
                    val values = game.localizedBackgrounds[key]
                    if (values != null) {
                        // Update
                        values.removeAll(value.toSet())
                        values.addAll(value)
                    } else {
                        game.localizedBackgrounds[key] = value
                    }
                }
                // Forced
                for ((key, value) in it.forcedNames) {
                    game.localizedNames[key] = value
                }
                for ((key, value) in it.forcedImages) {
                    game.localizedImages[key] = value
                }
                for ((key, value) in it.forcedBackgrounds) {
                    game.localizedBackgrounds[key] = value
                }
                // A zero review count or zero stars from the server counts as no value, and the
                // stored number is kept.
                if (it.reviews != 0) {
                    game.reviews = it.reviews
                }
                if (it.stars != 0f) {
                    game.stars = it.stars
                }
            } else {
                // A title that is not stored is kept only when it has at least one localized name.
                // Otherwise it is logged and dropped.
                val newGame = ServerGames.fromServerGame(it)
                if (newGame.localizedNames.isNotEmpty()) {
                    dbGames[newGame.titleId] = newGame
                } else {
                    Timber.e("FFFFFFFFFFFUUUUUUUUUUUUUUUCCCCCCCCCCCCCKKKKKKKKKKK $titleId")
                }
            }
        }
        // Save Games
        val games = Games(dbGames.values.toList())
        games.initialize()
        dbHelper.insert(games)
    }

    /**
     * Converts each list into FieldValue.arrayUnion. With SetOptions.merge, Firestore then adds
     * the elements to the remote array without removing the ones already there and without adding
     * duplicates. For example, {"Halo": ["en-US", "es-AR"]} becomes {"Halo": arrayUnion("en-US",
     * "es-AR")}.
     */
    private fun toFieldValue(map: Map<String, ArrayList<String>>): HashMap<String, FieldValue> {
        val hash = HashMap<String, FieldValue>()
        map.forEach {
            hash[it.key] = FieldValue.arrayUnion(*it.value.toTypedArray())
        }
        return hash
    }

    /**
     * Both URLs go through GamesImageHelper.compressImage. A background equal to the display image
     * before compression becomes null. If the two differ but compress to the same value, the
     * background is set to the fixed marker ":_" instead of a copy of imageUrl.
     */
    private fun updateGameImages(game: Game, displayImage: String?, background: String?) {

        if (background == displayImage) {
            game.backgroundUrl = null
        } else {
            game.backgroundUrl = GamesImageHelper.compressImage(background)
        }
        game.imageUrl = GamesImageHelper.compressImage(displayImage)
        if (game.imageUrl != null && game.backgroundUrl == game.imageUrl) {
            game.backgroundUrl = ":_"
        }
    }

    /**
     * Replaces the whole set under the object lock. It does not invalidate the paging factory.
     */
    @Synchronized
    fun setUserGames(ids: List<String>) {
        myGames.clear()
        myGames.addAll(ids)
    }

    fun consumeGames() {
        // StateFlow skips a value equal to the current one, so resetting to IDLE lets a later
        // equal SUCCESS reach collectors again.
        _games.value = ResponseValue.IDLE
    }

    fun consumeGamesLoaded() {
        _gamesLoaded.value = ResponseValue.IDLE
    }

    /** Game Review **/

    suspend fun fixGamesReviews() {
        // Compares each stored game's review count with the review document in Firestore. On a
        // mismatch it updates the stored game and merges reviews and stars into the reviews
        // collection. Commits are not awaited and only failures are logged.
        val collection: CollectionReference = firebase.collection(GAME_REVIEWS_COLLECTION)
        val reviews = dbHelper.db.profileDAO().getGames()
        var count = 0
        var batch = firebase.batch()
        val updated = mutableListOf<Game>()
        for (item in reviews.filter { it.titleId == "1985701699" }.take(15)) {
            val map = hashMapOf<String, Any?>()
            val review = getGameReviewsNetwork(item.titleId)
            if (item.reviews != review.size) {
                item.reviews = review.size
                item.stars = review.stars
                updated.add(item)

                map["reviews"] = review.reviews
                map["stars"] = review.stars
                count++

                Timber.e(">>>>>>>>>>>> This Game needs to be fixed " + item.name + " " + item.reviews + " " + item.stars + " " + review.size + " " + review.stars)
                batch.set(collection.document(item.titleId), map, SetOptions.merge())
            }
            // Commits every 200 writes, which keeps each batch under Firestore's 500-write limit
            // for a batch.
            if (count >= 200) {
                Timber.e("REMOTE SAVE $count")
                batch.commit()
                    .addOnFailureListener { e ->
                        Timber.e("Failed to upload games ${e.message}")
                    }
                    .addOnSuccessListener {
                    }
                batch = firebase.batch()
                count = 0
            }
        }
        // Commit whatever is left in the batch
        if (count > 0) {
            Timber.e("REMOTE SAVE $count")
            batch.commit()
                .addOnFailureListener { e ->
                    Timber.e("Failed to upload games ${e.message}")
                }
                .addOnSuccessListener {
                }
            batch = firebase.batch()
            count = 0
        }
        // Stored games are updated after the loop, independent of the commit results, which only
        // reach the listeners.
        updated.forEach { dbHelper.db.profileDAO().updateGame(it) }
    }

    /**
     * Fills in missing gamer tags on stored reviews, then groups the reviews by title into one
     * Firestore document per title. Stored reviews for a title are deleted once its batch commits.
     * The steps run in order: collect tags, fetch the missing ones, update local rows, then
     * upload.
     */
    suspend fun fixReviews() {
        val collection: CollectionReference = firebase.collection(GAME_REVIEWS_COLLECTION)
        val reviews = dbHelper.db.profileDAO().getReviews()
        Timber.e("DB REVIEWS SIZE: ${reviews.size}")
        if (reviews.isEmpty()) {
            Timber.e(">>>>>>>>>>>>> reviews are empty")
            return
        }
        val profiles = mutableMapOf<Long, String>()
        val profilesToFetch = hashMapOf<Long, Profile>()
        // Keeps one entry per user. When a user has several reviews, the last one in list order
        // sets the tag.
        reviews.forEach {
            profiles[it.userXuId] = it.gamerTag
        }
        Timber.e("Total Profiles: ${profiles.size}")

        val profilesWGT = profiles.filter {
            it.value.isNotEmpty()
        }
        Timber.e("Total Profiles with GamerTag: ${profilesWGT.size}")

        val profilesWOGT = profiles.filter {
            it.value.isEmpty()
        }
        Timber.e("Total Profiles with no GamerTag: ${profilesWOGT.size}")

        val profilesNGT = profiles.filter {
            it.value.isEmpty()
        }
        for (key in profilesNGT.keys) {
            profilesToFetch[key] = Profile().apply {
                userXuId = key
            }

            // Fetch the missing gamer tags in groups of 50
            if (profilesToFetch.size >= 50) {
                val result = profileRepository.getProfilesNetwork(profilesToFetch)

                result.profilesMap.values.forEach {
                    profiles[it.userXuId] = it.gamerTag
                }
                profilesToFetch.clear()
                delay(300)
            }
        }
        if (profilesToFetch.isNotEmpty()) {
            val result = profileRepository.getProfilesNetwork(profilesToFetch)
            result.profilesMap.values.forEach {
                profiles[it.userXuId] = it.gamerTag
            }
            profilesToFetch.clear()
        }
        Timber.e("Total Profiles: ${profiles.size}")
        val profilesWOGT2 = profiles.filter {
            it.value.isEmpty()
        }
        Timber.e("Review :( ${profilesWOGT2.size}")
        val profilesWGT2 = profiles.filter {
            it.value.isNotEmpty()
        }
        Timber.e("Review :) ${profilesWGT2.size}")
        val reviewsMap = mutableMapOf<String, List<GameReviewRemote>>()
        reviews.forEach {
            if (it.gamerTag.isEmpty()) {
                // A user whose tag is still unknown keeps an empty tag, and that empty tag is
                // stored.
                it.gamerTag = profiles[it.userXuId] ?: ""
                dbHelper.db.profileDAO().updateReview(it)
            }
            val review = GameReviewRemote.fromGameReview(it)
            val list = reviewsMap[it.titleId]
            if (list != null) {
                // list + review builds a new list, so every title maps to an immutable list.
                reviewsMap[it.titleId] = list + review
            } else {
                reviewsMap[it.titleId] = listOf(review)
            }
        }
        var count = 0
        var batch = firebase.batch()
        var uploaded = mutableListOf<String>()
        reviewsMap.forEach { (s, list) ->
            val filtered = list.filter { it.gamerTag.isNotEmpty() }
            val gameReviewsRemote = GameReviewsRemote(filtered)
            Timber.e("Save $s $gameReviewsRemote")
            // A merge set replaces the whole reviews array field, so after this write the remote
            // array for the title holds exactly the filtered list.
            batch.set(collection.document(s), gameReviewsRemote, SetOptions.merge())

            // Local reviews for the title are deleted once the batch holding them is committed,
            // and only when none was left out for want of a gamer tag.
            if (filtered.size == list.size) uploaded.add(s)
            count++
            if (count >= 200) {
                Timber.e("REMOTE SAVE $count")
                // Captures this batch's title list before uploaded is replaced, so the success
                // listener deletes exactly the titles that this batch wrote.
                val committed = uploaded
                batch.commit()
                    .addOnFailureListener { e ->
                        Timber.e("Failed to upload reviews ${e.message}")
                    }
                    .addOnSuccessListener {
                        // Task listeners run on the main thread by default. The DAO delete is a
                        // coroutine call, so it is launched in a new IO scope.
                        CoroutineScope(Dispatchers.IO).launch { committed.forEach { dbHelper.db.profileDAO().deleteReviews(it) } }
                    }
                batch = firebase.batch()
                uploaded = mutableListOf()
                count = 0
            }
        }
        if (count >= 0) {
            Timber.e("ANOTHER REMOTE SAVE $count")
            val committed = uploaded
            batch.commit()
                .addOnFailureListener { e ->
                    Timber.e("Failed to upload reviews ${e.message}")
                }
                .addOnSuccessListener {
                    CoroutineScope(Dispatchers.IO).launch { committed.forEach { dbHelper.db.profileDAO().deleteReviews(it) } }
                }
        }
        Timber.e("GameReviewsRemote SIZE ${reviewsMap.size}")
    }

    /** Games **/

    suspend fun getGames() {
        // Only one catalog sync runs at a time. A concurrent call returns without touching
        // gamesLoaded, and any exception is reported through handleException on _gamesLoaded.
        if (app.hasConnection("getGames")) {
            return
        }
        try {
            app.addConnection("getGames")
            getGamesNetwork()
        } catch (e: Exception) {
            authRepository.handleException(_gamesLoaded, e)
        } finally {
            app.removeConnection("getGames")
        }
    }

    /**
     * Downloads pages 1, 2, 3 and so on of the given version until a download fails, and appends
     * each page to serverGames. For example, if pages 1 to 3 exist, page 4 fails and three pages
     * are loaded. The loop does not tell a last page apart from a failed one.
     */
    fun getAllServerGames(version: Int): ServerGames {
        val serverGames = ServerGames()
        var p = 1
        var bl: Boolean
        do {
            val url = String.format(serverParameters.gamesUrl, version, p)

            // Each page is cached in its own file, named by version and page.
            val file = String.format(filesHelper.cacheGames, version, p)
            bl = filesHelper.downloadFile(url, file, true)
            if (bl) {
                // read File
                val text = filesHelper.readTextFile(File(file))
                // Each page is a JSON array of ServerGame objects, read through a TypeToken so
                // that Gson keeps the element type.
                val gamesList = gson.fromJson<List<ServerGames.ServerGame>>(
                    text,
                    object : TypeToken<List<ServerGames.ServerGame>>() {}.type
                )
                serverGames.addGames(gamesList)
                Timber.i("Cargados ${gamesList.size} games")
            }
            p++
        } while (bl)
        serverGames.initialize()
        return serverGames
    }

    suspend fun getGameReviewsList(titleId: String): List<Review> {
        return dbHelper.db.profileDAO().getGameReviewsList(titleId)
    }

    /**
     * Always returns a GameReviews initialized with the title id. A missing or unmappable document
     * gives an empty one. Remote entries are converted with toGameReview.
     */
    suspend fun getGameReviewsNetwork(titleId: String): GameReviews {
        val snapshotReview = firebase
            .collection(GAME_REVIEWS_COLLECTION)
            .document(titleId)
            .get()
            .await()
        val reviewsList = if (snapshotReview.exists()) {
            val remote = snapshotReview.toObject(GameReviewsRemote::class.java)
            if (remote != null) {
                val reviews = GameReviews()
                reviews.setReviews(remote.reviews.map { it.toGameReview() })
                reviews.initialize(titleId)
                reviews
            } else {
                GameReviews().apply { initialize(titleId) }
            }
        } else {
            GameReviews().apply { initialize(titleId) }
        }
        return reviewsList
    }

    /**
     * Sets the search name before invalidating, so the new paging source filters by it. An
     * ArrayIndexOutOfBoundsException from invalidate is logged and the counters are still
     * computed.
     */
    suspend fun getGamesCounters(
        name: String?,
        xbox360: Boolean, xboxOne: Boolean, xboxX: Boolean, pc: Boolean
    ) {
        Timber.i("Get Game Counters")
        this.name = name
        try {
            invalidatingFactory.invalidate()
        } catch (e: ArrayIndexOutOfBoundsException) {
            Crashlytics.logException(e)
        }
        val query = getCountersQuery(name, xbox360, xboxOne, xboxX, pc)
        val db = dbHelper.db.profileDAO()
        // The query is raw SQL, so it runs through SimpleSQLiteQuery, and the result is posted to
        // games.
        val games = db.getGamesCounters(SimpleSQLiteQuery(query))
        _games.value = ResponseValue.SUCCESS(games)
    }

    /**
     * Downloads the single incremental file for a version. Its cache name uses the same format as
     * page 1 of getAllServerGames. A failed download throws, and getGamesNetwork uses that to roll
     * the stored version back.
     */
    fun getVersionServerGames(version: Int): List<ServerGames.ServerGame> {
        val list: List<ServerGames.ServerGame>
        val url = String.format(serverParameters.gamesUpdateUrl, version)

        val file = String.format(filesHelper.cacheGames, version, 1)
        val bl = filesHelper.downloadFile(url, file, true)
        if (bl) {
            // read File
            val text = filesHelper.readTextFile(File(file))
            list = gson.fromJson(
                text,
                object : TypeToken<List<ServerGames.ServerGame>>() {}.type
            )
            Timber.i("Cargados ${list.size} games")
        } else {
            // A failed download throws an IOException.
            throw IOException("Games version $version was not downloaded")
        }
        return list
    }

    fun hasGame(titleId: String): Boolean {
        return myGames.contains(titleId)
    }

    /**
     * Writes the user's review into the title's Firestore document, then updates the stored review
     * and recomputes the game's stars from the stored reviews. The "postReview" key makes a
     * concurrent call do nothing. Exceptions reach the caller, and the key is always released.
     */
    suspend fun postReview(review: Review) {
        if (app.hasConnection("postReview")) {
        } else {
            try {
                app.addConnection("postReview")

                // Read reviews
                val reviewsSnapshot = firebase
                    .collection(GAME_REVIEWS_COLLECTION)
                    .document(review.titleId)
                    .get()
                    .await()
                // Used only when the title has no document yet. The transaction branch builds its
                // own entry.
                val gameReview = GameReviewRemote.fromGameReview(review)
                if (reviewsSnapshot.exists()) {
                    // The new list is built from the document read inside the transaction. The
                    // field is deleted and then rewritten, so the stored array becomes exactly
                    // userReviews.
                    firebase.runTransaction { transaction ->
                        val gameRemoteReviews = transaction.get(reviewsSnapshot.reference)
                            .toObject(GameReviewsRemote::class.java)
                        // If the document read inside the transaction cannot be mapped, the
                        // transaction writes nothing.
                        gameRemoteReviews?.let {
                            // Replace this user's previous review with the new one
                            val userReviews = it.reviews
                                .filter { r -> r.userXuId != preferencesHelper.userXuId }
                                .toMutableList()
                            userReviews.add(GameReviewRemote.fromGameReview(review))
                            transaction.update(
                                reviewsSnapshot.reference,
                                "reviews",
                                FieldValue.delete()
                            )
                            transaction.update(
                                reviewsSnapshot.reference,
                                "reviews",
                                userReviews
                            )
                        }
                    }.await()
                } else {
                    // The returned Task is not awaited, so the local updates below can run before
                    // this write finishes.
                    reviewsSnapshot.reference.set(GameReviewsRemote(listOf(gameReview)))
                }

                // Update locally
                val db = dbHelper.db.profileDAO()
                db.updateReview(review)

                // Update Game Stars
                val reviews = buildGameReviews(review.userXuId, review.titleId)
                var stars = 0f
                var count = 0
                reviews.reviews.forEach {
                    if (it.userStars > 0) {
                        stars += it.userStars
                        count++
                    }
                }
                reviews.game?.let {
                    // The game is updated only when at least one review has stars, which also
                    // avoids dividing by zero.
                    if (count > 0) {
                        it.reviews = count
                        it.stars = stars / count
                        dbHelper.db.profileDAO().updateGame(it)
                    }
                }
            } finally {
                app.removeConnection("postReview")
            }
        }
    }

    suspend fun refreshGameReviews(titleId: String) {
        // The key includes the title, so different titles can refresh at the same time but the
        // same title cannot.
        val gameId = "getGameReviews_$titleId"
        if (app.hasConnection(gameId)) {
        } else {
            try {
                app.addConnection(gameId)
                // Fetches the remote reviews, refreshes the reviewers' profiles, and stores the
                // reviews locally.
                val reviews = getGameReviewsNetwork(titleId)
                profileRepository.updateProfiles(reviews)
                dbHelper.insert(reviews)
            } finally {
                app.removeConnection(gameId)
            }
        }
    }

    /**
     * Compares a user's played titles with the local catalog. It merges the differences into
     * Firestore's games collection and stores the changed or new games locally. getGames runs
     * first so the comparison uses a synced catalog.
     */
    suspend fun saveRemoteGames(games: UserGames) {
        if (games.games.isEmpty()) {
            return
        }
        getGames()
        val dbGames = buildGames()
        val localGames = arrayListOf<Game>()
        val copy = hashMapOf<String, Any?>()
        try {
            val collection: CollectionReference = firebase.collection(GAMES_COLLECTION)
            var batch = firebase.batch()
            var count = 0
            // Keeps only titles with achievements, highest count first. For example, counts 0, 12
            // and 40 give [40, 12].
            val userGames = games.games.values.sortedByDescending { it.totalAchievements }.filter {
                it.totalAchievements > 0
            }
            Timber.e("Save Remote Games ${userGames.size} ${games.userXuId}")
            userGames.forEach { userGame ->
                copy.clear()
                val game = dbGames.games[userGame.titleId]
                if (game != null) {
                    // Console flags are corrected only from the lists of users other than the
                    // signed-in one.
                    if (games.userXuId != preferencesHelper.userXuId) {
                        // XBOX 360
                        if (userGame.isXbox360 != game.xbox360) {
                            Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo xbox360 ${game.xbox360} ${userGame.isXbox360}")
                            copy["xbox360"] = userGame.isXbox360
                            game.xbox360 = userGame.isXbox360
                        }
                        // XBOX ONE
                        if (userGame.isXboxOne != game.xboxOne) {
                            Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo xboxOne ${game.xboxOne} ${userGame.isXboxOne}")
                            copy["xboxOne"] = userGame.isXboxOne
                            game.xboxOne = userGame.isXboxOne
                        }
                        // XBOX X
                        if (userGame.isXboxX != game.xboxX) {
                            Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo xboxX ${game.xboxX} ${userGame.isXboxX}")
                            copy["xboxX"] = userGame.isXboxX
                            game.xboxX = userGame.isXboxX
                        }
                        // PC
                        if (userGame.isPC != game.pc) {
                            Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo pc ${game.pc} ${userGame.isPC}")
                            copy["pc"] = userGame.isPC
                            game.pc = userGame.isPC
                        }
                    }
                    // Achievements
                    if (game.achievements < userGame.achievement.totalAchievements) {
                        Timber.e("-------------------------> Aca ${game.titleId}:${game.name} tengo diferentes achievements ${game.achievements} ${userGame.achievement.totalAchievements}")
                        game.achievements = userGame.totalAchievements
                        copy["achievements"] = game.achievements
                    }
                    // Name
                    val names = game.localizedNames[userGame.name]
                    if (names != null) {
                        if (!(names.contains("en-US") || names.contains(preferencesHelper.language))) {
                            Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo Nombre en ingles o en este idioma ${game.localizedNames} ${preferencesHelper.language} ${game.localizedNames}")
                            names.add(preferencesHelper.language)
                            copy["localizedNames"] = toFieldValue(game.localizedNames)
                        }
                    } else {
                        Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo este nombre ${game.localizedNames} ${preferencesHelper.language} ${game.localizedNames}")
                        game.localizedNames[userGame.name] = arrayListOf(preferencesHelper.language)
                        copy["localizedNames"] = toFieldValue(game.localizedNames)
                    }
                    // Images
                    updateGameImages(game, userGame.displayImage, userGame.background)
                    val imageUrlName = game.imageUrl
                    if (imageUrlName != null && imageUrlName.isNotEmpty()) {
                        val imagesName = game.localizedImages[imageUrlName]
                        if (imagesName != null) {
                            if (!(imagesName.contains("en-US") || imagesName.contains(preferencesHelper.language))) {
                                Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo Imagen en ingles o en este idioma ${game.localizedImages} ${preferencesHelper.language} ${game.localizedImages}")
                                imagesName.add(preferencesHelper.language)
                                copy["localizedImages"] = toFieldValue(game.localizedImages)
                            }
                        } else {
                            Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo esta imagen ${game.localizedImages} ${preferencesHelper.language} ${game.localizedImages}")
                            game.localizedImages[imageUrlName] = arrayListOf(preferencesHelper.language)
                            copy["localizedImages"] = toFieldValue(game.localizedImages)
                        }
                    }
                    val backgroundUrlName = game.backgroundUrl
                    if (backgroundUrlName != null && backgroundUrlName.isNotEmpty()) {
                        val backgroundsName = game.localizedBackgrounds[backgroundUrlName]
                        if (backgroundsName != null) {
                            if (!(backgroundsName.contains("en-US") || backgroundsName.contains(preferencesHelper.language))) {
                                Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo background en ingles o en este idioma ${game.localizedBackgrounds} ${preferencesHelper.language} ${game.localizedBackgrounds}")
                                backgroundsName.add(preferencesHelper.language)
                                copy["localizedBackgrounds"] = toFieldValue(game.localizedBackgrounds)
                            }
                        } else {
                            Timber.e("-------------------------> Aca ${game.titleId}:${game.name} no tengo este background ${game.localizedBackgrounds} ${preferencesHelper.language} ${game.localizedBackgrounds}")
                            game.localizedBackgrounds[backgroundUrlName] = arrayListOf(preferencesHelper.language)
                            copy["localizedBackgrounds"] = toFieldValue(game.localizedBackgrounds)
                        }
                    }
                    // Only games with at least one difference are written remotely and stored
                    // locally.
                    if (copy.isNotEmpty()) {
                        Timber.e("REMOTE >>>>>>>>>>>>>>>>>>>>>UPDATE GAME ${game.titleId}:${game.name} ---->$copy")
                        batch.set(
                            collection.document(game.titleId),
                            copy,
                            SetOptions.merge()
                        )
                        count++
                        localGames.add(game)
                    }
                } else {
                    // Game unknown locally, create it remotely
                    val newGame = Game.create(userGame)
                    Timber.e("REMOTE >>>>>>>>>>>>>>>>>>>>>>>>>>> CREATE GAME $newGame")
                    copy["titleId"] = userGame.titleId
                    copy["xboxOne"] = newGame.xboxOne
                    copy["xbox360"] = newGame.xbox360
                    copy["xboxX"] = newGame.xboxX
                    copy["pc"] = newGame.pc
                    copy["achievements"] = newGame.achievements
                    copy["points"] = newGame.points
                    copy["release"] = newGame.releaseDate
                    copy["timestamp"] = 1L
                    copy["version"] = newGame.version
                    // Called with the game's own URLs, which are replaced by their compressed
                    // values.
                    updateGameImages(newGame, newGame.imageUrl, newGame.backgroundUrl)
                    newGame.localizedNames[newGame.name] = arrayListOf(preferencesHelper.language)
                    copy["localizedNames"] = toFieldValue(newGame.localizedNames)
                    newGame.imageUrl?.let {
                        newGame.localizedImages[it] = arrayListOf(preferencesHelper.language)
                        copy["localizedImages"] = toFieldValue(newGame.localizedImages)
                    }
                    newGame.backgroundUrl?.let {
                        newGame.localizedBackgrounds[it] = arrayListOf(preferencesHelper.language)
                        copy["localizedBackgrounds"] = toFieldValue(newGame.localizedBackgrounds)
                    }
                    if (newGame.localizedNames.values.any { it.contains("en-US") }) {
                        Timber.e("REMOTE >>>>>>>>>>>>>>>>>>>>>ADD GAME ${newGame.titleId} ---->$copy")
                        batch.set(
                            collection.document(newGame.titleId),
                            copy,
                            SetOptions.merge()
                        )
                        count++
                        localGames.add(newGame)
                    }
                }
                // The batch is committed and replaced every 200 writes to stay under Firestore's
                // limit for a batch.
                if (count >= 200) {
                    Timber.e("REMOTE SAVE $count")
                    batch.commit()
                        .addOnFailureListener { e ->
                            Timber.e("Failed to upload games ${e.message}")
                        }
                        .addOnSuccessListener {
                        }
                    batch = firebase.batch()
                    count = 0
                }
            }
            Timber.e("Saving another $count games")
            if (count > 0) {
                Timber.e("REMOTE SAVE $count")
                batch.commit()
                    .addOnFailureListener { e ->
                        Timber.e("Failed to upload games ${e.message}")
                    }
                    .addOnSuccessListener {
                    }
            }
        } catch (e: Exception) {
            // An exception stops the remaining titles and drops any writes still in the
            // uncommitted batch. Games collected so far are still stored below.
            Timber.e("Error Save Remote ${localGames.map { it.localizedImages }} $copy")
            Crashlytics.logException(e)
        }
        // Inserts every changed or new game collected above. The inserts run after the loop,
        // independent of whether the remote commits succeed.
        if (localGames.isNotEmpty()) {
            dbHelper.db.profileDAO().insertGames(localGames)
        }
    }
}
