/*
 * Wraps the list of FAQ questions parsed from the JSON key questions.
 */
package com.jalnerio.data.api.product.model.response.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FAQResult(
    @Json(name = "questions") val questions: List<FAQQuestionResult>
)
