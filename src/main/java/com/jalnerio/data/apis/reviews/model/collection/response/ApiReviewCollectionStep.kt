/*
 * Describes one step of review collection: a step identifier and the ordered list of questions
 * asked in it.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.review6.ReviewSection as StepIdentifier

@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionStep(
    @Json(name = "identifier") public val id: StepIdentifier,
    @Json(name = "questions") public val questions: List<ApiReviewCollectionQuestion>,
)
