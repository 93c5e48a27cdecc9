package dao;

import androidx.room.Dao;

/**
 * Saved streams.
 */
@Dao
public interface StreamListDao {
}
