package app.download2

/**
 * Outcome of a file download: [DownloadSuccess] with the stored file's URI and MIME type, or the
 * failure FileDownloader returns.
 */
sealed class DownloadResult
