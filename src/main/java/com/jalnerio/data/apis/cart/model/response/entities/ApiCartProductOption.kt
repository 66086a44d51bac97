/*
 * Cart product option read from JSON: choices and title default to empty when absent, while the
 * FulfilmentType type key is required.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.orders2.FulfilmentType

@JsonClass(generateAdapter = true)
public data class ApiCartProductOption(
    @Json(name = "choices")
    public val choices: List<ApiCartProductOptionChoice> = emptyList(),
    @Json(name = "type")
    public val type: FulfilmentType,
    @Json(name = "title")
    public val title: String = "",
)
