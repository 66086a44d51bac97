/*
 * Describes one favorited product as the favorites list endpoint returns it, with price, images,
 * subtitle elements and an optional backbox. offerType defaults to 0 when the JSON omits it.
 * backbox may be null, and every other field is required.
 */
package com.jalnerio.data.apis.favorites.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiFavoriteResponse(
    @Json(name = "favoriteId")
    val favoriteId: String,
    @Json(name = "productUuid")
    val productUUID: String,
    @Json(name = "gradeId")
    val gradeId: Int,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "title")
    val title: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "backbox")
    val backbox: ApiFavoritesBackBoxObject?,
    @Json(name = "images")
    val images: List<ApiFavoriteImage>,
    @Json(name = "subTitleElements")
    val subTitleElements: List<String>,
    @Json(name = "isDisabled")
    val isDisabled: Boolean,
    @Json(name = "offerType")
    val offerType: Int = 0
)
