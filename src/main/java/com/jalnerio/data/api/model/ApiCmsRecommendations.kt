/*
 * Moshi model of the CMS block labelled "recommendations", mapping its contentId to id and keeping
 * its data.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cms.CmsBlock

@JsonClass(generateAdapter = true)
internal data class ApiCmsRecommendations(
    @Json(name = "contentId") val id: String,
    @Json(name = "data") val data: RecommendationData
) : CmsBlock()
