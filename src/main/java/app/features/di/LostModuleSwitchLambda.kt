package app.features.di

import app.parcel2.PaymentResultProduct
import app.promo2.SearchComparisonScores

/**
 * Kinds 8 and 9 of the R8-merged group app.features.di.ModuleSwitchLambda (selectors reading a
 * payment result product's shipping value), and kinds 21 and 26 (selectors reading a battery score
 * that SearchComparisonScores does not hold), moved out unchanged: no file constructs
 * ModuleSwitchLambda(8), (9), (21) or (26) under any name. Kept out of the build.
 */
class LostModuleSwitchLambda(val selector: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Branches 8 and 9 read the same field and can be told apart only by their selector.
            8 -> {
                (p1 as PaymentResultProduct).shipping.value
            }
            9 -> {
                (p1 as PaymentResultProduct).shipping.value
            }
            21 -> (p1 as SearchComparisonScores?)?.batteryScore
            26 -> (p1 as SearchComparisonScores?)?.batteryScore
            else -> throw IllegalArgumentException("Unknown selector $selector")
        }
    }
}
