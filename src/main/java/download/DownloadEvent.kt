package download

/** Posted around a picture download. */
enum class DownloadEvent { START, FINISH }
