/*
 * Holds the refer-a-friend payload: an optional referral code, a required credit and repartition,
 * a promo code list that defaults to empty, and optional referral history.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReferAFriendResponse(
    @Json(name = "referralCode") val referralCode: String? = null,
    @Json(name = "credit") val credit: ApiPrice,
    @Json(name = "repartition") val referralRepartition: ApiReferralRepartition,
    @Json(name = "myPromoCodes") val promoCodes: List<APIPromoCode> = emptyList(),
    @Json(name = "myReferrals") val referralHistory: APIReferralHistory? = null,
)
