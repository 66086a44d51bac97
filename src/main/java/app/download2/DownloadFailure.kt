package app.download2

/**
 * The download could not be enqueued or its stored file could not be found.
 */
object DownloadFailure : DownloadResult()
