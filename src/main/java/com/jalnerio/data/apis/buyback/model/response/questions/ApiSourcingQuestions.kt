/*
 * Wraps the required funnel list of ApiSourcingQuestionsItem entries, which has no default.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSourcingQuestions(
    @Json(name = "funnel") val funnel: List<ApiSourcingQuestionsItem>
)
