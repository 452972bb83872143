/*
 * Inserts one entity through a shared statement that subclasses fill via bind.
 */
package app.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

abstract class SingleEntityWriter<T>(database: RoomDatabase) : SharedSQLiteStatement(database) {

  fun insert(entity: T) {
    val statement = acquire()
    try {
      bind(statement, entity)
      statement.executeInsert()
    } finally {
      // Runs even if bind or executeInsert throws, so the statement is returned.
      release(statement)
    }
  }

  abstract fun bind(statement: SupportSQLiteStatement, entity: T)
}
