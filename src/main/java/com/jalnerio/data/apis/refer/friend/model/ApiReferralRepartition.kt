/*
 * Pairs two required prices, one keyed referrer and one keyed referee.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReferralRepartition(
    @Json(name = "referrer") val referrer: ApiPrice,
    @Json(name = "referee") val referee: ApiPrice,
)
