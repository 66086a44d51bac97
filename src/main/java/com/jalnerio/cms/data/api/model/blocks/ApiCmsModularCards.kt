/*
 * Holds the props of a modular-cards block read from JSON. Only technicalName, title and subtitle
 * may be null; every other field must be present.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated adapter beside it. That adapter enforces the non-null
 * fields.
 */
@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCards(
    @Json(name = "technicalName") val technicalName: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "size") val size: String,
    @Json(name = "cardsHavePadding") val cardsHavePadding: Boolean,
    @Json(name = "layout") val layout: String,
    @Json(name = "mobileScreenColumns") val mobileScreenColumns: Int,
    @Json(name = "cards") val cards: List<ApiCmsModularCard>,
)
