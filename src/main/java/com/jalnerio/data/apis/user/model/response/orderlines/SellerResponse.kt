/*
 * Holds a single required name; Moshi generates its JSON adapter.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerResponse(
    val name: String,
)
