package app.warranty

import app.product.GradeSource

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
        repository.fetchByTimestamp(productId = baseUrl, placedAt = launchedAt).getOrNull()
            ?.let { warranty ->
                WarrantySuccess(warranty)
            } ?: WarrantyFailure
}
