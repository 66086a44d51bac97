package com.jalnerio.data.apis.buyback.model.params

import address.AddressFieldMapper
import json.AdapterGen
import com.squareup.moshi.Json as JsonName

/**
 * Api Counter Offer Answer Payload
 */
@AdapterGen(generateAdapter = true)
data class ApiCounterOfferAnswer(
    @JsonName("counterOfferStatus") val counterOfferStatus: AddressFieldMapper
)
