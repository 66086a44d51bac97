/*
 * Experiment variation whose enumValue strings carry a "dynamic_block_" prefix, so they differ
 * from the bare ENABLED and DISABLED constant names.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class HomeDynamicBlockVariation(override val enumValue: String) : ExperimentVariation {
    ENABLED(enumValue = "dynamic_block_enabled"),
    DISABLED(enumValue = "dynamic_block_disabled"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: HomeDynamicBlockVariation = DISABLED
    }
}
