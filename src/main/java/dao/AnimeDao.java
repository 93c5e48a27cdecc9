package dao;

import androidx.room.Dao;

/**
 * Saved animes.
 */
@Dao
public interface AnimeDao {
}
