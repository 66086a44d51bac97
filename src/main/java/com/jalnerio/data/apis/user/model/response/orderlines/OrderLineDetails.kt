/*
 * Holds one order line's detail response as Moshi reads it, with nested bill, delivery, merchant,
 * address and price objects. Keys missing from the JSON take the constructor defaults, so an
 * omitted creationDate becomes the time of parsing, state becomes NEW and quantity becomes 1.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.core.model.customer.ApiCustomerRequest
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Bill
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Delivery
import com.jalnerio.data.apis.user.model.response.orderlines.entities.History
import com.jalnerio.data.apis.user.model.response.orderlines.entities.details.Merchant
import com.jalnerio.data.apis.user.model.response.orderlines.entities.details.OrderAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi codegen builds the adapter from this constructor. grade has no default, so JSON without
 * backboxGrade fails to parse. An explicit null for any non-nullable property also throws instead
 * of taking the default. Several keys differ from the property names: saleCertificateView fills
 * saleCertificateUrl, and jalneRioWarrantyCertificateView fills jalneRioWarrantyCertificateUrl. A
 * missing image or title gives an empty string, while an explicit null gives null. The Date
 * properties need a Date adapter registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
internal data class OrderLineDetails(
    @Json(name = "bill") val bill: Bill = Bill(),
    @Json(name = "creationDate") val creationDate: Date = Date(),
    @Json(name = "customerRequest") val customerRequest: ApiCustomerRequest = ApiCustomerRequest(),
    @Json(name = "delivery") val delivery: Delivery = Delivery(),
    @Json(name = "history") val history: History? = null,
    @Json(name = "image") val image: String? = "",
    @Json(name = "orderId") val orderId: Long = 0,
    @Json(name = "orderlineId") val orderlineId: Long = 0,
    @Json(name = "refundDate") val refundDate: Date? = null,
    @Json(name = "saleCertificateView") val saleCertificateUrl: String? = null,
    @Json(name = "jalneRioWarrantyCertificateView") val jalneRioWarrantyCertificateUrl: String? = null,
    @Json(name = "shippingDate") val shippingDate: Date? = null,
    @Json(name = "state") val state: String = "NEW",
    @Json(name = "title") val title: String? = "",
    @Json(name = "validationDate") val validationDate: Date? = null,
    @Json(name = "backlabelBillUrl") val backlabelBillUrl: String? = null,
    @Json(name = "backlabelPrice") val backlabelPrice: ApiPrice? = null,
    @Json(name = "billingAddress") val billingAddress: OrderAddress = OrderAddress(),
    @Json(name = "deliveryFormUrl") val deliveryFormUrl: String? = null,
    @Json(name = "backboxGrade") val grade: ApiGrade,
    @Json(name = "installmentPayment") val installmentPayment: Boolean = false,
    @Json(name = "merchant") val merchant: Merchant = Merchant(),
    @Json(name = "price") val price: ApiPrice = ApiPrice(),
    @Json(name = "quantity") val quantity: Int = 1,
    @Json(name = "shippingAddress") val shippingAddress: OrderAddress = OrderAddress(),
    @Json(name = "shippingPrice") val shippingPrice: ApiPrice? = ApiPrice(),
    @Json(name = "serviceFeeBillUrl") val serviceFeeBillUrl: String? = null,
    @Json(name = "actions") val actions: List<ActionResponse> = emptyList(),
    @Json(name = "timeline") val timeline: List<TimeLinePointResponse>? = null,
)
