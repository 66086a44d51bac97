/*
 * Defines two payment screen test variants, each exposing a string through enumValue.
 */
package com.jalnerio.foundation.remoteconfig.model

import variation.ExperimentVariation as EnumValue
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
enum class OrderSummaryPaymentScreenABTestVariation(
    override val enumValue: String
) : EnumValue {
    WITHOUT_ORDER_SUMMARY("withoutOrderSummary"),
    WITH_ORDER_SUMMARY("withOrderSummary")
    ;

    companion object {
        val DEFAULT: OrderSummaryPaymentScreenABTestVariation = WITHOUT_ORDER_SUMMARY
    }
}
