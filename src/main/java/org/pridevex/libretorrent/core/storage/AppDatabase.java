/*
 * Gives the program one Room database, built lazily on first call with double-checked locking; the
 * volatile field makes the finished instance visible to other threads.
 */
package org.pridevex.libretorrent.core.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.pridevex.libretorrent.core.storage.dao.FeedDao;
import org.pridevex.libretorrent.core.storage.dao.TorrentDao;

/** The torrent section's database: tables Torrent, FeedChannel and FeedItem (AppDatabase_Impl). */
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "libretorrent.db";
    private static volatile AppDatabase instance;

    public abstract TorrentDao torrentDao();

    public abstract FeedDao feedDao();

    /** The one database of the program. */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // Room finds the implementation by class name plus _Impl, here AppDatabase_Impl;
                // the application context keeps no activity alive, and allowMainThreadQueries
                // stops Room refusing DAO calls on the main thread.
                if (instance == null)
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
            }
        }
        return instance;
    }
}
