/*
 * Holds the backbox part of a favorite: a required price and listingId and an optional grade, read
 * and written under the same JSON names.
 */
package com.jalnerio.data.apis.favorites.model

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFavoritesBackBoxObject(
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "listingId")
    val listingId: Long,
    @Json(name = "grade")
    val grade: ApiGrade?
)
