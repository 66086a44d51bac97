/*
 * Defines the current and shortened add-to-cart flow variants of a test, each with the string
 * value it exposes.
 */
package com.jalnerio.foundation.remoteconfig.model

import variation.ExperimentVariation as EnumValue
import androidx.annotation.Keep

@Keep
enum class ReduceFrictionAddToCartFlowABTestVariation(
    override val enumValue: String
) : EnumValue {
    CURRENT_ADD_TO_CART_FLOW("currentAddToCartFlow"),
    SHORTEN_ADD_TO_CART_FLOW("shortenAddToCartFlow")
    ;

    companion object {
        /**
         * The current flow is the fallback.
         */
        val DEFAULT: ReduceFrictionAddToCartFlowABTestVariation = CURRENT_ADD_TO_CART_FLOW
    }
}
