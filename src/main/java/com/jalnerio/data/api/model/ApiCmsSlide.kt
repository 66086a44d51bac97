/*
 * Moshi model of one slide; all three fields are non-null, so a missing or null value makes
 * parsing fail.
 */
package com.jalnerio.data.api.model

import com.jalnerio.data.api.model.common.ApiCmsImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsSlide(
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: ApiCmsImage,
    @Json(name = "description") val description: String
)
