/*
 * Holds a product's attributes, brand, display and model names and image URL, each defaulted so
 * JSON may omit any of them.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Product(
    @Json(name = "attributes")
    val attributes: Attributes = Attributes(),
    @Json(name = "brandName")
    val brandName: String = "",
    @Json(name = "displayName")
    val displayName: String = "",
    @Json(name = "imageUrl")
    val imageUrl: String = "",
    @Json(name = "modelName")
    val modelName: String = ""
)
