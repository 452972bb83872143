/*
 * Looks up one category_record row by id for coroutine callers. It runs the bound statement
 * through CoroutinesRoom outside a transaction and frees the cursor and statement afterwards.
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

import com.calvofen.by.number.data.model.CategoryRecord;

import java.util.concurrent.Callable;

import app.data.resource.CategoryRecordDao;
import kotlin.coroutines.Continuation;

/** CategoryRecordDao backed by the category_record table, in the form of the other DAO impls. */
public final class CategoryRecordDao_Impl implements CategoryRecordDao {
  public final RoomDatabase database;

  public CategoryRecordDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
  }

  @Override
  public Object findById(final String categoryId,
      Continuation<? super CategoryRecord> continuation) {
    // One bind argument, the id, at position 1.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category_record WHERE category_id = ?", 1);
    statement.bindString(1, categoryId);
    final CancellationSignal signal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, signal, new Callable<CategoryRecord>() {
      @Nullable
      @Override
      public CategoryRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // A missing category_id or sale_price column throws IllegalArgumentException before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          // Only the first matching row is used.
          if (_cursor.moveToFirst()) {
            return new CategoryRecord(_cursor.getString(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfSalePrice));
          }
          // No match gives null to the suspended caller rather than an error.
          return null;
        } finally {
          // Both are freed whether a record, null or an exception comes out.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
}
