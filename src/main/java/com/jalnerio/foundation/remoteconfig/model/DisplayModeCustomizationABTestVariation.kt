/*
 * Experiment variants stored as the strings "modal" and "full", with MODAL as default.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation as EnumValueProvider

@Keep
enum class DisplayModeCustomizationABTestVariation(
    override val enumValue: String
) : EnumValueProvider {

    MODAL("modal"),
    FULL("full")
    ;

    companion object {
        /**
         * Exposes DEFAULT to Java as a plain static field.
         */
        @JvmField
        val DEFAULT = MODAL
    }
}
