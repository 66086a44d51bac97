/*
 * A destination for the review filter modal. The starting rating range and product id go into
 * ProductSelectionParams, which global Koin receives when it resolves the Command delegate at
 * construction. Both values are kept as fields and decide equality, hashing and toString.
 */
package app.reviews.legal

import app.review.params.Command
import app.review.params.ProductSelectionParams
import app.review5.RatingRange
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ReviewsFilterModal(
    defaultValue: RatingRange,
    productId: String
) : BaseNavDestination(), Command by GlobalContext.get().get<Command>(
    parameters = { parametersOf(ProductSelectionParams(defaultValue, productId)) }
) {
    private val defaultValue: RatingRange = defaultValue
    private val productId: String = productId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewsFilterModal) return false
        // defaultValue is compared by reference, while productId is compared by string value.
        if (defaultValue !== other.defaultValue) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination: a range hashing to 2 with productId "a" (hash 97)
        // gives 31*2+97 = 159.
        var result = defaultValue.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterModal(defaultValue=$defaultValue, productId=$productId)"
    }
}
