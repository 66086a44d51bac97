/*
 * Builds a Moshi enum adapter for the JalneRio next action with no unknown fallback, so an
 * unrecognized name makes parsing fail.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.adapters.EnumJsonAdapter

internal fun createJalneRioNextActionFactory(): EnumJsonAdapter<ApiPaymentProblemDetail.JalneRio.NextAction> =
    EnumJsonAdapter.create(ApiPaymentProblemDetail.JalneRio.NextAction::class.java)
