package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.user.model.common.profile.address.ShippingAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.address.BillingAddress

/**
 * Both addresses are nullable, so a missing or null address decodes to null.
 * Guess: the billing address is the wire model the newer data layer copy parses (apis.core).
 */
@JsonClass(generateAdapter = true)
internal data class ApiClient(
    @Json(name = "billingAddress")
    val billingAddress: BillingAddress?,
    @Json(name = "shippingAddress")
    val shippingAddress: ShippingAddress?
)
