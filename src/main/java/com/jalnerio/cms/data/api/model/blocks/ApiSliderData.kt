/*
 * A slider block: an optional technical name, a required header title read from the JSON key
 * "title", and a required slide list.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiSliderData(
    @Json(name = "technicalName") val technicalName: String?,

    @Json(name = "title") val headerTitle: String,

    @Json(name = "slides") val slides: List<ApiCmsSlide>,
)
