/*
 * Holds one highlight read from JSON: theme, colours, image, title, subtitle, call to action and
 * analytics, with a Moshi adapter generated for it.
 */
package com.jalnerio.data.api.model

import app.modular.ColorVariant
import app.color.ColorTheme
import com.jalnerio.data.api.model.common.ApiCmsAnalytics
import com.jalnerio.data.api.model.common.ApiCmsCta
import com.jalnerio.data.api.model.common.ApiCmsImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightData(
    @Json(name = "colorTheme") val colorTheme: ColorTheme,
    @Json(name = "backgroundColor") val backgroundColor: ColorVariant,
    @Json(name = "borderColor") val borderStrokeColor: ColorVariant?,
    @Json(name = "image") val image: ApiCmsImage,
    @Json(name = "title") val title: String,
    @Json(name = "subTitle") val subTitle: String,
    @Json(name = "cta") val cta: ApiCmsCta,
    @Json(name = "analytics") val analytics: ApiCmsAnalytics
)
