/*
 * Experiment variation whose constant names don't echo their strings: NO_REDIRECTION carries
 * "recoCartForcedRedirection" and PP_REDIRECTION carries "recoBackToPPChoice".
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class RecoCartRedirectionABTestVariation(override val enumValue: String) : ExperimentVariation {
    NO_REDIRECTION(enumValue = "recoCartForcedRedirection"),
    PP_REDIRECTION(enumValue = "recoBackToPPChoice"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: RecoCartRedirectionABTestVariation = NO_REDIRECTION
    }
}
