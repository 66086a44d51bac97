/*
 * Holds one order line as the user API returns it; each @Json name maps a JSON key to a property,
 * and the two certificate URL properties read keys whose names differ from theirs.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.core.model.customer.ApiCustomerRequest
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Bill
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Delivery
import com.jalnerio.data.apis.user.model.response.orderlines.entities.History
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * price is the only parameter without a default, so JSON lacking it cannot be read; the others
 * fall back to empty objects, zero ids, state "NEW", empty image and title, and for creationDate a
 * Date() taken at the moment the object is built.
 */
@JsonClass(generateAdapter = true)
internal data class OrderLinesResult(
    @Json(name = "bill")
    val bill: Bill = Bill(),
    @Json(name = "creationDate")
    val creationDate: Date = Date(),
    @Json(name = "customerRequest")
    val customerRequest: ApiCustomerRequest = ApiCustomerRequest(),
    @Json(name = "delivery")
    val delivery: Delivery = Delivery(),
    @Json(name = "history")
    val history: History? = null,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "orderId")
    val orderId: Long = 0,
    @Json(name = "orderlineId")
    val orderlineId: Long = 0,
    @Json(name = "refundDate")
    val refundDate: Date? = null,
    @Json(name = "saleCertificateView")
    val saleCertificateUrl: String? = null,
    @Json(name = "jalneRioWarrantyCertificateView")
    val jalneRioWarrantyCertificateUrl: String? = null,
    @Json(name = "shippingDate")
    val shippingDate: Date? = null,
    @Json(name = "state")
    val state: String = "NEW",
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "validationDate")
    val validationDate: Date? = null,
    @Json(name = "price")
    val price: ApiPrice
)
