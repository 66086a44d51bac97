/*
 * Lists the two variants of a detailed payment screen test, each carrying a string value.
 */
package com.jalnerio.foundation.remoteconfig.model

import variation.ExperimentVariation as EnumValue
import androidx.annotation.Keep

@Keep
enum class OrderSummaryDetailedPaymentScreenABTestVariation(
    override val enumValue: String
) : EnumValue {
    WITHOUT_DETAILS("withoutDetails"),
    WITH_DETAILS("withDetails")
    ;

    companion object {
        /**
         * Falls back to the variant without details.
         */
        val DEFAULT: OrderSummaryDetailedPaymentScreenABTestVariation = WITHOUT_DETAILS
    }
}
