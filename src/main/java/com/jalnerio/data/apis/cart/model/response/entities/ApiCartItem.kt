/*
 * Holds one cart line as decoded from the cart response JSON: price, quantity, merchant, shipping
 * and product details, plus nested grade, option, accessory and insurance entities. Each @Json
 * name is the exact key read, and the keys mix snake_case and camelCase, so akeneoId fills
 * productUUID.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.jalnerio.data.apis.core.model.product.ApiProductInsurance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter. An absent key takes the constructor default, so quantity
 * becomes 0 and options an empty list. gradeId, specialOfferType, merchant, merchantId and
 * shippingSelected are non-null with no default, so decoding fails without them. An explicit JSON
 * null for a non-null property also fails instead of using the default.
 */
@JsonClass(generateAdapter = true)
data class ApiCartItem(
    @Json(name = "available") val available: String = "",
    @Json(name = "grade_id") val gradeId: Int,
    @Json(name = "grade_name") val gradeName: String?,
    @Json(name = "gradeExtended") val gradeExtended: ApiGradeExtended? = null,
    @Json(name = "image") val image: String = "",
    @Json(name = "options") val options: List<ApiCartProductOption> = emptyList(),
    @Json(name = "listing_id") val listingId: Long = 0L,
    @Json(name = "product_id") val productId: String = "0",
    @Json(name = "quantity") val quantity: Int = 0,
    @Json(name = "quantity_max") val quantityMax: Int = 0,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "former_price") val formerPrice: Double = 0.0,
    @Json(name = "sum_price") val sumPrice: Double = 0.0,
    @Json(name = "title") val title: String = "",
    @Json(name = "model") val model: String = "",
    @Json(name = "brand") val brand: String = "",
    @Json(name = "category") val category: String = "",
    @Json(name = "special_offer_type") val specialOfferType: Int,
    @Json(name = "merchant") val merchant: String,
    @Json(name = "merchant_id") val merchantId: String,
    @Json(name = "shipping_selected") val shippingSelected: ApiShippingSelected,
    @Json(name = "insurance_offers") val insuranceOffers: List<ApiProductInsurance>? = null,
    @Json(name = "providedAccessories") val providedAccessories: List<ApiCartProductProvidedAccessory> = emptyList(),
    @Json(name = "subtitleElements") val subtitleElements: List<String> = emptyList(),
    @Json(name = "bestVariant") val bestVariant: ApiCartBestVariant? = null,
    @Json(name = "color") val color: String = "",
    @Json(name = "akeneoId") val productUUID: String? = null,
)
