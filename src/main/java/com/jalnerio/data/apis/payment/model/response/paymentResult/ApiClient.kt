/*
 * Carries a payment result's billing and shipping addresses, both nullable so either may be
 * absent; Moshi maps each by its JSON name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.data.apis.core.model.address.BillingAddress
import com.jalnerio.data.apis.core.model.address.ShippingAddress

@JsonClass(generateAdapter = true)
data class ApiClient(
    @Json(name = "billingAddress")
    val billingAddress: BillingAddress?,
    @Json(name = "shippingAddress")
    val shippingAddress: ShippingAddress?
)
