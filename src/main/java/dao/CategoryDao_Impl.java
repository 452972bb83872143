/*
 * Reads category rows for coroutine callers, always newest online_time first. Each public method
 * acquires a pooled statement with its bind arguments and hands it to query. query runs it through
 * CoroutinesRoom outside a transaction, maps every row into a CategoryResource, and releases the
 * cursor and statement. The methods return Object because, seen from Java, a suspend function
 * takes a Continuation and may return the suspension marker instead of the list.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calvofen.by.number.data.model.CategoryResource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.resource.CategoryDao;
import kotlin.coroutines.Continuation;

/**
 * CategoryDao backed by the catalogue's category table, in the form of the other DAO impls: each
 * read takes one pooled statement and maps the 11 columns into CategoryResource.
 */
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * The one database every read runs against.
   */
  public final RoomDatabase database;

  public CategoryDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
  }

  @Override
  public Object getAll(Continuation<? super List<CategoryResource>> continuation) {
    // The second argument of acquire is the number of bind arguments, none here, and the whole
    // table is returned.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY online_time DESC", 0);
    return query(statement, continuation);
  }

  @Override
  public Object queryByTime(final long beforeUtc,
      Continuation<? super List<CategoryResource>> continuation) {
    // beforeUtc is an inclusive bound and at most 20 rows come back: rows at 100, 200 and 300 with
    // beforeUtc 200 give 200, then 100.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE online_time <= ? ORDER BY online_time DESC LIMIT 20", 1);
    // Bind positions start at 1.
    statement.bindLong(1, beforeUtc);
    return query(statement, continuation);
  }

  @Override
  public Object queryByTheme(final String theme,
      Continuation<? super List<CategoryResource>> continuation) {
    // Only rows whose belong_to equals theme exactly.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE belong_to = ? ORDER BY online_time DESC", 1);
    statement.bindString(1, theme);
    return query(statement, continuation);
  }

  private Object query(final RoomSQLiteQuery statement,
      Continuation<? super List<CategoryResource>> continuation) {
    final CancellationSignal signal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, signal, new Callable<List<CategoryResource>>() {
      @Nullable
      @Override
      public List<CategoryResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Columns are found by name once per read; a missing one throws
          // IllegalArgumentException, so every read fails against a schema without all eleven.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "belong_to");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
          final int _cursorIndexOfBannerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_img");
          final int _cursorIndexOfIsSale = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sale");
          final int _cursorIndexOfResourceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_total");
          // The ninth constructor argument comes from the total_price column.
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
          // Sized to the row count; an empty result yields an empty list, not null.
          final List<CategoryResource> _result = new ArrayList<CategoryResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBelongTo = _cursor.getString(_cursorIndexOfBelongTo);
            // Only description and banner_img are checked for NULL; the other text columns are
            // read as they are.
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final String _tmpThumbImg = _cursor.getString(_cursorIndexOfThumbImg);
            final String _tmpBannerImg = _cursor.isNull(_cursorIndexOfBannerImg) ? null : _cursor.getString(_cursorIndexOfBannerImg);
            // Any non-zero is_sale reads as true.
            final boolean _tmpIsSale = _cursor.getInt(_cursorIndexOfIsSale) != 0;
            final int _tmpResourceTotal = _cursor.getInt(_cursorIndexOfResourceTotal);
            final int _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            final int _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final long _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            _result.add(new CategoryResource(_tmpId,_tmpTitle,_tmpBelongTo,_tmpDescription,_tmpThumbImg,_tmpBannerImg,_tmpIsSale,_tmpResourceTotal,_tmpSalePrice,_tmpDataSource,_tmpOnlineTime));
          }
          return _result;
        } finally {
          // Runs even when mapping throws; after release the statement goes back to the pool, so
          // each call acquires its own.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
}
