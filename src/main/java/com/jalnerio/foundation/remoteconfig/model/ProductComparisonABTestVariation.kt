/*
 * Experiment variation whose two constants carry the camelCase strings "withComparison" and
 * "withoutComparison", kept through shrinking by @Keep.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class ProductComparisonABTestVariation(override val enumValue: String) : ExperimentVariation {
    WITH_COMPARISON(enumValue = "withComparison"),
    WITHOUT_COMPARISON(enumValue = "withoutComparison"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: ProductComparisonABTestVariation = WITHOUT_COMPARISON
    }
}
