package dao;

import androidx.room.Dao;

/**
 * Downloaded media.
 */
@Dao
public interface DownloadsDao {
}
