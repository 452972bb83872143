/*
 * A SupportSQLiteDatabase base class that holds an optional Room query callback, settable from
 * Java as a plain field.
 */
package app.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class QueryInterceptorDatabase : SupportSQLiteDatabase {
  /**
   * Stays null until a caller assigns a callback.
   */
  @JvmField
  var queryCallback: RoomDatabase.QueryCallback? = null
}
