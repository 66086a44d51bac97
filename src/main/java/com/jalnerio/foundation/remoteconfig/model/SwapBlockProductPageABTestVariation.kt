/*
 * Experiment variation mapping OLD_BLOCK and NEW_BLOCK to "oldBlock" and "newBlock".
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class SwapBlockProductPageABTestVariation(override val enumValue: String) : ExperimentVariation {
    OLD_BLOCK(enumValue = "oldBlock"),
    NEW_BLOCK(enumValue = "newBlock"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: SwapBlockProductPageABTestVariation = OLD_BLOCK
    }
}
