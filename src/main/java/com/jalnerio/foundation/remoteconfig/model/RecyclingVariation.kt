/*
 * Three-way experiment variation in which FAKE_DOOR carries "fakeDoor" next to the lowercase
 * "enabled" and "disabled".
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class RecyclingVariation(override val enumValue: String) : ExperimentVariation {
    ENABLED(enumValue = "enabled"),
    DISABLED(enumValue = "disabled"),
    FAKE_DOOR(enumValue = "fakeDoor"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: RecyclingVariation = DISABLED
    }
}
