package app.continuation3

import app.identity4.SaveIdentityDocumentsUseCase
import fileinfo.LifecycleHelper

/**
 * Every LifecycleHelper member is forwarded to pickFileUseCase, so the coordinator adds only the
 * save operation.
 */
class IdentityDocumentsCoordinator(
    val pickFileUseCase: LifecycleHelper,
    val saveIdentityDocumentsUseCase: SaveIdentityDocumentsUseCase
) : LifecycleHelper by pickFileUseCase {

    /**
     * Returns the save result exactly as saveDocuments produced it.
     */
    @JvmName("saveIdentityDocuments")
    suspend fun saveIdentityDocuments(documents: ArrayList<*>): Result<Any?> =
        saveIdentityDocumentsUseCase.saveDocuments(documents)
}
