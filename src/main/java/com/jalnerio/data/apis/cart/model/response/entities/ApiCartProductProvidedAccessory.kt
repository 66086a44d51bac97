/*
 * Holds one accessory provided with a cart product, whose name comes from the required JSON key
 * text.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCartProductProvidedAccessory(
    @Json(name = "text") val accessoryName: String
)
