/*
 * Builds a cart-page cross-sell recommendation request: product ids are sorted, joined and
 * Base64-encoded into one string, then passed with PageType.CART, 12 and Placement.CROSS_SELL_WEB
 * to the use case.
 */
package app.cart.domain

import android.util.Base64
import app.repository2.ProductRecommendationRequestIdsSource as GetProductRecommendationsUseCase
import app.listing.PageType
import app.listing.RecommendationSlot as Placement

internal class ProductRecommendationsFetcher(
    private val getProductRecommendationsUseCase: GetProductRecommendationsUseCase,
) : ProductRecommendationsContract {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecommendations")
    override suspend fun fetchRecommendations(productIds: ArrayList<String>): Result<*> {
        val productIds = encodeToBase64(productIds)

        return getProductRecommendationsUseCase(
            productIds,
            PageType.CART,
            12,
            Placement.CROSS_SELL_WEB,
        )
    }

    private fun encodeToBase64(productIds: List<String>): String {
        // Sorting makes the string independent of input order: ["b", "a"] and ["a", "b"] both join
        // to "a, b" with the default separator.
        val content = productIds.sorted().joinToString()
        // Base64.DEFAULT leaves line wrapping on, so the result ends with a newline.
        val encodedBytes = Base64.encodeToString(
            content.toByteArray(),
            Base64.DEFAULT,
        )

        return encodedBytes
    }
}
