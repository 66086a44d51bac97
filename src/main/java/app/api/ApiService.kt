package app.api

import android.net.Uri
import app.routing.Rates

/**
 * Suspending service calls of the customer-request chat; each returns the call's result.
 */
interface ApiService {
    suspend fun uploadDocuments(conversationId: String, text: String, images: ArrayList<Uri>): Any?

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchClaimState")
    suspend fun fetchClaimState(id: String, enabled: Boolean): Result<Any?>

    /**
     * Numeric ids are passed as long values.
     */
    suspend fun queryReviews(conversationId: Long, messageId: Long, rates: Rates): Any?

    suspend fun loadProductPage(id: Long): Any?
}
