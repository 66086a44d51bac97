/*
 * A destination for the review sort modal. The starting ReviewsSort is wrapped in SelectionParams
 * and passed to global Koin, which resolves the Reducer this class delegates to while the object
 * is built. That value alone drives equals, hashCode and toString.
 */
package app.reviews.legal

import app.review.params.Reducer
import app.review.params.SelectionParams
import app.review5.ReviewsSort
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ReviewsSortModal(defaultValue: ReviewsSort) : BaseNavDestination(), Reducer by GlobalContext.get().get<Reducer>(
    parameters = { parametersOf(SelectionParams(defaultValue)) }
) {
    private val defaultValue: ReviewsSort = defaultValue
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewsSortModal) return false
        // Two modals match only when they hold the very same ReviewsSort instance.
        if (defaultValue !== other.defaultValue) return false

        return true
    }

    override fun hashCode(): Int {
        return defaultValue.hashCode()
    }

    override fun toString(): String {
        return "SortModal(defaultValue=$defaultValue)"
    }
}
