/*
 * Moshi model of the CMS block labelled "slider", mapping its contentId to id and its payload to
 * data.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cms.CmsBlock

@JsonClass(generateAdapter = true)
internal data class ApiCmsSliderResult(
    @Json(name = "contentId") val id: String,
    @Json(name = "data") val data: ApiSliderData
) : CmsBlock()
