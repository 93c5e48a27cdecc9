/*
 * Room access to the resume table: insert stores a position, replacing any row with the same
 * primary key, and getResume watches the row for one id.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dradaza.data.model.media.Resume;

/**
 * Playback positions kept on the device (the offline resume).
 */
@Dao
public interface ResumeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);

    @Query("SELECT * FROM resume WHERE id = :id")
    LiveData<Resume> getResume(String id);
}
