package app.reviews.legal

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.review.params.Command
import app.review.params.ProductSelectionParams
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment
import launchmode.defaultLaunchMode
import routing.AuthIntentReader.DEFAULT_CONTEXT as AuthIntentReader // the default direction context under the name destinations use

/**
 * Dialog implementation of Command; the filter range and product id travel as the payload.
 */
class ReviewsFiltersDialog(
    private val navParam: ProductSelectionParams
) : Command {
    // The request's fragment member (NavigationRequest.payload), as its twin TradeInDetailsDialogDestination has it;
    // the lost companion factory newInstance() gave a new fragment with no arguments.
    override val payload: Any
        get() = ReviewsFiltersDialogFragment()

    override val parcelable: ProductSelectionParams get() = navParam

    override val categories: HashSet<Any?> get() = hashSetOf()

    fun isSingleTop(): Boolean = false

    override val routeType: NavDirectionContext get() = AuthIntentReader

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    fun clearsBackStack(): Boolean = false
}
