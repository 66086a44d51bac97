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

    override fun getPayload(): ProductIdParams = navParam

    override fun getCategories(): HashSet<Any?> = hashSetOf()

    override fun isSingleTop(): Boolean = false

    override fun getRouteType(): NavDirectionContext = AuthIntentReader

    override fun getLaunchMode(): LaunchMode = defaultLaunchMode()

    override fun clearsBackStack(): Boolean = false
}
