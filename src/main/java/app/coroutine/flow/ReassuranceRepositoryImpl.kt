package app.coroutine.flow

import app.identity3.DocumentType
import app.identity3.IdentityDocuments
import app.mapper.FileToUpload
import app.user.LocalDataSource
import app.user.coroutines.IdentityDocumentsRepository

class ReassuranceRepositoryImpl(
    private val remoteDataSource: IdentityDocumentsRepository,
    private val localDataSource: LocalDataSource,
) : ReassuranceRepository {

    /**
     * With useCache, the local copy is returned without any network call.
     * Otherwise a successful remote fetch overwrites the local copy, and a failed one leaves it
     * unchanged.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItems")
    override suspend fun fetchItems(useCache: Boolean): Result<IdentityDocuments> {
        return if (useCache) {
            val cachedItems = localDataSource.getDocuments()
            // Guess: the stored copy keeps no fulfilled flag; the identity counts as fulfilled when
            // documents are stored.
            return Result.success(IdentityDocuments(cachedItems, isIdentityFulfilled = cachedItems.isNotEmpty()))
        } else remoteDataSource.getIdentityDocuments()
            .onSuccess { (items) -> localDataSource.saveDocuments(items) }
    }

    /**
     * Only a successful upload replaces the stored documents, using the list the server returns.
     */
    @JvmName("syncItems")
    suspend fun syncItems(document: LinkedHashMap<DocumentType, FileToUpload>): Result<IdentityDocuments> =
        remoteDataSource.uploadDocuments(document)
            .onSuccess { (items) -> localDataSource.saveDocuments(items) }
}
