/*
 * Stores and loads Torrent entities in the SQLite table Torrent through Room. The constructor
 * builds three statement adapters that hold the insert, update and delete SQL and bind a Torrent's
 * fields to their placeholders. The write methods each run one adapter inside a transaction. Each
 * read method runs a SELECT, finds the columns by name, builds a Torrent through its constructor
 * and then sets error, downloadingMetadata and visibility. Reads come in three forms: a blocking
 * call, an RxJava Flowable that re-queries whenever the Torrent table changes, and a Single that
 * fails when no row matches.
 */
package org.pridevex.libretorrent.core.storage.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.storage.converter.UriConverter;

/**
 * Every method works on the one RoomDatabase passed to the constructor, and each write goes
 * through one of the three adapters below.
 */
public final class TorrentDaoImpl implements TorrentDao {
    /**
     * Shared by all methods; the write methods open and close their transactions on it, and the Rx
     * read paths reach it through the outer instance.
     */
    private final RoomDatabase __db;
    /**
     * Its SQL uses INSERT OR ABORT, so a row that breaks a table constraint makes the statement
     * abort and the insert throw, rather than replacing or skipping the existing row.
     */
    private final EntityInsertionAdapter<Torrent> __insertionAdapterOfTorrent;
    private final EntityDeletionOrUpdateAdapter<Torrent> __deletionAdapterOfTorrent;
    private final EntityDeletionOrUpdateAdapter<Torrent> __updateAdapterOfTorrent;
    
    public TorrentDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTorrent = new EntityInsertionAdapter<Torrent>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder numbers: bind must fill index 1 with id,
                // 3 with downloadPath, and so on up to 9 with visibility, or values land in the
                // wrong columns.
                return "INSERT OR ABORT INTO `Torrent` (`id`,`name`,`downloadPath`,`dateAdded`,`error`,`manuallyPaused`,`magnet`,`downloadingMetadata`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Torrent value) {
                // Each nullable reference field is checked first, so a null is stored as SQL NULL
                // rather than passed to bindString.
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, value.id);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, value.name);
                }
                // The Uri is turned into its stored text form by UriConverter, and a null result
                // from it becomes SQL NULL; the read methods reverse this with UriConverter.toUri.
                final String bind = UriConverter.fromUri(value.downloadPath);
                if (bind == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, bind);
                }
                // dateAdded is written as an integer with no null branch, unlike the text fields.
                statement.bindLong(4, value.dateAdded);
                if (value.error == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, value.error);
                }
                // Booleans are stored as 1 or 0; the read methods treat any non-zero value as
                // true, so a stored 2 would also load as true.
                statement.bindLong(6, value.manuallyPaused ? 1L : 0L);
                // The magnet value is read through getMagnet rather than a field, and the getter
                // is called twice: once for the null test and once to bind.
                if (value.getMagnet() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, value.getMagnet());
                }
                statement.bindLong(8, value.downloadingMetadata ? 1L : 0L);
                // visibility is stored as a plain integer, and the read methods copy it back with
                // getInt.
                statement.bindLong(9, value.visibility);
            }
        };
        // Deletes by id alone; every other field of the passed Torrent is ignored, and an id with
        // no matching row deletes nothing and raises no error.
        this.__deletionAdapterOfTorrent = new EntityDeletionOrUpdateAdapter<Torrent>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Torrent` WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Torrent value) {
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, value.id);
                }
            }
        };
        // Rewrites all nine columns of the row found by placeholder 10. Both placeholder 1 and
        // placeholder 10 are bound from the same id, so the row keeps its key; this adapter cannot
        // move a row to a new id.
        this.__updateAdapterOfTorrent = new EntityDeletionOrUpdateAdapter<Torrent>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Torrent` SET `id` = ?,`name` = ?,`downloadPath` = ?,`dateAdded` = ?,`error` = ?,`manuallyPaused` = ?,`magnet` = ?,`downloadingMetadata` = ?,`visibility` = ? WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Torrent value) {
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, value.id);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, value.name);
                }
                // Same Uri-to-text step as in the insert adapter, so stored paths take one form
                // whichever way they were written.
                final String bind = UriConverter.fromUri(value.downloadPath);
                if (bind == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, bind);
                }
                statement.bindLong(4, value.dateAdded);
                if (value.error == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, value.error);
                }
                statement.bindLong(6, value.manuallyPaused ? 1L : 0L);
                if (value.getMagnet() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, value.getMagnet());
                }
                statement.bindLong(8, value.downloadingMetadata ? 1L : 0L);
                statement.bindLong(9, value.visibility);
                // Placeholder 10 belongs to the WHERE clause and selects the row to overwrite;
                // with a null id it binds NULL, and id = NULL matches no row in SQL, so nothing is
                // updated.
                if (value.id == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, value.id);
                }
            }
        };
    }
    
    @Override
    public Torrent getTorrent(final String id) {
        // Takes a statement with one argument slot from Room's pool; it must be handed back
        // through release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Torrent WHERE id = ?", 1);
        int _argIndex = 1;
        // A null id is bound as NULL, and id = NULL is never true in SQL, so this query then finds
        // no row and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, id);
        }
        // Room refuses to run this blocking query inside a coroutine-based transaction and throws
        // instead.
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        // The cursor is read in place, not copied, with no cancellation signal, so it must be
        // closed once the row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are located by name, so the code does not depend on the column order
            // returned by SELECT *; a missing column throws here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
            final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
            final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            // Stays null when the cursor is empty, and that null is what the caller receives.
            Torrent _result = null;
            // Only the first row is used, which is enough for a lookup by id.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Uri _tmpDownloadPath;
                _tmpDownloadPath = UriConverter.toUri(_cursor.getString(_cursorIndexOfDownloadPath));
                final long _tmpDateAdded;
                _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                final boolean _tmpManuallyPaused;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfManuallyPaused);
                _tmpManuallyPaused = (_tmp != 0);
                final String _tmpMagnetUri;
                _tmpMagnetUri = _cursor.getString(_cursorIndexOfMagnet);
                // The constructor takes six values in the order id, magnet, downloadPath, name,
                // manuallyPaused, dateAdded, so magnet comes second here though it is seventh in
                // the table. The other three columns are set as fields after construction.
                _result = new Torrent(_tmpId, _tmpMagnetUri, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded);
                _result.error = _cursor.getString(_cursorIndexOfError);
                final boolean _tmpDownloadingMetadata;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                _tmpDownloadingMetadata = (_tmp_1 != 0);
                _result.downloadingMetadata = _tmpDownloadingMetadata;
                _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            return _result;
        }
        finally {
            // The cursor is closed and the statement returned to the pool even when reading
            // throws; a missed release would leave the statement out of the pool.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Torrent> getAllTorrents() {
        // No argument slots, because this query reads the whole table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Torrent", 0);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
            final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
            final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            // The cursor's row count gives the starting capacity, so the list does not grow while
            // rows are added.
            final List<Torrent> _result = new ArrayList<Torrent>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one,
            // and an empty table skips the loop.
            while (_cursor.moveToNext()) {
                final Torrent _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Uri _tmpDownloadPath;
                _tmpDownloadPath = UriConverter.toUri(_cursor.getString(_cursorIndexOfDownloadPath));
                final long _tmpDateAdded;
                _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                final boolean _tmpManuallyPaused;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfManuallyPaused);
                _tmpManuallyPaused = (_tmp != 0);
                final String _tmpMagnetUri;
                _tmpMagnetUri = _cursor.getString(_cursorIndexOfMagnet);
                _item = new Torrent(_tmpId, _tmpMagnetUri, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded);
                _item.error = _cursor.getString(_cursorIndexOfError);
                final boolean _tmpDownloadingMetadata;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                _tmpDownloadingMetadata = (_tmp_1 != 0);
                _item.downloadingMetadata = _tmpDownloadingMetadata;
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        }
        finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public Flowable<Torrent> observeTorrent(final String id) {
        // The id is bound once here, and the same bound statement is reused by every re-query the
        // Flowable makes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Torrent WHERE id = ?", 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, id);
        }
        // The Flowable watches the Torrent table and runs call again after each change, emitting
        // the fresh row; false means the query does not run in its own transaction. Room drops a
        // null result, so while no row has this id nothing is emitted.
        return RxRoom.createFlowable(this.__db, false, new String[] { "Torrent" }, new Callable<Torrent>() {
            @Override
            public Torrent call() throws Exception {
                // Runs on each re-query, not once, so every emission reflects the table as it is
                // at that moment.
                final Cursor _cursor = DBUtil.query(TorrentDaoImpl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                    final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
                    final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
                    final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
                    final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
                    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
                    Torrent _result = null;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final Uri _tmpDownloadPath;
                        _tmpDownloadPath = UriConverter.toUri(_cursor.getString(_cursorIndexOfDownloadPath));
                        final long _tmpDateAdded;
                        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        final boolean _tmpManuallyPaused;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfManuallyPaused);
                        _tmpManuallyPaused = (_tmp != 0);
                        final String _tmpMagnetUri;
                        _tmpMagnetUri = _cursor.getString(_cursorIndexOfMagnet);
                        _result = new Torrent(_tmpId, _tmpMagnetUri, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded);
                        _result.error = _cursor.getString(_cursorIndexOfError);
                        final boolean _tmpDownloadingMetadata;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                        _tmpDownloadingMetadata = (_tmp_1 != 0);
                        _result.downloadingMetadata = _tmpDownloadingMetadata;
                        _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                    }
                    // A null here means the row is absent; Room drops it rather than passing it to
                    // subscribers, since RxJava 2 streams cannot carry null.
                    return _result;
                }
                finally {
                    // Only the cursor is closed here; the statement must survive for later
                    // re-queries, so it is not released at this point.
                    _cursor.close();
                }
            }
            
            // The statement is returned to the pool only when this callable is garbage-collected,
            // because every emission reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
    
    @Override
    public Single<Torrent> getTorrentSingle(final String id) {
        // As in observeTorrent, the id is bound once, and each subscription to the Single reuses
        // this statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Torrent WHERE id = ?", 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, id);
        }
        // The Single runs the callable when it is subscribed, and again on each new subscription,
        // so it reads the table at subscribe time.
        return RxRoom.createSingle(new Callable<Torrent>() {
            @Override
            public Torrent call() throws Exception {
                final Cursor _cursor = DBUtil.query(TorrentDaoImpl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                    final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
                    final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
                    final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
                    final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
                    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
                    Torrent _result = null;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final Uri _tmpDownloadPath;
                        _tmpDownloadPath = UriConverter.toUri(_cursor.getString(_cursorIndexOfDownloadPath));
                        final long _tmpDateAdded;
                        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        final boolean _tmpManuallyPaused;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfManuallyPaused);
                        _tmpManuallyPaused = (_tmp != 0);
                        final String _tmpMagnetUri;
                        _tmpMagnetUri = _cursor.getString(_cursorIndexOfMagnet);
                        _result = new Torrent(_tmpId, _tmpMagnetUri, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded);
                        _result.error = _cursor.getString(_cursorIndexOfError);
                        final boolean _tmpDownloadingMetadata;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                        _tmpDownloadingMetadata = (_tmp_1 != 0);
                        _result.downloadingMetadata = _tmpDownloadingMetadata;
                        _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                    }
                    // A Single must emit a value or an error, so an absent row becomes
                    // EmptyResultSetException instead of a null that RxJava 2 would reject. For
                    // example, an unknown id leaves _result null and the subscriber gets this
                    // error.
                    if (_result == null) {
                        // The message includes the SQL text, not the bound id.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }
            
            // Same deferred release as in observeTorrent, since every subscription to the Single
            // reuses the statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
    
    @Override
    public void addTorrent(final Torrent torrent) {
        // Room refuses to run this blocking write inside a coroutine-based transaction and throws
        // instead.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTorrent.insert(torrent);
            // Marking success before endTransaction is what commits the change; if insert throws,
            // this line is skipped and endTransaction rolls the insert back.
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void updateTorrent(final Torrent torrent) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here, so updating a
            // Torrent whose id is not in the table silently changes nothing.
            this.__updateAdapterOfTorrent.handle(torrent);
            this.__db.setTransactionSuccessful();
        }
        finally {
            // Runs even when handle throws, so the transaction is always closed; without the
            // success mark it rolls back.
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void deleteTorrent(final Torrent torrent) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // As with update, the count of deleted rows is dropped, so deleting an absent Torrent
            // is not reported.
            this.__deletionAdapterOfTorrent.handle(torrent);
            this.__db.setTransactionSuccessful();
        }
        finally {
            // Closes the transaction on every path; a throwing delete is rolled back because
            // setTransactionSuccessful was not reached.
            this.__db.endTransaction();
        }
    }
}
