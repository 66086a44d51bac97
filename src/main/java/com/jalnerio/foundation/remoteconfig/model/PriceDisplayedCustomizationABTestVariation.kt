/*
 * Two-constant experiment variation whose enumValue strings are camelCase, "withPrice" and
 * "withoutPrice"; @Keep preserves the constants when code is shrunk.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class PriceDisplayedCustomizationABTestVariation(override val enumValue: String) : ExperimentVariation {
    WITH_PRICE(enumValue = "withPrice"),
    WITHOUT_PRICE(enumValue = "withoutPrice"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: PriceDisplayedCustomizationABTestVariation = WITH_PRICE
    }
}
