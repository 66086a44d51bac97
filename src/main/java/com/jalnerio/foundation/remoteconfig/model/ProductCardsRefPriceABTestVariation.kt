/*
 * Defines whether product cards show a reference price in a test; the string values differ from
 * the constant names.
 */
package com.jalnerio.foundation.remoteconfig.model

import variation.ExperimentVariation as EnumValue
import androidx.annotation.Keep

@Keep
enum class ProductCardsRefPriceABTestVariation(
    override val enumValue: String
) : EnumValue {
    DISPLAYED("refPriceDisplayed"),
    NOT_DISPLAYED("refPriceNotDisplayed")
    ;

    companion object {
        val DEFAULT: ProductCardsRefPriceABTestVariation = NOT_DISPLAYED
    }
}
