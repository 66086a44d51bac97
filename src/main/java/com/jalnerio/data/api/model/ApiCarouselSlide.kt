/*
 * Holds one carousel slide read from JSON: a background color, a CMS image, a product and an
 * algoliaConfig. All four are required and non-null.
 */
package com.jalnerio.data.api.model

import app.cms.BackgroundColor
import com.jalnerio.data.api.model.common.ApiCmsImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCarouselSlide(
    @Json(name = "backgroundColor") val backgroundColor: BackgroundColor,
    @Json(name = "image") val image: ApiCmsImage,
    @Json(name = "product") val product: ApiCarouselProduct,
    @Json(name = "algoliaConfig") val algoliaConfig: ApiCarouselAlgoliaConfig
)
