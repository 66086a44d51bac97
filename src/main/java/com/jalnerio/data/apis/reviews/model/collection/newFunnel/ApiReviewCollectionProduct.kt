/*
 * Holds a product's title and image URL as strings, under the JSON keys "title" and "imageUrl".
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionProduct(
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageURL: String
)
