/*
 * Builds a Moshi adapter for OrderLineStateResponse.EnumState that turns unrecognized strings into
 * UNKNOWN instead of failing.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.adapters.EnumJsonAdapter

fun orderLineStateAdapter() = EnumJsonAdapter.create(OrderLineStateResponse.EnumState::class.java)
    .withUnknownFallback(OrderLineStateResponse.EnumState.UNKNOWN)
