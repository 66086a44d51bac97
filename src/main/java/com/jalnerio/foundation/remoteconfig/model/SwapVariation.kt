/*
 * Four-way experiment variation whose constants carry the camelCase strings "hidden",
 * "productPage", "funnelOption" and "all".
 */
package com.jalnerio.foundation.remoteconfig.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
public enum class SwapVariation(override val enumValue: String) : ExperimentVariation {
    HIDDEN(enumValue = "hidden"),
    PRODUCT_PAGE(enumValue = "productPage"),
    FUNNEL_OPTION(enumValue = "funnelOption"),
    ALL(enumValue = "all"),
    ;

    public companion object {
        @JvmField
        public val DEFAULT: SwapVariation = HIDDEN
    }
}
