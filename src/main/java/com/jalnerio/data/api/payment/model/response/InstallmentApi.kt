/*
 * Holds one loan installment as the API sends it: an amount string with currency, a ShortDate
 * collection date and an installment number. It maps to the domain Installment by unwrapping the
 * date's value.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import date.ShortDate
import app.mapper.DomainMappable
import app.parcel2.LoanInstallment as Installment

@JsonClass(generateAdapter = true)
data class InstallmentApi(
    @Json(name = "amount_with_currency")
    val amount: String,
    @Json(name = "collection_date")
    val collectionDate: ShortDate,
    @Json(name = "number")
    val number: Int
) : DomainMappable<Installment> {
    override fun mapToDomain() = Installment(
        amount = amount,
        collectionDate = collectionDate.value,
        number = number
    )
}
