/*
 * Experiment variation with constants that carry "has_inbox" and "no_inbox" as enumValue; @Keep
 * preserves them through code shrinking.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class AppInboxFlowABTestVariation(override val enumValue: String) : ExperimentVariation {
    APP_INBOX_ENABLED(enumValue = "has_inbox"),
    APP_INBOX_DISABLED(enumValue = "no_inbox"),
    ;

    public companion object {
        private val DEFAULT: AppInboxFlowABTestVariation = APP_INBOX_DISABLED
    }
}
