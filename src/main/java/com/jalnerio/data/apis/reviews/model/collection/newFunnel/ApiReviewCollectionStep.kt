/*
 * Holds one step as a StepIdentifier (imported ReviewSection) and its list of questions, under the
 * JSON keys "identifier" and "questions".
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.review6.ReviewSection as StepIdentifier

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionStep (
    @Json(name = "identifier") val id: StepIdentifier,
    @Json(name = "questions") val questions: List<ApiNewReviewCollectionQuestion>
)
