/*
 * Room access to the history table: insert writes rows, getHistory watches all rows or the row for
 * one id, and deleteAll empties the table.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dradaza.data.local.entity.History;

import java.util.List;

/**
 * Watch history, one row per media or episode.
 */
@Dao
public interface HistoryDao {

    /**
     * A row whose primary key is already stored is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Query("SELECT * FROM history")
    LiveData<List<History>> getHistory();

    @Query("SELECT * FROM history WHERE id = :id")
    LiveData<History> getHistory(String id);

    @Query("DELETE FROM history")
    void deleteAll();
}
