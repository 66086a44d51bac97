/*
 * Moshi model for a highlight card: its color mode and colors, image, title, subtitle, cta and
 * analytics. Only technicalName and borderStrokeColor may be null; every other property is
 * required.
 */
package com.jalnerio.cms.data.api.model.blocks

import background.ApiCmsModularCardBackgroundMode
import modularcards.BackgroundColor as ApiCmsModularCardColor
import com.jalnerio.cms.data.api.model.common.ApiCmsAnalytics
import com.jalnerio.cms.data.api.model.common.ApiCmsCta
import com.jalnerio.cms.data.api.model.common.ApiCmsImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * borderStrokeColor is read from the "borderColor" key, and it shares the aliased BackgroundColor
 * type with backgroundColor.
 */
@JsonClass(generateAdapter = true)
data class HighlightData(
    @Json(name = "technicalName") val technicalName: String?,
    @Json(name = "colorTheme") val colorTheme: ApiCmsModularCardBackgroundMode,
    @Json(name = "backgroundColor") val backgroundColor: ApiCmsModularCardColor,
    @Json(name = "borderColor") val borderStrokeColor: ApiCmsModularCardColor?,
    @Json(name = "image") val image: ApiCmsImage,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "cta") val cta: ApiCmsCta,
    @Json(name = "analytics") val analytics: ApiCmsAnalytics
)
