/*
 * Implements AppDatabase for Room by hand: createOpenHelper supplies a version-1 delegate that
 * creates the three tables, turns foreign keys on at each open and starts invalidation tracking so
 * Flowable queries can react to changes. The two DAOs are created lazily, once each.
 */
package org.pridevex.libretorrent.core.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.pridevex.libretorrent.core.storage.dao.FeedDao;
import org.pridevex.libretorrent.core.storage.dao.FeedDaoImpl;
import org.pridevex.libretorrent.core.storage.dao.TorrentDaoImpl;
import org.pridevex.libretorrent.core.storage.dao.TorrentDao;

/** What Room's annotation processor would generate for AppDatabase, written by hand. */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile TorrentDao torrentDao;
    private volatile FeedDao feedDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override public void createAllTables(SupportSQLiteDatabase db) {
                // Booleans are INTEGER NOT NULL columns and the id autoincrements, so each
                // inserted channel gets a fresh id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FeedChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `name` TEXT, `lastUpdate` INTEGER NOT NULL, `autoDownload` INTEGER NOT NULL, `filter` TEXT, `isRegexFilter` INTEGER NOT NULL, `fetchError` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FeedItem` (`id` TEXT NOT NULL, `title` TEXT, `feedId` INTEGER NOT NULL, `downloadUrl` TEXT, `articleUrl` TEXT, `pubDate` INTEGER NOT NULL, `fetchDate` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`feedId`) REFERENCES `FeedChannel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // downloadPath is a Uri held as TEXT; the hash in id is the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Torrent` (`id` TEXT NOT NULL, `name` TEXT, `downloadPath` TEXT, `dateAdded` INTEGER NOT NULL, `error` TEXT, `manuallyPaused` INTEGER NOT NULL, `magnet` TEXT, `downloadingMetadata` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }
            @Override public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `FeedChannel`");
                db.execSQL("DROP TABLE IF EXISTS `FeedItem`");
                db.execSQL("DROP TABLE IF EXISTS `Torrent`");
            }
            @Override public void onCreate(SupportSQLiteDatabase db) { }
            // Sets the base class's database field, then enables foreign keys, which SQLite leaves
            // off per connection, before tracking starts.
            @Override public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }
            // Reports every schema as matching, so no table is checked against the entities on
            // open.
            @Override public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The identity hash libretorrent-1 serves as both current and legacy hash; RoomOpenHelper
        // stores it when the database is created and compares it on later opens.
        SupportSQLiteOpenHelper.Configuration c = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "libretorrent-1", "libretorrent-1"))
                .build();
        return config.sqliteOpenHelperFactory.create(c);
    }

    @NonNull @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Listing the three tables lets Room notify observers when any of them changes.
        return new InvalidationTracker(this, "Torrent", "FeedChannel", "FeedItem");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `Torrent`");
        // With foreign keys on, deleting channels cascades to their items before FeedItem is
        // emptied.
        db.execSQL("DELETE FROM `FeedChannel`");
        db.execSQL("DELETE FROM `FeedItem`");
    }

    @Override
    public TorrentDao torrentDao() {
        // Checked again under the lock so each DAO is built once; the volatile fields publish it
        // to other threads.
        if (torrentDao == null) {
            synchronized (this) {
                if (torrentDao == null) torrentDao = new TorrentDaoImpl(this);
            }
        }
        return torrentDao;
    }

    @Override
    public FeedDao feedDao() {
        if (feedDao == null) {
            synchronized (this) {
                if (feedDao == null) feedDao = new FeedDaoImpl(this);
            }
        }
        return feedDao;
    }
}
