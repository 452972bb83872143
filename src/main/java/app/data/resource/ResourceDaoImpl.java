/*
 * Reads rows of the resources table into PaintItemResource objects through suspend-style query
 * methods, each taking a Kotlin Continuation and returning Object. Every query follows the same
 * path: acquire a pooled RoomSQLiteQuery, bind its arguments, then hand a Callable to
 * CoroutinesRoom.execute, which runs it against the shared database outside a transaction. Inside
 * the callable, column indexes are looked up once by name and each row is copied field by field
 * into a new PaintItemResource. The cursor is then closed and the query released in a finally
 * block. The queries differ in their WHERE filter, ordering and row limit, and one single-row
 * lookup yields null when nothing matches.
 */
package app.data.resource;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvofen.by.number.data.model.PaintItemResource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements ResourceDao over one RoomDatabase and keeps no mutable state of its own: every query
 * builds its own statement, cancellation signal and cursor on each call.
 */
public final class ResourceDaoImpl implements ResourceDao {
  /**
   * Shared by every query method: passed to CoroutinesRoom.execute and again to DBUtil.query
   * inside each callable; being final, it is fixed once the constructor returns.
   */
  public final RoomDatabase database;

  /**
   * Takes the database the queries run against; apart from storing it, the only work is building
   * the two entity adapters below.
   */
  public ResourceDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // The insert and delete adapters are created but not kept by this DAO.
    new EntityInsertionAdapter<PaintItemResource>(database) {
      @NonNull
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing row on a unique or
        // primary key replaces that row instead of failing. The fourteen placeholders follow the
        // column list in order, and bind must fill positions 1 to 14 in that same order;
        // reordering one side without the other would store values under the wrong columns.
        return "INSERT OR REPLACE INTO `resources` (`item_id`,`res_type`,`tag`,`lock_flag`,`res_version`,`data_source`,`thumb_img`,`thumb_gif`,`url`,`finished_img`,`ori_layout`,`unit_price`,`online_time`,`belong_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared statement. SQLite placeholders are 1-based, so item_id
      // goes to position 1 and belong_to to position 14.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final PaintItemResource entity) {
        // String fields may be null, so each is bound as SQL NULL instead of being passed to
        // bindString; the same branch repeats for thumb_img, thumb_gif, url, finished_img and
        // belong_to.
        if (entity.getItemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getItemId());
        }
        // Numeric fields are all bound with bindLong; the int getters widen to long in Java, so no
        // value changes on the way in.
        statement.bindLong(2, entity.getResType());
        statement.bindLong(3, entity.getTag());
        statement.bindLong(4, entity.getLockFlag());
        statement.bindLong(5, entity.getResVersion());
        statement.bindLong(6, entity.getDataSource());
        if (entity.getThumbImg() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbImg());
        }
        if (entity.getThumbGif() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbGif());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUrl());
        }
        if (entity.getFinishedImg() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFinishedImg());
        }
        statement.bindLong(11, entity.getOriLayout());
        statement.bindLong(12, entity.getUnitPrice());
        // The queries below read online_time back with getLong, which keeps its full 64-bit range;
        // every other numeric column is read back with getInt.
        statement.bindLong(13, entity.getOnlineTime());
        if (entity.getBelong_to() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBelong_to());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<PaintItemResource>(database) {
      @NonNull
      @Override
      public String createQuery() {
        // Deletes by item_id alone, so none of the entity's other fields affect which row is
        // removed.
        return "DELETE FROM `resources` WHERE `item_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final PaintItemResource entity) {
        // A null item_id is bound as NULL, and item_id = NULL is never true in SQL, so such an
        // entity matches no row.
        if (entity.getItemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getItemId());
        }
      }
    };
  }

  /**
   * Loads every row of resources with no filter, order or limit, so list order is whatever SQLite
   * yields. An empty table gives an empty list, not null.
   */
  @Override
  public Object getAll(Continuation<? super List<PaintItemResource>> continuation) {
    // The second argument of acquire is the number of bind arguments, zero here because the SQL
    // has no placeholders. The object comes from a shared pool and is released once, in the
    // finally block of call.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resources", 0);
    // The signal is handed to CoroutinesRoom.execute along with the callable, which links the
    // query to the calling coroutine. A new one is made on each call because a CancellationSignal
    // cannot be reset once cancelled.
    final CancellationSignal signal = new CancellationSignal();
    // The false argument runs the callable without a surrounding transaction. As with any Kotlin
    // suspend function seen from Java, the returned Object is either the finished list or the
    // coroutine suspension marker.
    return CoroutinesRoom.execute(database, false, signal, new Callable<List<PaintItemResource>>() {
      @Nullable
      @Override
      public List<PaintItemResource> call() throws Exception {
        // The trailing false and null ask for no copy of the cursor's data and pass no
        // cancellation signal to the query call itself.
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop, so each row costs only positional
          // reads. getColumnIndexOrThrow throws if a named column is absent from the result, which
          // would surface if a column such as thumb_gif were dropped from the table.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
          final int _cursorIndexOfResVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "res_version");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
          final int _cursorIndexOfThumbGif = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_gif");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFinishedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_img");
          final int _cursorIndexOfOriLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "ori_layout");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
          final int _cursorIndexOfBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "belong_to");
          // The list is sized to the cursor's row count up front, so it does not grow while
          // filling. With zero rows the loop body never runs and the empty list is returned.
          final List<PaintItemResource> _result = new ArrayList<PaintItemResource>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row 0, and
          // the loop stops once it moves past the last row.
          while (_cursor.moveToNext()) {
            final String _tmpItemId;
            // isNull is checked before getString so that a NULL item_id reaches the entity as a
            // Java null.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpResType;
            // Integer columns are read straight into primitives with no null check, unlike the
            // string columns.
            _tmpResType = _cursor.getInt(_cursorIndexOfResType);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpLockFlag;
            _tmpLockFlag = _cursor.getInt(_cursorIndexOfLockFlag);
            final int _tmpResVersion;
            _tmpResVersion = _cursor.getInt(_cursorIndexOfResVersion);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final String _tmpThumbImg;
            if (_cursor.isNull(_cursorIndexOfThumbImg)) {
              _tmpThumbImg = null;
            } else {
              _tmpThumbImg = _cursor.getString(_cursorIndexOfThumbImg);
            }
            final String _tmpThumbGif;
            if (_cursor.isNull(_cursorIndexOfThumbGif)) {
              _tmpThumbGif = null;
            } else {
              _tmpThumbGif = _cursor.getString(_cursorIndexOfThumbGif);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFinishedImg;
            if (_cursor.isNull(_cursorIndexOfFinishedImg)) {
              _tmpFinishedImg = null;
            } else {
              _tmpFinishedImg = _cursor.getString(_cursorIndexOfFinishedImg);
            }
            final int _tmpOriLayout;
            _tmpOriLayout = _cursor.getInt(_cursorIndexOfOriLayout);
            final int _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getInt(_cursorIndexOfUnitPrice);
            final long _tmpOnlineTime;
            _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            final String _tmpBelong_to;
            if (_cursor.isNull(_cursorIndexOfBelongTo)) {
              _tmpBelong_to = null;
            } else {
              _tmpBelong_to = _cursor.getString(_cursorIndexOfBelongTo);
            }
            // Constructor arguments must keep the entity's parameter order: item_id first and
            // belong_to last, the same order as the insert statement's column list.
            _result.add(new PaintItemResource(_tmpItemId,_tmpResType,_tmpTag,_tmpLockFlag,_tmpResVersion,_tmpDataSource,_tmpThumbImg,_tmpThumbGif,_tmpUrl,_tmpFinishedImg,_tmpOriLayout,_tmpUnitPrice,_tmpOnlineTime,_tmpBelong_to));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether mapping finishes or throws, for
          // example on a missing column, so neither the cursor nor the pooled statement is left
          // open.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns rows whose belong_to contains the text daily and whose online_time lies in the closed
   * range from startUtc to endUtc, earliest first.
   */
  @Override
  public Object queryByTimeRange(final long startUtc, final long endUtc,
      Continuation<? super List<PaintItemResource>> continuation) {
    // Both bounds are inclusive. With startUtc 100 and endUtc 200, rows at 100, 150 and 200 are
    // returned, and a row at 201 is not. If startUtc exceeds endUtc, no row can meet both
    // conditions and the list is empty. The pattern '%daily%' matches daily anywhere in belong_to,
    // so a value like weekly_daily also qualifies.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE belong_to LIKE '%daily%' AND online_time >= ? AND online_time <= ? ORDER BY online_time", 2);
    // Placeholders are numbered in the order they appear in the SQL: position 1 is the lower bound
    // and position 2 the upper. Swapping them would turn the range 100 to 200 into 200 to 100,
    // which returns nothing.
    int _argIndex = 1;
    statement.bindLong(_argIndex, startUtc);
    _argIndex = 2;
    statement.bindLong(_argIndex, endUtc);
    final CancellationSignal signal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, signal, new Callable<List<PaintItemResource>>() {
      @Nullable
      @Override
      public List<PaintItemResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // The mapping below is the same as in getAll; only the SQL and its bound arguments
          // differ. A change to the entity's columns has to be carried into each of these
          // callables and into the insert adapter.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
          final int _cursorIndexOfResVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "res_version");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
          final int _cursorIndexOfThumbGif = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_gif");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFinishedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_img");
          final int _cursorIndexOfOriLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "ori_layout");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
          final int _cursorIndexOfBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "belong_to");
          // Rows arrive in ascending online_time, and the list keeps that order, so index 0 holds
          // the earliest row in the range.
          final List<PaintItemResource> _result = new ArrayList<PaintItemResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpResType;
            _tmpResType = _cursor.getInt(_cursorIndexOfResType);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpLockFlag;
            _tmpLockFlag = _cursor.getInt(_cursorIndexOfLockFlag);
            final int _tmpResVersion;
            _tmpResVersion = _cursor.getInt(_cursorIndexOfResVersion);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final String _tmpThumbImg;
            if (_cursor.isNull(_cursorIndexOfThumbImg)) {
              _tmpThumbImg = null;
            } else {
              _tmpThumbImg = _cursor.getString(_cursorIndexOfThumbImg);
            }
            final String _tmpThumbGif;
            if (_cursor.isNull(_cursorIndexOfThumbGif)) {
              _tmpThumbGif = null;
            } else {
              _tmpThumbGif = _cursor.getString(_cursorIndexOfThumbGif);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFinishedImg;
            if (_cursor.isNull(_cursorIndexOfFinishedImg)) {
              _tmpFinishedImg = null;
            } else {
              _tmpFinishedImg = _cursor.getString(_cursorIndexOfFinishedImg);
            }
            final int _tmpOriLayout;
            _tmpOriLayout = _cursor.getInt(_cursorIndexOfOriLayout);
            final int _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getInt(_cursorIndexOfUnitPrice);
            final long _tmpOnlineTime;
            _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            final String _tmpBelong_to;
            if (_cursor.isNull(_cursorIndexOfBelongTo)) {
              _tmpBelong_to = null;
            } else {
              _tmpBelong_to = _cursor.getString(_cursorIndexOfBelongTo);
            }
            _result.add(new PaintItemResource(_tmpItemId,_tmpResType,_tmpTag,_tmpLockFlag,_tmpResVersion,_tmpDataSource,_tmpThumbImg,_tmpThumbGif,_tmpUrl,_tmpFinishedImg,_tmpOriLayout,_tmpUnitPrice,_tmpOnlineTime,_tmpBelong_to));
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns at most 20 rows whose belong_to contains query and whose online_time is strictly
   * before beforeUtc, newest first.
   */
  @Override
  public Object queryByFeed(final String query, final long beforeUtc,
      Continuation<? super List<PaintItemResource>> continuation) {
    // The argument is placed between two % wildcards in SQL, so the query feed becomes the pattern
    // %feed% and matches feed anywhere in belong_to. Any % or _ inside query also act as LIKE
    // wildcards. The strict less-than leaves out a row whose online_time equals beforeUtc. LIMIT
    // 20 applies after the descending sort, so it keeps the newest matches.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE belong_to LIKE '%' || ? || '%' AND online_time < ? ORDER BY online_time DESC LIMIT 20", 2);
    // Position 1 fills the pattern and position 2 the time bound, matching the order of the two ?
    // marks in the SQL.
    int _argIndex = 1;
    statement.bindString(_argIndex, query);
    _argIndex = 2;
    statement.bindLong(_argIndex, beforeUtc);
    final CancellationSignal signal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, signal, new Callable<List<PaintItemResource>>() {
      @Nullable
      @Override
      public List<PaintItemResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
          final int _cursorIndexOfResVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "res_version");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
          final int _cursorIndexOfThumbGif = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_gif");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFinishedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_img");
          final int _cursorIndexOfOriLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "ori_layout");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
          final int _cursorIndexOfBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "belong_to");
          // Because of the LIMIT clause, getCount here is at most 20, so the initial capacity is
          // small.
          final List<PaintItemResource> _result = new ArrayList<PaintItemResource>(_cursor.getCount());
          // Rows come newest first, so the last element added holds the smallest online_time in
          // this batch.
          while (_cursor.moveToNext()) {
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpResType;
            _tmpResType = _cursor.getInt(_cursorIndexOfResType);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpLockFlag;
            _tmpLockFlag = _cursor.getInt(_cursorIndexOfLockFlag);
            final int _tmpResVersion;
            _tmpResVersion = _cursor.getInt(_cursorIndexOfResVersion);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final String _tmpThumbImg;
            if (_cursor.isNull(_cursorIndexOfThumbImg)) {
              _tmpThumbImg = null;
            } else {
              _tmpThumbImg = _cursor.getString(_cursorIndexOfThumbImg);
            }
            final String _tmpThumbGif;
            if (_cursor.isNull(_cursorIndexOfThumbGif)) {
              _tmpThumbGif = null;
            } else {
              _tmpThumbGif = _cursor.getString(_cursorIndexOfThumbGif);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFinishedImg;
            if (_cursor.isNull(_cursorIndexOfFinishedImg)) {
              _tmpFinishedImg = null;
            } else {
              _tmpFinishedImg = _cursor.getString(_cursorIndexOfFinishedImg);
            }
            final int _tmpOriLayout;
            _tmpOriLayout = _cursor.getInt(_cursorIndexOfOriLayout);
            final int _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getInt(_cursorIndexOfUnitPrice);
            final long _tmpOnlineTime;
            _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            final String _tmpBelong_to;
            if (_cursor.isNull(_cursorIndexOfBelongTo)) {
              _tmpBelong_to = null;
            } else {
              _tmpBelong_to = _cursor.getString(_cursorIndexOfBelongTo);
            }
            _result.add(new PaintItemResource(_tmpItemId,_tmpResType,_tmpTag,_tmpLockFlag,_tmpResVersion,_tmpDataSource,_tmpThumbImg,_tmpThumbGif,_tmpUrl,_tmpFinishedImg,_tmpOriLayout,_tmpUnitPrice,_tmpOnlineTime,_tmpBelong_to));
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one resource by exact item_id and returns it, or null when no row matches.
   */
  @Override
  public Object findByItemId(final String itemId,
      Continuation<? super PaintItemResource> continuation) {
    // Only the first row the cursor yields is mapped. If several rows shared an item_id, the rest
    // would be ignored.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE item_id = ?", 1);
    int _argIndex = 1;
    // A null itemId is bound as SQL NULL. Since item_id = NULL is never true, that lookup finds no
    // row and the result is null.
    if (itemId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, itemId);
    }
    final CancellationSignal signal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, signal, new Callable<PaintItemResource>() {
      @Nullable
      @Override
      public PaintItemResource call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // These lookups are the same as in the list queries, but the row mapping below runs at
          // most once, not once per row.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
          final int _cursorIndexOfResVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "res_version");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
          final int _cursorIndexOfThumbGif = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_gif");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFinishedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_img");
          final int _cursorIndexOfOriLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "ori_layout");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
          final int _cursorIndexOfBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "belong_to");
          final PaintItemResource _result;
          // moveToFirst returns false on an empty cursor. That selects the null branch below
          // instead of reading columns from a row that is not there.
          if (_cursor.moveToFirst()) {
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpResType;
            _tmpResType = _cursor.getInt(_cursorIndexOfResType);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpLockFlag;
            _tmpLockFlag = _cursor.getInt(_cursorIndexOfLockFlag);
            final int _tmpResVersion;
            _tmpResVersion = _cursor.getInt(_cursorIndexOfResVersion);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final String _tmpThumbImg;
            if (_cursor.isNull(_cursorIndexOfThumbImg)) {
              _tmpThumbImg = null;
            } else {
              _tmpThumbImg = _cursor.getString(_cursorIndexOfThumbImg);
            }
            final String _tmpThumbGif;
            if (_cursor.isNull(_cursorIndexOfThumbGif)) {
              _tmpThumbGif = null;
            } else {
              _tmpThumbGif = _cursor.getString(_cursorIndexOfThumbGif);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFinishedImg;
            if (_cursor.isNull(_cursorIndexOfFinishedImg)) {
              _tmpFinishedImg = null;
            } else {
              _tmpFinishedImg = _cursor.getString(_cursorIndexOfFinishedImg);
            }
            final int _tmpOriLayout;
            _tmpOriLayout = _cursor.getInt(_cursorIndexOfOriLayout);
            final int _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getInt(_cursorIndexOfUnitPrice);
            final long _tmpOnlineTime;
            _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            final String _tmpBelong_to;
            if (_cursor.isNull(_cursorIndexOfBelongTo)) {
              _tmpBelong_to = null;
            } else {
              _tmpBelong_to = _cursor.getString(_cursorIndexOfBelongTo);
            }
            _result = new PaintItemResource(_tmpItemId,_tmpResType,_tmpTag,_tmpLockFlag,_tmpResVersion,_tmpDataSource,_tmpThumbImg,_tmpThumbGif,_tmpUrl,_tmpFinishedImg,_tmpOriLayout,_tmpUnitPrice,_tmpOnlineTime,_tmpBelong_to);
          } else {
            // When the id is absent, callers get null rather than an exception, so they must
            // handle a missing resource themselves.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same shape as queryByFeed with the pattern fixed to recommend: at most 20 rows before
   * beforeUtc, newest first.
   */
  @Override
  public Object queryRecommend(final long beforeUtc,
      Continuation<? super List<PaintItemResource>> continuation) {
    // There is only one placeholder, so acquire is told 1; that count has to match the ? marks in
    // the SQL. With beforeUtc 1000, rows at 999 and 500 qualify and a row at 1000 does not. If 25
    // rows qualify, only the 20 with the largest online_time are returned.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE belong_to LIKE '%recommend%' AND online_time < ? ORDER BY online_time DESC LIMIT 20", 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, beforeUtc);
    final CancellationSignal signal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, signal, new Callable<List<PaintItemResource>>() {
      @Nullable
      @Override
      public List<PaintItemResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
          final int _cursorIndexOfResVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "res_version");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
          final int _cursorIndexOfThumbGif = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_gif");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFinishedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_img");
          final int _cursorIndexOfOriLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "ori_layout");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
          final int _cursorIndexOfBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "belong_to");
          final List<PaintItemResource> _result = new ArrayList<PaintItemResource>(_cursor.getCount());
          // The list keeps the descending order from the SQL, so index 0 holds the most recent
          // recommended row before the bound.
          while (_cursor.moveToNext()) {
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpResType;
            _tmpResType = _cursor.getInt(_cursorIndexOfResType);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpLockFlag;
            _tmpLockFlag = _cursor.getInt(_cursorIndexOfLockFlag);
            final int _tmpResVersion;
            _tmpResVersion = _cursor.getInt(_cursorIndexOfResVersion);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final String _tmpThumbImg;
            if (_cursor.isNull(_cursorIndexOfThumbImg)) {
              _tmpThumbImg = null;
            } else {
              _tmpThumbImg = _cursor.getString(_cursorIndexOfThumbImg);
            }
            final String _tmpThumbGif;
            if (_cursor.isNull(_cursorIndexOfThumbGif)) {
              _tmpThumbGif = null;
            } else {
              _tmpThumbGif = _cursor.getString(_cursorIndexOfThumbGif);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFinishedImg;
            if (_cursor.isNull(_cursorIndexOfFinishedImg)) {
              _tmpFinishedImg = null;
            } else {
              _tmpFinishedImg = _cursor.getString(_cursorIndexOfFinishedImg);
            }
            final int _tmpOriLayout;
            _tmpOriLayout = _cursor.getInt(_cursorIndexOfOriLayout);
            final int _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getInt(_cursorIndexOfUnitPrice);
            final long _tmpOnlineTime;
            _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            final String _tmpBelong_to;
            if (_cursor.isNull(_cursorIndexOfBelongTo)) {
              _tmpBelong_to = null;
            } else {
              _tmpBelong_to = _cursor.getString(_cursorIndexOfBelongTo);
            }
            _result.add(new PaintItemResource(_tmpItemId,_tmpResType,_tmpTag,_tmpLockFlag,_tmpResVersion,_tmpDataSource,_tmpThumbImg,_tmpThumbGif,_tmpUrl,_tmpFinishedImg,_tmpOriLayout,_tmpUnitPrice,_tmpOnlineTime,_tmpBelong_to));
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose belong_to contains searchKey, with no ordering and no limit, so the
   * list can hold as many rows as the table.
   */
  @Override
  public Object queryByCategory(final String searchKey,
      Continuation<? super List<PaintItemResource>> continuation) {
    // The pattern is built inside SQL: the searchKey art becomes %art% and matches art anywhere in
    // belong_to. Rows whose belong_to is NULL never match any pattern.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE belong_to LIKE '%' || ? || '%'", 1);
    int _argIndex = 1;
    // A null searchKey is bound as NULL. Concatenating NULL in SQL gives NULL, and LIKE NULL is
    // never true, so the result is an empty list rather than every row.
    if (searchKey == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, searchKey);
    }
    final CancellationSignal signal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, signal, new Callable<List<PaintItemResource>>() {
      @Nullable
      @Override
      public List<PaintItemResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
          final int _cursorIndexOfResVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "res_version");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
          final int _cursorIndexOfThumbGif = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_gif");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFinishedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_img");
          final int _cursorIndexOfOriLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "ori_layout");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
          final int _cursorIndexOfBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "belong_to");
          // With no ORDER BY, the query defines no row order, so callers cannot count on any
          // particular order in this list.
          final List<PaintItemResource> _result = new ArrayList<PaintItemResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpResType;
            _tmpResType = _cursor.getInt(_cursorIndexOfResType);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpLockFlag;
            _tmpLockFlag = _cursor.getInt(_cursorIndexOfLockFlag);
            final int _tmpResVersion;
            _tmpResVersion = _cursor.getInt(_cursorIndexOfResVersion);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final String _tmpThumbImg;
            if (_cursor.isNull(_cursorIndexOfThumbImg)) {
              _tmpThumbImg = null;
            } else {
              _tmpThumbImg = _cursor.getString(_cursorIndexOfThumbImg);
            }
            final String _tmpThumbGif;
            if (_cursor.isNull(_cursorIndexOfThumbGif)) {
              _tmpThumbGif = null;
            } else {
              _tmpThumbGif = _cursor.getString(_cursorIndexOfThumbGif);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFinishedImg;
            if (_cursor.isNull(_cursorIndexOfFinishedImg)) {
              _tmpFinishedImg = null;
            } else {
              _tmpFinishedImg = _cursor.getString(_cursorIndexOfFinishedImg);
            }
            final int _tmpOriLayout;
            _tmpOriLayout = _cursor.getInt(_cursorIndexOfOriLayout);
            final int _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getInt(_cursorIndexOfUnitPrice);
            final long _tmpOnlineTime;
            _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            final String _tmpBelong_to;
            if (_cursor.isNull(_cursorIndexOfBelongTo)) {
              _tmpBelong_to = null;
            } else {
              _tmpBelong_to = _cursor.getString(_cursorIndexOfBelongTo);
            }
            _result.add(new PaintItemResource(_tmpItemId,_tmpResType,_tmpTag,_tmpLockFlag,_tmpResVersion,_tmpDataSource,_tmpThumbImg,_tmpThumbGif,_tmpUrl,_tmpFinishedImg,_tmpOriLayout,_tmpUnitPrice,_tmpOnlineTime,_tmpBelong_to));
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
}
