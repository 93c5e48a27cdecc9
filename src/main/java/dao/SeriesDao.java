package dao;

import androidx.room.Dao;

/**
 * Saved series.
 */
@Dao
public interface SeriesDao {
}
