package app.database

import app.database2.SqlStatement

class BindArgs : SqlStatement {
  /**
   * Stays null until arguments are assigned.
   */
  var bindArgs: List<Any?>? = null
}
