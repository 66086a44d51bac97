/*
 * Holds one product decoded from a JSON response. Each property is bound to its JSON key through
 * @Json, so productId becomes id and carrier becomes compatibleCarrier. Five properties have no
 * default and must appear in the JSON. The rest fall back to null, an empty string, an empty list
 * or false when their key is absent.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.product.model.entities.CompatibleCarrier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with ApiGetProductResultJsonAdapter, which reads the
 * keys listed here and applies the defaults for keys that are absent.
 */
@JsonClass(generateAdapter = true)
data class ApiGetProductResult(
    @Json(name = "productId")
    val id: String,
    @Json(name = "titles")
    val titles: ApiProductTitles,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "model")
    val model: String? = "",
    @Json(name = "subtitleElements")
    val subtitleElements: List<String> = listOf(),
    @Json(name = "priceWhenNew")
    val priceWhenNew: ApiPrice? = null,
    @Json(name = "isTradeInEligible")
    val isTradeInEligible: Boolean,
    @Json(name = "images")
    val images: List<ImageResult> = listOf(),
    @Json(name = "brand")
    val brand: String? = "",
    @Json(name = "carrier")
    val compatibleCarrier: CompatibleCarrier,
    @Json(name = "tracking")
    val tracking: ApiTrackingDetailsResult,
    @Json(name = "includedServiceOffers")
    val includedServiceOffers: ApiProductIncludedServiceOffers? = null,
    @Json(name = "showVerifiedRefurbished")
    val showVerifiedRefurbished: Boolean? = false
)
