package ar.com.lorvabex.xbox.api.db;

import androidx.room.RoomDatabase;

import ar.com.lorvabex.xbox.api.db.DAO.AuthenticationDAO;
import ar.com.lorvabex.xbox.api.db.DAO.BlogsDAO;
import ar.com.lorvabex.xbox.api.db.DAO.GamesDAO;
import ar.com.lorvabex.xbox.api.db.DAO.LatestAchievementsDAO;
import ar.com.lorvabex.xbox.api.db.DAO.ProfileDAO;
import ar.com.lorvabex.xbox.api.db.DAO.UserGamesDAO;
import ar.com.lorvabex.xbox.api.db.DAO.WallDAO;

/**
 * Abstract accessors are filled in by the subclass Room builds; each DAO implementation, such as
 * BlogsDAO_Impl, takes this database in its constructor.
 */
public abstract class XBOXDatabase extends RoomDatabase {
    public abstract BlogsDAO blogsDAO();
    public abstract GamesDAO gamesDAO();
    public abstract UserGamesDAO userGamesDAO();
    public abstract ProfileDAO profileDAO();
    public abstract AuthenticationDAO authenticationDAO();
    public abstract LatestAchievementsDAO latestAchievementsDAO();
    public abstract WallDAO wallDAO();
}
