/*
 * Describes the best variant for a cart item: grade, current and former price, image, ids,
 * merchant, model, offer type, subtitle parts, link, brand, category and color. Every property is
 * non-null with no default, so the adapter requires each JSON key to be present.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiLink
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiCartBestVariant(
    @Json(name = "backboxGrade") val backboxGrade: ApiGrade,
    @Json(name = "formerPrice") val formerPrice: ApiPrice,
    @Json(name = "image") val image: String,
    @Json(name = "listingId") val listingId: Long,
    @Json(name = "productId") val productId: String,
    @Json(name = "merchant") val merchant: String,
    @Json(name = "model") val model: String,
    @Json(name = "price") val price: ApiPrice,
    @Json(name = "specialOfferType") val specialOfferType: Int,
    @Json(name = "subtitleElements") val subtitleElements: List<String>,
    @Json(name = "link") val link: ApiLink,
    @Json(name = "brand") val brand: String,
    @Json(name = "category") val category: String,
    @Json(name = "color") val color: String,
)
