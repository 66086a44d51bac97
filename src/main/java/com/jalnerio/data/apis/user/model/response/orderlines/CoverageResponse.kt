/*
 * Holds one coverage of an order line read from JSON; every field may be null except
 * isPaymentNeeded.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiLink
import java.util.Date

/**
 * The key "failingOccurrencesLink" fills failingRecurringPaymentInsuranceUrl, and
 * termsAndConditionsUrl is an ApiLink rather than a plain string.
 */
@JsonClass(generateAdapter = true)
data class CoverageResponse(
    @Json(name = "label") val label: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "price") val price: String?,
    @Json(name = "startDate") val startDate: Date?,
    @Json(name = "endDate") val endDate: Date?,
    @Json(name = "termsAndConditionsUrl") val termsAndConditionsUrl: ApiLink?,
    @Json(name = "status") val status: String?,
    @Json(name = "kind") val kind: String?,
    @Json(name = "isPaymentNeeded") val isPaymentNeeded: Boolean,
    @Json(name = "failingOccurrencesLink") val failingRecurringPaymentInsuranceUrl: ApiLink?,
)
