/*
 * Models one cart line as an immutable value and maps it to analytics parameters. Ids, model,
 * category, grade, brand, quantity and price must be given; the other fields default to null, or
 * false for isFavorite. toAttributes builds brand, category, model, product id, listing id, grade,
 * price amount and currency directly. It adds name, offer type, list name, position,
 * recommendation id, color and merchant only when set. Quantity, the other prices, shipping,
 * insurance, URL, image and isFavorite are not part of it.
 */
package cart

import app.analytics8.AnalyticsProperty
import app.analytics8.RecommendationPlacement
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.bellatix.SpecialOfferType
import app.model7.Grade
import app.model7.Price2 as Price
import home.ui.content.AnalyticsMappers

/**
 * As a data class, items with equal fields compare equal and copy() can change single fields.
 * ItemScreenEvent appends this item's toAttributes to its own tap parameters and sends isFavorite
 * separately.
 */
data class CartItem(
    val listingId: Long,
    val productId: String,
    val legacyProductId: String? = null,
    val productModel: String,
    val productName: String?,
    val category: String,
    val grade: Grade,
    val brand: String,
    val quantity: Int,
    val price: Price,
    val priceNew: Price? = null,
    val sumPrice: Price? = null,
    val discount: String? = null,
    val specialOfferType: SpecialOfferType? = null,
    val listName: RecommendationPlacement? = null,
    val position: Int? = null,
    val recommendationId: String? = null,
    val webUrl: String? = null,
    val image: String? = null,
    val color: String? = null,
    val merchant: String? = null,
    val shippingFreeDelay: Int? = null,
    val shippingExpressDelay: Int? = null,
    val isAvailable: Boolean? = null,
    val insurances: List<Insurance>? = null,
    val shippingOptions: List<String>? = null,
    val shippingPrice: Price? = null,
    val isFavorite: Boolean = false,
) {
    // Analytics parameters describing this item; absent optional values are left out.
    fun toAttributes() = listOfNotNull(
        AnalyticsParams.brand(brand),
        AnalyticsParams.category(category),
        productName?.let { AnalyticsParams.productName(it) },
        AnalyticsParams.productModel(productModel),
        AnalyticsParams.productId(productId),
        AnalyticsParams.listingId(listingId),
        AnalyticsMappers.gradeParameter(grade),
        AnalyticsParams.price(price.amount),
        AnalyticsParams.priceCurrency(price.currencyCode),
        specialOfferType?.let { AnalyticsMappers.specialOfferTypeParameter(it) },
        listName?.let { AnalyticsParameter(AnalyticsProperty.LIST_NAME, it.value) },
        position?.let { AnalyticsParams.position(it) },
        recommendationId?.let { AnalyticsParameter(AnalyticsProperty.RECO_REQUEST_ID, it) },
        color?.let { AnalyticsParameter(AnalyticsProperty.PRODUCT_COLOR, it) },
        merchant?.let { AnalyticsParameter(AnalyticsProperty.MERCHANT, it) },
    )
}
