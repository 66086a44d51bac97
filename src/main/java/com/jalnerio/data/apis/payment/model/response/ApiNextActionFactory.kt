/*
 * Builds a Moshi enum adapter for next-action types that decodes any unrecognized string value as
 * SHOW_ERROR instead of failing.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.adapters.EnumJsonAdapter

internal fun createNextActionFactory(): EnumJsonAdapter<ApiNextActionResponse.ActionType> =
    EnumJsonAdapter.create(ApiNextActionResponse.ActionType::class.java)
        .withUnknownFallback(ApiNextActionResponse.ActionType.SHOW_ERROR)
