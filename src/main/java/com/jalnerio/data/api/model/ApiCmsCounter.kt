/*
 * A CMS counter block: JSON contentId becomes id, and data holds the CounterData.
 */
package com.jalnerio.data.api.model

import cms.CmsBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsCounter(
    @Json(name = "contentId") val id: String,
    @Json(name = "data") val data: CounterData
) :
    CmsBlock()
