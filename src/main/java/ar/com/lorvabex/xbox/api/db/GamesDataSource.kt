package ar.com.lorvabex.xbox.api.db

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.sqlite.db.SimpleSQLiteQuery

import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.utilities.DBHelper

import timber.log.Timber

/**
 * Pages games from the local Game table, filtered by an optional name and by platform flags; keys
 * are zero-based row offsets.
 */
class GamesDataSource(private val dbHelper: DBHelper,
                      private val name: String?,
                      private val preferencesHelper: PreferencesHelper,
                      private val myGames: HashSet<String>) : PagingSource<Int, Game>() {

    /**
     * Read once at construction; every load re-reads the platform flags from this same object.
     */
    val settings: Settings

    var language = "en-US"

    var xboxOne = false
    var xbox360 = false
    var xboxX = false
    var pc = false

    init {
        settings = preferencesHelper.getGamesSettings()
    }

    /**
     * No refresh anchor, so a refresh restarts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Game>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Game> {
        val offset = params.key ?: 0
        language = preferencesHelper.getLanguage()
        xboxOne = settings.isXboxOneGames
        xbox360 = settings.isXboxGames
        xboxX = settings.isXboxSeriesXGames
        pc = settings.isPcGames

        var result: List<Game>
        try {
            // The key is the row offset, so each page starts where the previous one ended.
            val query = getQuery(params.loadSize, offset)
            result = dbHelper.db.profileDAO().getGamesFiltered(SimpleSQLiteQuery(query))
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

        return try {

            for (i in result.indices) {
                result[i].process(language)
                result[i].owned = myGames.contains(result[i].titleId)
            }

            // Paging stops only when a page comes back empty; offset 0 has no previous key.
            LoadResult.Page(data = result,
                    prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                    nextKey = if (result.isEmpty()) null else offset + result.size)

        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    private fun getQuery(limit: Int, offset: Int): String {
        var namePart: String? = null
        if (!name.isNullOrEmpty()) {
            // Single quotes are doubled so the name stays inside the SQL literal
            namePart = "name like '%${name.replace("'", "''")}%'"
        }
        // Platforms
        var platformsPart: String? = null
        // With no platform selected, a fixed condition stands in, so the platform parentheses are
        // never empty.
        if (!xboxX && !xbox360 && !xboxOne && !pc)
            platformsPart = "pc = 2"
        else {
            platformsPart = if (xboxX) "xboxX = 1" else platformsPart
            // Each selected platform is ORed on, e.g. xbox360 and pc give "xbox360 = 1 OR pc = 1".
            platformsPart = if (xbox360) platformsPart?.let { "$it OR xbox360 = 1" } ?: "xbox360 = 1" else platformsPart
            platformsPart = if (xboxOne) platformsPart?.let { "$it OR xboxOne = 1" } ?: "xboxOne = 1" else platformsPart
            platformsPart = if (pc) platformsPart?.let { "$it OR pc = 1" } ?: "pc = 1" else platformsPart
        }
        // Query
        var query = "SELECT * FROM Game"
        if (namePart != null) {
            query = "SELECT * FROM Game WHERE $namePart"
        }
        // Parentheses keep the platform ORs from binding against the name condition.
        query += if (namePart != null) {
            " AND ($platformsPart)"
        } else {
            " WHERE ($platformsPart)"
        }
        // ORDER BY name keeps row order stable from one offset to the next.
        query += " ORDER BY name LIMIT $limit OFFSET $offset"
        Timber.d("SQL $query")
        return query
    }
}
