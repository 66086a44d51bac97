package app.warranty

import app.product.GradeSource
import app.product.ProductRemoteRepository

class GetWarrantyUseCase(
    private val repository: GradeSource,
) {
    /**
     * Any failure from the source collapses into WarrantyFailure, so callers never see the
     * error; baseUrl is passed on as productId.
     */
    suspend fun getWarranty(
        baseUrl: String,
        launchedAt: Long
    ): BaseViewModel =
        // GradeSource is resolved from Koin and cast to the repository for its calls.
        (repository as ProductRemoteRepository).fetchByTimestamp(key = baseUrl, timestamp = launchedAt).getOrNull()
            ?.let { warranty ->
                WarrantySuccess(warranty)
            } ?: WarrantyFailure
}
