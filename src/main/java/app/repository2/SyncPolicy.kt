package app.repository2

import app.listing.ProductRecommendation

/**
 * Fetches the product recommendations of one widget for the current session.
 */
interface SyncPolicy {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchSessionRequestIds")
    suspend fun fetchSessionRequestIds(numberOfItems: Int, widgetId: String): Result<List<ProductRecommendation>>
}
