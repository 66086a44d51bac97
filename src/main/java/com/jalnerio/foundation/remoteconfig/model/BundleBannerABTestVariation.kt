/*
 * Experiment variation mapping NOT_DISPLAYED and DISPLAYED to camelCase strings.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class BundleBannerABTestVariation(override val enumValue: String) : ExperimentVariation {
    NOT_DISPLAYED(enumValue = "notDisplayed"),
    DISPLAYED(enumValue = "displayed"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: BundleBannerABTestVariation = NOT_DISPLAYED
    }
}
