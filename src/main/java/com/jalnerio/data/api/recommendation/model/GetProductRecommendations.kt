/*
 * Data model for a recommendations response: a list of recommended products plus a recommendation
 * id, both defaulted when absent.
 */
package com.jalnerio.data.api.recommendation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductRecommendations(
	@Json(name = "results")
	val results: List<ProductRecommendation> = listOf(),

	@Json(name = "recommendation_id")
	val recommendationId: String = ""
)
