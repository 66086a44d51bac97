package com.jalnerio.data.apis.buyback.model.params

import buyback4.ConsentResult as AddressFieldMapper
import com.squareup.moshi.JsonClass as AdapterGen
import com.squareup.moshi.Json as JsonName

/**
 * Api Counter Offer Answer Payload
 */
@AdapterGen(generateAdapter = true)
data class ApiCounterOfferAnswer(
    @JsonName(name = "counterOfferStatus") val counterOfferStatus: AddressFieldMapper
)
