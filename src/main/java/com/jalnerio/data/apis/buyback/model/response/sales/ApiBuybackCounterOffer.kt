/*
 * Describes a counter offer with its comment, initial and countered prices, remaining days,
 * reasons and attachments, all required and without defaults.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiBuybackCounterOffer(
    @Json(name = "comment")
    val comment: String,
    @Json(name = "initialOfferPrice")
    val initialOfferPrice: ApiPrice,
    @Json(name = "counterOfferPrice")
    val counterOfferPrice: ApiPrice,
    @Json(name = "remainingDays")
    val remainingDays: Int,
    @Json(name = "reasons")
    val reasons: List<String>,
    @Json(name = "attachments")
    val attachments: List<String>
)
