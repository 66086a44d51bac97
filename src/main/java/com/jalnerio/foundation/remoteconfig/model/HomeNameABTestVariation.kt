/*
 * Experiment variation in which HOME_EXPERIMENTAL carries the hyphenated string "home-duplicated"
 * rather than a form of its own name.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class HomeNameABTestVariation(override val enumValue: String) : ExperimentVariation {
    HOME(enumValue = "home"),
    HOME_EXPERIMENTAL(enumValue = "home-duplicated"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: HomeNameABTestVariation = HOME
    }
}
