package app.reviews.legal

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.review.params.Intent2
import app.review.params.ProductIdParams
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment
import launch.defaultLaunchMode
import route.AuthIntentReader

/**
 * Dialog form of the details destination, bound to Intent2 and carrying the product id params.
 */
class ReviewsDetailsDialog(
    private val navParam: ProductIdParams
) : Intent2 {
    override val instance: Any
        get() = ReviewsDetailsDialogFragment.newInstance()

    override val payload: ProductIdParams get() = navParam

    override val categories: HashSet<Any?> get() = hashSetOf()

    override fun isSingleTop(): Boolean = false

    override val routeType: NavDirectionContext get() = AuthIntentReader

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override fun clearsBackStack(): Boolean = false
}
