/*
 * Experiment variation whose two constants carry "disabled" and "enabled" as enumValue; @Keep
 * stops code shrinking from renaming or removing them.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class AccountRequiredForDevicesABTestVariation(override val enumValue: String) : ExperimentVariation {
    Disabled(enumValue = "disabled"),
    Enabled(enumValue = "enabled"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: AccountRequiredForDevicesABTestVariation = Disabled
    }
}
