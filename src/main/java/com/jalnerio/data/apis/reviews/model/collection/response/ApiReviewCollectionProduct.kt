/*
 * Describes the product with its title and the image string sent under the JSON key imageUrl.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionProduct(
    @Json(name = "title") public val title: String,
    @Json(name = "imageUrl") public val imageURL: String,
)
