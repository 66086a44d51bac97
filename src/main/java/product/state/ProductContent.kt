/*
 * Product page state for a product with an enabled listing: it carries the listing id and
 * availability, the price, optional discount text, merchant, reviews, optional tags, related lists
 * and an optional fallback URL.
 */
package product.state

import androidx.lifecycle.LiveData
import app.catalog.model.EnabledAvailability
import app.catalog.model.Product as Product2
import app.merchant.Merchant2
import app.model7.Price2
import flow.Flow2

data class Content(
    val product: Product2,
    val listingId: Long,
    val melroDexState: Flow2,
    val favoriteButtonState: LiveData<Any?>?,
    val price: Price2,
    val displayedDiscount: String?,
    val merchant: Merchant2,
    val listing: EnabledAvailability,
    val reviews: ProductPageReviews,
    val tags: List<*>?,
    val cousins: List<*>,
    val history: List<*>,
    val fallbackUrl: String?,
) : ProductState()
