/*
 * A destination for one product's review details. It wraps the id in ProductIdParams and resolves
 * its Intent2 delegate from global Koin during construction, so construction fails if the
 * container has no definition for it. The raw id is kept for equals, hashCode and toString.
 */
package app.reviews.legal

import app.review.params.Intent2
import app.review.params.ProductIdParams
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ReviewsDetailsModal(productId: String) : BaseNavDestination(), Intent2 by GlobalContext.get().get<Intent2>(
    parameters = { parametersOf(ProductIdParams(productId)) }
) {
    private val productId: String = productId
    // Two modals with equal ids are equal even though each resolved its own delegate.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewsDetailsModal) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        return productId.hashCode()
    }

    override fun toString(): String {
        return "DetailsModal(productId=$productId)"
    }
}
