/*
 * Older tracking response with required brand and category3Name; categories defaults to an empty
 * list, and the category ID, read from the "category3MarketplaceCategory_ID" key, defaults to
 * ProductCategoryId.UNKNOWN.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTrackingDetailsResultLegacy(
    @Json(name = "brand")
    val brand: String,
    @Json(name = "categories")
    val categories: List<String> = emptyList(),
    @Json(name = "category3MarketplaceCategory_ID")
    val category3MarketplaceCategoryID: ProductCategoryId = ProductCategoryId.UNKNOWN,
    @Json(name = "category3Name")
    val category3Name: String,
)
