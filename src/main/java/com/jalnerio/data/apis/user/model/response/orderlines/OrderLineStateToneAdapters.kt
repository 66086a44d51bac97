/*
 * Reads LabelClass, with unknown strings falling back to DEFAULT. The nullSafe wrapper passes a
 * JSON null through as null.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.adapters.EnumJsonAdapter

fun nullSafeToneAdapter() = EnumJsonAdapter.create(OrderLineStateResponse.LabelClass::class.java)
    .withUnknownFallback(OrderLineStateResponse.LabelClass.DEFAULT)
    .nullSafe()
