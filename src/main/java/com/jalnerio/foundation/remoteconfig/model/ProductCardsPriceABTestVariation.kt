/*
 * Experiment variation mapping NEW_PRICE and OLD_PRICE to "newPrice" and "oldPrice".
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class ProductCardsPriceABTestVariation(override val enumValue: String) : ExperimentVariation {
    NEW_PRICE(enumValue = "newPrice"),
    OLD_PRICE(enumValue = "oldPrice"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: ProductCardsPriceABTestVariation = OLD_PRICE
    }
}
