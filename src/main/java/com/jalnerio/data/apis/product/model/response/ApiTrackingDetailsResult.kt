/*
 * Category id and name for tracking; an omitted categoryId becomes ProductCategoryId.UNKNOWN,
 * while categoryName must be present.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTrackingDetailsResult(
    @Json(name = "categoryId")
    val categoryId: ProductCategoryId = ProductCategoryId.UNKNOWN,
    @Json(name = "categoryName")
    val categoryName: String,
)
