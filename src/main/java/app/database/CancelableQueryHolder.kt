package app.database

import app.database2.SupportDatabase

class CancelableQueryHolder : SupportDatabase {
  /**
   * Stays null until a caller assigns a callback.
   */
  var cancellationSignal: Database.Callback? = null
}
