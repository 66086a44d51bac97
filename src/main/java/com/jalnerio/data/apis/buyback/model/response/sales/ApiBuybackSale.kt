/*
 * Models one buyback sale: required product and order, actions defaulting to an empty list, and
 * instruction defaulting to null.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackSale(
    @Json(name = "product") val product: ApiBuybackProduct,
    @Json(name = "order") val order: ApiBuybackOrder,
    @Json(name = "actions") val actions: List<ApiBuybackOrderAction> = emptyList(),
    @Json(name = "instruction") val instruction: ApiBuybackInstruction? = null
)
