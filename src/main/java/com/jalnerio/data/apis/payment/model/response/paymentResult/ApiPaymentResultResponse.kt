/*
 * Describes the payment result response and maps its JSON keys to Kotlin properties. Three keys
 * are renamed: amountAfterDiscount becomes priceAfterDiscount, newCommission becomes commission,
 * and groupOrderId becomes orderId.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentGarbage
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethod
import java.util.Date

/**
 * discountDetails is the only parameter with a default value, null. serviceFee and
 * estimatedTradeInCommission accept null but have no default. date is a java.util.Date, which
 * Moshi's built-in adapters do not cover, so the Moshi instance must be given an adapter for it.
 */
@JsonClass(generateAdapter = true)
data class ApiPaymentResultResponse(

        @Json(name = "success")
        val success: Boolean,

        @Json(name = "method")
        val method: ApiPaymentMethod,

        @Json(name = "errorCode")
        val errorCode: Int,

        @Json(name = "errorMessage")
        val errorMessage: String,

        @Json(name = "paymentId")
        val paymentId: String,

        @Json(name = "amountAfterDiscount")
        val priceAfterDiscount: ApiPrice,

        @Json(name = "amount")
        val amount: ApiPrice,

        @Json(name = "garbage")
        val garbage: ApiPaymentGarbage,

        @Json(name = "newCommission")
        val commission: ApiPrice,

        @Json(name = "date")
        val date: Date,

        @Json(name = "client")
        val client: ApiClient,

        @Json(name = "serviceFee")
        val serviceFee: ApiPrice?,

        @Json(name = "orders")
        val orders: List<ApiOrder>,

        @Json(name = "sourcingOrders")
        val sourcingOrders: List<ApiSourcingOrder>,

        @Json(name = "discountDetails")
        val discountDetails: ApiPaymentDiscountDetails? = null,

        @Json(name = "groupOrderId")
        val orderId: Long,

        @Json(name = "estimatedTradeInCommission") val estimatedTradeInCommission: ApiPrice?
)
