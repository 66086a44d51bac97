/*
 * Builds a Moshi adapter for FraudCheckPartner that decodes unrecognized names to UNKNOWN instead
 * of failing.
 */
package app.payment.api

import com.squareup.moshi.adapters.EnumJsonAdapter

fun unknownFallbackAdapter(): EnumJsonAdapter<FraudCheckPartner> =
    EnumJsonAdapter.create(FraudCheckPartner::class.java)
        .withUnknownFallback(FraudCheckPartner.UNKNOWN)
