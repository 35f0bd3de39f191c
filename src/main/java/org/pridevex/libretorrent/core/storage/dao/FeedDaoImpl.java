/*
 * Implements FeedDao over a Room database, storing and reading FeedChannel and FeedItem rows. The
 * constructor builds the SQL once: insertion, deletion and update adapters, plus reusable
 * statements. The write methods run those inside a transaction that is marked successful only
 * after the statement returns and is always ended in a finally block, so an exception rolls the
 * write back. Blocking reads run on the caller's thread, map each cursor row to an entity by
 * column name, and free the cursor and query before returning. The Single and Flowable variants
 * bind their arguments at once but put the cursor work in a Callable handed to RxRoom. The
 * Flowable queries name the table they watch, so RxRoom runs them again when that table changes.
 */
package org.pridevex.libretorrent.core.storage.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;

/**
 * Each public method is one FeedDao operation; the adapters and statements built in the
 * constructor hold the SQL text, and the methods add transactions, argument binding and cursor
 * mapping around them.
 */
@SuppressWarnings("unchecked")
public final class FeedDaoImpl implements FeedDao {
  /**
   * The one database that every adapter, shared statement and query in this class is bound to;
   * each write method opens and ends its transaction on it.
   */
  private final RoomDatabase database;

  /**
   * Writes channels with INSERT OR REPLACE; both insertChannel and insertChannelsGetIds use it and
   * return the row ids it reports.
   */
  private final EntityInsertionAdapter<FeedChannel> channelInsertionAdapter;

  /**
   * Writes items with INSERT OR IGNORE, so an item that conflicts with a stored row is skipped and
   * the stored row, read flag included, stays as it was; insertItems gives no sign of which items
   * were skipped.
   */
  private final EntityInsertionAdapter<FeedItem> itemInsertionAdapter;

  /**
   * Deletes a channel by its id alone; the other fields of the passed object are not read, and an
   * id with no matching row deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<FeedChannel> channelDeletionAdapter;

  /**
   * Rewrites every column of the channel row whose id matches the object's id; handle returns the
   * number of rows changed, which updateChannel passes on.
   */
  private final EntityDeletionOrUpdateAdapter<FeedChannel> channelUpdateAdapter;

  /**
   * Reusable statement behind deleteOldItems; acquire hands out its compiled form and release
   * takes it back, so the SQL is not compiled again on each call.
   */
  private final SharedSQLiteStatement deleteOldItemsStatement;

  /**
   * Reusable statement behind markItemRead, acquired and released the same way.
   */
  private final SharedSQLiteStatement markReadStatement;

  /**
   * Reusable statement behind markItemUnread, the mirror of markReadStatement with read set to 0.
   */
  private final SharedSQLiteStatement markUnreadStatement;

  public FeedDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.channelInsertionAdapter = new EntityInsertionAdapter<FeedChannel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so the database assigns the key, while any other
        // id is written as given; for example, id 0 inserts a new row, and id 5 under OR REPLACE
        // overwrites any existing row with id 5.
        return "INSERT OR REPLACE INTO `FeedChannel` (`id`,`url`,`name`,`lastUpdate`,`autoDownload`,`filter`,`isRegexFilter`,`fetchError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedChannel value) {
        // Parameter positions 1 to 8 follow the column list in createQuery; changing the order on
        // one side without the other would put values in the wrong columns.
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.lastUpdate);
        final int _tmp;
        // Booleans are stored as 1 or 0; the read paths turn them back with != 0, so any nonzero
        // stored value reads as true.
        _tmp = value.autoDownload ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.filter == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.filter);
        }
        final int _tmp_1;
        _tmp_1 = value.isRegexFilter ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.fetchError == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fetchError);
        }
      }
    };
    this.itemInsertionAdapter = new EntityInsertionAdapter<FeedItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `FeedItem` (`id`,`title`,`feedId`,`downloadUrl`,`articleUrl`,`pubDate`,`fetchDate`,`read`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedItem value) {
        // The item id is a string key and may be null, in which case NULL is bound instead of
        // calling bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.feedId);
        if (value.downloadUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.downloadUrl);
        }
        if (value.articleUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.articleUrl);
        }
        stmt.bindLong(6, value.pubDate);
        stmt.bindLong(7, value.fetchDate);
        final int _tmp;
        // The read flag is written as given, but under OR IGNORE it only takes effect when the row
        // is new.
        _tmp = value.read ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.channelDeletionAdapter = new EntityDeletionOrUpdateAdapter<FeedChannel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FeedChannel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedChannel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.channelUpdateAdapter = new EntityDeletionOrUpdateAdapter<FeedChannel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FeedChannel` SET `id` = ?,`url` = ?,`name` = ?,`lastUpdate` = ?,`autoDownload` = ?,`filter` = ?,`isRegexFilter` = ?,`fetchError` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedChannel value) {
        // The id is bound twice: position 1 sets the column and position 9 selects the row, both
        // from the same field, so an update never moves a channel to another id.
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.lastUpdate);
        final int _tmp;
        _tmp = value.autoDownload ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.filter == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.filter);
        }
        final int _tmp_1;
        _tmp_1 = value.isRegexFilter ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.fetchError == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fetchError);
        }
        stmt.bindLong(9, value.id);
      }
    };
    this.deleteOldItemsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than: with a cutoff of 1000, an item fetched at 999 is
        // deleted and one fetched at 1000 is kept.
        final String _query = "DELETE FROM FeedItem WHERE fetchDate < ?";
        return _query;
      }
    };
    this.markReadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Matches one item id; a NULL id matches no row, because id = NULL is never true in SQL.
        final String _query = "UPDATE FeedItem SET read = 1 WHERE id = ?";
        return _query;
      }
    };
    this.markUnreadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FeedItem SET read = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Deletes all given channels inside one transaction, so an exception part way through rolls back
   * the ones already deleted; an empty list commits an empty transaction.
   */
  @Override
  public void deleteChannels(List<FeedChannel> channels) {
    // Room's guard, which must pass before this blocking call touches the database; every blocking
    // method below starts with the same check.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelDeletionAdapter.handleMultiple(channels);
      // Only reached when every delete has returned normally; endTransaction in the finally block
      // then commits, and without this call it rolls back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction; conflicting items are skipped by OR IGNORE rather
   * than failing the batch.
   */
  @Override
  public void insertItems(List<FeedItem> items) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.itemInsertionAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Clears the read flag on one item by id. The shared statement is acquired and bound, run only
   * inside the transaction, then released so the next caller can reuse it.
   */
  @Override
  public void markItemUnread(String id) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.markUnreadStatement.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released in the finally block, so an exception during the update still returns the
      // statement for reuse.
      this.markUnreadStatement.release(_stmt);
    }
  }

  /**
   * Returns one row id per input channel, in list order, as insertAndReturnIdsArray reports them;
   * all inserts commit or roll back together.
   */
  @Override
  public long[] insertChannelsGetIds(List<FeedChannel> channels) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long[] _result = this.channelInsertionAdapter.insertAndReturnIdsArray(channels);
      this.database.setTransactionSuccessful();
      // The ids are returned from inside try, so the finally block still ends the transaction,
      // which commits because success was already marked.
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the channel's id.
   */
  @Override
  public int updateChannel(FeedChannel channel) {
    int _total = 0;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint failure throw here, which skips
      // setTransactionSuccessful and rolls the update back.
      _total += this.channelUpdateAdapter.handle(channel);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Lazy form of getChannel. The id is bound now but the query runs on each subscription, and a
   * missing channel makes the Single fail with EmptyResultSetException instead of emitting null.
   */
  @Override
  public Single<FeedChannel> getChannelSingle(long id) {
    final String _sql = "SELECT * FROM FeedChannel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<FeedChannel>() {
      @Override
      public FeedChannel call() throws Exception {
        // The cursor is opened and closed within each run, while the statement is kept until
        // finalize, so repeated subscriptions reuse the same bound query.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final FeedChannel _result;
          // Only the first row is read; any later rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            // The constructor takes no id, so the key is read separately and set on the object
            // afterwards.
            _result = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
          } else {
            _result = null;
          }
          // An empty result leaves _result null, and that null is turned into an error here.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound statement only when this Callable is collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteChannel(FeedChannel channel) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelDeletionAdapter.handle(channel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Blocking lookup that returns null when no channel has the id, unlike getChannelSingle, which
   * fails.
   */
  @Override
  public FeedChannel getChannel(long id) {
    final String _sql = "SELECT * FROM FeedChannel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.database.assertNotSuspendingTransaction();
    // Runs on the caller's thread; the cursor and the statement are both freed in the finally
    // block, so a mapping exception cannot leave them open.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
      final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
      final FeedChannel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpAutoDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
        _tmpAutoDownload = _tmp != 0;
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final boolean _tmpIsRegexFilter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
        _tmpIsRegexFilter = _tmp_1 != 0;
        final String _tmpFetchError;
        _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
        _result = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lazy list of one feed's items; a feed with no items yields an empty list, not an error.
   */
  @Override
  public Single<List<FeedItem>> getItemsSingle(long feedId) {
    final String _sql = "SELECT * FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    return RxRoom.createSingle(new Callable<List<FeedItem>>() {
      @Override
      public List<FeedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          // Presized to the row count so the list does not grow while it fills.
          final List<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpFeedId;
            _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpArticleUrl;
            _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            final long _tmpPubDate;
            _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
            // The constructor takes id, feedId, downloadUrl, articleUrl, title, pubDate, an order
            // that differs from the columns; fetchDate and read are not constructor arguments, so
            // they are set after construction.
            _item = new FeedItem(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
            final long _tmpFetchDate;
            _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
            _item.fetchDate = _tmpFetchDate;
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.read = _tmpRead;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the items whose ids are in the array with one query; ids with no row are simply absent,
   * and the results come in database order, not argument order.
   */
  @Override
  public List<FeedItem> getItemsByIds(String... ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM FeedItem WHERE id IN (");
    final int _inputSize = ids.length;
    // Appends one placeholder per id, so three ids give "... WHERE id IN (?,?,?)"; because the SQL
    // text changes with the array length, it is built on each call rather than kept as a shared
    // statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount must equal the placeholder count, since the ids are bound at positions 1 to
    // _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which IN never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final List<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedItem _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final long _tmpFeedId;
        _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpArticleUrl;
        _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
        final long _tmpPubDate;
        _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
        _item_1 = new FeedItem(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
        final long _tmpFetchDate;
        _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
        _item_1.fetchDate = _tmpFetchDate;
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item_1.read = _tmpRead;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces one channel in a transaction and returns the row id the insert reports.
   */
  @Override
  public long insertChannel(FeedChannel channel) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long _result = this.channelInsertionAdapter.insertAndReturnId(channel);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Sets the read flag on one item with the same acquire, bind, transaction and release steps as
   * markItemUnread.
   */
  @Override
  public void markItemRead(String id) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.markReadStatement.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.markReadStatement.release(_stmt);
    }
  }

  /**
   * Lazy form of getAllChannels; each subscription runs the query again and emits the full list,
   * which is empty when there are no channels.
   */
  @Override
  public Single<List<FeedChannel>> getAllChannelsSingle() {
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FeedChannel>>() {
      @Override
      public List<FeedChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedChannel _item;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the items of every feed whose stored fetchDate is below the given value, in one
   * statement and one transaction.
   */
  @Override
  public void deleteOldItems(long fetchDate) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteOldItemsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fetchDate);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteOldItemsStatement.release(_stmt);
    }
  }

  /**
   * Blocking read of every channel, in database order.
   */
  @Override
  public List<FeedChannel> getAllChannels() {
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
      final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
      final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedChannel _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpAutoDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
        _tmpAutoDownload = _tmp != 0;
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final boolean _tmpIsRegexFilter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
        _tmpIsRegexFilter = _tmp_1 != 0;
        final String _tmpFetchError;
        _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
        _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the feed's items at once and again after any change RxRoom reports on the FeedItem
   * table, including changes to other feeds' items, since only the table name is watched.
   */
  @Override
  public Flowable<List<FeedItem>> observeItems(long feedId) {
    final String _sql = "SELECT * FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    return RxRoom.createFlowable(database, false, new String[] {"FeedItem"}, new Callable<List<FeedItem>>() {
      @Override
      public List<FeedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final List<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpFeedId;
            _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpArticleUrl;
            _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            final long _tmpPubDate;
            _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
            _item = new FeedItem(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
            final long _tmpFetchDate;
            _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
            _item.fetchDate = _tmpFetchDate;
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.read = _tmpRead;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only the ids of one feed's items; with a single selected column, the value is read at
   * index 0.
   */
  @Override
  public List<String> getItemIdsByFeed(long feedId) {
    final String _sql = "SELECT id FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets read = 1 on every item of the listed feeds; the list holds feed ids, not item ids. The
   * statement is compiled on each call because its placeholder count follows the list size, e.g.
   * two feeds give "IN (?,?)".
   */
  @Override
  public void markItemsRead(final List<Long> feedIds) {
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE FeedItem SET read = 1 WHERE feedId IN (");
    final int _inputSize = feedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : feedIds) {
      // A null feed id binds NULL, which matches no item.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns which of the given titles already exist in FeedItem across all feeds; a title stored
   * more than once appears once per matching row, and titles not stored are left out.
   */
  @Override
  public List<String> findItemTitles(List<String> titles) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT title FROM FeedItem WHERE title IN (");
    final int _inputSize = titles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : titles) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the full channel list at once and again after every change RxRoom reports on the
   * FeedChannel table.
   */
  @Override
  public Flowable<List<FeedChannel>> observeChannels() {
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[] {"FeedChannel"}, new Callable<List<FeedChannel>>() {
      @Override
      public List<FeedChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedChannel _item;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
