/*
 * A CMS block for a carousel: JSON contentId becomes id, and data holds the CarouselData.
 */
package com.jalnerio.data.api.model

import cms.CmsBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsCarouselResult(
    @Json(name = "contentId") val id: String,
    @Json(name = "data") val data: CarouselData
) :
    CmsBlock()
