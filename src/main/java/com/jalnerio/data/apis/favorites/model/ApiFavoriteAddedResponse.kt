/*
 * Carries the favoriteId string the server returns after a favorite is created.
 */
package com.jalnerio.data.apis.favorites.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFavoriteAddedResponse(
    @Json(name = "favoriteId")
    val favoriteId: String
)
