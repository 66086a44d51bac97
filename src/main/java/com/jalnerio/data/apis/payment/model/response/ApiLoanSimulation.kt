/*
 * Models a loan simulation response as currency-formatted text amounts plus a list of
 * installments. Only installments is optional, and it becomes an empty list when absent.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLoanSimulation(
    @Json(name = "amount_with_currency")
    val amount: String,

    @Json(name = "cost_with_currency")
    val cost: String,

    @Json(name = "down_amount_with_currency")
    val downAmount: String,

    @Json(name = "installments")
    val installments: List<ApiInstallment> = emptyList(),

    @Json(name = "total_amount_with_currency")
    val totalAmount: String

)
