package dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * My list: the movies, series, animes and streams the user saved.
 */
@Dao
public interface FavoritesDao {

    @Query("DELETE FROM mylist")
    void deleteAll();
}
