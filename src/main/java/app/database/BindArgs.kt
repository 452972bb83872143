package app.database

import app.database2.SqlStatement

abstract class BindArgs : SqlStatement {
  /**
   * Stays null until arguments are assigned.
   */
  @JvmField
  @JvmSuppressWildcards
  var bindArgs: List<Any?>? = null
}
