package app.download2

/**
 * Downloads the file at a url through the system download manager and reports the outcome.
 */
interface Downloader {
    suspend fun download(url: String, mimeType: String?): DownloadResult
}
