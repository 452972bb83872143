package app.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class CancelableQueryHolder : SupportSQLiteDatabase {
  /**
   * Stays null until a caller assigns a callback.
   */
  @JvmField
  var cancellationSignal: RoomDatabase.QueryCallback? = null
}
