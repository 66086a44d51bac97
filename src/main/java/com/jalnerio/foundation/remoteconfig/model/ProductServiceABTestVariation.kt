/*
 * Experiment variation with ENABLED and DISABLED mapped to lowercase strings.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class ProductServiceABTestVariation(override val enumValue: String) : ExperimentVariation {
    ENABLED(enumValue = "enabled"),
    DISABLED(enumValue = "disabled"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: ProductServiceABTestVariation = DISABLED
    }
}
