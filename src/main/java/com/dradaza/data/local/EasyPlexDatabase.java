/*
 * Declares the Room database over three tables, mylist for Media, history for History and resume
 * for Resume, and exposes seven DAO getters whose implementations Room generates.
 */
package com.dradaza.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.media.Resume;

import dao.AnimeDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamListDao;

/**
 * The app's local database: my list, watch history and offline resume positions.
 */
@Database(entities = {Media.class, History.class, Resume.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    // Room checks the stored schema against version 1, so changing any column of the three
    // entities needs a higher version and a migration.
    public abstract FavoritesDao favoriteDao();

    public abstract DownloadsDao downloadsDao();

    public abstract HistoryDao historyDao();

    public abstract StreamListDao streamListDao();

    public abstract ResumeDao resumeDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimeDao animeDao();
}
