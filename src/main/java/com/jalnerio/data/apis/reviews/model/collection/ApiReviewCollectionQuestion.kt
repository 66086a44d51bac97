/*
 * One answered review question, with a template id, an integer rate, a comment, and a type read
 * from the JSON key name as ReviewCategory, imported under the alias QuestionType.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json.factory.ReviewCategory as QuestionType

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionQuestion(
    @Json(name = "reviewTemplateId")
    val reviewTemplateId: Int,
    @Json(name = "name")
    val type: QuestionType,
    @Json(name = "rate")
    val rate: Int,
    @Json(name = "comment")
    val comment: String,
)
