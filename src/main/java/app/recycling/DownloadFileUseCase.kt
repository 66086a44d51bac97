package app.recycling

/**
 * Downloads the file at the given url (the recycling shipping label).
 */
interface DownloadFileUseCase {
    suspend operator fun invoke(url: String)
}
