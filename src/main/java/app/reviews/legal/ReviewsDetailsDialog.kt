package app.reviews.legal

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.review.params.Intent2
import app.review.params.ProductIdParams
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment
import launchmode.defaultLaunchMode
import routing.AuthIntentReader.DEFAULT_CONTEXT as AuthIntentReader // the default direction context under the name destinations use

/**
 * Dialog form of the details destination, bound to Intent2 and carrying the product id params.
 */
class ReviewsDetailsDialog(
    private val navParam: ProductIdParams
) : Intent2 {
    // The request's fragment member (NavigationRequest.payload), as its twin TradeInDetailsDialogDestination has it;
    // the lost companion factory newInstance() gave a new fragment with no arguments.
    override val payload: Any
        get() = ReviewsDetailsDialogFragment()

    override val parcelable: ProductIdParams get() = navParam

    override val categories: HashSet<Any?> get() = hashSetOf()

    fun isSingleTop(): Boolean = false

    override val routeType: NavDirectionContext get() = AuthIntentReader

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    fun clearsBackStack(): Boolean = false
}
