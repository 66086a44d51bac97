/*
 * A CMS highlight block: JSON contentId becomes id, and data holds the HighlightData.
 */
package com.jalnerio.data.api.model

import cms.CmsBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsHighlightResult(
    @Json(name = "contentId") val id: String,
    @Json(name = "data") val data: HighlightData
) :
    CmsBlock()
