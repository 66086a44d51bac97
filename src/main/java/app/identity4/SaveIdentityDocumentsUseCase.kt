package app.identity4

/**
 * Saves the identity documents the user picked and gives back the result of the save.
 */
interface SaveIdentityDocumentsUseCase {
    suspend fun saveDocuments(documents: ArrayList<*>): Result<Any?>
}
