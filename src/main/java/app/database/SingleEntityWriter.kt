package app.database

import androidx.room.RoomDatabase as Database
import androidx.room.SharedSQLiteStatement as AdEventSink
import androidx.sqlite.db.SupportSQLiteStatement as ExecutableSqlStatement

abstract class SingleEntityWriter<T>(database: Database) : AdEventSink(database) {

  /**
   * The statement goes back through release even when bind or executeInsert throws.
   */
  fun insert(entity: T) {
    val statement = acquire()
    try {
      bind(statement, entity)
      statement.executeInsert()
    } finally {
      release(statement)
    }
  }

  /**
   * Fills the acquired statement from entity before it is executed as an insert.
   */
  abstract fun bind(statement: ExecutableSqlStatement, entity: T)
}
