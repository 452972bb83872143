/*
 * Abstract SQLite program holding a nullable list of bind arguments.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteProgram

abstract class BindArgs : SupportSQLiteProgram {
  @JvmField
  @JvmSuppressWildcards
  var bindArgs: List<Any?>? = null
}
