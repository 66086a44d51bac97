package app.deeplink.links

import android.net.Uri
import app.analytics4.buildJalnerioUri

/**
 * Builds product/{productId}, followed by listing/{listingId} when a listing id is given.
 */
internal data class Product(
    val productId: String,
    val specialOfferType: Int?,
    val listingId: Long?,
) : AppLink() {
    /**
     * Example: productId "42", listingId 7 gives product/42/listing/7; a null listingId stops at
     * product/42. specialOfferType never affects the URI.
     */
    private val uri: Uri = buildJalnerioUri("product")
        .appendPath(productId)
        .apply { listingId?.let { appendPath("listing").appendPath(it.toString()) } }
        .build()

    override fun getUri() = uri
}
