/*
 * Groups the coverage in a payment result: two nullable ApiInsurance warranties and a nullable
 * list of insurance policies, mapped by JSON name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCoverage(
    @Json(name = "jalnerioWarranty")
    val jalnerioWarranty: ApiInsurance?,
    @Json(name = "insurancePolicies")
    val insurancePolicies: List<ApiInsurancePolicy>?,
    @Json(name = "merchantWarranty")
    val merchantWarranty: ApiInsurance?
)
