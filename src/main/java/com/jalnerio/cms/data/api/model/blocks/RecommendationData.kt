/*
 * Model of a recommendation block that Moshi maps from JSON; technicalName and maxCount are
 * optional, and the other three fields are required.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationData(

    @Json(name = "technicalName")
    val technicalName: String?,

    @Json(name = "subtitle")
    val subtitle: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "widgetId")
    val widgetID: String,

    @Json(name = "maxCount")
    val maxCount: Int?,
)
