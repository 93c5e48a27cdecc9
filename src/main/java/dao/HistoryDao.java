package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dradaza.data.local.entity.History;

/**
 * Watch history, one row per media or episode.
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Query("DELETE FROM history")
    void deleteAll();
}
