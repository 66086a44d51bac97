package com.jalnerio.data.apis.buyback.model.response.questions

import KP.Json
import KP.JsonClass

/**
 * Root of the questions response: the ordered funnel of items; the field is required and has no
 * default.
 */
@JsonClass(generateAdapter = true)
data class ApiSourcingQuestions(
    @Json(name = "funnel") val funnel: List<ApiSourcingQuestionsItem>
)
