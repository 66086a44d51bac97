/*
 * Holds the root rich-text node read from the "richText" JSON key.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCMSRichText(
    @Json(name = "richText")
    val richText: ApiCMSRichTextNode
)
