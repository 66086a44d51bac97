/*
 * One review question: a template id, a ReviewQuestionType read from JSON key name, an integer
 * rate and a comment, all non-null.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json.factory.ReviewCategory as ReviewQuestionType

@JsonClass(generateAdapter = true)
internal data class ApiReviewCollectionQuestion(
    @Json(name = "reviewTemplateId")
    val reviewTemplateId: Int,
    @Json(name = "name")
    val type: ReviewQuestionType,
    @Json(name = "rate")
    val rate: Int,
    @Json(name = "comment")
    val comment: String,
)
