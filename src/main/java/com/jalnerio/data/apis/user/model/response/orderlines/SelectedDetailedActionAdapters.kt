/*
 * Reads SelectedDetailedAction.ActionType and maps any unrecognized string to UNSUPPORTED rather
 * than throwing.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.adapters.EnumJsonAdapter

fun selectedDetailedActionAdapter() = EnumJsonAdapter.create(SelectedDetailedAction.ActionType::class.java)
    .withUnknownFallback(SelectedDetailedAction.ActionType.UNSUPPORTED)
