/*
 * Holds a loan simulation as the API sends it: amount, cost, down payment and total as currency
 * strings, plus a list of installments that defaults to empty. It maps to the domain
 * LoanSimulation by mapping each installment in turn.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.parcel2.LoanSimulation

@JsonClass(generateAdapter = true)
data class LoanSimulationApi(
    @Json(name = "amount_with_currency")
    val amount: String,
    @Json(name = "cost_with_currency")
    val cost: String,
    @Json(name = "down_amount_with_currency")
    val downAmount: String,
    @Json(name = "installments")
    val installments: List<InstallmentApi> = emptyList(),
    @Json(name = "total_amount_with_currency")
    val totalAmount: String
) : DomainMappable<LoanSimulation> {
    /**
     * The mapped installments are copied into an ArrayList. When the installments key was absent,
     * the default empty list gives an empty ArrayList.
     */
    override fun mapToDomain() = LoanSimulation(
        amount = amount,
        cost = cost,
        downAmount = downAmount,
        installments = ArrayList(installments.map(InstallmentApi::mapToDomain)),
        totalAmount = totalAmount
    )
}
