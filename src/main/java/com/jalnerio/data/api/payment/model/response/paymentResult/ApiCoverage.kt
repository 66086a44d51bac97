/*
 * Coverage section of a payment result: two optional warranty objects and an optional list of
 * insurance policies, each null when absent.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCoverage(
    @Json(name = "jalnerioWarranty")
    val jalnerioWarranty: ApiInsurance?,
    @Json(name = "insurancePolicies")
    val insurancePolicies: List<ApiInsurancePolicy>?,
    @Json(name = "merchantWarranty")
    val merchantWarranty: ApiInsurance?
)
