package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.user.model.common.profile.address.ShippingAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ka.BillingAddress

/**
 * Both addresses are nullable, so a missing or null address decodes to null.
 */
@JsonClass(generateAdapter = true)
internal data class ApiClient(
    @Json(name = "billingAddress")
    val billingAddress: BillingAddress?,
    @Json(name = "shippingAddress")
    val shippingAddress: ShippingAddress?
)
