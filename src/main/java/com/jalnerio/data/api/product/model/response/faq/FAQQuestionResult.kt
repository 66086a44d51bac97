/*
 * Holds one FAQ entry with required text and title strings read from the JSON keys of the same
 * names.
 */
package com.jalnerio.data.api.product.model.response.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FAQQuestionResult(
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String,
)
