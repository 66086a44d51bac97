package com.jalnerio.data.apis.buyback.model.params

import com.squareup.moshi.JsonClass as AdapterGen
import com.squareup.moshi.Json as JsonName

/**
 * Api request for create buyingOrder
 */
@AdapterGen(generateAdapter = true)
data class CreateBuybackOrderPayload(

    @JsonName(name = "listing_id") val sourcingListingId: String,

    @JsonName(name = "customerAddressId") val customerAddressId: String?,

    @JsonName(name = "payment_id") val paymentId: String? = null,

    @JsonName(name = "shippingId") val shippingId: String? = null

)
