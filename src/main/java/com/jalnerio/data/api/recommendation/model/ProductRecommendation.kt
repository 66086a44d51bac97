/*
 * One recommended product as read from JSON. id and special_offer_type have no defaults, so the
 * input must supply them; every other property falls back to its default when absent. model,
 * title_model, category and gradeId also accept null.
 */
package com.jalnerio.data.api.recommendation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRecommendation(
	@Json(name = "brand")
	val brand: String = "",

	@Json(name = "currency")
	val currency: String = "",

	@Json(name = "id")
	val id: Long,

	@Json(name = "model")
	val model: String? = "",

	@Json(name = "title_model")
	val modelTitle: String? = "",

	@Json(name = "name")
	val name: String = "",

	@Json(name = "price_original")
	val priceOriginal: Double = 0.0,

	@Json(name = "price")
	val price: Double = 0.0,

	@Json(name = "product_id")
	val productId: Long = 0L,

	@Json(name = "thumbnail")
	val thumbnail: String = "",

	@Json(name = "category")
	val category: String? = "",

	@Json(name = "grade")
	val gradeLabel: String = "",

	@Json(name = "gradeId")
	val gradeState: Int? = null,

	@Json(name = "special_offer_type")
	val specialOfferType: Int
)
