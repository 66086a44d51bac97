/*
 * Experiment variation with two constants whose enumValue strings are shorter camelCase forms of
 * their names.
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class InsuranceMonthlySubscriptionVariation(override val enumValue: String) : ExperimentVariation {
    INSURANCE_MONTHLY_SUBSCRIPTION_ENABLED(enumValue = "insuranceMonthlyEnabled"),
    INSURANCE_MONTHLY_SUBSCRIPTION_UP_FRONT_ONLY(enumValue = "insuranceMonthlyUpFrontOnly"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: InsuranceMonthlySubscriptionVariation =
            INSURANCE_MONTHLY_SUBSCRIPTION_UP_FRONT_ONLY
    }
}
