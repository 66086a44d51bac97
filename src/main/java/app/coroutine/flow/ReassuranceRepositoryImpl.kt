package app.coroutine.flow

import app.identity3.IdentityDocuments
import app.user.LocalDataSource
import app.user.coroutines.IdentityDocumentsRepository

class ReassuranceRepositoryImpl(
    private val remoteDataSource: IdentityDocumentsRepository,
    private val localDataSource: LocalDataSource,
) : ReassuranceRepository {

    /**
     * With useCache, the local copy is returned, marked isFromCache, without any network call.
     * Otherwise a successful remote fetch overwrites the local copy, and a failed one leaves it
     * unchanged.
     */
    override suspend fun fetchItems(useCache: Boolean): Result<IdentityDocuments> {
        return if (useCache) {
            val cachedItems = localDataSource.getDocuments()
            return Result.success(IdentityDocuments(cachedItems, isFromCache = true))
        } else remoteDataSource.getIdentityDocuments()
            .onSuccess { (items) -> localDataSource.saveDocuments(items) }
    }

    /**
     * Only a successful upload replaces the stored documents, using the list the server returns.
     */
    override suspend fun syncItems(document: LinkedHashMap<String, MediaFile>): Result<IdentityDocuments> =
        remoteDataSource.uploadDocuments(document)
            .onSuccess { (items) -> localDataSource.saveDocuments(items) }
}
