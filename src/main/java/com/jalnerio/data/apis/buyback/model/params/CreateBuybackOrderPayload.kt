package com.jalnerio.data.apis.buyback.model.params

import json.AdapterGen
import com.squareup.moshi.Json as JsonName

/**
 * Api request for create buyingOrder
 */
@AdapterGen(generateAdapter = true)
data class CreateBuybackOrderPayload(

    @JsonName("listing_id") val sourcingListingId: String,

    @JsonName("customerAddressId") val customerAddressId: String?,

    @JsonName("payment_id") val paymentId: String? = null,

    @JsonName("shippingId") val shippingId: String? = null

)
