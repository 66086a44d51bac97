package app.bundle.navigation

import android.os.Parcelable
import app.catalog.model.EnabledAvailability
import app.catalog.model.Product
import app.listing.ProductRecommendation
import app.model7.Price2
import kotlinx.parcelize.Parcelize

/**
 * What the add-bundle sheet shows: the main product with its listing and price, the recommended
 * product added with it, and the price of the whole bundle.
 */
@Parcelize
data class RecommendationBundleParams(
    val product: Product,
    val listing: EnabledAvailability,
    val price: Price2,
    val recommendation: ProductRecommendation,
    val totalPrice: Price2,
) : Parcelable
