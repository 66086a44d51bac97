/*
 * Holds two referral counts, referred and pending; both must be present as JSON numbers.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIReferralHistory(
    @Json(name = "referredCount") val referredCount: Int,
    @Json(name = "pendingCount") val pendingCount: Int,
)
