package app.continuation3

import app.identity4.SaveIdentityDocumentsUseCase
import app.identity4.SaveIdentityDocumentsUseCaseImpl
import fileinfo.FileInfoHelper

/**
 * Every FileInfoHelper member is forwarded to pickFileUseCase, so the coordinator adds only the
 * save operation.
 */
class IdentityDocumentsCoordinator(
    val pickFileUseCase: FileInfoHelper,
    val saveIdentityDocumentsUseCase: SaveIdentityDocumentsUseCase
) : FileInfoHelper by pickFileUseCase {

    /**
     * Returns the save result exactly as saveDocuments produced it.
     */
    suspend fun saveIdentityDocuments(documents: ArrayList<*>): Result<Any?> =
        (saveIdentityDocumentsUseCase as SaveIdentityDocumentsUseCaseImpl).saveDocuments(documents)
}
