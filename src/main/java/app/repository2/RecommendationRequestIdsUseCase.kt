/*
 * Fetches recommendation request ids for one product across two cross-sell slots in parallel and
 * returns them as one list. invoke starts one child coroutine per slot inside coroutineScope,
 * waits for both, then unwraps each Result. fetchRequestId builds the per-slot request with a
 * fixed page type and limit.
 */
package app.repository2

import app.listing.PageType
import app.listing.RecommendationSlot
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class RecommendationRequestIdsUseCase(
    private val getProductRecommendationsRequestIdsUseCase: ProductRecommendationRequestIdsSource
) : GetDorveTiaRecommendationIdsUseCase {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    override suspend operator fun invoke(productId: Long): Result<List<String>> = coroutineScope {
        val crossSellTypes = listOf(
            RecommendationSlot.CROSS_SELL_PROTECTION,
            RecommendationSlot.CROSS_SELL_TWO
        )
        // awaitAll keeps the input order, so the protection slot's id always comes before
        // CROSS_SELL_TWO's. Failed Results don't throw, so both fetches finish before the first
        // failure is returned.
        val ids = crossSellTypes.map { crossSellType ->
            async { fetchRequestId(productId, crossSellType) }
        }.awaitAll()
            .map { result ->
                result.fold(
                    onSuccess = { it },
                    // The first failed request fails the whole result
                    onFailure = { return@coroutineScope Result.failure(it) }
                )
            }
        // This line is reached only when both requests succeed, so the list holds exactly two ids.
        Result.success(ids)
    }

    @JvmName("fetchRequestId")
    suspend fun fetchRequestId(productId: Long, crossSellType: RecommendationSlot): Result<String> {
        // The Long product id is sent as its decimal string, for example 42 becomes "42", with a
        // limit of 12.
        return getProductRecommendationsRequestIdsUseCase.invoke(productId.toString(), PageType.ADD_TO_CART, 12, crossSellType)
    }
}
