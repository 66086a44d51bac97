package app.reviews.legal

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.review.params.Command
import app.review.params.ProductSelectionParams
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment
import launch.defaultLaunchMode
import route.AuthIntentReader

/**
 * Dialog implementation of Command; the filter range and product id travel as the payload.
 */
class ReviewsFiltersDialog(
    private val navParam: ProductSelectionParams
) : Command {
    override val instance: Any
        get() = ReviewsFiltersDialogFragment.newInstance()

    override val payload: ProductSelectionParams get() = navParam

    override val categories: HashSet<Any?> get() = hashSetOf()

    override fun isSingleTop(): Boolean = false

    override val routeType: NavDirectionContext get() = AuthIntentReader

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override fun clearsBackStack(): Boolean = false
}
