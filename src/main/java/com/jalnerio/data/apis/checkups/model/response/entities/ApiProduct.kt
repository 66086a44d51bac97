/*
 * Holds a product's display data from a checkups response. Every property has a default, so
 * ApiProduct() with no arguments is valid, and ApiOrderLine uses it as the default product.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProduct(
    @Json(name = "attributes")
    val attributes: ApiAttributes = ApiAttributes(),
    @Json(name = "brandName")
    val brandName: String = "",
    @Json(name = "displayName")
    val displayName: String = "",
    @Json(name = "imageUrl")
    val imageUrl: String = "",
    @Json(name = "modelName")
    val modelName: String = ""
)
