/*
 * Names the old and new product card designs for search, with the old one as the default.
 */
package com.jalnerio.foundation.remoteconfig.model

import variation.ExperimentVariation as EnumValue
import androidx.annotation.Keep

@Keep
enum class ProductCardsInSearchABTestVariation(
    override val enumValue: String
) : EnumValue {
    OLD_DESIGN("oldDesign"),
    NEW_DESIGN("newDesign")
    ;

    companion object {
        val DEFAULT: ProductCardsInSearchABTestVariation = OLD_DESIGN
    }
}
