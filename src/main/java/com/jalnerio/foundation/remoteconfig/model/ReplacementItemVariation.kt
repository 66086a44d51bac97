/*
 * Experiment variation with two constants whose enumValue strings are PascalCase forms of their
 * names, "OutOfStock" and "OutOfStockRound1".
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class ReplacementItemVariation(override val enumValue: String) : ExperimentVariation {
    OUT_OF_STOCK(enumValue = "OutOfStock"),
    OUT_OF_STOCK_ROUND_1(enumValue = "OutOfStockRound1"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: ReplacementItemVariation = OUT_OF_STOCK
    }
}
