/*
 * Moshi model of the CMS block labelled "static", mapping its contentId to id and its payload to
 * data.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cms.CmsBlock

@JsonClass(generateAdapter = true)
internal data class ApiCmsStatic(
    @Json(name = "contentId") val id: String,
    @Json(name = "data") val data: ApiStaticData
) : CmsBlock()
