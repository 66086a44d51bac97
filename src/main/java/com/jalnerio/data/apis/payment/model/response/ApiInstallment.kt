/*
 * Holds one installment from a payment response: its currency-formatted amount, its Former
 * collection_date value and its number.
 */
package com.jalnerio.data.apis.payment.model.response

import api.model.Former
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInstallment(
    @Json(name = "amount_with_currency")
    val amount: String,

    @Json(name = "collection_date")
    val collectionDate: Former,

    @Json(name = "number")
    val number: Int

)
