/*
 * Experiment variation with the lowercase strings "enabled" and "disabled"; these same strings
 * appear in other enums here.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class PricesInAllPickersABTestVariation(override val enumValue: String) : ExperimentVariation {
    ENABLED(enumValue = "enabled"),
    DISABLED(enumValue = "disabled"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: PricesInAllPickersABTestVariation = DISABLED
    }
}
