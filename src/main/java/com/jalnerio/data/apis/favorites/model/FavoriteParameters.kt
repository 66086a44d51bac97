/*
 * Carries the four values of a favorite request: productUuid, gradeId, price and offerType. All
 * four are required and none has a default.
 */
package com.jalnerio.data.apis.favorites.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteParameters(
    @Json(name = "productUuid")
    val productUUID: String,
    @Json(name = "gradeId")
    val gradeId: Int,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "offerType")
    val offerType: Int
)
