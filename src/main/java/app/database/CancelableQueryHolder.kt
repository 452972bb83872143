package app.database

import androidx.room.RoomDatabase
import app.database2.SupportDatabase

abstract class CancelableQueryHolder : SupportDatabase {
  /**
   * Stays null until a caller assigns a callback.
   */
  @JvmField
  var cancellationSignal: RoomDatabase.QueryCallback? = null
}
