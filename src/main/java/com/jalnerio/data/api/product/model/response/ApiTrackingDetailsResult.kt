/*
 * Holds a product's tracking details as read from JSON: brand and category3Name are required,
 * while categories and the marketplace category id fall back to an empty list and
 * ProductCategoryId.UNKNOWN when absent.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiTrackingDetailsResult(

    @Json(name ="brand")
    val brand: String,

    @Json(name ="categories")
    val categories: List<String> = emptyList(),

    @Json(name ="category3MarketplaceCategory_ID")
    val category3MarketplaceCategoryID: ProductCategoryId = ProductCategoryId.UNKNOWN,

    @Json(name ="category3Name")
    val category3Name: String
)
