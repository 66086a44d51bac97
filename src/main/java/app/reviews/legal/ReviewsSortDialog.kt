package app.reviews.legal

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.review.params.Reducer
import app.review.params.SelectionParams
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment
import launch.defaultLaunchMode
import route.AuthIntentReader

/**
 * Dialog implementation of Reducer carrying the sort selection params.
 */
class ReviewsSortDialog(
    private val navParam: SelectionParams
) : Reducer {
    override val instance: Any
        get() = ReviewsSortDialogFragment.newInstance()

    override val payload: SelectionParams get() = navParam

    override val categories: HashSet<Any?> get() = hashSetOf()

    override fun isSingleTop(): Boolean = false

    override val routeType: NavDirectionContext get() = AuthIntentReader

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override fun clearsBackStack(): Boolean = false
}
