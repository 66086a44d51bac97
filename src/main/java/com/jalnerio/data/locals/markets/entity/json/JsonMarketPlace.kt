package com.jalnerio.data.locals.markets.entity.json

import KP.j_2
import KP.o_2

/**
 * markets defaults to an empty list when the key is absent.
 */
@o_2(generateAdapter = true)
data class JsonMarketPlace(
    @j_2(name = "name") val name: String,
    @j_2(name = "code") val code: String,
    @j_2(name = "markets") val markets: List<JsonMarket> = listOf()
)
