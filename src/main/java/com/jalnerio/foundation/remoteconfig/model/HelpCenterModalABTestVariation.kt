/*
 * Experiment variants stored as the strings "withoutModal" and "withModal". WITHOUT_MODAL is the
 * default used when no variant applies.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation as EnumValueProvider

@Keep
public enum class HelpCenterModalABTestVariation(
    override val enumValue: String
) : EnumValueProvider {

    WITHOUT_MODAL(enumValue = "withoutModal"),
    WITH_MODAL(enumValue = "withModal");

    public companion object {
        public val DEFAULT: HelpCenterModalABTestVariation = HelpCenterModalABTestVariation.WITHOUT_MODAL
    }
}
